/*
 * Records one stock change with amount, note, numeric type and creation time, and can be written
 * to and read from a Parcel. Because stock and type are non-null primitives, they need no presence
 * flags.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class StockHistory(
    val stock: Double = 0.0,
    val note: String? = null,
    val type: Int = 1,
    val createdAt: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(stock)
        parcel.writeString(note)
        parcel.writeInt(type)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Codes 1, 2 and 3 map to their own labels, and any other code, such as 0 or 4, falls back to
     * the label for 1.
     */
    fun getTypeName(): String {
        return when (type) {
            1 -> "Penjualan"
            2 -> "Penambahan"
            3 -> "Pengurangan"
            else -> "Penjualan"
        }
    }

    /**
     * The companion itself is named CREATOR, so it serves as the static creator. It reads the
     * fields in the order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<StockHistory> {
        override fun createFromParcel(parcel: Parcel): StockHistory {
            return StockHistory(
                stock = parcel.readDouble(),
                note = parcel.readString(),
                type = parcel.readInt(),
                createdAt = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StockHistory?> {
            return arrayOfNulls(size)
        }
    }
}
