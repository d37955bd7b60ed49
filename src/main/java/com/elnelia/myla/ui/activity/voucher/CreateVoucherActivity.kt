/*
 * Lets the user add a new voucher or edit an existing one passed in the intent extras under
 * "extra". Whether a Voucher arrived decides the toolbar title, whether the form is pre-filled,
 * and whether the toolbar button calls update or create. Both paths build a VoucherRequest from
 * the form via createRequest and observe the result from VoucherViewModel. While loading they show
 * the progress dialog, and on success they close the screen.
 */
package com.elnelia.myla.ui.activity.voucher

import android.os.Bundle
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.setCenterPrefix
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.visible
import com.solrolix.myhelper.extension.getString
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.VoucherRequest
import com.elnelia.myla.databinding.ActivityVoucherCreateBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateVoucherActivity : BaseActivity() {

    private var _binding: ActivityVoucherCreateBinding? = null
    private val binding get() = _binding!!

    private val viewModel: VoucherViewModel by viewModel()
    /**
     * Null when the extra is missing or is not a Voucher, and that null is what selects create
     * mode throughout the activity.
     */
    private val voucher by lazy {
        val extra = intent?.extras?.get("extra")
        extra as? Voucher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityVoucherCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarTitle =
            if (voucher != null) getString(R.string.ubah_voucher) else getString(R.string.tambah_voucher)
        setToolbar(binding.lyToolbar.toolbar, toolbarTitle)

        // mainButton runs before initUi, so the switch listener is already attached when initUi
        // sets switchMax.isChecked, and a voucher with max purchase active shows lyMaxDaily
        // through that listener.
        mainButton()
        initUi()
    }

    private fun initUi() = binding.apply {
        voucher?.let { data ->
            edtName.setText(data.name)
            edtDiscount.setText(data.discount.toString())
            edtMaxDiscount.setText(data.maxDiscount.toString())
            edtStockVoucher.setText(data.stock.toString())
            edtMaxDaily.setText(data.maxPurchase.toString())
            // The listener fires only if the checked state actually changes, so a voucher whose
            // max purchase is off leaves lyMaxDaily at its layout visibility.
            switchMax.isChecked = data.isMaxPurchaseActive == true
        }
    }

    private fun mainButton() = binding.apply {
        edtMaxDiscount.addRupiahListener()
        tlMaxDiscount.setCenterPrefix()

        lyToolbar.btnToolbar.toVisible()
        lyToolbar.btnToolbar.setOnClickListener {
            if (voucher != null) {
                update()
            } else {
                create()
            }
        }

        switchMax.setOnCheckedChangeListener { _, b ->
            lyMaxDaily.visible(b)
        }

    }

    private fun createRequest(): VoucherRequest = binding.run {
        val name = edtName.getString()
        val discount = edtDiscount.getValue()
        val maxDisc = edtMaxDiscount.getValue()
        val voucherStock = edtStockVoucher.getValue()

        val state = binding.switchMax.isChecked

        // With the switch off, the daily limit is sent as 0 whatever the field holds; for example,
        // switch off with 5 typed gives maxPurchase = 0.
        val dailyStock = if (binding.switchMax.isChecked) {
            edtMaxDaily.getValue()
        } else 0

        VoucherRequest(
            name = name,
            discount = discount,
            isMaxPurchaseActive = state,
            stock = voucherStock,
            maxDiscount = maxDisc,
            maxPurchase = dailyStock
        )
    }

    private fun create() {
        val param = createRequest()
        viewModel.create(param).observe(this) { resource ->
            when (resource.state) {
                State.SUCCESS -> {
                    // Navigates back before the toast, and the toast takes the voucher name from
                    // the request built at click time rather than from the form.
                    progress.dismiss()
                    onBackPressedDispatcher.onBackPressed()
                    toastSuccess("Voucher ${param.name} berhasil ditambahkan")
                }
                State.ERROR -> {
                    progress.dismiss()
                    // Falls back to a generic message when the resource carries none.
                    toastError(resource.message ?: "Terjadi kesalahan!")
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun update() {
        // The id comes from the passed voucher, and update is only reached when voucher is
        // non-null, so the request names the existing record.
        val param = createRequest().apply { id = voucher?.id }
        viewModel.update(param).observe(this) { resource ->
            when (resource.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    onBackPressedDispatcher.onBackPressed()
                    toastSuccess("Voucher ${param.name} berhasil diubah")
                }
                State.ERROR -> {
                    progress.dismiss()
                    toastError(resource.message ?: "Terjadi kesalahan!")
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

}
