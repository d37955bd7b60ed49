package com.elnelia.myla.util

import com.elnelia.myla.core.source.remote.network.ApiConfig

/**
 * Storage URL of uploaded images (same host setting as the API) and the contact details of the
 * active client, as last loaded from client-info.
 */
object Constants {
    val urlStorage: String get() = ApiConfig.storageUrl

    val phone: String? get() = Prefs.clientInfo?.phone

    val email: String? get() = Prefs.clientInfo?.email

    val alamat: String? get() = Prefs.clientInfo?.address

    val googleMap: String? get() = Prefs.clientInfo?.mapUrl

    fun urlUser(image: String) = "$urlStorage/user/$image"
}
