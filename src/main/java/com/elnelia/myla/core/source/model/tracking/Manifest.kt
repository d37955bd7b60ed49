/*
 * Holds one manifest entry, with its code, description, city, date and time as nullable strings,
 * and parcels the five values by position.
 */
package com.elnelia.myla.core.source.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class Manifest(
    val city_name: String?,
    val manifest_code: String?,
    val manifest_date: String?,
    val manifest_description: String?,
    val manifest_time: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The writes must mirror the five reads in the Parcel constructor. A null field goes out as a
     * null string and reads back as null, so a missing manifest_time stays null and does not
     * become empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city_name)
        parcel.writeString(manifest_code)
        parcel.writeString(manifest_date)
        parcel.writeString(manifest_description)
        parcel.writeString(manifest_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Manifest> {
        override fun createFromParcel(parcel: Parcel): Manifest {
            return Manifest(parcel)
        }

        override fun newArray(size: Int): Array<Manifest?> {
            return arrayOfNulls(size)
        }
    }
}
