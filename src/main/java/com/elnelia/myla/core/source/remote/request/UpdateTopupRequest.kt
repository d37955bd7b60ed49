package com.elnelia.myla.core.source.remote.request

/**
 * Admin decision on a topup or withdrawal: status "success" or "cancel". userId is the admin.
 */
data class UpdateTopupRequest(
    val id: Int,
    val status: String? = null,
    var userId: Int? = null
)
