/*
 * Holds one transaction with its counts, price totals, shipping fields and an optional nested
 * product and address, and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel
 * reads them back in exactly that order, so the two must always change together. The nested
 * ProductPoin and AddressEntity are written by their own writeToParcel and read by their own
 * CREATOR.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable
import com.elnelia.myla.core.source.local.entity.AddressEntity

data class TransactionProductPoin(
    val id: Int = 0,
    val clientId: Int = 0,
    val userId: Int = 0,
    val addressId: Int = 0,
    var status: String? = null,
    val invoice: String? = null,
    val totalItem: Int = 0,
    val totalHarga: Int = 0,
    val totalTransfer: Int = 0,
    val kodeUnik: Int = 0,
    val productId: Int = 0,
    var kurir: String? = null,
    val service: String? = null,
    val ongkir: Int = 0,
    var resi: String? = null,
    val expiredAt: String? = null,
    val createdAt: String? = null,
    val product: ProductPoin? = null,
    val address: AddressEntity? = null
) : Parcelable {

    /**
     * Values go out in constructor parameter order; adding, removing or reordering a write here
     * without the same change in createFromParcel shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(clientId)
        parcel.writeInt(userId)
        parcel.writeInt(addressId)
        parcel.writeString(status)
        parcel.writeString(invoice)
        parcel.writeInt(totalItem)
        parcel.writeInt(totalHarga)
        parcel.writeInt(totalTransfer)
        parcel.writeInt(kodeUnik)
        parcel.writeInt(productId)
        parcel.writeString(kurir)
        parcel.writeString(service)
        parcel.writeInt(ongkir)
        parcel.writeString(resi)
        parcel.writeString(expiredAt)
        parcel.writeString(createdAt)
        // Nullable nested objects are prefixed with a presence flag (0 = null, 1 = present)
        val product = this.product
        // A null product writes only the flag, so the reader must check the flag before calling
        // ProductPoin.CREATOR, or it would read the address flag as product data.
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        val address = this.address
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionProductPoin> {
        /**
         * Arguments are positional, so each read lines up with the parameter at the same index;
         * for address, any nonzero flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel): TransactionProductPoin {
            return TransactionProductPoin(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductPoin.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) AddressEntity.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<TransactionProductPoin?> {
            return arrayOfNulls(size)
        }
    }
}
