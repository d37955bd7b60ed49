/*
 * Holds one transaction record from a remote response, keeping every field as nullable with a null
 * default so an instance can be built from any subset of values, while being a data class gives it
 * value equality and copy.
 */
package com.elnelia.myla.core.source.remote.response

/**
 * Only ipaymu is non-null; it defaults to a fresh IpaymuTransactionResponse instead of null.
 */
data class TransactionResponseOld (
    val alamat: String? = null,
    val bankId: Int? = null,
    val created_at: String? = null,
    val expiredAt: String? = null,
    val id: Int? = null,
    val kodeTrx: String? = null,
    val kodeUnik: Int? = null,
    val kota: String? = null,
    val kurir: String? = null,
    val name: String? = null,
    val ongkir: String? = null,
    val service: String? = null,
    val status: String? = null,
    val totalHarga: String? = null,
    val totalItem: String? = null,
    val totalTransfer: Int? = null,
    val updated_at: String? = null,
    val userId: Int? = null,
    val ipaymu: IpaymuTransactionResponse = IpaymuTransactionResponse()
)
