/*
 * Holds a store location record (ids, region names, postal code, address, type) and makes it
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel and the CREATOR's
 * createFromParcel must write and read the fields in the same order. Each nullable Int id carries
 * a presence flag.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class LokasiToko(

    var id: Int = 0,
    var tokoId: String? = null,
    var locationId: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var provinceId: Int? = null,
    var cityId: Int? = null,
    var kecamatanId: Int? = null,
    var province: String? = null,
    var city: String? = null,
    var kecamatan: String? = null,
    var kodePos: String? = null,
    var alamat: String? = null,
    var type: String? = null

) : Parcelable {

    /**
     * Writes the fields in constructor order, and the reader reads them back by position. Adding
     * or reordering a field must change both sides the same way, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(tokoId)
        parcel.writeString(locationId)
        parcel.writeString(name)
        parcel.writeString(phone)
        // For example, provinceId = 12 is written as the two ints 1 and 12, while null writes a
        // single 0. The reader therefore takes one or two ints for each id.
        if (provinceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(provinceId!!)
        }
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId!!)
        }
        if (kecamatanId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kecamatanId!!)
        }
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(kecamatan)
        parcel.writeString(kodePos)
        parcel.writeString(alamat)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LokasiToko> {
        // Nullable ids are prefixed with a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel): LokasiToko {
            // Kotlin evaluates arguments left to right, so each read takes the next value in write
            // order. After a flag of 1, the second readInt returns the id itself.
            return LokasiToko(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<LokasiToko?> {
            return arrayOfNulls(size)
        }
    }
}
