/*
 * Shows the invoice of one transaction. onCreate inflates the layout and decodes a
 * TransactionEntity from the intent's string extra. setData then fills the header, receiver,
 * courier, payment and total rows, and displayProduk fills the product list and the total weight.
 * Both read the decoded transaction, so they run only after it is assigned, and nothing is written
 * back.
 */
package com.elnelia.myla.ui.activity.invoice

import android.os.Bundle
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.convertFromUTC
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.maper.toDetailTransaksi
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.databinding.ActivityInvoiceBinding
import com.elnelia.myla.ui.activity.invoice.adapter.ProductInvoiceAdapter
import com.elnelia.myla.ui.base.BaseActivity

/**
 * The invoice of one order, started by DetailTransactionActivity with the TransactionEntity as
 * JSON under "extra". Read only.
 */
class InvoiceActivity : BaseActivity() {

    private var _binding: ActivityInvoiceBinding? = null
    /**
     * Valid only after onCreate has inflated the layout.
     */
    private val binding get() = _binding!!

    private val adapter = ProductInvoiceAdapter()
    /**
     * The default instance holds only until onCreate replaces it, which happens before setData or
     * displayProduk reads it.
     */
    private var transaction = TransactionEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Invoice")
        blackStatusBar()

        // A missing or unreadable extra shows an empty invoice.
        transaction = getStringExtra().toModel(TransactionEntity::class.java) ?: TransactionEntity()
        // Both calls read transaction and binding, so they must stay after the inflate and the
        // decode above.
        setData()
        displayProduk()
    }

    private fun setData() = binding.run {
        val trx = transaction
        tvInvoice.text = trx.kodeTrx
        tvTglTransaction.text = trx.createdAt.convertFromUTC("dd MMM yyyy, HH:mm")
        tvTglUpdate.text = trx.updatedAt.convertFromUTC("dd MMM yyyy, HH:mm")
        // The linked customer's name is tried first, then the stored customerName, then "-".
        tvPembeli.text = trx.customer?.name ?: trx.customerName ?: "-"

        tvPenerima.text = trx.shipping?.receiverName ?: "-"
        tvNoPenerima.text = trx.shipping?.receiverPhone ?: "-"
        tvAlamat.text = trx.shipping?.fullAddress ?: "-"
        // Each half falls back on its own, so a courier "jne" with no service shows "jne - -".
        tvKurir.text = "${trx.shipping?.courier ?: "-"} - ${trx.shipping?.service ?: "-"}"
        tvMetodePembayaran.text = trx.paymentBank ?: trx.paymentType ?: "-"

        tvTotalBarang.text = trx.totalItem.toInt().toString()
        tvSubTotal.text = trx.totalPrice.toRupiah()
        tvOngkir.text = trx.shippingCost.toRupiah()
        tvKodeUnik.text = trx.unixCode.toRupiah()

        // The row hides unless the discount is positive, but its text is always set, with a
        // leading minus.
        divDiskon.visible(trx.totalDiscount > 0)
        tvDiskon.text = "-" + trx.totalDiscount.toRupiah()

        lyLayanan.visible(trx.totalService > 0)
        tvLayanan.text = trx.totalService.toRupiah()

        tvTotal.text = trx.totalPayment.toRupiah()

        // "received" and "success" share one image. Any status not listed, including null, gets
        // the waiting image.
        imageStatus.setImageResource(
            when (trx.status) {
                "received", "success" -> R.drawable.bg_status_berhasil
                "sending" -> R.drawable.bg_status_dikirim
                "cancel" -> R.drawable.bg_status_dibatalkan
                "processing" -> R.drawable.bg_status_baru
                else -> R.drawable.bg_status_menunggu
            }
        )
    }

    /**
     * The order lines in the form the invoice rows read. The lines carry no weight, so the
     * weights show only what the products give.
     */
    private fun displayProduk() {
        val list = transaction.toDetailTransaksi()
        // Item weights are summed in grams, and a missing product weight counts as 0. For example,
        // 250 g × 2 plus 500 g × 1 is 1000, which becomes 1.0 kg; 250 g × 3 is 750, which becomes
        // 0.75.
        val weight = list.sumOf { (it.produk.weight ?: 0) * it.totalItem } / 1000.0
        // A whole kilogram prints without decimals ("1 kg"), and any other value prints as is
        // ("0.75 kg").
        binding.tvTotalBerat.text = (if (weight % 1 == 0.0) weight.toInt().toString() else weight.toString()) + " kg"

        binding.rvData.layoutManager = verticalLayoutManager()
        binding.rvData.adapter = adapter
        // The list is given to the adapter only after the RecyclerView has its layout manager and
        // adapter.
        adapter.addItem(list)
    }
}
