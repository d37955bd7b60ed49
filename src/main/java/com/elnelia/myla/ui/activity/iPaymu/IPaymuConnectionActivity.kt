/*
 * Lets the user enter iPaymu VA and API key credentials, test them through IPaymuViewModel, and on
 * success mark the locally stored iPaymu settings active. onCreate inflates the binding, then
 * prefills masked values, wires the buttons and calls observer, in that order. A test tap reads
 * both fields, builds a request and reacts to the LiveData states returned for it.
 */
package com.elnelia.myla.ui.activity.iPaymu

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

class IPaymuConnectionActivity : BaseActivity() {

    private var _binding: ActivityIpaymuConnectionBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!
    private val viewModel: IPaymuViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityIpaymuConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Atur Koneksi")

        setupLayout()
        mainButton()
        observer()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Toolbar up navigation runs the same backPressed path used after a successful test.
        backPressed()
        return super.onSupportNavigateUp()
    }

    private fun setupLayout() {
        // An active connection is shown with masked placeholder credentials
        if (Prefs.ipaymu?.isActive == true) {
            // testConnection later checks for these masked values to decide which request to send.
            binding.edtApiKey.setText(dummyKey)
            binding.edtVa.setText(dummyKey)
        }
    }

    private fun mainButton() {
        binding.btnTestKoneksi.setOnClickListener { testConnection() }

        // Long-press shortcuts fill both fields with sandbox or live placeholder credentials
        // before a test.
        binding.btnDummy.setOnLongClickListener {
            binding.edtVa.setText("YOUR_IPAYMU_SANDBOX_VA")
            binding.edtApiKey.setText("YOUR_IPAYMU_SANDBOX_API_KEY")
            return@setOnLongClickListener true
        }

        binding.btnDummy2.setOnLongClickListener {
            binding.edtVa.setText("YOUR_IPAYMU_VA")
            binding.edtApiKey.setText("YOUR_IPAYMU_API_KEY")
            return@setOnLongClickListener true
        }
    }

    private fun testConnection() {
        val va = binding.edtVa.getString()
        val apiKey = binding.edtApiKey.getString()
        // If either field is empty, the test stops before any request is built or observed.
        if (binding.edtVa.isEmpty()) return
        if (binding.edtApiKey.isEmpty()) return

        val mData = IpaymuConnectionRequest(vaKey = va, apiKey = apiKey)
        // Masked values mean the stored credentials are reused, so nothing is sent
        val data = if (va == dummyVa && apiKey == dummyKey) {
            IpaymuConnectionRequest()
        } else {
            mData
        }

        // Each tap starts a new repository call and a new observer tied to this activity's
        // lifecycle; LOADING shows the progress dialog, ERROR and SUCCESS dismiss it, and other
        // states are ignored.
        viewModel.connectIpaymu(data).observe(this) { res ->
            when (res.state) {
                State.LOADING -> progress.show()
                State.ERROR -> {
                    progress.dismiss()
                    toastError(res.message ?: "Terjadi kesalahan!")
                }
                State.SUCCESS -> {
                    progress.dismiss()
                    // Marks the stored ipaymu object active and saves it back; if nothing is
                    // stored, null is saved.
                    val ipaymu = Prefs.ipaymu
                    ipaymu?.isActive = true
                    Prefs.ipaymu = ipaymu
                    // Closing the dialog leaves the screen through backPressed.
                    showSuccessDialog("Koneksi Ipaymu berhasil. Pengunaan Ipaymu telah diaktifkan") {
                        backPressed()
                    }
                }
                else -> {}
            }
        }

    }

    private var id : Int = 0
    private val dummyVa = "xxxxxxxxxxxxxx"
    private val dummyKey = "xxxxxxxxxxxxxx"

    private fun observer() {
    }
}
