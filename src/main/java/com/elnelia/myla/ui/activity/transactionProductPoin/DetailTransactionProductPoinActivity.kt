/*
 * Shows the details of one point-product transaction that arrives as the "extra" intent extra.
 * onCreate inflates the binding and sets the toolbar. setData then fills the recipient, courier,
 * invoice, product and point price, and maps the status string to a label, a colour and one action
 * button. The button runs whichever lambda the status chose and passes it selectedUpdate. A
 * pending transaction opens the payment instructions, and a sending one sets the held transaction
 * to "received". Sending and success also show the tracking-number section.
 */
package com.elnelia.myla.ui.activity.transactionProductPoin

import android.content.Intent
import android.os.Bundle
import com.solrolix.myhelper.extension.convertFromUTC
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.TransactionProductPoin
import com.elnelia.myla.databinding.ActivityDetailTransactionProductPoinBinding
import com.elnelia.myla.ui.activity.pembayaran.CaraPembayaranActivity
import com.elnelia.myla.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailTransactionProductPoinActivity : BaseActivity() {

    private var _binding: ActivityDetailTransactionProductPoinBinding?= null
    /**
     * Throws if read before onCreate inflates _binding, so every view access must come after that
     * assignment.
     */
    private val binding get() = _binding!!
    private val viewModel : TransactionProductPoinViewModel by viewModel()

    /**
     * Resolved on first use. It is null when the extra is missing or is not a
     * TransactionProductPoin, and setData then leaves every view at its layout default.
     */
    private val transaction by lazy {
        intent?.extras?.get("extra") as? TransactionProductPoin
    }

    /**
     * Ignores its string argument. It serialises the whole transaction to JSON under "transaksi"
     * and opens CaraPembayaranActivity.
     */
    var caraBayar: (String) -> Unit = {
        Intent(this, CaraPembayaranActivity::class.java).apply {
            putExtra("transaksi", transaction.toJson())
            startActivity(this)
        }
    }

    /**
     * Forwards the chosen status to update. The button for "sending" uses this with "received".
     */
    var onUpdate: (String) -> Unit = {
        update(it)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDetailTransactionProductPoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, binding.lyToolbar.toolbar, "Detail Transaksi")
        mainButton()
        setData()
    }

    private fun mainButton(){
        binding.apply {

        }
    }

    private fun setData() {
        binding.apply {
            transaction?.apply {
                // A null createdAt leaves the date text null.
                tvTgl.text = createdAt?.convertFromUTC("dd MMM yyyy, HH:mm")
                // Kotlin templates print null fields as the word "null", so a missing address
                // shows "null" in each slot.
                tvPenerima.text =
                    "${address?.name}\n${address?.phone}\n${address?.address}, ${address?.district}, ${address?.city}, ${address?.province}, ${address?.postalCode}"

                tvKurir.text = kurir ?: "-"
                tvInvoice.text = invoice
                tvProductName.text = product?.name
                tvHarga.text = "${product?.price} Poin"

                // These defaults stay in force for any status that is not matched below. The
                // button then reads "Cara Pembayaran" but does nothing, because action stays null.
                var action : ((String) -> Unit)? = null
                var selectedUpdate = "pending"

                var colorStatus = getColor(R.color.selesai)
                var statusTerakhir : String? = "Menunggu Pembayaran"
                var actionTitle = "Cara Pembayaran"

                when(status) {
                    "pending" -> {
                        statusTerakhir = "Menunggu Pembayaran"
                        colorStatus = getColor(R.color.menungu)
                        actionTitle = "Cara Pembayaran"
                        action = caraBayar
                    }
                    "cancel" -> {
                        statusTerakhir = "Dibatalkan"
                        colorStatus = getColor(R.color.batal)
                    }
                    "success" -> {
                        statusTerakhir = "Selesai"
                        colorStatus = getColor(R.color.selesai)
                        displayResi(binding, this)
                    }
                    "sending" -> {
                        statusTerakhir = "Dikirim"
                        colorStatus = getColor(R.color.selesai)
                        actionTitle = "Terima pesanan"
                        action = onUpdate
                        selectedUpdate = "received"
                        displayResi(binding, this)
                    }
                    "processing" -> {
                        statusTerakhir = "Diproses"
                        colorStatus = getColor(R.color.selesai)
                        // Only "processing" hides the button. Every other status keeps it visible
                        // with actionTitle as its text.
                        btnSimpan.toGone()
                    }
                }

                tvStatus.text = statusTerakhir
                tvStatus.setTextColor(colorStatus)
                btnSimpan.text = actionTitle
                // The listener reads action and selectedUpdate after the when block has set them.
                btnSimpan.setOnClickListener {
                    action?.invoke(selectedUpdate)

                }

            }
        }

    }

    /**
     * Makes the divResi section visible and fills it with the transaction's resi. It is called
     * only for "success" and "sending".
     */
    private fun displayResi(
        binding: ActivityDetailTransactionProductPoinBinding,
        poin: TransactionProductPoin,
    ) {
        binding.apply {
            divResi.toVisible()
            tvResi.text = poin.resi
        }

    }

    /**
     * Writes the new status onto the transaction object held by this screen and does nothing when
     * transaction is null.
     */
    fun update(status: String) {
        transaction?.let {
            it.status = status
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
