/*
 * Lets the user enter an Ipaymu VA and API key, test the connection through WhatsappViewModel, and
 * mark the stored Ipaymu settings active once the test succeeds. onCreate inflates the binding
 * first, because setupLayout and mainButton read it through a non-null getter. It then pre-fills
 * masked placeholders if the stored settings are already active, and wires the buttons. The test
 * button's result stream drives the progress dialog, the success dialog and the error toast.
 */
package com.elnelia.myla.ui.activity.whatsappNotifikasi

import android.os.Bundle
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showSuccessDialog
import com.solrolix.myhelper.extension.toastError
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.IpaymuConnectionRequest
import com.elnelia.myla.databinding.ActivityIpaymuConnectionBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhatsappConnectionActivity : BaseActivity() {

    /**
     * Backing field for the view binding; the binding getter throws if it is read before onCreate
     * assigns this.
     */
    private var _binding: ActivityIpaymuConnectionBinding? = null
    private val viewModel: WhatsappViewModel by viewModel()
    private var id = 0

    /**
     * Placeholders that testConnection compares against; if both fields still match them, the user
     * left the pre-filled values unchanged.
     */
    private val dummyVa = "xxxxxxxxxxxxxx"
    private val dummyKey = "xxxxxxxxxxxxxx"

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityIpaymuConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Atur Koneksi")

        setupLayout()
        mainButton()
        observer()
    }

    private fun setupLayout() {
        val whatsapp = Prefs.ipaymu
        // A null Prefs.ipaymu or a null flag counts as inactive, so the fields stay empty.
        if (whatsapp?.isActive == true) {
            binding.edtApiKey.setText(dummyKey)
            binding.edtVa.setText(dummyKey)
        }


    }

    private fun mainButton() {
        binding.btnTestKoneksi.setOnClickListener {
            testConnection()
        }

        // Returning true consumes the long press, so it does not also count as a normal click.
        binding.btnDummy.setOnLongClickListener {
            binding.edtVa.setText("YOUR_IPAYMU_SANDBOX_VA")
            binding.edtApiKey.setText("YOUR_IPAYMU_SANDBOX_API_KEY")
            true
        }

        binding.btnDummy2.setOnLongClickListener {
            binding.edtVa.setText("YOUR_IPAYMU_VA")
            binding.edtApiKey.setText("YOUR_IPAYMU_API_KEY")
            true
        }
    }

    private fun testConnection() {
        val va = binding.edtVa.getString()
        val apiKey = binding.edtApiKey.getString()
        // If either field is empty, the method returns without sending a request or showing any
        // message.
        if (binding.edtVa.isEmpty()) return
        if (binding.edtApiKey.isEmpty()) return

        var req = IpaymuConnectionRequest(vaKey = va, apiKey = apiKey)

        // Masked placeholder values still shown: send a request without credentials
        if (va == dummyVa && apiKey == dummyKey) {
            req = IpaymuConnectionRequest()
        }

        // Each emitted state is handled in turn: LOADING shows progress, and SUCCESS or ERROR
        // dismisses it.
        viewModel.connectIpaymu(req).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()

                    // The flag is changed on the read copy and then assigned back through the
                    // setter. If Prefs.ipaymu is null, nothing is stored, but the dialog still
                    // appears.
                    val ipaymu = Prefs.ipaymu
                    ipaymu?.isActive = true
                    Prefs.ipaymu = ipaymu

                    showSuccessDialog("Koneksi Ipaymu berhasil. Pengunaan Ipaymu telah diaktifkan") {
                        backPressed()
                    }
                }
                State.LOADING -> progress.show()
                State.ERROR -> {
                    progress.dismiss()
                    // Falls back to a generic message when the error has none.
                    toastError(it.message ?: "Terjadi kesalahan!")
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }

    private fun observer() {


    }

}
