/*
 * Shows payment instructions for a TransactionResponse passed under the "extra" intent key.
 * onCreate sets up the toolbar, then calls setValues once to fill every view and store the payable
 * amount in nominal, then calls mainButton to attach click handlers. setValues must run first
 * because the copy-amount button reads nominal. Every exit path opens MainActivity, and the
 * check-status path also passes "status" and finishes this screen.
 */
package com.elnelia.myla.ui.activity

import android.os.Bundle
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.convertTanggal
import com.solrolix.myhelper.extension.copyText
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toIntSafety
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.remote.response.transaction.TransactionResponse
import com.elnelia.myla.databinding.ActivitySuccessBinding
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.main.keranjang.KeranjangViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.toUrlPaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessActivity : BaseActivity() {

    private var _binding: ActivitySuccessBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the parsed total payment so the copy button can copy the plain number, not the
     * rupiah-formatted text.
     */
    private var nominal = 0
    private val viewModel: KeranjangViewModel by viewModel()
    /**
     * The safe cast yields null when the extra is missing or has another type; every later read
     * uses safe calls, so the views then get empty or default values.
     */
    private val transaction by lazy {
        intent?.extras?.get("extra") as? TransactionResponse
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, binding.lyToolbar.toolbar, "Informasi Pembayaran")
        blackStatusBar()
        setValues()

        mainButton()

    }

    fun mainButton() {

        binding.btnCopyNoRek.setOnClickListener {
            // Removes dashes before copying, e.g. "123-456-789" becomes "123456789".
            copyText(binding.tvNomorRekening.text.toString().replace("-",""))
        }

        binding.btnCopyNominal.setOnClickListener {
            copyText(nominal.toString())
        }

        binding.btnCekStatus.setOnClickListener {
            setOnBackPressed()
        }

        binding.btnBelanjaLagi.setOnClickListener {
            pushActivity(MainActivity::class.java)
        }
    }

    private fun setValues() {

        logs(transaction.toJson())

        val bankStore = transaction?.bankStore
        var typePayment = ""
        var namaBank = ""
        // Starts as the store's account number and is replaced only for "va" payments.
        var noRek = bankStore?.accountNumber
        val namaPenerima = bankStore?.accountName
        when (transaction?.paymentType) {
            "va" -> {
                namaBank = bankStore?.paymentMethod?.name.toString()

                // For "va", the number comes from ipaymu's PaymentNo; if that is null, the literal
                // error text is shown and copied instead.
                noRek = transaction?.ipaymu?.PaymentNo?.let {
                    it
                } ?: run {
                    "Virtual Number Error"
                }
                typePayment = "Nomor Virtual Account"
            }
            else -> {
                // Every other payment type, including a null one, shows the store account number
                // under a generic bank-transfer label.
                typePayment = "Nomor Rekening"
                namaBank = "Transfer Bank"
            }
        }

        // Account details are only shown for bank transfer and convenience store payments
        val visibleInfo = transaction?.paymentType == "transfer" || transaction?.paymentType == "cstore"

        val lyInfo = binding.lyInfo
        // For "va" the info layout and recipient name are hidden, although the bank, number and
        // type texts are still set.
        lyInfo.visible(visibleInfo)
        binding.tvNamaPenerima.visible(visibleInfo)

        binding.tvTypePayment.text = typePayment
        binding.tvBank.text = namaBank
        binding.tvNomorRekening.text = noRek
        binding.tvNamaPenerima.text = namaPenerima

        val urlFoto = bankStore?.paymentMethod?.image?.toUrlPaymentMethod()
        // If loading the payment method image fails, a fixed bank drawable is shown instead.
        Picasso.get()
            .load(urlFoto)
            .error(R.drawable.asset_bank_bca)
            .into(binding.imageBank)

        nominal = transaction?.totalPayment.toIntSafety()
        binding.tvNominal.text = nominal.toRupiah()

        // The formatted expiry date always gets a fixed " WIB" suffix appended.
        binding.tvExpired.text =
            transaction?.expiredAt?.convertTanggal("dd MMM yyyy, HH:mm") + " WIB"

    }

    override fun onSupportNavigateUp(): Boolean {
        // Opens MainActivity before the default up handling runs.
        pushActivity(MainActivity::class.java)
        return super.onSupportNavigateUp()
    }

    private fun setOnBackPressed() {
        pushActivity(MainActivity::class.java, "status")
        // Finishing removes this screen, so back navigation from MainActivity does not return to
        // it.
        finish()
    }

}
