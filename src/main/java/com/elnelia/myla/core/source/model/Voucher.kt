/*
 * Holds a voucher's fields, all nullable and null by default, and carries them across Android
 * Parcel boundaries. writeToParcel writes the eleven fields in declaration order, and the
 * secondary constructor reads them back in that same order, so the two must change together or
 * every later field is misread. The CREATOR companion lets the platform rebuild instances through
 * that constructor and allocate typed arrays.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class Voucher (
    val description: String? = null,
    val discount: Int? = null,
    val id: Int? = null,
    val image: String? = null,
    val isActive: Boolean? = null,
    val isMaxPurchaseActive: Boolean? = null,
    val maxDiscount: Int? = null,
    val maxPurchase: Int? = null,
    val stock: Int? = null,
    val name: String? = null,
    val storeId: Int? = null
):Parcelable{
    // Nullable numbers and flags are preceded by a presence marker (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Strings go out directly because writeString accepts null, while each nullable Int or Boolean
     * is written as a marker 1 followed by its value, or a lone 0 when null. For example, discount
     * = 15 writes 1 then 15, and discount = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        if(discount!=null) {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }else parcel.writeInt(0)
        if(id!=null){
            parcel.writeInt(1)
            parcel.writeInt(id)
        }else parcel.writeInt(0)

        parcel.writeString(image)
        if(isActive!=null){
            parcel.writeInt(1)
            // Booleans are stored as 1 for true and 0 for false, which the reading side turns back
            // into a Boolean with != 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }else parcel.writeInt(0)

        if(isMaxPurchaseActive!=null){
            parcel.writeInt(1)
            parcel.writeInt(if (isMaxPurchaseActive) 1 else 0)
        }else parcel.writeInt(0)

        if(maxDiscount!=null) {
            parcel.writeInt(1)
            parcel.writeInt(maxDiscount)
        }else parcel.writeInt(0)

        if(maxPurchase!=null) {
            parcel.writeInt(1)
            parcel.writeInt(maxPurchase)
        }else parcel.writeInt(0)

        if(stock!=null) {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }else parcel.writeInt(0)

       parcel.writeString(name)

        if(storeId!=null) {
            parcel.writeInt(1)
            parcel.writeInt(storeId)
        }else parcel.writeInt(0)

    }

    /**
     * The parcel carries no file descriptors, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(parcel)
        }

        /**
         * Every slot starts as null for the platform to fill.
         */
        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }


}
