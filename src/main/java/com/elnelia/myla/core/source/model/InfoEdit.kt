/*
 * Six edit values kept as strings and fixed once built.
 */
package com.elnelia.myla.core.source.model

class InfoEdit(
    val harga: String,
    val hargaReseller: String,
    val grosir: String,
    val grosirReseller: String,
    val stok: String,
    val minGrosir: String
)
