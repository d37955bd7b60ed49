/*
 * Holds one selected variant option: its retail, reseller and grosir prices, grosir minimum,
 * stock, selection and pricing flags, and an optional linked combination.
 */
package com.elnelia.myla.core.source.local.entity

open class SelectedVariantOptionEntity(
  var id: Int = 0,
    var variantId: Int? = null,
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
    var isReseller: Boolean = false,
    var combination: VariantCombinationEntity? = null
)
