/*
 * Holds a simpler variant option with an id, name, selection flag and image, and makes it
 * Parcelable by hand with write and read orders that mirror each other. The encoding matches the
 * first four fields VariantOption writes: id as a presence flag plus value, then name, isSelected
 * as 1 or 0, and image.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class VariantOptionOld(

    var id: Int? = null,

    val name: String? = null,
    var isSelected: Boolean = false,
    var image: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        val idValue = id
        if (idValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idValue)
        }
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<VariantOptionOld> {
        /**
         * Arguments are read in the order writeToParcel wrote them, and a 0 flag yields a null id
         * without reading a value.
         */
        override fun createFromParcel(parcel: Parcel): VariantOptionOld {
            return VariantOptionOld(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VariantOptionOld?> {
            return arrayOfNulls(size)
        }
    }
}
