/*
 * Holds one payment setup record with optional ids and prices plus on/off flags, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens every field into a fixed
 * sequence of ints. The Parcel constructor, reached through CREATOR, reads that sequence back in
 * the same order.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable

data class Ipaymu(
    var id: Int? = null,
    var tokoId: Int? = null,
    var locationId: Int? = null,
    var isActive: Boolean = false,
    var virtualAccount: Boolean = false,
    var convenienceStore: Boolean = false,
    var virtualAccountPrice: Int? = null,
    var convenienceStorePrice: Int? = null,
    var bca: Boolean = false,
    var bni: Boolean = false,
    var cimb: Boolean = false,
    var mandiri: Boolean = false,
    var bri: Boolean = false,
    var alfamart: Boolean = false,
    var indomaret: Boolean = false
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. For each nullable Int the first
     * readInt is a presence flag, and the second read happens only when that flag is non-zero.
     * Reordering here without the same change in writeToParcel shifts every later field.
     */
    constructor(parcel: Parcel): this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0

    )

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as flag 0 alone when null, or as flag 1 followed by the value;
        // for example, id = 5 writes 1 then 5.
        if(id == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if(tokoId == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tokoId!!)
        }

        if(locationId == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationId!!)
        }
        // Booleans are stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if(isActive) 1 else 0)
        parcel.writeInt(if(virtualAccount) 1 else 0)
        parcel.writeInt(if(convenienceStore) 1 else 0)

        if(virtualAccountPrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(virtualAccountPrice!!)
        }
        if(convenienceStorePrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(convenienceStorePrice!!)
        }

        parcel.writeInt(if(bca) 1 else 0)
        parcel.writeInt(if(bni) 1 else 0)
        parcel.writeInt(if(cimb) 1 else 0)
        parcel.writeInt(if(mandiri) 1 else 0)
        parcel.writeInt(if(bri) 1 else 0)
        parcel.writeInt(if(alfamart) 1 else 0)
        parcel.writeInt(if(indomaret) 1 else 0)
    }

    /**
     * Android finds this creator by the name CREATOR and uses it to rebuild instances from a
     * parcel.
     */
    companion object CREATOR: Parcelable.Creator<Ipaymu>{
        override fun createFromParcel(parcel: Parcel): Ipaymu {
            return Ipaymu(parcel)
        }

        override fun newArray(size: Int): Array<Ipaymu?> {
            return arrayOfNulls(size)
        }

    }

}
