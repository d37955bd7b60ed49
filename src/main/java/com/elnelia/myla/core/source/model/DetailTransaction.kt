package com.elnelia.myla.core.source.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One product line of a transaction as the server returns it.
 */
@Parcelize
data class DetailTransaction(
    val productName: String? = null,
    val productImage: String? = null,
    // Read by the invoice (InvoiceActivity): unit price, quantity, line total and variant.
    val itemPrice: Double? = null,
    val totalItem: Double? = null,
    val totalPrice: Double? = null,
    val variantName: String? = null,
    val variantOptionName: String? = null
) : Parcelable
