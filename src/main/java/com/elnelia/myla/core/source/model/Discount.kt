/*
 * Holds a store discount that is either a fixed amount or a percentage, and is Parcelable so it
 * can be passed in a Bundle; countDiscount turns it into the amount taken off a given total.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcelable
import com.solrolix.myhelper.extension.discount
import com.solrolix.myhelper.extension.toDoubleSafety
import com.solrolix.myhelper.extension.toIntSafety
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
    val id: Int? = null,
    val clientId: Int = 0,
    val storeId: Int = 0,
    val name: String? = null,
    val type: Int = 0, // 1 amount, otherwise percent
    val discount: Double = 0.0, // amount or percent, by type
    val maxDiscount: Double = 0.0,
    val isActive: Boolean = true
) : Parcelable {

    fun countDiscount(totalPrice: Double): Double {
        // A fixed amount is returned as stored, without looking at totalPrice or applying
        // maxDiscount.
        if (this.type == 1) return this.discount

        // Both values become Int before the percentage is applied, so fractions in the total or
        // the rate cannot carry into the result.
        val total = totalPrice.toIntSafety()
        val dis = this.discount.toIntSafety()

        val priceDiscount = total.discount(dis).toDoubleSafety()

        // A maxDiscount of 0.0 means no cap; for example, 15000 capped at 10000 returns 10000.
        return if (maxDiscount == 0.0 || priceDiscount <= maxDiscount) {
            priceDiscount
        } else {
            maxDiscount
        }
    }
}
