/*
 * Category record that converts itself to and from JSON with Gson.
 */
package com.elnelia.myla.core.source.model

import com.google.gson.Gson

data class TabelCategory(
    var string: String? = null
) {
    lateinit var name: String
    lateinit var image: String
    lateinit var deskripsi: String
    var id: String = ""

    fun toJson(): String {
        return Gson().toJson(this)
    }
    /**
     * Ignores the receiver's own state and returns a new instance parsed from json.
     */
    fun toModel(json: String): TabelCategory? {
        return Gson().fromJson(json, TabelCategory::class.java)
    }
}
