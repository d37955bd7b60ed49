package com.elnelia.myla.core.source.model

/**
 * A user of the old agent list. Unset fields stay null and are left out of update bodies. A row
 * opens DetailCustomerActivity with this as JSON, read there as a User (email and image too).
 */
data class ModelUser(
    var id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var reseller: Boolean? = null,
    var email: String? = null,
    var image: String? = null
)
