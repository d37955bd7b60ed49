/*
 * Holds the product fields sent as a request, along with variants and their combinations; the
 * variants, variantCombinations and ids lists are var, so they can be set after construction.
 */
package com.elnelia.myla.core.source.remote.request

import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.Variant

/**
 * Every field defaults to null except saleOnline, which defaults to true, so a caller can supply
 * any subset of fields.
 */
data class ProductRequestOld(
    val id: Int? = null,
    val categoryId: Int? = null,
    val voucherId: Int? = null,
    val name: String? = null,
    val harga: Int? = null,
    val minGrosir: Int? = null,
    val grosir: Int? = null,
    val grosirReseller: Int? = null,
    val hargaReseller: Int? = null,
    val diskon: Int? = null,
    val berat: Int? = null,
    val stok: Int? = null,
    val deskripsi: String? = null,
    val status: String?= null,
    val role: String?= null,
    val image: String? = null,
    val saleOnline: Boolean = true,
    var variants: List<Variant>? = null,
    var variantCombinations : List<VariantCombinationEntity>? = null,
    var ids: List<Int>? = null,
)
