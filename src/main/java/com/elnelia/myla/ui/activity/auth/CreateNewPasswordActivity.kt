/*
 * Lets a user set a new password using a token read from the launching intent's extras. onCreate
 * inflates the binding, then wires the toolbar, input listeners and back handling. The create
 * button runs validate and, if it passes, changePassword, which stores the token in Prefs and
 * reacts to each state of the AuthViewModel call. Success reveals the success layout, errors open
 * a dialog, and back navigation leads to LoginActivity.
 */
package com.elnelia.myla.ui.activity.auth

import android.os.Bundle
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.onChangeListener
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ResetPasswordRequest
import com.elnelia.myla.databinding.ActivityCreateNewPasswordBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateNewPasswordActivity:BaseActivity() {

    private val viewModel: AuthViewModel by viewModel()

    /**
     * Read once on first access; null if the extra is missing or is not a String.
     */
    private val token by lazy { intent.extras?.get("extra") as? String }
    private var _binding: ActivityCreateNewPasswordBinding? = null
    /**
     * Throws if used before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private var isSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below, since each of them reads it.
        _binding = ActivityCreateNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        mainButton()
        observer()
        load()
    }

    private fun init() = with(binding) {
        setToolbar(this@CreateNewPasswordActivity,lyToolbar.toolbar,"Kata Sandi Baru")
        lyOldPassword.toGone()
    }

    override fun onDestroy() {
        // Whenever the activity is destroyed, the stored token is overwritten with the literal
        // string "null".
        Prefs.token = "null"
        super.onDestroy()
    }

    // Back navigation always leads to the login screen
    private fun observer() {
        onBackPressedCallback {
            toLogin()
        }
    }

    private fun toLogin() {
        pushActivity(LoginActivity::class.java)
    }

    private fun mainButton() = with(binding){
        // Each listener pairs its own field's new text with the other field's current text, so the
        // button stays enabled only while both fields are non-empty.
        edtPassword.onChangeListener {
            btnCreate.isEnabled = it.length > 0 && edtConvimPassword.getString().isNotEmpty()
        }
        edtConvimPassword.onChangeListener {
            btnCreate.isEnabled = it.length > 0 && edtPassword.getString().isNotEmpty()
        }

        btnCreate.setOnClickListener {
            process()
        }

        btnClose.setOnClickListener { onBackPressedCall() }

    }

    private fun process() {
        if (validate()){
            changePassword()
        }
    }

    private fun changePassword() {
        // The token goes into Prefs before the request is sent, and onDestroy later replaces it.
        Prefs.token = token.def()
        val request = ResetPasswordRequest(
            token = token,
            password = binding.edtPassword.getString()
        )
        viewModel.createPassword(request).observe(this) {
            // LOADING shows the progress dialog and both SUCCESS and ERROR dismiss it; any other
            // state is ignored.
            when(it.state){
                State.SUCCESS ->{
                    progress.dismiss()
                    isSuccess = true
                    binding.lySuccess.toVisible()
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message.defaultError())
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    private fun validate() = with(binding) {
        // Returns true only when both fields are filled and match. For example, "abc" and "abd"
        // give false and set an error on the confirm field, while an empty field gives false with
        // no error.
        val filled = !edtPassword.isEmpty() && !edtConvimPassword.isEmpty()
        if (filled){
            if (edtPassword.getString() != edtConvimPassword.getString()) {
                edtConvimPassword.setError("Password tidak sama")
                return@with false
            } else true
        }else false
    }

    private fun load() {

    }
}
