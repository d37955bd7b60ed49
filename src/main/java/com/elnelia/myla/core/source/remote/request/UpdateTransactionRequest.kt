/*
 * Carries a transaction id with optional new resi, status and demoKurir values.
 */
package com.elnelia.myla.core.source.remote.request

class UpdateTransactionRequest(
    var id: Int,
    var resi: String?=null,
    var status: String?=null,
    var demoKurir: String?=null
)
