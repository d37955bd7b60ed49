/*
 * Holds the text summary of a shipment (courier, service, parties, route, status and waybill data)
 * and carries it through a Parcel. All ten fields are nullable strings written one after another
 * with writeString. The creator rebuilds the object by reading them back by position, so the field
 * order in writeToParcel defines the parcel layout.
 */
package com.elnelia.myla.core.source.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class Summary(
    val courier_code: String?,
    val courier_name: String?,
    val destination: String?,
    val origin: String?,
    val receiver_name: String?,
    val service_code: String?,
    val shipper_name: String?,
    val status: String?,
    val waybill_date: String?,
    val waybill_number: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Summary> = object: Parcelable.Creator<Summary> {

            override fun createFromParcel(parcel: Parcel): Summary {
               // Arguments bind by position, so the ten reads must follow the order writeToParcel
               // uses; because every field is a String, reordering either list would silently swap
               // values rather than fail.
               return Summary(
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString()
               )
            }

            override fun newArray(parcel: Int): Array<Summary?> {
                return arrayOfNulls(parcel)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written from courier_code first to waybill_number last; a new field has to be added at the
     * same position here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courier_code)
        parcel.writeString(courier_name)
        parcel.writeString(destination)
        parcel.writeString(origin)
        parcel.writeString(receiver_name)
        parcel.writeString(service_code)
        parcel.writeString(shipper_name)
        parcel.writeString(status)
        parcel.writeString(waybill_date)
        parcel.writeString(waybill_number)
    }
}
