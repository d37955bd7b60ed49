/*
 * Lets the user set a new password, either from a reset token or, when launched with the "change"
 * extra, by also entering the old password. onCreate inflates the binding, then sets up the
 * toolbar and old-password visibility, the button listeners and the back handler, in that order.
 * The create button validates the fields, then sends a ResetPasswordRequest through the view model
 * and shows progress, the success layout or an error dialog as the state changes. The isChange and
 * isSuccess flags are shared with the back handler, which decides where the user goes next.
 */
package com.elnelia.myla.ui.activity.auth

import android.os.Bundle
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.onChangeListener
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ResetPasswordRequest
import com.elnelia.myla.databinding.ActivityCreateNewPasswordBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity() {

    private var _binding: ActivityCreateNewPasswordBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AuthViewModel by viewModel()
    /**
     * Null when the "extra" key is missing or does not hold a String.
     */
    private val token by lazy { intent?.extras?.get("extra") as? String }
    private val extraChange by lazy { intent?.extras?.get("change") as? String }
    private var isChange: Boolean = false
    private var isSuccess: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCreateNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        mainButton()
        observer()
        load()
    }

    private fun load() {

    }

    private fun init() = with(binding) {
        this@ChangePasswordActivity.setToolbar(lyToolbar.toolbar, "Kata Sandi Baru")

        // Change mode is on only when the extra is exactly "change". A missing or different value
        // means reset mode, and the old-password field is hidden.
        isChange = extraChange == "change"

        lyOldPassword.visible(isChange)
    }

    private fun toLogin() {
        this.pushActivity(LoginActivity::class.java)
    }

    private fun mainButton() = with(binding) {
        // The button is enabled only while both new-password fields are non-empty. Each listener
        // reads the other field's current text, because it only receives its own.
        edtPassword.onChangeListener {
            btnCreate.isEnabled = it.isNotEmpty() && edtConvimPassword.getString().isNotEmpty()
        }
        edtConvimPassword.onChangeListener {
            btnCreate.isEnabled = it.isNotEmpty() && edtPassword.getString().isNotEmpty()
        }

        btnCreate.setOnClickListener {
            process()
        }

        btnClose.setOnClickListener {
            onBackPressedCall()
        }
    }

    private fun process() {
        if (!validate()) return
        changePassword()
    }

    private fun changePassword() {
        val request = ResetPasswordRequest(
            token = token,
            oldPassword = binding.edtOldPassword.getString(),
            newPassword = binding.edtPassword.getString()
        )
        // In change mode, the old password is also copied into the request's password field.
        if (isChange) request.password = binding.edtOldPassword.getString()
        viewModel.changePassword(request).observe(this) { state ->
            when (state.state) {
                State.LOADING -> progress.show()
                State.SUCCESS -> {
                    progress.dismiss()
                    // Read later by the back handler to choose between the login screen and
                    // finish.
                    isSuccess = true
                    binding.lySuccess.toVisible()
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(state.message.defaultError())
                }
                else -> {}
            }
        }
    }

    /**
     * Returns false at the first failing check. Only a mismatch sets a visible error: "abc"
     * against "abd" marks the confirm field, while an empty field simply blocks the request.
     */
    private fun validate() = with(binding) {
        if (edtPassword.isEmpty()) false
        else if (edtConvimPassword.isEmpty()) false
        else if (edtPassword.getString() != edtConvimPassword.getString()) {
            edtConvimPassword.error = "Password tidak sama"
            false
        } else if (isChange && edtOldPassword.isEmpty()) {
            false
        } else true
    }

    private fun observer() {
        onBackPressedCallback {
            // After a successful token reset, back opens LoginActivity. In change mode, or before
            // success, it just closes this screen.
            if (isSuccess && !isChange) toLogin()
            else finish()
        }
    }
}
