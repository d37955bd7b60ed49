/*
 * Holds one product record. Every field has a default, so it builds with no arguments, and
 * category, store and voucher objects sit beside their ids.
 */
package com.elnelia.myla.core.source.remote.response

import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.HistoryVoucher
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.Voucher

data class ProductResponseOld (
    val id: Int? = null,
    val storeId:Int =0,
    val categoryId: String? = null,
    val voucherId: Int? = null,
    val name: String? = null,
    val price: Int? = null,
    val minGrosir: Int? = null,
    val grosirPrice: Int? = null,
    val resellerGrosirPrice: Int? = null,
    val resellerPrice: Int? = null,
    val discount: Int? = null,
    val totalStock:Int? = null,
    val weight:Int? = null,
    val description: String? = null,
    val isActive: Boolean? = null,
    val role: String? = null,
    val image: String? = null,
    val sold: Int? = null,
    val saleOnline: Boolean = true,

    var variants: List<VariantResponseOld> = emptyList(),
    var variantCombinations: List<VariantCombinationResponse> = emptyList(),
    val category : Category? = null,
    val store : Store? = null,
    val voucher : Voucher? = null,
    val usedVoucherToday : List<HistoryVoucher>? = null,
)
