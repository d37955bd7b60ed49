package com.elnelia.myla.core.source.remote.request

/**
 * Body of the password calls: `{email}` for send-otp, `{token, password}` for create-password,
 * `{token, oldPassword, newPassword, password?}` for change-password.
 */
data class ResetPasswordRequest(
    val email: String? = null,
    val token: String? = null,
    var password: String? = null,
    val oldPassword: String? = null,
    val newPassword: String? = null
)
