/*
 * Shows one order's details from a TransactionEntity passed in the "extra" intent extra, and lets
 * the user move the order through its status flow. onCreate renders everything once through
 * setData and displayProduk. setData maps the status string to a label, colour, main-button text
 * and action, then decides footer and cancel-button visibility. Status changes go through update,
 * which sends the new status, copies the status the server returns into the same entity and calls
 * setData again, so every visibility rule runs again. Tracking and payment instructions open other
 * screens.
 */
package com.elnelia.myla.ui.activity.transaction

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solrolix.myhelper.extension.createIntent
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.showSuccessDialog
import com.solrolix.myhelper.extension.convertFromUTC
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.visible
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppViewModel
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.RajaOngkirRequest
import com.elnelia.myla.core.source.remote.request.TransactionRequest
import com.elnelia.myla.databinding.ActivityDetailTransaksiBinding
import com.elnelia.myla.ui.activity.invoice.InvoiceActivity
import com.elnelia.myla.ui.activity.pembayaran.CaraPembayaranActivity
import com.elnelia.myla.core.maper.toDetailTransaksi
import com.elnelia.myla.ui.adapter.ProductTransaksiAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailTransactionActivity : BaseActivity() {
    private var _binding: ActivityDetailTransaksiBinding? = null
    /**
     * Valid only between the inflate in onCreate and the end of the activity; reading it before
     * onCreate throws.
     */
    private val binding get() = _binding!!

    private val viewModel: AppViewModel by viewModel()
    private val viewModelTransaction: TransactionViewModel by viewModel()

    /**
     * The safe cast turns a missing extra or one of another type into null. Callers then fall back
     * to an empty TransactionEntity.
     */
    private val transaction: TransactionEntity? by lazy {
        intent?.extras?.get("extra") as? TransactionEntity
    }

    /**
     * Ignores its String argument. setData passes changeStatus to it like any other action, but
     * the payment screen gets only the transaction.
     */
    private var howToPay: ((String) -> Unit) = {
        val intent = createIntent(CaraPembayaranActivity::class.java, transaction)
        launcher.launch(intent)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * AndroidX requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK){
            val extra = it?.data?.getStringExtra("extra") ?: return@registerForActivityResult
            if (extra== "verify"){
                // Only the label changes; transaction.status, the colour and the buttons keep
                // their pending state until setData runs again.
                binding.tvStatus.text = getString(R.string.menunggu_konfirmasi)
            }
        }
    }

    /**
     * setData compares actions with this field by reference (===), so the footer rule depends on
     * this exact lambda instance being assigned.
     */
    private var onUpdate: ((String) -> Unit) = {
        update(it)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDetailTransaksiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            context = this,
            toolbar =  binding.lyToolbar.toolbar,
            title = "Detail Transaksi"
        )
        blackStatusBar(this)
        mainButton()
        // The same empty-entity fallback is used in both calls, so a missing extra renders blank
        // fields rather than crashing.
        setData(transaction ?: TransactionEntity())
        displayProduk(transaction ?: TransactionEntity())
        logs(transaction.toJson())
    }

    private fun mainButton() = binding.run {
        // Starts hidden; setData later overrides this through menuFooter.
        btnDelete.toGone()
        btnDelete.setOnClickListener {
            SweetAlertDialog(this@DetailTransactionActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Apakah anda yakin?")
                .setContentText("Transaksi akan di batalkan dan tidak bisa di kembalikan!")
                .setConfirmText("Yes, Batalkan")
                .setConfirmClickListener {
                    it.dismissWithAnimation()
                    // Runs the same path as the status buttons, so a successful cancel re-renders
                    // the screen with the "cancel" branch.
                    update("cancel")
                }
                .setCancelText("Tutup")
                .setCancelClickListener {
                    it.dismissWithAnimation()
                }.show()
        }

        binding.btnInvoice.setOnClickListener {
            // The invoice screen receives the transaction serialized to JSON, not the entity
            // itself.
            intentActivity(InvoiceActivity::class.java, transaction.toJson())
        }

        binding.btnLacak.setOnClickListener {
            tracking()
        }
    }

    private fun tracking() {
        // If shipping data is missing, an error is shown and nothing is sent. The
        // courier is lowercased before the request.
        val receipt = transaction?.shipping?.receipt
        val courier = transaction?.shipping?.courier?.lowercase()
        if (receipt.isNullOrBlank() || courier.isNullOrBlank()) {
            showErrorDialog("Terjadi kesalahan!")
            return
        }
        progress.show()

        val request = RajaOngkirRequest(
            waybill = receipt,
            courier = courier
        )
        // Each tap observes a fresh request. The progress dialog is shown before any state
        // arrives, and SUCCESS and ERROR each dismiss it.
        viewModel.tracking(request).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    intentActivity(TrackingActivity::class.java, it.body)
                }

                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message ?: "Terjadi kesalahan!")
                }

                State.LOADING -> {
                    progress.show()
                }

                else -> {}
            }
        }
    }

    private fun setData(transaction: TransactionEntity) {
        binding.run {
            // "HH" is the 0–23 hour, so midnight shows as 00:00.
            tvTgl.text = transaction.createdAt.convertFromUTC("dd MMM yyyy, HH:mm")

            // def puts "-" in place of a missing phone. A missing name or address is still
            // interpolated by the string template as the text "null".
            tvPenerima.text = "${transaction.shipping?.receiverName} ${def(transaction.shipping?.receiverPhone,"-")} ${transaction.shipping?.fullAddress}"

            // The unique-code row appears only for a positive amount, for example 123 shows and 0
            // hides.
            lyUnixCode.visible(transaction.unixCode > 0)
            tvUnixCode.text = transaction.unixCode.toRupiah()

            tvTotalBelanja.text = transaction.totalPrice.toRupiah()
            tvOngkir.text = transaction.shippingCost.toRupiah()
            tvTotal.text = transaction.totalPayment.toRupiah()

            tvKurir.text = "${transaction.shipping?.courier} - ${transaction.shipping?.service}"

            tvInvoice.text = transaction.kodeTrx
            // While pending there is no invoice yet, so the button is hidden. Any other status,
            // including an unknown one, shows it.
            btnInvoice.visible(transaction.status != "pending")

            lyPaymentFee.visible(transaction.paymentFee > 0)
            tvPaymentFee.text = transaction.paymentFee.toRupiah()

            lyDiscount.visible(transaction.totalDiscount > 0)

            tvDiscount.text = "-" + transaction.totalDiscount.toRupiah()

            val serviceFee = transaction.totalService
            lyServiceFee.visible(serviceFee > 0)
            tvServiceFee.text = serviceFee.toRupiah()

            btnDelete.text = "Batalkan Transaksi"

            var action: ((String) -> Unit)? = null

            // Used for any status whose branch sets no colour, such as processing, sending,
            // received and success.
            var colors = getColor(R.color.selesai)

            // status passed to the button action
            var changeStatus = "pending"
            var status = "Menunggu Pembayaran"
            var txtButton = "Cara Pembayaran"

            // A status matching no branch keeps the defaults: "Menunggu Pembayaran", the "Cara
            // Pembayaran" text and no action.
            when (transaction.status) {
                "pending" -> {
                    status = "Menunggu Pembayaran"
                    txtButton = "Cara Pembayaran"
                    action = howToPay
                    colors = getColor(R.color.menungu)

                }

                "paid" -> {
                    status = "Menunggu Konfirmasi"
                    txtButton = "Cara Pembayaran"
                    // The button is visible here, but action stays null, so tapping it does
                    // nothing.
                    btnSimpan.toVisible()
                    colors = getColor(R.color.menungu)
                }

                "processing" -> {
                    status = "Diproses"
                    btnSimpan.toGone()
                }

                "sending" -> {
                    status = "Dikirim"
                    txtButton = "Terima pesanan"
                    action = onUpdate
                    changeStatus = "received"
                    btnDelete.toGone()
                    btnLacak.toVisible()

                    onDataShipping(transaction)

                    // Exact, case-sensitive match; these in-store delivery options have no waybill
                    // to track.
                    if (transaction.shipping?.courier == "Kurir Toko" || transaction.shipping?.courier == "Ambil ditoko"){
                        btnLacak.toGone()
                    }

                }

                "received" -> {
                    status = "Diterima"
                    txtButton = "Selesaikan pesanan"
                    action = onUpdate
                    changeStatus = "success"
                    btnDelete.toGone()

                    onDataShipping(transaction)
                }

                "success" -> {
                    status = "Selesai"
                    divFooter.toGone()

                    onDataShipping(transaction)
                }

                "cancel" -> {
                    status = "Dibatalkan"
                    divFooter.toGone()
                    colors = getColor(R.color.batal)
                }
            }


            binding.tvStatus.text = status
            binding.tvStatus.setTextColor(colors)
            binding.btnSimpan.text = txtButton
            binding.btnSimpan.setOnClickListener {

                // Action is set only for "pending" (howToPay, which ignores the status),
                // "sending" (onUpdate with "received") and "received" (onUpdate with "success").
                // For every other status the button does nothing.
                action?.let {
                    it(changeStatus)
                }
            }

            // Default for any paymentType not listed below. A null method name prints as "null".
            var method = "Transfer Bank ${transaction.bankStore?.paymentMethod?.name}"

            // Example: paymentType "cod" ignores bankStore entirely and shows "COD (Bayar di
            // Tempat)".
            when (transaction.paymentType){
                "cstore" -> method = transaction.bankStore?.paymentMethod?.name.string()
                "va" -> method = "${transaction.bankStore?.paymentMethod?.name}"
                "cod" -> method = "COD (Bayar di Tempat)"
                "saldo" -> method = "Pengurangan Saldo"
            }
            tvMetodePembayaran.text = method

            // role admin: admin callers put the Boolean "isAdmin"
            if (intent.getBooleanExtra("isAdmin", false)) {
                btnSimpan.toGone()
                btnDelete.toVisible()
                // The footer only hides here; the final visibility rule below can show it again
                // for pending orders.
                if (transaction.status == "success" || transaction.status == "cancel") divFooter.toGone()
            }


            var menuFooter = false
            // Prefs is read on every setData call, so role changes take effect the next time the
            // screen is rendered.
            if (transaction.status == "processing" && (Prefs.isOwner || Prefs.isSuperAdmin)) {
                menuFooter = true
            }

            if (transaction.status == "pending") {
                menuFooter = true
            }



            // Runs after every per-status branch and the admin block, so it overrides their footer
            // and delete-button visibility: both show only while pending, or while processing for
            // an owner or super admin; the footer also while it holds the customer's receive /
            // complete button (sending, received).
            divFooter.visible(menuFooter || (action === onUpdate && btnSimpan.visibility == View.VISIBLE))
            btnDelete.visible(menuFooter)

        }

    }

    /**
     * Declared on the binding so the status branches inside binding.run can call it directly.
     */
    private fun ActivityDetailTransaksiBinding.onDataShipping(transaction: TransactionEntity) {
        divResi.toVisible()
        tvResi.text = transaction.shipping?.receipt
    }


    /** Sends the order's new status [s], as the order history does, and shows the order with it. */
    fun update(s: String) {
        // The request carries a null id when the activity was opened without a transaction.
        viewModelTransaction.update(TransactionRequest(transaction?.id, status = s)).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // Mutates the lazily loaded entity in place, so later setData calls and the
                    // invoice JSON see the new status.
                    transaction?.status = it.body?.status
                    // Re-running setData also re-binds btnSimpan's click listener with the action
                    // and changeStatus of the new status.
                    setData(transaction ?: TransactionEntity())
                    showSuccessDialog("Berhasil", "Transaksi berhasil diubah")
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message ?: "Terjadi kesalahan!")
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun displayProduk(transaction: TransactionEntity) = binding.apply {
        rvProduk.layoutManager = verticalLayoutManager()
        // The entity is converted once here; later status updates do not rebuild the product list.
        rvProduk.adapter = ProductTransaksiAdapter().apply { addItem(transaction.toDetailTransaksi()) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The superclass result is still returned, so normal up-navigation handling runs after
        // backPressed.
        backPressed()
        return super.onSupportNavigateUp()
    }
}
