package com.elnelia.myla.core.source.remote.request

/**
 * Body of address create/update. Unset fields stay null and are left out, so setting only id and
 * setDefault changes just the default flag.
 */
data class AddressRequest(
    var id: Int? = null,
    val name: String? = null,
    val phone: String? = null,
    val provinceId: Int? = null,
    val cityId: Int? = null,
    val districtId: Int? = null,
    val subdistrictId: Int? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val subdistrict: String? = null,
    val postalCode: String? = null,
    val address: String? = null,
    val fullAddress: String? = null,
    val type: String? = null,
    val note: String? = null,
    val setDefault: Boolean? = null
)
