/*
 * Shows and edits the Ipaymu payment settings: the virtual account and convenience store switches,
 * the bank and store checkboxes, and the two fees. onCreate formats the fee fields, wires the
 * toolbar check button to update() and btnAtur to IPaymuConnectionActivity, and then observes
 * viewModel.ipaymu. After each successful load or save, setData fills the form and the body is
 * cached in Prefs.ipaymu. onResume fills the form again from that cache, so coming back from the
 * connection screen shows the cached state. id holds the record id from the last setData and is
 * sent back with every update.
 */
package com.elnelia.myla.ui.activity.iPaymu

import android.os.Bundle
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Ipaymu
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.IpaymuRequest
import com.elnelia.myla.databinding.ActivityIpaymuBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class IPaymuActivity : BaseActivity() {

    private var _binding: ActivityIpaymuBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: IPaymuViewModel by viewModel()

    /**
     * Stays 0 while no record has an id, because setData maps a null id to 0.
     */
    private var id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityIpaymuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Pengaturan Ipaymu")

        setupLayout()
        mainButton()
        observer()
        load()
    }

    override fun onResume() {
        // Runs before load() returns, so the first launch shows the cache, or Ipaymu() defaults
        // when it is null, until the server result arrives.
        setData(Prefs.ipaymu ?: Ipaymu())
        super.onResume()
    }

    private fun setupLayout() {
        // The fee fields are read back through getValue in update(), so this formatting and that
        // parsing must stay in step.
        binding.edtFeeStore.addRupiahListener()
        binding.edtFeeVa.addRupiahListener()
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbarImage.apply {
            toVisible()
            setImageResource(R.drawable.ic_check_white_24dp)
            setOnClickListener { update() }
        }

        binding.btnAtur.setOnClickListener {
            intentActivity(IPaymuConnectionActivity::class.java)
        }
    }

    private fun update() {
        val request = IpaymuRequest(
            id = id,
            isActive = Prefs.ipaymu?.isActive ?: false,
            virtualAccount = binding.switchVa.isChecked,
            convenienceStore = binding.switchStore.isChecked,
            virtualAccountPrice = binding.edtFeeVa.getValue(),
            convenienceStorePrice = binding.edtFeeStore.getValue(),
            bca = binding.cbBca.isChecked,
            bni = binding.cbBni.isChecked,
            cimb = binding.cbCimb.isChecked,
            mandiri = binding.cbMandiri.isChecked,
            bri = binding.cbBri.isChecked,
            alfamart = binding.cbAlfamart.isChecked,
            indomaret = binding.cbIndomart.isChecked,
        )

        viewModel.updateIpaymu(request).observe(this) {
            when (it.state) {
                State.LOADING -> progress.show()
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess("Setting berhasil di simpan")
                    // A success with a null body resets the form to defaults and stores null, so
                    // later requests send isActive false.
                    setData(it.body ?: Ipaymu())
                    Prefs.ipaymu = it.body
                }
                State.ERROR -> progress.dismiss()
                else -> {}
            }
        }
    }

    private fun setData(data: Ipaymu) {
        id = data.id ?: 0

        binding.switchVa.isChecked = data.virtualAccount
        binding.switchStore.isChecked = data.convenienceStore
        binding.cbBca.isChecked = data.bca
        binding.cbBni.isChecked = data.bni
        binding.cbCimb.isChecked = data.cimb
        binding.cbMandiri.isChecked = data.mandiri
        binding.cbBri.isChecked = data.bri
        binding.cbAlfamart.isChecked = data.alfamart
        binding.cbIndomart.isChecked = data.indomaret
        // The fields get the plain number text, and the rupiah listener added in setupLayout acts
        // on this text.
        binding.edtFeeStore.setText(data.convenienceStorePrice.toString())
        binding.edtFeeVa.setText(data.virtualAccountPrice.toString())
        binding.tvStatus.text = if (data.isActive) "Connect" else "Disconnect"
        // The settings layout is hidden while the account is not connected.
        binding.lyMain.visible(data.isActive)
    }

    private fun load() {
        viewModel.ipaymu.observe(this) {
            when (it.state) {
                State.LOADING -> progress.show()
                State.SUCCESS -> {
                    progress.dismiss()
                    setData(it.body ?: Ipaymu())
                    // Cached for onResume, the connection screen and the isActive that update() sends.
                    Prefs.ipaymu = it.body
                }
                State.ERROR -> progress.dismiss()
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Calls BaseActivity's backPressed before the default up handling.
        backPressed()
        return super.onSupportNavigateUp()
    }

    private fun observer() {}

}
