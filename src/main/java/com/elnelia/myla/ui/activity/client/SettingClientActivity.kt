/*
 * Shows the client's phone, email, address and map URL, read from Prefs.clientInfo, in edit
 * fields, and sends the edited values through TokoViewModel.update when the toolbar button is
 * pressed. onCreate inflates the binding and sets the toolbar first, then fills the fields, then
 * wires the button, since both later steps read binding. update observes the returned LiveData and
 * drives the shared progress dialog, toast and error handler by state.
 */
package com.elnelia.myla.ui.activity.client

import android.os.Bundle
import com.solrolix.myhelper.extension.fixPhoneNumber
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSuccess
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ClientRequest
import com.elnelia.myla.core.source.remote.response.ClientInfo
import com.elnelia.myla.databinding.ActivitySettingClientBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingClientActivity : BaseActivity() {

    private var _binding: ActivitySettingClientBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: TokoViewModel by viewModel()

    /**
     * Holds the stored client; if Prefs has none, the fields stay empty and the request carries a
     * null id.
     */
    private var client: ClientInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingClientBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.lyToolbar.toolbar
        setToolbar(this, toolbar, "Setting Toko")

        // set initial view
        initData()

        // set click button
        mainButton()
    }

    private fun mainButton() {
        // The toolbar button is shown here and acts as the save action.
        binding.lyToolbar.btnToolbar.toVisible()
        binding.lyToolbar.btnToolbar.setOnClickListener {
            update()
        }
    }

    private fun initData() {
        client = Prefs.clientInfo
        client?.let {
            binding.apply {
                edtPhone.setText(it.phone)
                edtEmail.setText(it.email)
                edtAlamat.setText(it.address)
                edtUrlMap.setText(it.mapUrl)
            }
        }
    }

    private fun update() {
        val id = client?.id
        // Phone is passed through fixPhoneNumber before it goes into the request; the other fields
        // are sent as typed.
        val phone = binding.edtPhone.string.fixPhoneNumber()
        val email = binding.edtEmail.string
        val address = binding.edtAlamat.string
        val mapUrl = binding.edtUrlMap.string

        val request = ClientRequest(
            email = email,
            phone = phone,
            id = id,
            address = address,
            mapUrl = mapUrl
        )

        // Each press starts a new repository call with its own observer tied to this activity's
        // lifecycle.
        viewModel.update(request).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess(this, "Data berhasil di ubah")
                }
                State.ERROR -> {
                    // Errors go to BaseActivity's handleError with the whole resource.
                    handleError(it)
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }
}
