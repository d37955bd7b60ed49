/*
 * Bundles the product, variant, option, pricing and discount values for one item, with every field
 * nullable and defaulting to null so any subset can be supplied; totalItem is typed as a Double.
 */
package com.elnelia.myla.core.source.remote.request

data class ProductItem(

    val note: String? = null,

    val discountVoucher: Double? = null,

    val discountProduct: Double? = null,

    val discountName: String? = null,

    val itemPrice: Double? = null,

    val productId: Int? = null,

    val productName: String? = null,

    val productImage: String? = null,

    val totalPrice: Double? = null,

    val totalItem: Double? = null,

    val variantId: Int? = null,

    val variantName: String? = null,

    val variantOptionId: Int? = null,

    val variantOptionName: String? = null,

    val variantImage: String? = null,
)
