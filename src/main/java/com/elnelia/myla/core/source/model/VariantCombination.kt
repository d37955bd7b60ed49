/*
 * Holds one option's price fields, stock and selection flags in a mutable record that can be
 * subclassed.
 */
package com.elnelia.myla.core.source.model

/**
 * Every parameter has a default, so it can be built with no arguments; equality is by reference,
 * not by fields.
 */
open class VariantCombination(
    var id: Int = 0,
    var variantId: Int? = null,
    var variantOptionId: Int? = null,
    var variantName: String? = null,
    var name: String? = null,
    var image: String? = null,
    var harga: Int = 0,
    var hargaReseller: Int = 0,
    var grosir: Int = 0,
    var grosirReseller: Int = 0,
    var minGrosir: Int = 0,

    var stok: Int = 0,

    var isSelected: Boolean = false,
    var isGrosir: Boolean = false,
    var isReseller: Boolean = false
)
