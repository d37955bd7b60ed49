/*
 * Holds one product as received from a remote source, with its pricing, stock, variant, outlet and
 * voucher data together in a single data class. Every property has a default, so an object can
 * still be built when values are left out. Category and outlet data reuse local entity types,
 * while store, variant options and voucher reuse model types.
 */
package com.elnelia.myla.core.source.remote.response

import com.elnelia.myla.core.source.local.entity.CategoryEntity
import com.elnelia.myla.core.source.local.entity.ProductOutletEntity
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.core.source.model.Voucher

/**
 * Only the four lists and the voucher are var, so those can be reassigned after construction while
 * every other property stays fixed.
 */
data class ProductResponse(

    val id: Int? = null,

    val storeId: Int = 0,

    val categoryId: Int? = null,

    val name: String? = null,

    val price: Double = 0.0,

    val buyPrice: Double = 0.0,

    val minGrosir: Double = 0.0,

    val grosir: Double = 0.0,

    val discount: Double = 0.0,

    val stock: Double? = null,

    val totalStock: Double? = null,

    val minimumStock: Int? = null,

    val weight: Double = 0.0,

    val description: String? = null,

    val status: String? = null,

    val role: String? = null,

    val image: String? = null,

    val sku: String? = null,

    val barcode: String? = null,

    val sold: Int? = null,

    val saleOnline: Boolean = true,

    val stockManagement: Boolean = false,

    var variants: List<VariantResponse> = listOf(),

    var variantCombinations: List<VariantOption> = listOf(),

    val category: CategoryEntity? = null,

    val store: Store? = null,

    val outletsCount: Int = 0,

    val totalOutlet: Int = 0,

    var productOutlets: List<ProductOutletEntity> = listOf(),

    val assignToAllOutlet: Boolean = true,

    var voucher: Voucher? = null
)
