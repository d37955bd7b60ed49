/*
 * Shows the bank transfer instructions for a top-up passed in the "extra" intent extra. The user
 * can copy the account number and amount, pick and crop a proof-of-transfer image, preview it and
 * upload it, or cancel the top-up. onCreate fills the views in setValues, wires the buttons in
 * mainButton and installs back handling in observer. An upload runs picImage, then
 * profileLauncher, then dialogImage, then uploadBuktiTf. The upload and cancel calls observe
 * LiveData from PembayaranViewModel and share the alertDialog field, so a success closes any open
 * preview.
 */
package com.elnelia.myla.ui.activity.topup

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showConfirmDialog
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.showSuccessDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityCaraPembayaranBinding
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.pembayaran.PembayaranViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.toUrlPaymentMethod

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

class CaraPembayaranTopupActivity : BaseActivity() {

    private var _binding: ActivityCaraPembayaranBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: PembayaranViewModel by viewModel()
    /**
     * Read lazily on first use. It is null when the extra is missing or is not a TopupHistory.
     */
    private val topup by lazy { intent?.extras?.get("extra") as? TopupHistory }
    /**
     * Filled from the top-up in setValues; the copy-amount button copies this raw number, not the
     * formatted Rupiah text.
     */
    private var nominal = 0
    /**
     * Filled in setValues and sent to both the cancel and upload calls.
     */
    private var topupId = 0
    private var fileUri: Uri? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires. Results other than RESULT_OK, such as the user backing out of the
     * picker, are ignored.
     */
    private val profileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            fileUri = it.data?.data!!
            // Builds a File from the Uri path, so this depends on the picker returning a
            // file-scheme Uri that points at a real file.
            val file = File(it.data?.data?.path!!)
            dialogImage(file)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCaraPembayaranBinding.inflate(layoutInflater)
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
            copyText(nominal.toString())
        }
        binding.btnSimpan.text = "Unggah Bukti Transfer"
        binding.btnSimpan.setOnClickListener {
            picImage()
        }
        binding.btnBatal.setOnClickListener {
            // The cancel request is sent only after the user confirms.
            showConfirmDialog("Batalkan Topup!", "Apakah anda yakin ingin membatalkan topup ini?") {
                batal()
            }
        }
    }

    internal fun batal() {
        // Each call observes a new LiveData. On success it closes any open preview dialog, hides
        // the footer and leaves the screen once the success dialog is acknowledged.
        viewModel.batalTopup(topupId).observe(this) {
            when (it.state) {
                State.LOADING -> {
                    progress.show()
                }

                State.SUCCESS -> {
                    progress.dismiss()
                    alertDialog?.dismiss()
                    binding.divFooter.toGone()
                    showSuccessDialog("Topup Berhasil dibatalkan") {
                        onBackPressedCall()
                    }
                }

                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }

                else -> {}
            }

        }
    }

    private fun observer() {
        // When launched with the extra "topup" equal to "topup", back opens MainActivity with
        // "topup"/"history" instead of just finishing.
        onBackPressedCallback {
            if (getStringExtra("topup") == "topup") {
                pushActivity(MainActivity::class.java, "topup", "history")
            } else {
                finish()
            }
        }
    }

    private fun returnActivityResult() {
        val intent = Intent()
        intent.putExtra("extra", "DIBAYAR")
        setResult(Activity.RESULT_OK, intent)
        backPressed()
    }

    private fun picImage() {
        // Crops the image and limits it to 1000x1000 while keeping the aspect ratio; the source
        // chooser's intent is handed to profileLauncher.
        ImagePicker
                .with(this)
                .crop()
                .maxResultSize(1000, 1000, true)
                .createIntentFromDialog { intent ->
                    profileLauncher.launch(intent)
                }
    }

    private fun dialogImage(file: File) {
        // Inflated with no parent because the dialog takes this view through setView.
        val v = layoutInflater.inflate(R.layout.view_unggah, null)

        alertDialog?.dismiss()
        val dialog = AlertDialog.Builder(this).create()
        // Kept so a successful upload or cancellation can close this dialog; each new pick
        // closes and replaces the previous one.
        alertDialog = dialog
        val btnSimpan = v.findViewById<TextView>(R.id.btn_simpan)
        val btnUbah = v.findViewById<TextView>(R.id.btn_ubah)
        val image = v.findViewById<ImageView>(R.id.image)

        btnSimpan.text = "Unggah gambar ini"
        btnUbah.text = "Ubah gambar"
        Picasso.get().load(file).into(image)

        btnUbah.setOnClickListener {
            // Picking again brings a new result into dialogImage, which dismisses this dialog and
            // opens a new one.
            picImage()
        }
        btnSimpan.setOnClickListener {
            uploadBuktiTf(file)
        }

        dialog.setView(v)
        // Not cancelable, so it stays open until an upload succeeds or a new pick replaces it.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun uploadBuktiTf(file: File) {
        // Uploads the previewed file for topupId. On success it hides the main upload button so
        // proof isn't sent twice from this screen, then goes back after the success dialog.
        viewModel.uploadBuktiTransferTopup(topupId, file).observe(this) {
            when (it.state) {
                State.LOADING -> {
                    progress.show()
                }

                State.SUCCESS -> {
                    progress.dismiss()
                    alertDialog?.dismiss()
                    binding.btnSimpan.toGone()

                    showSuccessDialog("Bukti Transfer Berhasil diunggah") {
                        backPressed()
                    }
                }

                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }

                else -> {}
            }

        }
    }

    private fun copyText(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is "text"; the toast confirms the copy.
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Text berhasil di Salin", Toast.LENGTH_LONG).show()
    }

    private fun setValues() {
        topupId = topup?.id.def()
        nominal = topup?.totalPayment.def()
        val bankStore = topup?.bankStore
        val paymentMethod = bankStore?.paymentMethod

        binding.let {
            it.tvNomorRekening.text = bankStore?.accountNumber
            it.tvNamaPenerima.text = bankStore?.accountName
            // For example, a method named "BCA" shows "Transfer BCA", and a missing name shows an
            // empty string.
            it.tvType.text = paymentMethod?.name?.let { name -> "Transfer $name" } ?: ""
            it.tvPesan1.text = "Lakukan pembayaran melalui Aplikasi ${paymentMethod?.name} kamu"
            it.tvPesan2.text = getString(R.string.pembayaran2_emoney)
            it.tvStatusNomor.text = "Nomor Rekening"
            Picasso.get().load(paymentMethod?.image?.toUrlPaymentMethod()).placeholder(R.drawable.image_loading).error(R.drawable.image_error).noFade().into(it.imageBank)
            it.tvNominal.text = topup?.totalPayment.toRupiah()
        }
        // A top-up with status "verify" hides the upload button, leaving only the copy and cancel
        // actions.
        if (topup?.status == "verify") {
            binding.btnSimpan.toGone()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs the activity's back handling before the default up navigation.
        backPressed()
        return super.onSupportNavigateUp()
    }

}
