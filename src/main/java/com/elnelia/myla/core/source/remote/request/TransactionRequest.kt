/*
 * Holds the fields of a transaction request: section, customer and user ids, discount, payment,
 * fees, shipping and the product list. Every field except products is nullable and defaults to
 * null, so callers fill only what a request needs; the var fields can also be set after
 * construction.
 */
package com.elnelia.myla.core.source.remote.request

import com.elnelia.myla.core.source.model.Shipping

data class TransactionRequest(
    var id: Int? = null,
    val sectionId: Int? = null,
    val discount: Double? = null,
    val discountName: String? = null,
    val customerId: Int? = null,
    val userId: Int? = null,
    val assignTo: Int? = null,
    val paymentAmount: Double? = null,
    var paymentStatus: String?=null,
    var paymentType: String?=null,
    var paymentBank: String?=null,
    var paymentProf: String?=null,
    var fileImages:String?=null,
    var endDate:String?=null,
    var status: String?=null,
    var resi:String?=null,
    var billId:Int?=null,
    var bankStoreId: Int? = null,
    var shippingCost: Double? = null,
    var paymentFee: Double? = null,
    var serviceFee: Double? = null,
    var shipping: Shipping? = null,
    var isOnlineTransaction: Boolean? = null,
    val products: List<ProductItem> = emptyList(),
)
