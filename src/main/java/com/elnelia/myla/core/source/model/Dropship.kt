/*
 * Dropship details; only pengirim is var, so only it changes later.
 */
package com.elnelia.myla.core.source.model

data class Dropship(
    val phone: String? = null,
    var pengirim: String? = null,
    val nominal: Int? = null
)
