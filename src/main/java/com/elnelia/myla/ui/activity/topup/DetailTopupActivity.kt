/*
 * Shows one top-up or withdrawal record passed in through the intent under the "extra" key, and
 * uses an empty TopupHistory when that extra is missing or has another type. onCreate stores the
 * record in history before it wires the copy buttons and fills the views, so the buttons copy
 * values from the record on screen. setData turns the raw status and type strings into display
 * text and colour, and shows the destination bank section only for withdrawals.
 */
package com.elnelia.myla.ui.activity.topup

import android.os.Bundle
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.convertFromUTC
import com.solrolix.myhelper.extension.copyText
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.databinding.ActivityDetailTopupBinding
import com.elnelia.myla.ui.base.BaseActivity

class DetailTopupActivity : BaseActivity() {

    private var _binding: ActivityDetailTopupBinding? = null
    private val binding get() = _binding!!

    private val extraHistory by lazy {
        intent?.extras?.get("extra") as? TopupHistory
    }

    /**
     * Replaced in onCreate. The copy listeners read this field when they are clicked, not when
     * they are created.
     */
    private var history = TopupHistory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDetailTopupBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setToolbar(this, binding.lyToolbar.toolbar, "Detail Transaksi")
        blackStatusBar(this)
        history = extraHistory ?: TopupHistory()

        mainButton()
        setData(history)

        observer()
    }

    private fun mainButton() {
        binding.btnCopyNoRek.setOnClickListener {
            copyText(history.bankUser?.accountNumber.toString())
        }
        binding.btnCopyNominal.setOnClickListener {
            copyText(history.saldo.toString())
        }
    }

    fun error(pesan: String) {
        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            .setTitleText("Oops...")
            .setContentText(pesan)
            .show()
    }

    private fun setData(t: TopupHistory) {
        binding.tvTgl.text = t.createdAt.convertFromUTC("dd MMM yyyy, HH:mm")
        binding.tvKodeUnik.text = t.unixCode.toRupiah()
        binding.tvNominal.text = t.saldo.toRupiah()

        binding.tvTotal.text = t.totalPayment.toRupiah()

        // These defaults apply to any status not matched below. An unknown status keeps "Menunggu
        // Pembayaran" with the selesai colour, while "pending" keeps the same text but switches to
        // the menungu colour.
        var statusText = "Menunggu Pembayaran"
        var colorStatus = getColor(R.color.selesai)

        when (t.status) {
            "pending" -> {
                colorStatus = getColor(R.color.menungu)
            }
            "success" -> {
                statusText = "Selesai"
            }
            "processing" -> {
                statusText = "Diproses"
            }
            "paid" -> {
                statusText = "Menunggu Konfirmasi"
                colorStatus = getColor(R.color.menungu)
            }
            "cancel" -> {
                statusText = "Dibatalkan"
                colorStatus = getColor(R.color.batal)
            }
        }

        binding.tvStatus.text = statusText
        binding.tvStatus.setTextColor(colorStatus)

        // A store method named X gives "Transfer X". A missing bank, method or name gives an empty
        // string. The method named "Saldo" is shown as a balance deduction instead.
        var methodText = t.bankStore?.paymentMethod?.name?.let { "Transfer $it" } ?: ""
        if (t.bankStore?.paymentMethod?.name == "Saldo") methodText = "Pengurangan saldo"

        // Withdrawals replace the method text with the user's own bank method and reveal the
        // destination account views. Other types leave those views as the layout sets them.
        if (t.type == "withdrawal") {
            methodText = t.bankUser?.paymentMethod?.name ?: ""

            binding.lyBank.toVisible()
            binding.imageCopyNominal.toVisible()

            binding.tvStatusMetode.text = "Bank Tujuan"
            binding.tvAtasNama.text = t.bankUser?.accountName
            binding.tvNomorRekening.text = t.bankUser?.accountNumber
        }

        binding.tvMetodePembayaran.text = methodText
    }

    private fun observer() {
    }

}
