/*
 * Lets the user edit the store's shipping cost and a courier-active switch, backed by a store
 * setting read from and saved through TokoViewModel. onCreate inflates the binding, attaches a
 * rupiah listener to the fee field, wires the save button and starts loading the setting from the
 * server. onResume then fills the form from the setting cached in Prefs, so cached values show
 * until the load result arrives. Both load and update observe a LOADING, SUCCESS or ERROR result,
 * show or dismiss the shared progress dialog, and on success write the returned setting into the
 * form and into Prefs.
 */
package com.elnelia.myla.ui.activity.setting

import android.os.Bundle
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.setToolbar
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

class SettingShippingCostActivity : BaseActivity() {

    private var _binding: ActivitySettingPengirimanBinding? = null
    private var id = 0
    private val viewModel: TokoViewModel by viewModel()
    /**
     * Throws if read while _binding is null, so it is only usable from onCreate onwards.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingPengirimanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.lyToolbar.toolbar, "Pengaturan Pengirirman")
        setupLayout()
        mainButton()
        observer()
        load()

    }

    override fun onResume() {
        // Runs on every resume, after onCreate's load has started; with nothing cached, the form
        // shows StoreSetting defaults.
        setData(Prefs.storeSetting ?: StoreSetting())
        super.onResume()
    }

    private fun setupLayout() {
        binding.edtFeeStore.addRupiahListener()
    }

    private fun mainButton() {
        binding.btnSimpan.setOnClickListener {
            update()
        }
    }

    private fun update() {
        val isCOD = binding.switchCod.isChecked
        val fee = binding.edtFeeStore.getValue()
        // Only shippingCost and isCourierActive are set; any other request field keeps its
        // declared default.
        val request = SettingTokoRequest(
            shippingCost = fee,
            isCourierActive = isCOD
        )

        // Each click calls updateSettingClient again and observes that call's own result.
        val data = viewModel.updateSettingClient(request)
        data.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess(this, "Setting berhasil di simpan")
                    // Refills the form from the setting the server returns; a null body falls back
                    // to defaults. Prefs is updated so onResume shows the saved setting.
                    val item = it.body ?: StoreSetting()
                    setData(item)
                    Prefs.storeSetting = item
                }
                State.ERROR -> {
                    // Errors go through BaseActivity's handleError, unlike load, which only
                    // dismisses the progress dialog.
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
        binding.switchCod.isChecked = data.isCourierActive
        // The fee is written back as the plain toString of shippingCost.
        binding.edtFeeStore.setText(data.shippingCost.toString())
    }

    private fun load() {
        val data = viewModel.getSettingClient()
        data.observe(this) { response ->
            when (response.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // A null body becomes defaults, and those defaults also overwrite the cached
                    // Prefs setting.
                    val item = response.body ?: StoreSetting()
                    setData(item)
                    Prefs.storeSetting = item
                }
                State.ERROR -> {
                    // On failure the form keeps whatever onResume filled in from Prefs.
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
        // Runs backPressed before the default up navigation.
        backPressed()
        return super.onSupportNavigateUp()
    }

}
