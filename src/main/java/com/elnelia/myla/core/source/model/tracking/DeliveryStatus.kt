/*
 * Holds the proof-of-delivery date, receiver and time plus a status string, all nullable, and
 * flattens them into a Parcel as four strings.
 */
package com.elnelia.myla.core.source.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class DeliveryStatus(
    val pod_date: String?,
    val pod_receiver: String?,
    val pod_time: String?,
    val status: String?
) : Parcelable {
    /**
     * Reads the four strings in writeToParcel's order, and a null that was written comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pod_date)
        parcel.writeString(pod_receiver)
        parcel.writeString(pod_time)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryStatus> {
        override fun createFromParcel(parcel: Parcel): DeliveryStatus {
            return DeliveryStatus(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryStatus?> {
            return arrayOfNulls(size)
        }
    }
}
