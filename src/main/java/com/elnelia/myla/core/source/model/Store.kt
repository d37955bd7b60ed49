/*
 * Holds a store's profile, including its address and bank accounts, and lets it pass between
 * Android components as a Parcelable written by hand. The Parcel constructor and writeToParcel
 * must handle the fields in the same order: five strings, then id, address and banks. Each of
 * those last three is preceded by a presence flag. Any change to one side must be mirrored on the
 * other, or later fields are read from the wrong offsets.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable
import com.elnelia.myla.core.source.local.entity.AddressEntity
import kotlinx.parcelize.parcelableCreator

data class Store(
    val name: String? = null,
    val image: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val slug: String? = null,
    val id: Int? = null,
    var address: AddressEntity? = null,
    var banks: List<BankUser>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else AddressEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The count written before the elements tells how many BankUser records to read, so an
            // empty list comes back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<BankUser>(size)
            repeat(size) {
                list.add(parcelableCreator<BankUser>().createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    /**
     * Writes in exactly the order the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(slug)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Copying the var property into a local lets Kotlin smart-cast it to non-null, which it
        // cannot do for a mutable property.
        val address = address
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        val banks = banks
        if (banks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader can pre-size the list and stop after that many
            // elements.
            parcel.writeInt(banks.size)
            for (bank in banks) {
                bank.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild a Store from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(parcel)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
