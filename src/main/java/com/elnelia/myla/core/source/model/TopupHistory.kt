package com.elnelia.myla.core.source.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the balance ledger: type "topup", "withdrawal", "payment" or "addPoin". bankStore is
 * the store account paid into, bankUser the account a withdrawal goes to.
 */
@Parcelize
data class TopupHistory(
    val id: Int? = null,
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val saldo: Int? = null,
    val unixCode: Int? = null,
    val totalPayment: Int? = null,
    var status: String? = null,
    val paymentProf: String? = null,
    val createdAt: String? = null,
    val user: User? = null,
    var bankStore: BankUser? = null,
    var bankUser: BankUser? = null
) : Parcelable
