/*
 * Describes a stock adjustment, with buy price, note and direction, and turns it into a signed
 * quantity.
 */
package com.elnelia.myla.core.source.remote.request

import android.os.Parcelable
import com.solrolix.myhelper.extension.toDoubleSafety
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductStockRequest(
    val buyPrice: Double? = null,
    val stock: Double? = null,
    val note: String? = null,
    val type: Int? = null // 1:pengurangan, 2:penambahan
) : Parcelable {

    /**
     * Type 2 keeps the amount positive; any other type, null included, negates it, so a stock of 5
     * with type 1 gives -5.
     */
    fun getCountStock(): Double {
        val stock = stock.toDoubleSafety()
        return when (type) {
            2 -> return stock
            else -> stock * -1
        }
    }
}
