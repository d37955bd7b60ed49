/*
 * Holds an order checkout built from cart lines plus payment, billing, table and shipping details,
 * and derives its money totals whenever an instance is constructed. The init block recomputes item
 * count, subtotal, product and voucher discounts and the final total from carts and discount.
 * Parcel support writes fields in a fixed order in writeToParcel, and the Parcel constructor reads
 * them back in exactly that order. Nullable values are framed by a leading 0 or 1 int.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcel
import android.os.Parcelable
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.toDoubleSafety
import com.elnelia.myla.core.source.local.entity.CartEntity
import kotlinx.parcelize.parcelableCreator

data class Checkout(
    val carts: List<CartEntity> = emptyList(),

    var discount: Discount? = null,

    var customer: Customer? = null,

    var totalItem: Double = 0.0,

    var subTotal: Double = 0.0,

    var total: Double = 0.0,

    var discountVoucher: Double = 0.0,

    var discountProduct: Double = 0.0,

    var totalDiscount: Double = 0.0,

    var shippingCost: Double = 0.0,

    var serviceFee: Double = 0.0,

    var paymentFee: Double = 0.0,

    var paymentAmount: Double? = null,

    var paymentStatus: String? = null,

    var paymentType: String? = null,

    var paymentBank: String? = null,

    var paymentProf: String? = null,

    var fileImages: String? = null,

    var orderNumber: String? = null,

    var billId: Int? = null,

    var tableId: Int? = null,

    var bankStoreId: Int? = null,

    var createdAt: String? = null,

    var billName: String? = null,

    var shipping: Shipping? = null,

    ) : Parcelable {

    /**
     * Resets the derived fields first, so any totals passed to the constructor, read from a Parcel
     * or carried through copy() are discarded and recalculated here.
     */
    init {
        totalItem = 0.0
        subTotal = 0.0
        total = 0.0
        discountVoucher = 0.0
        discountProduct = 0.0
        totalDiscount = 0.0

        carts.forEach {
            totalItem += it.qty
            // For a product priced 10000 with qty 2, tempPrice is 20000, and that amount is what
            // the product's own discount is applied to.
            val tempPrice = it.product.price.def() * it.qty

            total += tempPrice

            // Menghitung Diskon tiap Product
            it.discount?.let { discount ->
                discountProduct += discount.countDiscount(tempPrice.toDoubleSafety())
            }
        }

        // subTotal keeps the gross sum before any discount. If carts sum to 20000 and product
        // discounts to 2000, subTotal is 20000 and total becomes 18000.
        subTotal = total
        total -= discountProduct

        // The voucher is applied to the already product-discounted amount (18000 in the example
        // above), not to the gross subtotal.
        var discountResult = total

        // Menghitung Diskon voucher global
        discount?.let {
            discountVoucher = it.countDiscount(discountResult).def()
            total -= discountVoucher
        }

        // shippingCost, serviceFee and paymentFee are not folded into total or totalDiscount here.
        totalDiscount = discountVoucher + discountProduct
    }

    /**
     * readParcelable yields nullable CartEntity values, which are cast to a non-null list without
     * a per-element check.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        mutableListOf<CartEntity?>().apply {
            // The count written first by writeToParcel bounds this loop, so both sides must keep
            // the same element order.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readParcelable<CartEntity>(Checkout::class.java.classLoader))
            }
        } as List<CartEntity>,
        if (parcel.readInt() == 0) null else parcelableCreator<Discount>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Shipping.CREATOR.createFromParcel(parcel),

        ) {
    }

    /**
     * Field order here must mirror the Parcel constructor exactly, because Parcel reads are
     * positional and any reordering shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(carts.size)
        for (cart in carts) {
            parcel.writeParcelable(cart, flags)
        }
        // A 0 marks null and a 1 means the object's own parcel data follows. The constructor
        // checks the same int before reading.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount!!.writeToParcel(parcel, flags)
        }
        if (customer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer!!.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(totalItem)
        parcel.writeDouble(subTotal)
        parcel.writeDouble(total)
        parcel.writeDouble(discountVoucher)
        parcel.writeDouble(discountProduct)
        parcel.writeDouble(totalDiscount)
        parcel.writeDouble(shippingCost)
        parcel.writeDouble(serviceFee)
        parcel.writeDouble(paymentFee)

        // Nullable numbers get the same 0/1 prefix as objects. Strings need none because
        // writeString and readString carry null themselves.
        if (paymentAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(paymentAmount!!)
        }
        parcel.writeString(paymentStatus)
        parcel.writeString(paymentType)
        parcel.writeString(paymentBank)
        parcel.writeString(paymentProf)
        parcel.writeString(fileImages)
        parcel.writeString(orderNumber)

        if (billId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billId!!)
        }
        if (tableId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tableId!!)
        }
        if (bankStoreId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bankStoreId!!)
        }
        parcel.writeString(createdAt)
        parcel.writeString(billName)

        if (shipping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipping!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, meaning no file-descriptor contents are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable mechanism uses this creator to rebuild a Checkout through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<Checkout> {
        override fun createFromParcel(parcel: Parcel): Checkout {
            return Checkout(parcel)
        }

        /**
         * Creates an empty typed array for bulk unparceling, with each slot starting as null.
         */
        override fun newArray(size: Int): Array<Checkout?> {
            return arrayOfNulls(size)
        }
    }
}
