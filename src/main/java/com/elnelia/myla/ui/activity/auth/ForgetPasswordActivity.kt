/*
 * Runs the forgot-password screen, where the user enters an email or a value containing "8" and
 * asks for a reset code. The send button is enabled only while the field has text, and each click
 * validates the input before asking AuthViewModel for an OTP. The request's state updates drive
 * the inherited progress indicator, an error toast, or a success dialog that opens the OTP input
 * screen with the entered value.
 */
package com.elnelia.myla.ui.activity.auth

import android.content.Intent
import android.os.Bundle
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.onChangeListener
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showInfoDialog
import com.solrolix.myhelper.extension.toastError
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ResetPasswordRequest
import com.elnelia.myla.databinding.ActivityForgetPasswordBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordActivity : BaseActivity() {
    private var _binding: ActivityForgetPasswordBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so views are touched only after inflation.
     */
    private val binding get() = _binding!!
    private val viewModel: AuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listeners need the inflated views, so these calls must come after setContentView.
        init()
        mainButton()
        observer()
        load()
    }

    private fun init() {
        binding.lyToolbar.toolbar.apply {
            setToolbar(this, "Lupa Sandi")
        }
    }


    private fun mainButton() {
        // Toggles the button on each text change, so clearing the field disables sending.
        binding.edtEmail.onChangeListener {
            binding.btnCreate.isEnabled = it.isNotEmpty()
        }
        binding.btnCreate.setOnClickListener {
            process()
        }
    }

    private fun process() {
        if (validate()) {
            reqResetPassword()
        }
    }

    private fun reqResetPassword() {
        val email = binding.edtEmail.getString()

        val mStatus = email.let {
            if (it.contains("@") && it.contains("8")) {
                "2"
            } else if (it.contains("@")) {
                "2"
            } else if (it.contains("8")) {
                "3"
            } else {
                "1"
            }
        }

        val req = ResetPasswordRequest(email = email)
        // Each click starts a new request, and its observer is tied to this activity's lifecycle.
        viewModel.sendEmailOtp(req).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    // The progress indicator is dismissed before the dialog so the two do not
                    // overlap.
                    progress.dismiss()
                    showInfoDialog(
                        "Berhasil",
                        "Kode berhasil dikirim ke email $email"
                    ) {
                        Intent(this, InputOtpForgetPasswordActivity::class.java).apply {
                            // The next screen gets the entered value under the "value" key; the
                            // apply block then starts this same Intent.
                            putExtra("value", email)
                            startActivity(this)
                        }
                    }
                }

                State.ERROR -> {
                    // The state's message goes through defaultError before it is shown.
                    toastError(it.message.defaultError())
                    progress.dismiss()
                }

                State.LOADING -> {
                    progress.show()
                }

                else -> {}
            }
        }

    }

    private fun validate(): Boolean {
        var proses = true
        if (binding.edtEmail.isEmpty()) {
            proses = false
        } else if (!binding.edtEmail.getString().contains("@") && !binding.edtEmail.getString()
                .contains("8")
        ) {
            proses = false
            binding.edtEmail.error = "Data tidak valid"
        } else if (binding.edtEmail.getString().length < 5) {
            proses = false
            binding.edtEmail.error = "Data tidak valid"
        }

        return proses
    }

    private fun observer() {

    }

    private fun load() {
    }
}
