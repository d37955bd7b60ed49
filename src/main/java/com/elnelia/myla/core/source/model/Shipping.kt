/*
 * Holds delivery cost, courier and service names, receiver contact, city and district with ids,
 * address, postal code and receipt, and converts them to and from an Android Parcel. writeToParcel
 * writes the fields in one fixed order and CREATOR reads them back in that same order, so both
 * must change together. A field added to only one side shifts every later read.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class Shipping(
    var cost: Double? = null,
    var courier: String? = null,
    var service: String? = null,
    var serviceDescription: String? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var city: String? = null,
    var cityId: Int? = null,
    var district: String? = null,
    var districtId: Int? = null,
    var fullAddress: String? = null,
    var posCode: String? = null,
    var receipt: String? = null
) : Parcelable {
    /**
     * Each nullable number goes out as a flag and then the value. For example, cityId = 5 writes 1
     * then 5, while a null cityId writes only 0, so the reader must skip the value read. Strings
     * go out directly, since writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because cost is a mutable property, which Kotlin cannot smart-cast
            // after the null check.
            parcel.writeDouble(cost!!)
        }
        parcel.writeString(courier)
        parcel.writeString(service)
        parcel.writeString(serviceDescription)
        parcel.writeString(receiverName)
        parcel.writeString(receiverPhone)
        parcel.writeString(city)
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId!!)
        }
        parcel.writeString(district)
        if (districtId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(districtId!!)
        }
        parcel.writeString(fullAddress)
        parcel.writeString(posCode)
        parcel.writeString(receipt)
    }

    /**
     * Returning 0 declares that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Shipping> {
            override fun createFromParcel(parcel: Parcel): Shipping {
                // Nullable numbers are preceded by a presence flag (0 = null)
                return Shipping(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // The array has no elements yet; each slot starts as null.
            override fun newArray(size: Int): Array<Shipping?> {
                return arrayOfNulls(size)
            }
        }
    }
}
