/*
 * Carries payment settings as mutable fields: optional ids, an active switch, two option groups
 * with optional prices, and per-option toggles.
 */
package com.elnelia.myla.core.source.remote.request

/**
 * Every flag defaults to false, so a bare instance enables nothing.
 */
data class IpaymuRequest(
    var id: Int? = null,
    var tokoId: Int? = null,
    var locationId: Int? = null,
    var isActive: Boolean = false,
    var virtualAccount: Boolean = false,
    var convenienceStore: Boolean = false,
    var virtualAccountPrice: Int? = null,
    var convenienceStorePrice: Int? = null,
    var bca: Boolean = false,
    var bni: Boolean = false,
    var cimb: Boolean = false,
    var mandiri: Boolean = false,
    var bri: Boolean = false,
    var alfamart: Boolean = false,
    var indomaret: Boolean = false
)
