/*
 * Bank record whose fields are read-only and nullable, except isSelected, which is mutable and
 * defaults to false.
 */
package com.elnelia.myla.core.source.model

data class Bank(
    val account: String? = null,
    val name: String? = null,
    val potongan: Int? = null,
    val image: String? = null,
    val id: Int? = null,
    val nomor: String? = null,
    var isSelected: Boolean = false
)
