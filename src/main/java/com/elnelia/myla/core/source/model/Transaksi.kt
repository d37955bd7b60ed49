/*
 * Holds one transaction record, with nested user, bank, store, payment-response and line-item
 * data. Every property has a default, so an instance can be built with no arguments, and a few
 * properties are var so they can be changed after construction.
 */
package com.elnelia.myla.core.source.model

import com.elnelia.myla.core.source.local.entity.BankEntity
import com.elnelia.myla.core.source.remote.response.IpaymuTransactionResponse

/**
 * Equality, hashCode and copy cover every constructor property, the var ones included, so changing
 * one changes the instance's hash.
 */
data class Transaksi(
    val id: Int = 0,
    val bankId: Int = 0,
    val userId: Int = 0,
    val alamat: String = "",
    val buktiTransfer: String = "",
    var dibayar: Int = 0,
    val kodeTrx: String = "",
    val kodeUnik: Int = 0,
    val kota: String = "",
    var kurir: String = "",
    val name: String = "",
    val ongkir: Int = 0,
    val phone: String = "",
    var resi: String = "",
    val service: String = "",
    var status: String = "",
    val totalHarga: Int = 0,
    val totalDiscount: Int = 0,
    val totalItem: Int = 0,
    val totalTransfer: Int = 0,
    val transactionFee: Int = 0,
    val created_at: String = "",
    val updated_at: String = "",
    val expiredAt: String = "",
    val adminFee: Int = 0,
    val paymentType: String? = null,
    val user: User = User(),
    val bank: BankEntity? = BankEntity(),
    val ipaymu: IpaymuTransactionResponse = IpaymuTransactionResponse(),
    val details: List<DetailTransaksi> = listOf(),
    var nominalDropship: Int = 0,
    var isDropship: Boolean = false,
    var dropship: Dropship? = null,
    var demoKurir: String? = null,
    val store: Store = Store(),
    val transactionUser: TransaksiUser = TransaksiUser()
) {
    /**
     * Nested rather than inner, so it keeps no reference to an outer Transaksi and can be built
     * alone.
     */
    data class TransaksiUser(
        val id: Int = 0,
        val transactionFee: Int = 0
    )
}
