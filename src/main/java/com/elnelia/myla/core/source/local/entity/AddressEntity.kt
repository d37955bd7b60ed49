/*
 * Keeps a delivery address as a Room row and carries it between Android components as a Parcel.
 * writeToParcel lays the fields down one after another and the nested Creator reads them back in
 * the same sequence, so a field added, removed or moved must change in both places at once.
 * Nullable ints go through the paired helpers writeNullableInt and readNullableInt, while Strings
 * rely on Parcel's own null handling. The companion exposes the Creator under the static name
 * CREATOR, where Android looks for it.
 */
package com.elnelia.myla.core.source.local.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A delivery address, as the server sends it and as kept in the local `alamat` table. The default
 * flag is the column `main`.
 */
@Entity(tableName = "alamat")
data class AddressEntity(
    @PrimaryKey
    val id: Int = 0,
    val name: String? = null,
    val phone: String? = null,
    val type: String? = null,
    val address: String? = null,
    val province: String? = null,
    val provinceId: Int? = null,
    val city: String? = null,
    val cityId: Int? = null,
    val district: String? = null,
    val districtId: Int? = null,
    val subdistrict: String? = null,
    val subdistrictId: Int? = null,
    val postalCode: String? = null,
    @ColumnInfo(name = "main")
    var isDefault: Boolean = false
) : Parcelable {

    /**
     * Field order must match Creator.createFromParcel. Nullable ints are written as a presence
     * flag followed by the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is written as a plain int, so it is never null here; a row that was never saved
        // still carries the default 0.
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(type)
        parcel.writeString(address)
        parcel.writeString(province)
        writeNullableInt(parcel, provinceId)
        parcel.writeString(city)
        writeNullableInt(parcel, cityId)
        parcel.writeString(district)
        writeNullableInt(parcel, districtId)
        parcel.writeString(subdistrict)
        writeNullableInt(parcel, subdistrictId)
        parcel.writeString(postalCode)
        // The Boolean is written as 1 or 0, and the reader takes any non-zero int as true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    /**
     * A null value writes the single int 0, while 42 writes 1 and then 42, so the reader consumes
     * one or two ints depending on the flag.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AddressEntity> {
        /**
         * The arguments go positionally to the primary constructor, so their order must follow
         * both the write order and the constructor's parameter list.
         */
        override fun createFromParcel(parcel: Parcel) = AddressEntity(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            readNullableInt(parcel),
            parcel.readString(),
            readNullableInt(parcel),
            parcel.readString(),
            readNullableInt(parcel),
            parcel.readString(),
            readNullableInt(parcel),
            parcel.readString(),
            parcel.readInt() != 0
        )

        /**
         * Reads the flag first and reads the value int only when the flag is non-zero, consuming
         * exactly what writeNullableInt wrote.
         */
        private fun readNullableInt(parcel: Parcel): Int? =
            if (parcel.readInt() == 0) null else parcel.readInt()

        /**
         * Returns an array of the requested size filled with nulls, for Parcel code that reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<AddressEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressEntity> = Creator()
    }
}
