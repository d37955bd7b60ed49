/*
 * Reshapes transaction data for display. A paged list of user carts becomes a paged list of
 * Transaksi, and a stored order's lines become DetailTransaksi rows. Each cart keeps its position
 * and header fields, while its nested transactions collapse into one details list.
 */
package com.elnelia.myla.core.maper

import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.DetailTransaksi
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.model.Transaksi
import com.elnelia.myla.core.source.model.TransaksiUser
import com.elnelia.myla.core.source.remote.response.base.ListResponse

fun ListResponse<TransaksiUser>.toModel(): ListResponse<Transaksi> {
    val trxs: MutableList<Transaksi> = ArrayList()
    for (cart in this.data) {
        // Joins the details of every transaction in the cart into one list, in transaction order.
        // A cart with no transactions gets an empty list.
        val details = cart.transactions.flatMap { it.details }

        // Header fields copy across unchanged, except that a null buktiTransfer becomes an empty
        // string.
        val trx = Transaksi(
            id = cart.id,
            bankId = cart.bankId,
            userId = cart.userId,
            buktiTransfer = cart.buktiTransfer ?: "",
            kodeTrx = cart.kodeTrx,
            kodeUnik = cart.kodeUnik,
            ongkir = cart.ongkir,
            status = cart.status,
            totalHarga = cart.totalHarga,
            totalDiscount = cart.totalDiscount,
            totalItem = cart.totalItem,
            totalTransfer = cart.totalTransfer,
            created_at = cart.created_at,
            updated_at = cart.updated_at,
            expiredAt = cart.expiredAt,
            adminFee = cart.adminFee,
            paymentType = cart.paymentType,
            user = cart.user,
            bank = cart.bank,
            details = details,
            nominalDropship = cart.nominalDropship,
            isDropship = cart.isDropship
        )
        trxs.add(trx)
    }

    // last_page and total pass through unchanged, and data holds one Transaksi per cart in the
    // same order.
    return ListResponse(
        last_page = this.last_page,
        total = this.total,
        data = trxs
    )
}

/** An order's lines in the form the product rows of its detail and invoice screens read. */
fun TransactionEntity.toDetailTransaksi(): List<DetailTransaksi> = details.map { detail ->
    DetailTransaksi().apply {
        // Missing amounts count as 0, and fractions are cut off toward zero, so 2.9 becomes 2.
        totalItem = (detail.totalItem ?: 0.0).toInt()
        hargaItem = (detail.itemPrice ?: 0.0).toInt()
        totalHarga = (detail.totalPrice ?: 0.0).toInt()
        // Only the product's name and image are filled, and other Product fields keep their
        // defaults.
        produk = Product(name = detail.productName, image = detail.productImage)
        // Only a line with a variant option gets a variant, shown after the name.
        if (detail.variantOptionName != null) {
            varian = VariantCombinationEntity(
                variantName = detail.variantName,
                name = detail.variantOptionName
            )
        }
    }
}
