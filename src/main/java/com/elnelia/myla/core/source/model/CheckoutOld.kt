/*
 * Describes a checkout payload for Gson: buyer, shipping, bank and totals at the top level, plus a
 * flat produks list of Item and a tokos list of Toko, where each Toko carries its own shipping,
 * totals and produks for one b_id. Top-level totals are Strings except totalDiscount, while Item
 * and Toko totals are Ints.
 */
package com.elnelia.myla.core.source.model

import com.google.gson.annotations.SerializedName

class CheckoutOld {
    @SerializedName("user_id")
    var userId: String? = null
    @SerializedName("bank_id")
    var bankId: String? = null
    @SerializedName("total_item")
    var totalItem: String? = null
    @SerializedName("total_harga")
    var totalHarga: String? = null
    @SerializedName("total_transfer")
    var totalTransfer: String? = null
    @SerializedName("total_discount")
    var totalDiscount: Int? = null
    var name: String? = null
    var phone: String? = null
    var alamat: String? = null
    var kota: String? = null
    var kurir: String? = null
    var service: String? = null
    var ongkir: String? = null
    @SerializedName("nominal_dropship")
    var nominalDropship: Int? = null
    @SerializedName("dropship_status")
    var isDropship = false
    var dropship: Dropship? = null
    /**
     * Starts as a fresh BankUser rather than null, unlike dropship.
     */
    var bank: BankUser? = BankUser()
    var produks: ArrayList<Item> = ArrayList()
    var tokos: ArrayList<Toko> = ArrayList()

    class Item {
        var id: Int? = null
        @SerializedName("variant_id")
        var variantId: Int? = null
        @SerializedName("b_id")
        var brandId: Int? = null
        @SerializedName("total_item")
        var totalItem = 0
        @SerializedName("total_harga")
        var totalHarga = 0
        @SerializedName("harga_item")
        var hargaItem = 0
        var discount = 0
        var catatan: String? = null
        @SerializedName("status_harga")
        var statusHarga: String? = null
    }

     /**
      * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor,
      * which lets Gson create a Toko with these defaults before it fills the fields.
      */
     class Toko(
        @SerializedName(value = "b_id")
        var brandId: Int = 0,
        var ongkir: Int = 0,
        var kurir: String = "",
        @SerializedName(value = "service")
        var jasaKirim: String = "",
        @SerializedName("total_item")
        var totalItem: Int = 0,
        @SerializedName("total_harga")
        var totalHarga: Int = 0,
        @SerializedName("total_transfer")
        var totalTransfer: Int = 0,
        @SerializedName("total_discount")
        var totalDiscount: Int = 0,
        var produks: List<Item> = listOf(),
     )
}
