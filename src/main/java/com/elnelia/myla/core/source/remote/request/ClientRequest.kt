/*
 * Holds optional client profile and location fields for a remote request, each nullable and
 * defaulting to null.
 */
package com.elnelia.myla.core.source.remote.request

/**
 * Location, address, map and type fields are var, so they can be set after construction.
 */
data class ClientRequest(
    val name: String? = null,
    val image: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val token: String? = null,
    val slug: String? = null,
    val id: Int? = null,
    var provinceId: Int? = null,
    var cityId: Int? = null,
    var kecamatanId: Int? = null,
    var province: String? = null,
    var city: String? = null,
    var kecamatan: String? = null,
    var kodePos: String? = null,
    var alamat: String? = null,
    var address: String? = null,
    var mapUrl: String? = null,
    var type: String? = null
)
