/*
 * Holds one transaction as a mutable object with nested types: the top level has its own product
 * and Toko lists, each Toko carries its own totals and Item list, and HistoryVoucher records
 * voucher use per product. No logic runs here, and every field defaults to null, zero, an empty
 * string or list, or false, so a caller sets only what it needs.
 */
package com.elnelia.myla.core.source.remote.request

import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.Dropship

/**
 * The produks and tokos lists start empty, and each instance gets its own list, but
 * voucherHistories stays null until it is set, so a reader must check it for null before use.
 */
class TransactionOldRequest(
    var userId:Int? = null,
    var bankId:Int? = null,
    var voucherId:Int? = null,
    var name:String? = null,
    var phone:String? = null,
    var totalItem:Int? = null,
    var totalHarga:Int? = null,
    var totalTransfer:Int? = null,
    var totalDiscount:Int? = null,
    var paymentType:String? = null,
    var adminFee:Int? = null,
    var transactionFee:Int? = null,
    var alamat:String? = null,
    var kota:String? = null,
    var kurir:String? = null,
    var service:String? = null,
    var ongkir:String? = null,
    var created_at:String? = null,
    var nominalDropship:Int? = null,
    var isDropship:Boolean = false,
    var dropship: Dropship? = null,
    var produks:ArrayList<Item> = arrayListOf(),
    var tokos:ArrayList<Toko> = arrayListOf(),
    var bank: BankUser? = null,
    var voucherHistories:ArrayList<HistoryVoucher>? = null,
) {
    class Toko(
        var brandId:Int = 0,
        var ongkir:Int = 0,
        var kurir:String = "",
        var jasaKirim:String = "",
        var totalItem:Int = 0,
        var totalHarga:Int = 0,
        var totalTransfer:Int = 0,
        var totalDiscount:Int = 0,
        var produks:List<Item> = listOf(),

    )

    /**
     * Item is a plain class rather than a data class, so two Items with equal fields are still not
     * equal.
     */
    class Item {
        var id:Int? = null
        var statusHarga:String? = null
        var totalItem:Int? = null
        var totalHarga:Int? = null
        var hargaItem:Int? = null
        var discount:Int? = null
        var totalDiscount:Int? = null
        var discountVoucher:Int? = null
        var brandId:Int? = null
        var variantId:Int? = null
        var catatan:String? = null
    }

    class HistoryVoucher(
        val id: Int? = null,
        val voucherId: Int? = null,
        val productId: Int? = null,
        val discount: Int? = null,
        val qty: Int? = null,
    )
}
