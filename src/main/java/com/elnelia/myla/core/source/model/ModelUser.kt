package com.elnelia.myla.core.source.model

/**
 * A user of the old agent list. Unset fields stay null and are left out of update bodies.
 */
data class ModelUser(
    var id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var reseller: Boolean? = null
)
