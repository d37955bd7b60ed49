/*
 * Holds a product category with its name, description, image and active flag, and writes it to and
 * reads it from a Parcel. writeToParcel and Creator must handle the fields in the same order.
 */
package com.elnelia.myla.core.source.local.entity

import android.os.Parcel
import android.os.Parcelable

data class CategoryEntity(
    var id: Int = 0,
    var name: String? = null,
    var description: String? = null,
    var isActive: Boolean = true,
    var image: String? = null

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // The Boolean is stored as 1 or 0. Creator turns any nonzero value back into true.
        parcel.writeInt(
            if (isActive) {
                1
            } else {
                0
            }
        )
        parcel.writeString(image)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CategoryEntity> {
        /**
         * The arguments are read in the exact order writeToParcel wrote them: id, name,
         * description, active flag, image.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryEntity(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CategoryEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryEntity> = Creator()
    }
}
