/*
 * Holds one transaction record as flat values plus nested bank, customer, line-item, shipping and
 * ipaymu objects. Every property is nullable and defaults to null, so an instance can be built
 * from any subset of fields, and each reader has to handle any field being absent.
 */
package com.elnelia.myla.core.source.remote.response.transaction

import android.os.Parcelable
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.Customer
import com.elnelia.myla.core.source.model.DetailTransaction
import com.elnelia.myla.core.source.remote.response.IpaymuTransactionResponse
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parceling code from the primary constructor, so every
 * property type, nested ones included, must be one it can write; adding an unsupported type breaks
 * the build. Amounts are plain Int values, so they hold no fractional part.
 */
@Parcelize
data class TransactionResponse(

    val assignTo: Int? = null,

    val bankStore: BankUser? = null,

    val bankStoreId: Int? = null,

    val clientId: Int? = null,

    val createdAt: String? = null,

    val customer: Customer? = null,

    val customerId: Int? = null,

    val date: String? = null,

    val details: List<DetailTransaction>? = null,

    val discountName: String? = null,

    val discountProduct: Int? = null,

    val discountVoucher: Int? = null,

    val endDate: String? = null,

    val expiredAt: String? = null,

    val id: Int? = null,

    val isOnlineTransaction: Boolean? = null,

    val isServedByStaff: Boolean? = null,

    val kodeTrx: String? = null,

    val orderNumber: String? = null,

    val outletId: Int? = null,

    val paymentAmount: Int? = null,

    val paymentBank: String? = null,

    val paymentProf: String? = null,

    val paymentStatus: String? = null,

    val paymentType: String? = null,

    val sectionId: Int? = null,

    val servedById: Int? = null,

    val servedByName: String? = null,

    val shippingCost: Int? = null,

    val startDate: String? = null,

    val status: String? = null,

    val storeId: Int? = null,

    val totalBuyPrice: Int? = null,

    val totalDiscount: Int? = null,

    val totalItem: Int? = null,

    val totalPayment: Int? = null,

    val totalPrice: Int? = null,

    val totalService: Int? = null,

    val totalTax: Int? = null,

    val transactionShipping: TransactionShipping? = null,

    val updatedAt: String? = null,

    val userId: Int? = null,

    val ipaymu: IpaymuTransactionResponse? = null,

) : Parcelable
