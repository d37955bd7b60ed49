/*
 * Voucher fields, all nullable and null by default; only id is var, so it can be reassigned after
 * construction.
 */
package com.elnelia.myla.core.source.remote.request

data class VoucherRequest(
    var id: Int? = null,

    val name: String? = null,

    val discount: Int? = null,

    val image: String? = null,

    val isMaxPurchaseActive: Boolean? = null,

    val stock: Int? = null,

    val maxDiscount: Int? = null,

    val maxPurchase: Int? = null,

    val isActive: Boolean? = null,
)
