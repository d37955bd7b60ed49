/*
 * Carries brand contact and address data for a remote request; every field defaults to null.
 */
package com.elnelia.myla.core.source.remote.request

/**
 * Province, city and kecamatan each appear as both an id and a name.
 */
data class BrandRequest (
    val name: String? = null,
    val image: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val id: Int? = null,
    var provinceId: Int? = null,
    var cityId: Int? = null,
    var kecamatanId: Int? = null,
    var province: String? = null,
    var city: String? = null,
    var kecamatan: String? = null,
    var kodePos: String? = null,
    var alamat: String? = null,
    var type: String? = null
)
