/*
 * Holds a payment-settings record as plain mutable fields: nullable ids and prices, an active
 * flag, and one Boolean switch each for virtual account, convenience store and each named bank or
 * store, all false by default.
 */
package com.elnelia.myla.core.source.remote.response

data class IpaymuResponse (
    var id: Int? = null, var tokoId: Int? = null, var locationId: Int? = null, var isActive : Boolean = false, var virtualAccount: Boolean = false, var convenienceStore: Boolean = false,
    var virtualAccountPrice: Int? = null,var convenienceStorePrice: Int? = null, var bca: Boolean = false, var bni: Boolean = false, var cimb: Boolean = false, var mandiri: Boolean = false, var bri: Boolean = false, var alfamart: Boolean = false, var indomaret: Boolean = false
)
