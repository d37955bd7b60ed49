/*
 * Parcelable product record carrying prices, stock, variants, store and voucher, with helpers that
 * derive display values from its fields. Discount helpers read discount as a whole percentage,
 * percentage helpers turn price gaps into text, and voucher availability compares today's used
 * quantities with the voucher's cap. The helpers only read fields, so results follow whatever
 * discount was last assigned.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcelable
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.int
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.util.format
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
     val id: Int? = null,
     val categoryId: String? = null,
     val voucherId: Int? = null,
     val name: String? = null,
     val price: Int? = null,
     val minGrosir: Int? = null,
     val grosirPrice: Int? = null,
     val resellerGrosirPrice: Int? = null,
     val resellerPrice: Int? = null,
     var discount: Int? = null,
     val totalStock: Int? = null,
     val weight: Int? = null,
     val description: String? = null,
     val isActive: Boolean? = null,
     val role: String? = null,
     val image: String? = null,
     val sold: Int? = null,
     val saleOnline: Boolean = true,
     val storeId: Int = 0,
     var variants: List<Variant> = emptyList(),
     var variantCombinations: List<VariantCombinationEntity> = emptyList(),
     val category: Category? = null,
     val store: Store? = null,
     val voucher: Voucher? = null,
     val usedVoucherToday: List<HistoryVoucher>? = null,
) : Parcelable {
    /**
     * Sums qty over today's voucher history; with maxPurchase 3 and uses of 1 and 1, the total 2
     * is below 3, so it returns true. Without a voucher it stays false.
     */
    fun isVoucherAvailble(): Boolean {
        var isAvailable = false
        if (voucher != null) {
            var totalUsed = 0
            usedVoucherToday?.forEach {
                totalUsed += it.qty
            }
            if (totalUsed < voucher.maxPurchase.def(0)) isAvailable = true
        }
        return isAvailable
    }
    fun isGrosir(): Boolean {
        return (grosirPrice.int() > 1 && minGrosir.int() > 0)
    }

    fun isDisount(): Boolean {
        return (discount ?: 0) > 0
    }

    fun hargaDiscount(): Int {
        // Truncated by toInt: price 9999 with discount 15 gives 8499.15, returned as 8499.
        return ((price ?: 0) - ((discount ?: 0).toDouble() / 100) * (price ?: 0)).toInt()
    }

    fun hargaDiscount(value: Int): Int {
        return (value - ((discount ?: 0).toDouble() / 100) * value).toInt()
    }

    fun getPersent(): String {
        // Share by which resellerPrice sits below price; a trailing ".0%" is stripped, so "20.0%"
        // shows as "20%".
        return ((price.int() - resellerPrice.int()).toDouble() / price.int().toDouble() * 100).format(1).plus(
            "%"
        ).replace(".0%", "%")
    }

    fun getPersent(value: Int?, mHarga: Int = price.int()): String {
        return ((mHarga - value.int()).toDouble() / mHarga.toDouble() * 100).format(1).plus(
            "%"
        ).replace(".0%", "%")
    }

    fun discount():String = discount.toString()+"%"

    /**
     * Takes the text before the first '|' in image, so "a.jpg|b.jpg" yields "a.jpg"; a null image
     * yields an empty string.
     */
    fun firstImage():String = image?.split('|')?.let {
        if (it.isNotEmpty()) it.first() else image
    } ?: ""
}
