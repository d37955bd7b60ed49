/*
 * Drives the account screens through their real activities and the test server, checking both what
 * they show and what ends up in `Prefs` and the server's user records. Each test starts logged out
 * (`loggedOut`), signs in through `signIn` when it needs a session, and moves between screens by
 * following the intents each screen starts. Screens are read through view-binding classes bound to
 * the root of each activity's content view (`content`). The Google login, OTP keypad, account tab,
 * profile sheet and update dialog each have a helper further down that imitates the user's taps or
 * the platform's answer.
 */
package com.elnelia.myla.ui.activity.auth

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.source.remote.network.ApiConfig
import com.elnelia.myla.databinding.ActivityCreateNewPasswordBinding
import com.elnelia.myla.databinding.ActivityForgetPasswordBinding
import com.elnelia.myla.databinding.ActivityLoginBinding
import com.elnelia.myla.databinding.ActivityOtpRegisterBinding
import com.elnelia.myla.databinding.ActivityRegisterBinding
import com.elnelia.myla.databinding.FragmentAkunBinding
import com.elnelia.myla.databinding.LayoutEditDataBinding
import com.elnelia.myla.ui.CloseActivity
import com.elnelia.myla.ui.activity.DataDiriActivity
import com.elnelia.myla.ui.activity.SplashActivity
import com.elnelia.myla.ui.activity.akun.AkunFragment
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.bottomSheet.EditDataBottomSheet
import com.elnelia.myla.util.Prefs
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

/**
 * Jobs 1-8: start and store config (and its error gate), e-mail and Google login, register, OTP
 * password reset, change password, profile edit and log out, and job 48, the update prompt on home,
 * driven through the screens.
 */
class AuthJobsTest : JobTest() {

    /**
     * Clears stored login and config before each test, so every test starts logged out and any
     * session comes from its own `signIn` call.
     */
    @Before
    fun loggedOut() = Prefs.clear()

    // ---- job 1 ---------------------------------------------------------------------------------

    @Test
    fun startLoadsStoreConfigThenOpensLogin() {
        // The splash screen must load the client, store and store settings into `Prefs` before it
        // hands over to login.
        follow(start(SplashActivity::class.java), LoginActivity::class.java)
        assertEquals("myla", Prefs.clientInfo?.slug)
        assertEquals("Myla Store", Prefs.store?.name)
        assertEquals(10000, Prefs.storeSetting?.shippingCost)
    }

    @Test
    fun startRoutesByLoginAndPhone() {
        signIn("budi@myla.test", "budi123")
        follow(start(SplashActivity::class.java), MainActivity::class.java)
        // With a session but an empty phone the splash goes to login, not home, so a phone number
        // is needed to reach home.
        Prefs.user = Prefs.user!!.copy(phone = "")
        follow(start(SplashActivity::class.java), LoginActivity::class.java)
    }

