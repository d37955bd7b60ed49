/*
 * Describes a payment option and lets Android pass it between components by flattening it into a
 * Parcel and rebuilding it through CREATOR. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order and with the same encoding. Nullable ints carry a leading 0 or 1
 * flag, and the boolean is stored as an int.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    var id: Int? = null,
    var name: String? = null,
    val image: String? = null,
    var type: String? = null,
    val alias: String? = null,
    var fee: Int? = null,
    var isSelected: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(type)
        parcel.writeString(alias)
        val fee = this.fee
        // For example, fee 2500 writes the ints 1 then 2500, while a null fee writes a single 0.
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fee)
        }
        // The reader turns this back into a Boolean by comparing it with 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. For
            // each nullable int, a 0 flag skips the value read.
            return PaymentMethod(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = Creator()
    }
}
