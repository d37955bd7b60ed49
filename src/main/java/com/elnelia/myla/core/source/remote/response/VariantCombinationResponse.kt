/*
 * Holds one variant combination with its stock, its price tiers and its selection flags, with
 * every property as a mutable var.
 */
package com.elnelia.myla.core.source.remote.response

/**
 * The class is open and its properties are mutable, so it can be subclassed and isSelected,
 * isGrosir or isReseller changed after construction; numeric fields default to zero rather than
 * null.
 */
open class VariantCombinationResponse(
    var id: Int = 0,
    var variantId: Int? = null,
    var variantOptionId: Int? = null,
    var variantName: String? = null,
    var name: String? = null,
    var image: String? = null,
    var price: Int = 0,
    var resellerPrice: Int = 0,
    var grosirPrice : Int = 0,
    var resellerGrosirPrice : Int = 0,
    var minGrosir: Int = 0,
    var totalStock: Int = 0,
    var isSelected: Boolean = false,
    var isGrosir: Boolean = false,
    var isReseller: Boolean = false
)
