/*
 * Holds a variant option and lets Android pass it through a Parcel, writing its fields in a fixed
 * order that the nested Creator reads back in that same order.
 */
package com.elnelia.myla.core.source.remote.request

import android.os.Parcel
import android.os.Parcelable

data class VariantOptionRequest(
    val variantId: Int? = null,
    val name: String? = null,
    val id:Int?=null,
    val image: String?=null
):Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Nullable ints are written as a presence flag followed by the value
            variantId?.let {
                writeInt(1)
                writeInt(it)
            }?:writeInt(0)
            writeString(name)
            id?.let {
                writeInt(1)
                writeInt(it)
            }?:writeInt(0)
            writeString(image)
        }
    }

    class Creator:Parcelable.Creator<VariantOptionRequest>{
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order. For
         * example, a null variantId with id 5 is written as 0, name, 1, 5, image, and both values
         * are restored.
         */
        override fun createFromParcel(parcel: Parcel): VariantOptionRequest =with(parcel){
            VariantOptionRequest(
                if (readInt() == 0) null else readInt(), readString(), if (readInt() != 0) readInt() else null,readString()
            )
        }

        override fun newArray(size: Int): Array<VariantOptionRequest?> =arrayOfNulls(size)

    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<VariantOptionRequest> = Creator()
    }
}
