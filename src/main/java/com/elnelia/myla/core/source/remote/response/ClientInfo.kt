package com.elnelia.myla.core.source.remote.response

import com.elnelia.myla.core.source.model.AppSetting
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.StoreSetting

/**
 * The active client (tenant) from client-info: its contact details, store, store settings and the
 * published app version. slug names its folder in the image storage.
 */
data class ClientInfo(
    val id: Int? = null,
    val slug: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val mapUrl: String? = null,
    val store: Store? = null,
    val storeSetting: StoreSetting? = null,
    val appSetting: AppSetting? = null
)
