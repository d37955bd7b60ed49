/*
 * Collects name, email, phone and password on a sign-up screen and builds a LoginRequest that also
 * carries the device's FCM token and Prefs.storeId. It sends the request through
 * AuthViewModel.register. onCreate inflates the binding, prefills the email from the launching
 * intent, starts the asynchronous token fetch and wires the buttons. The token reaches the fcm
 * field whenever Firebase answers, so a request built earlier carries the field's initial value.
 * The LiveData returned by register drives the progress dialog and, on success, opens
 * SplashActivity.
 */
package com.elnelia.myla.ui.activity.auth

import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.solrolix.myhelper.extension.fixPhoneNumber
import com.solrolix.myhelper.extension.getRandomName
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSuccess
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.LoginRequest
import com.elnelia.myla.databinding.ActivityRegisterBinding
import com.elnelia.myla.ui.activity.SplashActivity
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity() {

    private var _binding: ActivityRegisterBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every helper that touches views must run
     * after inflation.
     */
    private val binding get() = _binding!!
    private val viewModel: AuthViewModel by viewModel()
    /**
     * Written asynchronously by getFcm; register reads whatever value is present at click time.
     */
    private var fcm = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        getFcm()
        mainButton()
        observer()
    }

    private fun observer() {

    }

    private fun getFcm() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // On failure the warning is logged and fcm keeps its previous value.
            if (!it.isSuccessful) {
                Log.w("Respon", "Fetching FCM registration token failed", it.exception)
                return@addOnCompleteListener
            }
            fcm = it.result!!
            Log.d("respon fcm:", it.result!!)
        }
    }

    private fun init() {
        binding.apply {
            // When the extra is non-null the email is prefilled and made non-focusable.
            getStringExtra()?.let {
                edtEmail.setText(it)
                edtEmail.isFocusable = false
            }
        }
    }

    private fun mainButton() {
        binding.apply {
            btnSignup.setOnClickListener {
                register()
            }
            // Long press fills all four fields with test values; returning true consumes the long
            // click.
            btnDummy.setOnLongClickListener {
                val name = getRandomName()
                edtName.setText(name)
                edtEmail.setText("${edtName.text}@gmail.com")
                // Random.nextInt(1000, 9000) excludes its upper bound, so the suffix is a
                // four-digit number from 1000 to 8999.
                edtPhone.setText("08234518" + Random.nextInt(1000, 9000))
                edtPassword.setText("admin123")
                true
            }
        }
    }

    private fun register() {
        binding.apply {
            // Because apply is inline, this return leaves register itself, so no request is sent
            // when validation fails.
            if (!validate()) return
            val email = edtEmail.text.toString()
            val name = edtName.text.toString()
            val phone = edtPhone.text.toString().fixPhoneNumber()
            val password = edtPassword.text.toString()
            val request = LoginRequest(
                name = name,
                email = email,
                phone = phone,
                password = password,
                fcm = fcm,
                storeId = Prefs.storeId
            )

            // Each click adds a new observer on a fresh LiveData, bound to this activity's
            // lifecycle.
            viewModel.register(request).observe(this@RegisterActivity) {
                when (it.state) {
                    State.SUCCESS -> {
                        toastSuccess("Pendaftaran berhasil silahkan masuk dengan akun tersebut")
                        // Navigation happens before the progress dialog is dismissed.
                        pushActivity(SplashActivity::class.java)
                        progress.dismiss()
                    }
                    State.ERROR -> {
                        progress.dismiss()
                        toastError(it.message.defaultError())
                    }
                    State.LOADING -> {
                        // Shows the dialog that the SUCCESS and ERROR branches dismiss.
                        progress.show()
                    }
                }
            }
        }
    }


    /**
     * Checks name, phone, email, then password, and returns false at the first field that isEmpty
     * reports; returns true only when all four pass.
     */
    private fun validate(): Boolean {
        binding.apply {
            if (edtName.isEmpty()) return false
            if (edtPhone.isEmpty()) return false
            if (edtEmail.isEmpty()) return false
            if (edtPassword.isEmpty()) return false
        }
        return true
    }
}
