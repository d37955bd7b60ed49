/*
 * Holds one transaction line: counts and prices default to zero, the variant is optional, and a
 * product is always present.
 */
package com.elnelia.myla.core.source.model

import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity

class DetailTransaksi {
    var totalItem = 0
    var totalHarga = 0
    var hargaItem = 0
    var discount = 0
    var statusHarga = ""
    var varian: VariantCombinationEntity? = null
    var produk = Product()
}
