/*
 * Holds a product record with prices, stock, variants, outlets and an optional category, store and
 * voucher, and derives display values such as percentages, discounted prices and the first image
 * from those fields. writeToParcel and Creator.createFromParcel are a matched pair: the writer
 * emits fields in a fixed order, with a presence flag before each nullable Int or nested object
 * and a count before each list, and the reader consumes them in exactly that order. Any field
 * added, removed or reordered must change in both places together.
 */
package com.elnelia.myla.core.source.local.entity

import android.os.Parcel
import android.os.Parcelable
import com.solrolix.myhelper.extension.def
import com.elnelia.myla.core.source.model.StockHistory
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.util.format

data class ProductEntity(
    val id: Int? = null,
    val storeId: Int = 0,
    val categoryId: Int? = null,
    val name: String? = null,
    val price: Double = 0.0,
    val buyPrice: Double = 0.0,
    val minGrosir: Double = 0.0,
    val grosirPrice: Double = 0.0,
    var discount: Double = 0.0,
    var stock: Double = 0.0,
    var totalStock: Double = 0.0,
    val weight: Double = 0.0,
    val description: String? = null,
    val status: String? = null,
    val role: String? = null,
    val image: String? = null,
    val barcode: String? = null,
    val sku: String? = null,
    val sold: Int? = null,
    val minimumStock: Int? = null,
    val holdStock: Double = 0.0,
    val saleOnline: Boolean = true,
    val stockManagement: Boolean = false,

    var variants: List<VariantEntity> = emptyList(),
    var variantCombinations: List<VariantOption> = emptyList(),

    val category: CategoryEntity? = null,
    var store: Store? = null,

    val outletsCount: Int = 0,
    val totalOutlet: Int = 0,

    var stockHistories: List<StockHistory> = emptyList(),

    var productOutlets: List<ProductOutletEntity> = emptyList(),

    var outletIds: String? = null,
    val assignToAllOutlet: Boolean = true,

    var isActive: Boolean = true,
    var isSelected: Boolean = false,
    var typeOrder: String? = null,

    var voucher: Voucher? = null,
) : Parcelable {
    /**
     * Because this runs after every construction, including createFromParcel, the stock value
     * written to the parcel is read back and then discarded in favour of totalStock.
     */
    init {
        // stock always starts from totalStock, whatever stock value was passed in
        stock = totalStock
    }

    fun getPriceProduct(): Double {
        return price
    }

    /**
     * Gives how far grosirPrice lies below price, as a percentage to one decimal. For example,
     * with price 10000 and grosirPrice 9000 the ratio is 0.1, giving 10; if format renders it as
     * 10.0, the replace turns "10.0%" into "10%".
     */
    fun getPersent(): String {
        return "${(((price.def() - grosirPrice) / price.def()) * 100).format(1)}%".replace(".0%", "%")
    }

    /**
     * A product counts as wholesale only when both a grosirPrice above 1 and a positive minGrosir
     * are set.
     */
    fun isGrosir(): Boolean {
        return grosirPrice.def() > 1 && minGrosir.def() > 0
    }

    fun isDiscount(): Boolean {
        return discount > 0
    }

    /**
     * Treats discount as a percentage of price and truncates the result toward zero. For example,
     * price 15000 with discount 10 gives 15000 - 1500 = 13500, and 999.9 would become 999.
     */
    fun discountPrice(): Int {
        return (price - (discount / 100 * price)).toInt()
    }

    /**
     * Applies the same percentage discount to an arbitrary amount, but keeps the fractional part
     * rather than truncating.
     */
    fun discountPrice(value: Double): Double {
        return (value - (discount / 100 * value))
    }

    /**
     * Gives how far value lies below mHarga, as a percentage, with mHarga defaulting to this
     * product's price. For example, mHarga 200 and value 150 give (50 / 200) * 100 = 25.
     */
    fun getPersent(value: Double?, mHarga: Double = price): String {
        val d = ((mHarga - value.def()) / mHarga) * 100
        return "${(d.format(1))}%".replace(".0%", "%")
    }

    /**
     * Uses Kotlin's Double string form with no rounding or trimming, so a discount of 10.0 shows
     * as "10.0%".
     */
    fun discount(): String {
        return "$discount%"
    }

    /**
     * image can hold several entries separated by '|'; only the text before the first '|' is
     * returned. A non-null image always splits into at least one element, so "a|b" gives "a" and
     * an empty image gives "". A null image yields an empty list, falls back to the null image
     * itself, and ends as "".
     */
    fun firstImage(): String {
        val images = image?.split('|') ?: emptyList()
        val first = if (images.isNotEmpty()) images.first() else image
        return first ?: ""
    }

    /**
     * Each nullable Int is written as a 0/1 presence flag followed by the value only when it is
     * present. Each Boolean is written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(storeId)
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeDouble(buyPrice)
        parcel.writeDouble(minGrosir)
        parcel.writeDouble(grosirPrice)
        parcel.writeDouble(discount)
        parcel.writeDouble(stock)
        parcel.writeDouble(totalStock)
        parcel.writeDouble(weight)
        parcel.writeString(description)
        parcel.writeString(status)
        parcel.writeString(role)
        parcel.writeString(image)
        parcel.writeString(barcode)
        parcel.writeString(sku)
        if (sold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sold)
        }
        if (minimumStock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumStock)
        }
        parcel.writeDouble(holdStock)
        parcel.writeInt(if (saleOnline) 1 else 0)
        parcel.writeInt(if (stockManagement) 1 else 0)
        // Each list is written as its size followed by its elements, so the reader knows how many
        // entries to consume.
        parcel.writeInt(variants.size)
        variants.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(variantCombinations.size)
        variantCombinations.forEach { it.writeToParcel(parcel, flags) }
        // Each nested object gets a presence flag, and its fields follow only when it is non-null.
        parcel.writeInt(if (category != null) 1 else 0)
        category?.writeToParcel(parcel, flags)
        parcel.writeInt(if (store != null) 1 else 0)
        store?.writeToParcel(parcel, flags)
        parcel.writeInt(outletsCount)
        parcel.writeInt(totalOutlet)
        parcel.writeInt(stockHistories.size)
        stockHistories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(productOutlets.size)
        productOutlets.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(outletIds)
        parcel.writeInt(if (assignToAllOutlet) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(typeOrder)
        parcel.writeInt(if (voucher != null) 1 else 0)
        voucher?.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductEntity> {
        override fun createFromParcel(parcel: Parcel): ProductEntity {
            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // this argument order is what makes the reads line up with writeToParcel. For id, the
            // first readInt is the presence flag and the second, made only when the flag is not 0,
            // is the value.
            return ProductEntity(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                storeId = parcel.readInt(),
                categoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                price = parcel.readDouble(),
                buyPrice = parcel.readDouble(),
                minGrosir = parcel.readDouble(),
                grosirPrice = parcel.readDouble(),
                discount = parcel.readDouble(),
                stock = parcel.readDouble(),
                totalStock = parcel.readDouble(),
                weight = parcel.readDouble(),
                description = parcel.readString(),
                status = parcel.readString(),
                role = parcel.readString(),
                image = parcel.readString(),
                barcode = parcel.readString(),
                sku = parcel.readString(),
                sold = if (parcel.readInt() == 0) null else parcel.readInt(),
                minimumStock = if (parcel.readInt() == 0) null else parcel.readInt(),
                holdStock = parcel.readDouble(),
                saleOnline = parcel.readInt() != 0,
                stockManagement = parcel.readInt() != 0,
                variants = List(parcel.readInt()) { VariantEntity.CREATOR.createFromParcel(parcel) },
                variantCombinations = List(parcel.readInt()) { VariantOption.CREATOR.createFromParcel(parcel) },
                category = if (parcel.readInt() == 0) null else CategoryEntity.CREATOR.createFromParcel(
                    parcel
                ),
                store = if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
                outletsCount = parcel.readInt(),
                totalOutlet = parcel.readInt(),
                stockHistories = List(parcel.readInt()) { StockHistory.CREATOR.createFromParcel(parcel) },
                productOutlets = List(parcel.readInt()) { ProductOutletEntity.CREATOR.createFromParcel(parcel) },
                outletIds = parcel.readString(),
                assignToAllOutlet = parcel.readInt() != 0,
                isActive = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                typeOrder = parcel.readString(),
                voucher = if (parcel.readInt() == 0) null else Voucher.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductEntity> = Creator()
    }
}
