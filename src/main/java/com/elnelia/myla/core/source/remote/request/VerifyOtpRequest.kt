/*
 * Wraps a single nullable otp string, defaulting to null when not given.
 */
package com.elnelia.myla.core.source.remote.request

data class VerifyOtpRequest(
    val otp: String? = null,
)
