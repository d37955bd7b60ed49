/*
 * Carries a courier and waybill pair as a Parcelable, so the query can travel between Android
 * components inside a Parcel as two strings written one after another.
 */
package com.elnelia.myla.core.source.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class Query(
    val courier: String?,
    val waybill: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courier)
        parcel.writeString(waybill)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Query> = object : Parcelable.Creator<Query> {

            override fun createFromParcel(parcel: Parcel): Query {
                // Reads in the same order writeToParcel writes, courier first and then waybill;
                // swapping either side would silently exchange the two strings.
                return Query(parcel.readString(), parcel.readString())
            }

            override fun newArray(parcel: Int): Array<Query?> {
                return arrayOfNulls(parcel)
            }

        }
    }
}
