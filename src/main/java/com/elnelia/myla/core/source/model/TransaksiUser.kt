/*
 * Holds one user's transaction as plain data: bank, fees, shipping cost, discount and transfer
 * totals, its Transaksi items, and the user and store ids.
 */
package com.elnelia.myla.core.source.model

import com.elnelia.myla.core.source.local.entity.BankEntity

/**
 * Every property has a default, so TransaksiUser() builds an empty record; status is the only var,
 * so it can change after creation.
 */
data class TransaksiUser(
	val id: Int = 0,
	val adminFee: Int = 0,
	val bank: BankEntity = BankEntity(),
	val bankId: Int = 0,
	val buktiTransfer: String? = "",
	val created_at: String = "",
	val expiredAt: String = "",
	val isDropship: Boolean = false,
	val kodeTrx: String = "",
	val kodeUnik: Int = 0,
	val nominalDropship: Int = 0,
	val ongkir: Int = 0,
	val paymentType: String = "",
	var status: String = "",
	val tokoId: Int = 0,
	val totalDiscount: Int = 0,
	val totalHarga: Int = 0,
	val totalItem: Int = 0,
	val totalTransfer: Int = 0,
	val transactionFee: Int = 0,
	val transactions: List<Transaksi> = listOf(),
	val updated_at: String = "",
	val user: User = User(),
	val userId: Int = 0,
)
