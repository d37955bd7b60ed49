/*
 * Holds a store's fee, shipping cost, courier and open flags as a Parcelable. All five fields are
 * written as ints in declaration order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class StoreSetting(
    var id: Int = 0,
    var serviceFee: Int = 0,
    var shippingCost: Int = 0,
    var isCourierActive: Boolean = false,
    var isOpen: Boolean = true
) : Parcelable {
    /**
     * No presence flags are needed, since every field is a non-null primitive.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(serviceFee)
        parcel.writeInt(shippingCost)
        // Booleans are stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isCourierActive) 1 else 0)
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<StoreSetting> {
        override fun createFromParcel(parcel: Parcel): StoreSetting {
            return StoreSetting(parcel)
        }

        override fun newArray(size: Int): Array<StoreSetting?> {
            return arrayOfNulls(size)
        }
    }


}
