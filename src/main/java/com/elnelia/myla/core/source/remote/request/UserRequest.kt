package com.elnelia.myla.core.source.remote.request

/**
 * Profile edit: the id plus only the field that changed.
 */
data class UserRequest(
    var id: Int? = null,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null
)