    @Test
    fun startWithoutServerOnlyClosesTheApp() {
        // A backend is started only to learn a port and is then stopped, so `ApiConfig` points at
        // a port where nothing listens and every config request fails.
        val gone = BackendServer.start(0)
        ApiConfig.serverUrl = "http://127.0.0.1:${gone.port()}/"
        gone.stop()
        val splash = start(SplashActivity::class.java)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // On failure the only choice the dialog offers is to close the app, and its text must
        // include "Tutup Aplikasi".
        assertTrue("Tutup Aplikasi" in texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming starts `CloseActivity`, which must already be finishing once it is set up.
        assertTrue(follow(splash, CloseActivity::class.java).isFinishing)
    }

    // ---- jobs 2-4 ------------------------------------------------------------------------------

    @Test
    fun loginWithEmailOpensHome() {
        val login = start(LoginActivity::class.java)
        ActivityLoginBinding.bind(content(login)).apply {
            edtEmail.setText("budi@myla.test")
            edtPassword.setText("budi123")
            btnLogin.performClick()
        }
        // Login does not open home directly; it goes back through the splash, which then routes to
        // `MainActivity`.
        follow(follow(login, SplashActivity::class.java), MainActivity::class.java)
        assertTrue(Prefs.isLogin && !Prefs.isOwner)
        assertEquals("Budi Santoso", Prefs.user?.name)
        // With the store's version as seeded, home must not show the update dialog; compare the
        // job 48 test, which raises that version first.
        assertNull(updatePrompt())
    }

    @Test
    fun loginErrorsShowOnTheFields() {
        val login = start(LoginActivity::class.java)
        val b = ActivityLoginBinding.bind(content(login))
        b.btnLogin.performClick()
        // An empty form gets the empty-field error on the email field.
        assertEquals("Tidak boleh kosong", b.edtEmail.error?.toString())

        b.edtEmail.setText("budi@myla.test")
        b.edtPassword.setText("salah")
        b.btnLogin.performClick()
        // With a known email the wrong password is marked on the password field, after the server
        // answers.
        waitUntil { b.edtPassword.error?.toString() == "Password Salah" }

        b.edtEmail.setText("nobody@myla.test")
        b.btnLogin.performClick()
        // An unknown email is marked on the email field; none of the three tries logs in or leaves
        // the screen.
        waitUntil { b.edtEmail.error?.toString() == "Email tidak terdaftar" }
        assertFalse(Prefs.isLogin)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun googleLoginOfNewEmailFallsBackToRegister() {
        val login = googleLogin("g-501", "sari@gmail.com", "Sari Dewi")
        val register = follow(login, RegisterActivity::class.java)
        val b = ActivityRegisterBinding.bind(content(register))
        assertEquals("sari@gmail.com", b.edtEmail.text.toString())
        // The Google email is filled in and locked, so the new account keeps the address Google
        // gave.
        assertFalse(b.edtEmail.isFocusable)
        assertFalse(Prefs.isLogin)
        // The fallback only opens the form; no server account exists for that email yet.
        assertNull(server.state().userByEmail("sari@gmail.com"))
    }

    @Test
    fun googleLoginOfKnownEmailSignsIn() {
        val login = googleLogin("g-502", "rina@myla.test", "Rina")
        follow(login, SplashActivity::class.java)
        assertTrue(Prefs.isLogin)
        assertEquals("Rina Reseller", Prefs.user?.name)
        // Signing in with Google links the Google id to the existing account that has the same
        // email.
        assertEquals("g-502", user("rina@myla.test").get("googleId").asString)
    }

    @Test
    fun registerFromLoginCreatesTheAccount() {
        val login = start(LoginActivity::class.java)
        ActivityLoginBinding.bind(content(login)).btnDaftar.performClick()
        val register = follow(login, RegisterActivity::class.java)
        ActivityRegisterBinding.bind(content(register)).apply {
            edtName.setText("Sari Dewi")
            edtEmail.setText("sari@myla.test")
            edtPhone.setText("0812-3450-0001")
            edtPassword.setText("sari123")
            btnSignup.performClick()
        }
        follow(register, SplashActivity::class.java)
        assertEquals("Pendaftaran berhasil silahkan masuk dengan akun tersebut", ShadowToast.getTextOfLatestToast())
        val u = user("sari@myla.test")
        assertEquals("Sari Dewi", u.get("name").asString)
        // The typed phone "0812-3450-0001" is expected to be stored as "6281234500001", without
        // dashes and with 62 in place of the leading 0.
        assertEquals("6281234500001", u.get("phone").asString)
        assertEquals(10, u.get("storeId").asInt)
        assertEquals(0, u.get("roleAbility").asInt)
        // Registering does not log in; the closing `signIn` then proves the new email and password
        // are accepted.
        assertFalse(Prefs.isLogin)
        signIn("sari@myla.test", "sari123")
    }

    @Test
    fun registerRefusesEmptyFieldTakenEmailAndShortPassword() {
        val register = start(RegisterActivity::class.java)
        val b = ActivityRegisterBinding.bind(content(register))
        b.edtName.setText("Budi Lain")
        b.btnSignup.performClick()
        // With only the name filled in, the phone field is expected to carry the empty-field
        // error.
        assertEquals("Tidak boleh kosong", b.edtPhone.error?.toString())

        b.edtPhone.setText("081299990000")
        b.edtEmail.setText("budi@myla.test")
        b.edtPassword.setText("rahasia")
        b.btnSignup.performClick()
        // A taken email is refused by the server, shown as a toast instead of a field error.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Email sudah terdaftar" }

        b.edtEmail.setText("lain@myla.test")
        b.edtPassword.setText("123")
        b.btnSignup.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Password minimal 6 karakter" }
        // Neither refused try creates a user or leaves the register screen.
        assertNull(server.state().userByEmail("lain@myla.test"))
        assertNull(shadowOf(register).nextStartedActivity)
    }

    // ---- job 5 ---------------------------------------------------------------------------------

    @Test
    fun resetPasswordWithEmailOtp() {
        val login = start(LoginActivity::class.java)
        ActivityLoginBinding.bind(content(login)).btnReset.performClick()
        val forget = follow(login, ForgetPasswordActivity::class.java)
        ActivityForgetPasswordBinding.bind(content(forget)).apply {
            edtEmail.setText("budi@myla.test")
            btnCreate.performClick()
        }
        waitUntil { ShadowDialog.getLatestDialog() is SweetAlertDialog }
        // The success dialog must be confirmed before the OTP screen opens.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()

        val otp = follow(forget, InputOtpForgetPasswordActivity::class.java)
        // Once the countdown ends (its last second is set here), the label asks for a new code.
        val first = server.lastOtp("budi@myla.test")
        val resend = ActivityOtpRegisterBinding.bind(content(otp)).tvKirimUlangOtp
        // Waits until the countdown shows before shortening it, so the label change checked next
        // comes from the countdown ending.
        waitUntil { resend.text.toString() != "Kirim ulang kode OTP" }
        // `interval` is private, so it is set through reflection on this activity instance.
        InputOtpForgetPasswordActivity::class.java.getDeclaredField("interval").apply { isAccessible = true }.setInt(otp, 1)
        waitUntil { resend.text.toString() == "Kirim ulang kode OTP" }
        resend.performClick()
        waitUntil { server.lastOtp("budi@myla.test") != first }
        // Types the newest code, which replaced the first one, so the resent code is the one
        // expected to be accepted.
        typeOtp(otp, server.lastOtp("budi@myla.test"))
        val create = follow(otp, CreateNewPasswordActivity::class.java)
        val b = ActivityCreateNewPasswordBinding.bind(content(create))
        b.edtPassword.setText("baru123")
        b.edtConvimPassword.setText("baru123")
        b.btnCreate.performClick()
        waitUntil { b.lySuccess.visibility == View.VISIBLE }
        // The new password must be in the user record once the success layout is shown.
        assertEquals("baru123", user("budi@myla.test").get("password").asString)
    }

    @Test
    fun resetRefusesUnknownEmailWrongOtpAndMismatch() {
        val forget = start(ForgetPasswordActivity::class.java)
        ActivityForgetPasswordBinding.bind(content(forget)).apply {
            edtEmail.setText("nobody@myla.test")
            btnCreate.performClick()
        }
        waitUntil { ShadowToast.getTextOfLatestToast() == "Email tidak terdaftar" }

        // No OTP was sent, so any code is wrong; the pad is cleared for a new try.
        val otp = start(InputOtpForgetPasswordActivity::class.java, Intent().putExtra("value", "budi@myla.test"))
        typeOtp(otp, "123456")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Oopps... Otp Salah" }
        assertEquals("", ActivityOtpRegisterBinding.bind(content(otp)).tvPin1.text.toString())
        assertNull(shadowOf(otp).nextStartedActivity)

        // The screen is started directly with "bukan-token" as its reset token, so the server is
        // expected to reject the session.
        val create = start(CreateNewPasswordActivity::class.java, Intent().putExtra("extra", "bukan-token"))
        val b = ActivityCreateNewPasswordBinding.bind(content(create))
        b.edtPassword.setText("baru123")
        b.edtConvimPassword.setText("baru124")
        b.btnCreate.performClick()
        // A mismatch is caught on the form itself and shown on the confirm field.
        assertEquals("Password tidak sama", b.edtConvimPassword.error?.toString())
        b.edtConvimPassword.setText("baru123")
        b.btnCreate.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.contentText == "Sesi reset password tidak valid" }
        // After both refusals the stored password is unchanged.
        assertEquals("budi123", user("budi@myla.test").get("password").asString)
    }

    // ---- job 6 ---------------------------------------------------------------------------------

    @Test
    fun changePasswordFromProfile() {
        signIn("budi@myla.test", "budi123")
        val profile = start(DataDiriActivity::class.java)
        profile.binding.btnChangePassword.performClick()
        val change = follow(profile, ChangePasswordActivity::class.java)
        val b = ActivityCreateNewPasswordBinding.bind(content(change))
        // The old-password field is expected to be visible when this screen is opened from the
        // profile for a password change.
        assertEquals(View.VISIBLE, b.lyOldPassword.visibility)
        b.edtOldPassword.setText("budi123")
        b.edtPassword.setText("budi456")
        b.edtConvimPassword.setText("budi456")
        b.btnCreate.performClick()
        waitUntil { b.lySuccess.visibility == View.VISIBLE }
        assertEquals("budi456", user("budi@myla.test").get("password").asString)
    }

    @Test
    fun changePasswordRefusesWrongOldPassword() {
        signIn("budi@myla.test", "budi123")
        // Opened directly with the "change" extra and the session token as "extra", the extras the
        // screen reads for a password change.
        val change = start(ChangePasswordActivity::class.java,
            Intent().putExtra("change", "change").putExtra("extra", Prefs.token))
        val b = ActivityCreateNewPasswordBinding.bind(content(change))
        b.edtOldPassword.setText("salah1")
        b.edtPassword.setText("budi456")
        b.edtConvimPassword.setText("budi456")
        b.btnCreate.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.contentText == "Password lama salah" }
        // A wrong old password shows an error dialog, never the success layout, and leaves the
        // stored password as it was.
        assertEquals(View.GONE, b.lySuccess.visibility)
        assertEquals("budi123", user("budi@myla.test").get("password").asString)
    }

