/*
 * Submits the checkout passed in the launching intent to the transaction view model as soon as the
 * activity is created, and reacts to each observed result state. On success it removes every
 * purchased cart line through the cart view model. For cash-on-delivery or balance payments it
 * then shows a dialog and returns to the main screen; for any other payment it opens the success
 * screen with the response body. On error it shows a dialog and goes back.
 */
package com.elnelia.myla.ui.activity.pembayaran

import android.os.Bundle
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.createIntent
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.showSuccessDialog
import com.elnelia.myla.core.source.model.Checkout
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityPembayaranBinding
import com.elnelia.myla.ui.activity.SuccessActivity
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.main.keranjang.KeranjangViewModel
import com.elnelia.myla.ui.activity.transaction.TransactionViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getSaldo
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProcessPaymentActivity : BaseActivity() {
    private var _binding: ActivityPembayaranBinding? = null
    private val viewModel by viewModel<TransactionViewModel>()
    private val viewModelKeranjang by viewModel<KeranjangViewModel>()
    /**
     * Read once, on first use; if the extra is missing or is not a Checkout, this is null and
     * process() submits an empty Checkout() instead.
     */
    private val checkout by lazy { intent.extras?.get("extra")  as? Checkout}
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPembayaranBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.lyToolbar.toolbar, "Pembayaran")
        blackStatusBar(this)
        mainButton()
        process()
    }

    private fun mainButton() {
        binding.apply {
        }
    }

    private fun process() {
        // Observing with the activity as lifecycle owner delivers state changes only while the
        // activity is active.
        viewModel.create(checkout?: Checkout()).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // A null paymentBank, like any other unmatched value, takes the else branch.
                    when(checkout?.paymentBank){
                        // Balance and cash-on-delivery payments finish here; others go to the success screen
                        "COD","Saldo" -> {
                            // The list built by map is discarded; the call only serves to remove
                            // each cart line.
                            checkout?.carts?.map {carts->
                                viewModelKeranjang.dropKeranjang(
                                    carts.productId, carts.variantCombinationId
                                )
                            }
                            // A balance payment lowers the stored balance locally by the amount
                            // the checkout sent, so the new value is in Prefs straight away.
                            if (checkout?.paymentBank == "Saldo") Prefs.saldo = getSaldo() - checkout?.paymentAmount.def().toInt()
                            showSuccessDialog(this, "Pembelian berhasil") {
                                pushActivity(MainActivity::class.java, "status")
                                finish()
                            }
                        } else ->{
                            checkout?.carts?.forEach { cart -> viewModelKeranjang.dropKeranjang(cart.productId, cart.variantCombinationId) }
                            // Unlike the branch above, this activity is not finished after
                            // starting the success screen.
                            val intent = createIntent(SuccessActivity::class.java, it.body)
                            startActivity(intent)
                        }
                    }
                }
                State.ERROR -> {
                    progress.dismiss()
                    var message = it.message
                    // Only the exact message "unauthorized" is replaced; a null message falls back
                    // to the generic text below.
                    if (message == "unauthorized") message =
                        "Metode pembayaran ini sedang tidak aktif, silahkan coba metode pembayaran lain."
                    showErrorDialog(message ?: "Terjadi kesalahan!") {
                        backPressed()
                    }
                }
                State.LOADING -> {
                    // Loading is only logged; the progress indicator is dismissed in the success
                    // and error branches.
                    logs("loadingTrans->")
                }
                else -> {}
            }
        }
    }
}
