/*
 * Data class for one product transaction with a poin amount; every field defaults to null, and
 * only kurir and resi are var, so only those two can change after construction.
 */
package com.elnelia.myla.core.source.remote.request

data class TransactionProductPoinRequest(
    val id: Int? = null,
    val clientId: Int? = null,
    val userId: Int? = null,
    val addressId: Int? = null,
    val status: String? = null,
    val invoice: String? = null,
    val qty: Int? = null,
    val poin: Int? = null,
    val productId: Int? = null,
    var kurir: String? = null,
    val service: String? = null,
    val ongkir: Int? = null,
    var resi: String? = null,
    val expiredAt: String? = null,
)
