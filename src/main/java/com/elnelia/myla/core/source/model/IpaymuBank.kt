/*
 * Groups a list of BankUser entries under one type string.
 */
package com.elnelia.myla.core.source.model

data class IpaymuBank(
    var type: String,
    var banks: List<BankUser> = emptyList()
)
