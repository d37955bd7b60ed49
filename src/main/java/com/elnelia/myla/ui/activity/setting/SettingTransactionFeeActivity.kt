/*
 * Edits only the store's service fee, reusing the shipping-settings layout with its switch row
 * hidden. The flow matches the shipping screen: onCreate starts a server load, and onResume fills
 * the fee field from the setting cached in Prefs. A successful load writes its body, or defaults
 * when the body is null, to both the field and Prefs. A successful update always refills the
 * field, using defaults for a null body, but writes to Prefs only when a body is present.
 */
package com.elnelia.myla.ui.activity.setting

import android.os.Bundle
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toastSuccess
import com.elnelia.myla.core.source.model.StoreSetting
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.SettingTokoRequest
import com.elnelia.myla.databinding.ActivitySettingPengirimanBinding
import com.elnelia.myla.ui.activity.client.TokoViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingTransactionFeeActivity : BaseActivity() {

    /**
     * Same binding class as the shipping screen, so this screen has the courier switch as well.
     */
    private var _binding: ActivitySettingPengirimanBinding? = null
    private val viewModel: TokoViewModel by viewModel()
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingPengirimanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.lyToolbar.toolbar, "Pengaturan Biaya Transaksi")
        setupLayout()
        mainButton()
        observer()
        load()

    }

    override fun onResume() {
        setData(Prefs.storeSetting ?: StoreSetting())
        super.onResume()
    }

    private fun setupLayout() {
        // The switch row is hidden because this screen only edits the fee.
        binding.lySwitch.toGone()
        binding.edtFeeStore.addRupiahListener()
    }

    private fun mainButton() {
        binding.btnSimpan.setOnClickListener {
            update()
        }
    }

    private fun update() {

        val fee = binding.edtFeeStore.getValue()

        // Only serviceFee is sent; other request fields keep their declared defaults.
        val request = SettingTokoRequest(
            serviceFee = fee,
        )

        val data = viewModel.updateSettingClient(request)
        data.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess(this, "Setting berhasil di simpan")
                    // With a null body the field resets to the default serviceFee, while Prefs
                    // keeps its previous value.
                    setData(it.body ?: StoreSetting())
                    it.body?.let { body -> Prefs.storeSetting = body }
                }
                State.ERROR -> {
                    handleError(it)
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> Unit
            }
        }
    }

    private fun setData(data: StoreSetting) {
        // Reads only serviceFee; the hidden switch is never set here.
        binding.edtFeeStore.setText(data.serviceFee.toString())
    }

    private fun load() {
        val data = viewModel.getSettingClient()
        data.observe(this) { response ->
            when (response.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // Unlike update, a null body here still replaces the cached Prefs setting with
                    // defaults.
                    val item = response.body ?: StoreSetting()
                    setData(item)
                    Prefs.storeSetting = item
                }
                State.ERROR -> {
                    // A failed load leaves the value filled in from Prefs by onResume.
                    progress.dismiss()
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> Unit
            }
        }
    }

    private fun observer() {
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }

}
