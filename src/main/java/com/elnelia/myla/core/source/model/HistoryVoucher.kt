/*
 * Parcelable record tying a voucher to a product, with qty defaulting to zero.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryVoucher(
    val id: Int? = null,
    val voucherId: Int? = null,
    val productId: Int? = null,
    val qty: Int = 0
) : Parcelable
