/*
 * Carries a required balance amount with optional bank and type identifiers.
 */
package com.elnelia.myla.core.source.remote.request

class SaldoRequest(
    var saldo: Int,
    var bankStoreId: Int? = null,
    var type: Int? = null,
    var bankUserId: Int? = null,
)
