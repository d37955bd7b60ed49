/*
 * Models one cart line that ties a product, an optional variant combination and an optional
 * discount to a quantity and a selection flag, then prices and parcels it. The base price comes
 * from the variant combination when one is set, otherwise from the product. The unit price comes
 * from getHarga with the summed quantity of all selected lines for the same product in a list,
 * minus the product discount when there is one. The line total multiplies that by qty.
 * writeToParcel and Creator must keep the same field order.
 */
package com.elnelia.myla.core.source.local.entity

import android.os.Parcel
import android.os.Parcelable
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.int_
import com.elnelia.myla.core.source.model.Discount
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.util.getHarga
import kotlinx.parcelize.parcelableCreator

open class CartEntity(
    var id: Int = 0,
    var cartStoreId: Int = 0,
    var productId: Int = 0,
    var storeId: Int = 0,
    var variantCombinationId: Int = 0,
    var isSelected: Boolean = true,
    var qty: Int = 1,
    var note: String? = null,
    var typeOrder: String? = null,

    var product: Product = Product(),

    var variantCombination: VariantCombinationEntity? = null,

    var discount: Discount? = null
) : Parcelable {

    fun isVarian(): Boolean {
        return variantCombination != null
    }

    fun productSafety() = product

    /**
     * Falls back to a new default VariantCombinationEntity when no combination is set, so callers
     * always get a non-null value.
     */
    fun variantCombinationSafety() = variantCombination ?: VariantCombinationEntity()

    fun getHargaAsli(): Int {
        // The variant branch runs only when variantCombination is non-null, so the default object
        // from variantCombinationSafety is never priced here.
        return if (isVarian()) variantCombinationSafety().price.def() else productSafety().price.int_()
    }

    /**
     * Example: selected lines of this product with qty 2, 3 and 1, plus an unselected one with qty
     * 4, give 6. This line is counted only if it is in the list and selected.
     */
    fun jumlahTotalProduct(keranjangs: List<CartEntity>): Int {
        return keranjangs
            .filter {
                // Each element is compared with this entry's product id, not with its own product.
                // A null id matches nothing and yields 0.
                val idSafety = productSafety().id
                idSafety != null && it.productId == idSafety && it.isSelected
            }
            .sumOf { it.qty }
    }

    fun getHargaSatuan(keranjangs: List<CartEntity>): Int {
        val jumlahTotal = jumlahTotalProduct(keranjangs)

        val hargaSatuan = getHarga(this, jumlahTotal)

        return if (productSafety().isDisount()) {
            productSafety().hargaDiscount(hargaSatuan)
        } else {
            hargaSatuan
        }
    }

    fun getHargaTotal(keranjangs: List<CartEntity>): Int {
        // Example: a unit price of 10000 and qty 3 give 30000.
        return getHargaSatuan(keranjangs) * qty
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(cartStoreId)
        dest.writeInt(productId)
        dest.writeInt(storeId)
        dest.writeInt(variantCombinationId)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(qty)
        dest.writeString(note)
        dest.writeString(typeOrder)
        // The product is non-null, so it is written inline with no presence marker, and Creator
        // reads it back directly.
        product.writeToParcel(dest, flags)
        dest.writeParcelable(variantCombination, flags)
        val discount = this.discount
        // A 0 or 1 marker goes before the discount so the reader knows whether a Discount follows.
        // Creator checks the same marker.
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
        }
    }


    class Creator : Parcelable.Creator<CartEntity>{
        override fun createFromParcel(parcel: Parcel): CartEntity {
            return CartEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcelableCreator<Product>().createFromParcel(parcel),
                parcel.readParcelable(CartEntity::class.java.classLoader),

                if (parcel.readInt() == 0) null else parcelableCreator<Discount>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CartEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartEntity> = Creator()
    }
}