    // ---- jobs 7-8 ------------------------------------------------------------------------------

    @Test
    fun editNameAndPhoneFromAccountTab() {
        signIn("budi@myla.test", "budi123")
        val main = start(MainActivity::class.java)
        akunTab(main).btnProfile.performClick()
        val profile = follow(main, DataDiriActivity::class.java)
        val b = profile.binding
        assertEquals("Budi Santoso", b.tvName.text.toString())

        b.btnUbahNama.performClick()
        editSheet(profile, "Budi Hartono")
        waitUntil { b.tvName.text.toString() == "Budi Hartono" }
        // Renaming "Budi Santoso" to "Budi Hartono" must also update the initials to "BH".
        assertEquals("BH", b.tvInisial.text.toString())
        b.btnUbahNomor.performClick()
        editSheet(profile, "081299990000")
        waitUntil { b.tvNomor.text.toString() == "081299990000" }

        b.btnUbahEmail.performClick()
        editSheet(profile, "budi.h@myla.test")
        waitUntil { b.tvEmail.text.toString() == "budi.h@myla.test" }

        // The email was changed last, so the user record is now found under the new address and
        // must keep the new name and phone.
        val u = user("budi.h@myla.test")
        assertEquals("Budi Hartono", u.get("name").asString)
        assertEquals("081299990000", u.get("phone").asString)
        assertEquals("Budi Hartono", Prefs.user?.name)
    }

