/*
 * Pairs a user id and token, both defaulting to null and reassignable.
 */
package com.elnelia.myla.core.source.remote.response

data class OtpResponse(
    var userId: Int? = null,
    var token: String? = null
)
