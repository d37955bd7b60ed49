/*
 * Holds one location record in mutable nullable fields, pairing provinceId, cityId and kecamatanId
 * with same-named text fields.
 */
package com.elnelia.myla.core.source.remote.request

/**
 * As a data class, equality compares every field, ids and text alike.
 */
data class LokasiTokoRequest(
    var id: Int? = null,
    var name: String? = null,
    var phone: String? = null,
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
