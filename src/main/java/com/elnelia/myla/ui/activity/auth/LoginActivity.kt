/*
 * Runs the login screen, which has two routes. Email and password go to AuthViewModel.login.
 * Google sign-in goes through a Google account picker, then a Firebase credential, then
 * AuthViewModel.loginGoogle. Both view-model calls return observable results that pass through
 * LOADING, SUCCESS and ERROR. The activity shows or dismisses a progress dialog for these states
 * and opens SplashActivity on success. The order in onCreate matters: setupGoogle fills the
 * lateinit auth and googleSignInClient that signOut and the Google button use. The fcm token
 * arrives asynchronously and is copied into every login request.
 */
package com.elnelia.myla.ui.activity.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.longLogs
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastWarning
import com.solrolix.myhelper.extension.isEmpty
import com.elnelia.myla.core.repository.AppViewModel
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.LoginRequest
import com.elnelia.myla.databinding.ActivityLoginBinding
import com.elnelia.myla.ui.activity.SplashActivity
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import com.elnelia.myla.util.getFcm
import com.elnelia.myla.util.recallKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {
    private var _binding: ActivityLoginBinding? = null
    /**
     * Non-null view of the binding. It throws if it is read before onCreate inflates the layout.
     */
    private val binding get() = _binding!!

    // dependency injection arsitektur
    private val viewModel: AuthViewModel by viewModel()
    private val viewModelApp: AppViewModel by viewModel()
    /**
     * Set to "EMAIL" or "GOOGLE" just before the matching request is sent.
     */
    private var typeLogin = "EMAIL"

    /**
     * Stays empty until the getFcm callback delivers a token. A login made before that callback
     * fires sends whatever value fcm holds at click time.
     */
    private var fcm = ""
    private var dummyIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set on every creation of this screen, before any login attempt.
        Prefs.isAfterLogin = true
        getFcm {
            fcm = it
        }

        // setupGoogle must run before signOut, because signOut reads the lateinit auth and
        // googleSignInClient. Reversing the order throws UninitializedPropertyAccessException.
        init()
        setupGoogle()
        mainButton()
        observer()

        // sign out
        signOut()
    }

    private fun init() {
        binding.tvVersion.text = "v2.5.3"
    }

    private fun mainButton() {
        binding.apply {
            btnLogin.setOnClickListener {
                // No request is sent unless validate passes. The email and password are read from
                // the fields at click time.
                if (validate()) {
                    val user = LoginRequest(
                        email = binding.edtEmail.text.toString(),
                        password = binding.edtPassword.text.toString(),
                        fcm = fcm
                    )
                    typeLogin = "EMAIL"
                    login(user)
                }
            }
            btnDaftar.setOnClickListener {
                intentActivity(RegisterActivity::class.java)
            }
            btnGoogle.setOnClickListener {
                // Starts the Google account picker. The picked account comes back through
                // resultLauncher.
                val signInIntent: Intent = googleSignInClient.signInIntent
                resultLauncher.launch(signInIntent)
            }
            btnDummy.setOnLongClickListener {
                true
            }
            btnReset.setOnClickListener {
                intentActivity(ForgetPasswordActivity::class.java)
            }
        }
    }

    private fun createDummy() {
        val emailDummy = listOf("dummy1@mail.example", "dummy2@mail.example", "dummy3@mail.example", "dummy4@mail.example")
        val passwordDummy = listOf("PASSWORD_PLACEHOLDER", "PASSWORD_PLACEHOLDER", "PASSWORD_PLACEHOLDER", "PASSWORD_PLACEHOLDER")

        val email = emailDummy[dummyIndex]
        val password = passwordDummy[dummyIndex]

        binding.edtEmail.setText(email)
        binding.edtPassword.setText(password)

        dummyIndex++
        if (dummyIndex == emailDummy.size) {
            dummyIndex = 0
        }
    }

    private fun login(user: LoginRequest) {
        // The view model's stream drives the UI. LOADING shows progress. SUCCESS and ERROR both
        // dismiss progress first, so the dialog never stays up after a final state.
        viewModel.login(user).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // Only the email route calls recallKoin, and it does so before navigating. The
                    // Google route goes straight to onSuccess.
                    recallKoin()
                    onSuccess(it.body)
                }
                State.ERROR -> {
                    progress.dismiss()
                    // Two exact server messages are turned into errors on the matching input
                    // field, with focus moved there. Any other message, including null, is shown
                    // as a toast through defaultError.
                    if (it.message == "Email tidak terdaftar") {
                        binding.edtEmail.error = "Email tidak terdaftar"
                        binding.edtEmail.requestFocus()
                    } else if (it.message == "Password Salah") {
                        binding.edtPassword.error = "Password Salah"
                        binding.edtPassword.requestFocus()
                    } else {
                        toastError(it.message.defaultError())
                    }
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun validate(): Boolean {
        // True only when the helper's isEmpty reports that neither field is empty. If either check
        // fails, the click is ignored.
        return !binding.edtEmail.isEmpty() && !binding.edtPassword.isEmpty()
    }

    // start listen for google
    private lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var auth: FirebaseAuth

    private fun firebaseAuthWithGoogle(idToken: String) {
        // Builds the Firebase credential from the Google ID token alone; the access token is
        // passed as null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(TAG, "signInWithCredential:success")
                    // ambil user simpan data di server
                    val user = auth.currentUser!!
                    longLogs("userGoogle:" + user.toJson())
                    logs("userGoogleId:" + user.uid)

                    // Builds the backend request from the Firebase user. A null email or display
                    // name becomes "". The Firebase uid is sent as googleId.
                    val userGoogle = LoginRequest(
                        email = user.email ?: "",
                        name = user.displayName ?: "",
                        googleId = user.uid,
                        fcm = fcm
                    )
                    typeLogin = "GOOGLE"
                    loginGoogle(userGoogle)
                } else {
                    // If sign in fails, display a message to the user.
                    Log.e(TAG, "signInWithCredential:failure", task.exception)
                    // A Firebase failure stops here with a toast, and no backend call is made.
                    Toast.makeText(this, "Authentication Failed.", Toast.LENGTH_SHORT).show()
                }
            }
    }

    // Method for creating the google sign in Object
    private fun setupGoogle() {

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        // Requesting the ID token is what makes account.idToken available later in resultLauncher.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Initialize Firebase Auth
        auth = Firebase.auth
    }

    private fun loginGoogle(user: LoginRequest) {
        // Overwrites password on the shared request object before it is sent.
        user.password = "PASSWORD_PLACEHOLDER"
        viewModel.loginGoogle(user).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    onSuccess(it.body)
                }
                State.ERROR -> {
                    progress.dismiss()
                    // The backend code NOT_FOUND sends the user to RegisterActivity and passes the
                    // Google email along. Other errors are shown as a toast.
                    if (it.errorCode == "NOT_FOUND") {
                        intentActivity(RegisterActivity::class.java, user.email.toString())
                    } else {
                        toastError(it.message.defaultError())
                    }
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun observer() {}

    private fun onSuccess(user: User?) {
        // Both login routes end here, whatever user value they carry.
        toMainActivity()
    }

    private fun toMainActivity() {
        pushActivity(SplashActivity::class.java)
    }

    private fun signOut() {
        // Clears the Firebase session and the cached Google account on every creation of this
        // screen, so the next Google sign-in is not reused silently.
        auth.signOut()
        googleSignInClient.signOut().addOnCompleteListener(this) {
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts.
     * The Activity Result API requires registration before the STARTED state.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // getResult throws ApiException when the picker returned a failure. That exception
                // is caught below and only logged.
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // Google Sign In was successful, authenticate with Firebase

                    val account = task.getResult(ApiException::class.java)!!

                    Log.d(TAG, "firebaseAuthWithGoogle:" + account.id)
                    // The ID token is expected because setupGoogle asked for it with
                    // requestIdToken.
                    firebaseAuthWithGoogle(account.idToken!!)

                } catch (e: ApiException) {
                    // Google Sign In failed
                    Log.w(TAG, "Google sign in failed", e)
                }
            } else {
                // Any result code other than RESULT_OK, such as the user backing out of the
                // picker, lands here with a warning toast.
                toastWarning("Result failed")
                Log.d(TAG, "Result failed")
            }
        }

    companion object {
        /**
         * Log tag shared by every Log call in this activity.
         */
        private const val TAG = "GoogleActivity"
    }

}
