/*
 * Shows how to pay for a TransactionEntity passed in the intent extra "extra", lets the user copy
 * the account number and amount, and uploads a transfer-proof image. onCreate fills the views from
 * the transaction, wires the buttons and starts observing viewModel.uploadImage. The upload path
 * runs from picImage to the ImagePicker intent, then profileLauncher stores the picked file,
 * dialogImage previews it, and updateTransaction sends it through
 * viewModelTransaction.uploadPayment. The picked file and the open preview dialog are shared
 * across these steps. On a successful upload, returnActivityResult reports RESULT_OK to the caller
 * and closes the screen.
 */
package com.elnelia.myla.ui.activity.pembayaran

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.convertTanggal
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.showSuccessDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastWarning
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppViewModel
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivitySuccessBinding
import com.elnelia.myla.ui.activity.transaction.TransactionViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.toUrlPaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class CaraPembayaranActivity : BaseActivity() {

    private var _binding: ActivitySuccessBinding? = null
    /**
     * Throws if read before onCreate inflates the layout.
     */
    private val binding get() = _binding!!
    private val viewModel: CaraPembayaranViewModel by viewModel()
    private val viewModelTransaction: TransactionViewModel by viewModel()
    private val viewModelApp: AppViewModel by viewModel()
    /**
     * Resolved on first use; it is null when the extra is missing or is not a TransactionEntity.
     */
    private val transaction: TransactionEntity? by lazy { intent?.extras?.get("extra") as? TransactionEntity }
    private var alertDialog: AlertDialog? = null
    /**
     * Set by each picker result and read by dialogImage and updateTransaction; a new pick replaces
     * it.
     */
    private var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Informasi Pembayaran")
        blackStatusBar()

        setValues()
        mainButton()
        observer()
    }

    fun mainButton() {
        binding.btnCopyNoRek.setOnClickListener {
            copyText(binding.tvNomorRekening.text.toString())
        }
        binding.btnCopyNominal.setOnClickListener {
            copyText(transaction?.totalPayment.toString())
        }
        // The success layout's button is relabelled to start the upload flow, and the status
        // button is hidden.
        binding.btnBelanjaLagi.text = "Unggah Bukti Trasfer"
        binding.btnBelanjaLagi.setOnClickListener {
            picImage()
        }
        binding.btnCekStatus.toGone()
    }

    private fun observer() {
        // On success the progress and preview dialogs are closed, and the result is returned only
        // after the user acknowledges the success dialog.
        viewModel.uploadImage.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    alertDialog?.dismiss()
                    showSuccessDialog("Bukti Transfer Berhasil diunggah") {
                        returnActivityResult()
                    }
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    /**
     * The caller receives RESULT_OK with extra "extra" set to "verify".
     */
    internal fun returnActivityResult() {
        val intent = Intent()
        intent.putExtra("extra", "verify")
        setResult(RESULT_OK, intent)
        backPressed()
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts. Only
     * RESULT_OK is handled, so a cancelled pick leaves file and any open preview unchanged.
     */
    private val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val fileUri = it.data?.data
                // Treats the returned URI's path as a local file path.
                file = File(fileUri!!.path!!)
                dialogImage()
            }
        }

    private fun picImage() {
        // Crops the image and caps it at 2000 by 2000. The chooser dialog builds the intent, which
        // profileLauncher then launches.
        ImagePicker.with(this)
            .crop()
            .maxResultSize(2000, 2000, true)
            .createIntentFromDialog { profileLauncher.launch(it) }
    }

    private fun dialogImage() {
        val view: View = layoutInflater.inflate(R.layout.view_unggah, null)
        // Closing any earlier dialog first keeps "Ubah gambar" re-picks from stacking previews.
        alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(this)
            .create()

        val btnSimpan = view.findViewById<TextView>(R.id.btn_simpan)
        val btnUbah = view.findViewById<TextView>(R.id.btn_ubah)
        val imageView = view.findViewById<ImageView>(R.id.image)
        btnSimpan.text = "Unggah gambar ini"
        btnUbah.text = "Ubah gambar"

        file?.let {
            Picasso.get().load(it).into(imageView)
        }

        btnUbah.setOnClickListener {
            picImage()
        }

        btnSimpan.setOnClickListener {
            updateTransaction()
        }

        alertDialog?.setView(view)
        // Not cancelable, so the preview closes on a successful upload or when a new pick replaces
        // it.
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }

    private fun copyText(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Text berhasil di Kopi", Toast.LENGTH_LONG).show()
    }

    private fun setValues() {
        // Plain let rather than ?.let, so the block still runs when bankStore is null and every
        // field read through it becomes null.
        transaction?.bankStore.let {
            var noRek = it?.accountNumber
            var typeT = "Nomor Rekening"
            var typeName = "Transfer Bank"

            // For paymentType "va", the number comes from ipaymu PaymentNo, or the text "Virtual
            // Number Error" when that is null. The label becomes "Nomor Virtual Account" and the
            // bank name is taken from the payment method. Any other type keeps the bank account
            // number with "Transfer Bank".
            if (transaction?.paymentType == "va") {
                noRek = transaction?.ipaymu?.PaymentNo ?: "Virtual Number Error"
                typeName = it?.paymentMethod?.name.toString()
                typeT = "Nomor Virtual Account"
            }

            binding.apply {
                // "HH" is the hour of day from 0 to 23, and the WIB suffix is appended as literal
                // text.
                tvExpired.text = "${transaction?.expiredAt?.convertTanggal("dd MMM yyyy, HH:mm")} WIB"
                // Recipient info is toggled on only for "transfer"; "va" and other types turn it
                // off.
                val isTransfer = transaction?.paymentType == "transfer"
                lyInfo.visible(isTransfer)
                tvNamaPenerima.visible(isTransfer)
                tvTypePayment.text = typeT
                tvBank.text = typeName
                tvNomorRekening.text = noRek
                tvNamaPenerima.text = it?.accountName
                // Falls back to the asset_bank_bca drawable when the payment-method image fails to
                // load.
                Picasso.get()
                    .load(it?.paymentMethod?.image?.toUrlPaymentMethod())
                    .error(R.drawable.asset_bank_bca)
                    .into(imageBank)
                tvNominal.text = transaction?.totalPayment?.toRupiah()
            }
        }
    }

    private fun updateTransaction() {
        // Guard: uploading without a picked image only shows a warning.
        if (file == null) {
            toastWarning("Tambah gambar untuk melanjutkan")
            return
        }

        // Each tap observes a new LiveData from uploadPayment. On error only a toast is shown and
        // the preview stays open, so the user can retry or change the image.
        viewModelTransaction.uploadPayment(transaction?.id, file!!).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    alertDialog?.dismiss()
                    showSuccessDialog("Bukti Transfer Berhasil diunggah") {
                        returnActivityResult()
                    }
                }
                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message)
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

}
