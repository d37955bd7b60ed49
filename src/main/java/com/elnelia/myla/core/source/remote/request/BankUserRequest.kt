/*
 * Carries a bank account record for a remote request, tying an account name and number to a store,
 * user and payment method; every field may stay null.
 */
package com.elnelia.myla.core.source.remote.request

data class BankUserRequest(
    var id: Int? = null,
    var storeId: Int? = null,
    var userId: Int? = null,
    var paymentMethodId: Int? = null,
    val accountName: String? = null,
    val accountNumber: String? = null
)
