/*
 * Pairs an optional numeric code with a description and moves them through a Parcel. The code is
 * preceded by a presence marker so that null survives the round trip, while the description is
 * written as a plain string.
 */
package com.elnelia.myla.core.source.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class Status(
    val code: Int?,
   val description: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (code) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(code)
            }
        }

        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {

            override fun createFromParcel(parcel: Parcel): Status {
                // Marker 0 means the code was null and no value follows; any other marker means
                // the next int is the code. For example, 1,404 reads back as 404.
                val code = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                return Status(code, parcel.readString())
            }

            override fun newArray(parcel: Int): Array<Status?> {
                return arrayOfNulls(parcel)
            }

        }
    }
}
