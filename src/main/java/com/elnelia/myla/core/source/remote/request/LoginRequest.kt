/*
 * Holds optional account fields, each null by default; being a plain class, instances compare by
 * reference.
 */
package com.elnelia.myla.core.source.remote.request

class LoginRequest(
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var password: String? = null,
    var fcm: String? = null,
    var storeId: String? = null,
    var googleId: String? = null
)
