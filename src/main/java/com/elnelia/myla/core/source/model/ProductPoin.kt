/*
 * Describes a product with price, sold, weight and stock counts, and makes it Parcelable.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back by
 * position, so the two must change together. The Int fields are non-null and are written directly,
 * with no presence flag.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class ProductPoin(
    val id: Int = 0,
    val name: String? = null,
    val clientId: Int = 0,
    val price: Int = 0,
    val sold: Int = 0,
    val weight: Int = 0,
    val stock: Int = 0,
    val description: String? = null,
    val isActive: Boolean = true,
    val image: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(clientId)
        parcel.writeInt(price)
        parcel.writeInt(sold)
        parcel.writeInt(weight)
        parcel.writeInt(stock)
        parcel.writeString(description)
        // This is stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductPoin> {
        override fun createFromParcel(parcel: Parcel): ProductPoin {
            // The reads are positional. One read out of order would shift every field after it.
            return ProductPoin(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the Parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<ProductPoin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPoin> = Creator()
    }
}