    @Test
    fun profileEditRefusesEmptyAndInvalidPhone() {
        signIn("budi@myla.test", "budi123")
        val profile = start(DataDiriActivity::class.java)
        profile.binding.btnUbahNomor.performClick()
        val sheet = editSheet(profile, "")
        // An empty value keeps the sheet open with the error on its field and sends nothing.
        assertTrue(sheet.isVisible)
        assertEquals("Tidak boleh kosong", LayoutEditDataBinding.bind(sheet.requireView()).edtNama.error?.toString())

        editSheet(profile, "0812")
        // "0812" passes the local check but is refused by the server with an error dialog.
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.contentText == "Nomor HP tidak valid" }
        assertEquals("081100000003", user("budi@myla.test").get("phone").asString)
        // Both the stored phone and the shown phone keep their old value after the refusal.
        assertEquals("081100000003", profile.binding.tvNomor.text.toString())
    }

    @Test
    fun logoutFromAccountTabReturnsToLogin() {
        signIn("budi@myla.test", "budi123")
        val main = start(MainActivity::class.java)
        akunTab(main).btnLogout.performClick()
        val splash = follow(main, SplashActivity::class.java)
        // Logging out finishes home and starts the splash, which then routes to login because
        // `Prefs` no longer holds a user.
        assertTrue(main.isFinishing)
        assertFalse(Prefs.isLogin)
        assertNull(Prefs.user)
        follow(splash, LoginActivity::class.java)
    }

    // ---- job 48 --------------------------------------------------------------------------------

    @Test
    fun homeAfterLoginOffersNewerVersion() {
        // Sets store 10's `versionCode` to 7 before login, so the config loaded at login makes
        // home offer an update.
        server.state().t("stores").get(10).addProperty("versionCode", 7)
        val login = start(LoginActivity::class.java)
        ActivityLoginBinding.bind(content(login)).apply {
            edtEmail.setText("budi@myla.test")
            edtPassword.setText("budi123")
            btnLogin.performClick()
        }
        val main = follow(follow(login, SplashActivity::class.java), MainActivity::class.java)
        val prompt = updatePrompt()!!
        assertTrue(listOf("Update", "Tutup").all { it in texts(prompt.window!!.decorView) })
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prompt.isShowing)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.elnelia.myla", store.dataString)

        // A fresh home screen shows the prompt again, so tapping Update is not remembered; the
        // negative button then only closes it.
        start(MainActivity::class.java)
        val again = updatePrompt()!!
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(again.isShowing)
    }

    // ---- helpers -------------------------------------------------------------------------------

    private fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * The `!!` fails the test when no user has that email.
     */
    private fun user(email: String): JsonObject = server.state().userByEmail(email)!!

    /** The "Update Aplikasi" dialog on screen, or null. */
    private fun updatePrompt(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && "Update Aplikasi" in texts(it.window!!.decorView) }

    /** Taps [code] on the OTP screen's keypad. */
    private fun typeOtp(otp: Activity, code: String) {
        val pad = ActivityOtpRegisterBinding.bind(content(otp)).lyKeypad
        // The keys are listed in digit order, 0 to 9, so a digit's value is its index.
        val keys = listOf(pad.cardZero, pad.cardOne, pad.cardTwo, pad.cardTri, pad.cardFour, pad.cardFive,
            pad.cardSix, pad.cardSeven, pad.cardEight, pad.cardNine)
        // `it - '0'` turns a digit character into its value, for example '7' into 7; a character
        // that is not a digit would fall outside the list and throw.
        code.forEach { keys[it - '0'].performClick() }
    }

    /** Opens LoginActivity, taps Google and answers the sign-in with a Google account. */
    private fun googleLogin(sub: String, email: String, name: String): LoginActivity {
        val login = start(LoginActivity::class.java)
        ActivityLoginBinding.bind(content(login)).btnGoogle.performClick()
        // The sign-in intent the screen started for a result is kept so the answer below can be
        // sent to that same request.
        val asked = shadowOf(login).nextStartedActivityForResult.intent
        // Each token part is JSON encoded as base64url without padding, the form the segments of a
        // JSON Web Token use.
        fun part(json: JSONObject) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toString().toByteArray())
        // The id token has three dot-separated parts: a header with "alg" set to "none", a payload
        // with the Google id, email and name, and the literal text "sig" as its signature.
        val idToken = part(JSONObject().put("alg", "none")) + "." +
            part(JSONObject().put("sub", sub).put("email", email).put("name", name)) + ".sig"
        // The account is given an expiry one hour, 3600 seconds, after the current time.
        val account = JSONObject().put("id", sub).put("tokenId", idToken).put("email", email).put("displayName", name)
            .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("obfuscatedIdentifier", sub)
            .put("grantedScopes", JSONArray().put("email"))
        // The answer is delivered as RESULT_OK with the account and a success status under the
        // extra keys the sign-in result is read from.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        return login
    }

    /** Shows the account tab of [main] and returns its binding. */
    private fun akunTab(main: MainActivity): FragmentAkunBinding {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_akun
        shadowOf(Looper.getMainLooper()).idle()
        // `single()` fails the test unless exactly one `AkunFragment` is attached after the tab
        // switch.
        val akun = main.supportFragmentManager.fragments.filterIsInstance<AkunFragment>().single()
        assertTrue(akun.isVisible)
        return FragmentAkunBinding.bind(akun.requireView())
    }

    /** Types [text] into the open profile sheet and taps "Simpan". */
    private fun editSheet(profile: DataDiriActivity, text: String): EditDataBottomSheet {
        // Idling first lets the sheet opened by the earlier click be added, so the tag lookup
        // below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = profile.supportFragmentManager.findFragmentByTag("EditDataBottomSheet") as EditDataBottomSheet
        LayoutEditDataBinding.bind(sheet.requireView()).apply {
            edtNama.setText(text)
            lyHeader.btnText.performClick()
        }
        // Idling after the tap lets the save or the error show before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }
}
