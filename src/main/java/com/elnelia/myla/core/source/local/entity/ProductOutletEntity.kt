/*
 * Links a product to an outlet with an active flag and parcels that link. The three ids are fixed
 * at construction, and only the active flag can change. Creator rebuilds the object by reading
 * fields in the order writeToParcel writes them.
 */
package com.elnelia.myla.core.source.local.entity

import android.os.Parcel
import android.os.Parcelable

class ProductOutletEntity(
        val id: Int = 0,
        val outletId: Int = 0,
        val productId: Int = 0,
        var isActive: Boolean = true

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(outletId)
        parcel.writeInt(productId)
        // The flag is written as 1 or 0. Creator treats any nonzero value as true.
        parcel.writeInt(
            if (isActive) {
                1
            } else {
                0
            }
        )
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ProductOutletEntity> {
        /**
         * The reads follow the write order exactly: id, outletId, productId, then the active flag.
         */
        override fun createFromParcel(parcel: Parcel) = ProductOutletEntity(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProductOutletEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOutletEntity> = Creator()
    }
}
