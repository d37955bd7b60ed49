/*
 * Carries sixteen nullable strings for one waybill: origin, destination, shipper and receiver
 * addresses, weight, and waybill date, number and time. They are parcelled as a flat run of
 * strings with no names or count.
 */
package com.elnelia.myla.core.source.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class Details(
    val destination: String?,
    val origin: String?,
    val receiver_address1: String?,
    val receiver_address2: String?,
    val receiver_address3: String?,
    val receiver_city: String?,
    val receiver_name: String?,
    val shipper_address1: String?,
    val shipper_address2: String?,
    val shipper_address3: String?,
    val shipper_city: String?,
    val shippper_name: String?,
    val waybill_date: String?,
    val waybill_number: String?,
    val waybill_time: String?,
    val weight: String?
) : Parcelable {
    /**
     * Reads are positional, so the nth readString fills the nth parameter; reading receiver_city
     * and receiver_name in swapped order would silently swap their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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

    /**
     * Writes in declaration order; a new field needs a write here and a read at the same place in
     * the Parcel constructor, or every later field shifts by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destination)
        parcel.writeString(origin)
        parcel.writeString(receiver_address1)
        parcel.writeString(receiver_address2)
        parcel.writeString(receiver_address3)
        parcel.writeString(receiver_city)
        parcel.writeString(receiver_name)
        parcel.writeString(shipper_address1)
        parcel.writeString(shipper_address2)
        parcel.writeString(shipper_address3)
        parcel.writeString(shipper_city)
        parcel.writeString(shippper_name)
        parcel.writeString(waybill_date)
        parcel.writeString(waybill_number)
        parcel.writeString(waybill_time)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Details from a Parcel through this CREATOR; newArray returns an all-null
     * array.
     */
    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            return Details(parcel)
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }
}
