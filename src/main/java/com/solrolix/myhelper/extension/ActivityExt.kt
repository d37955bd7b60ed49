package com.solrolix.myhelper.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable

/**
 * The extra key of the navigation helpers: a screen is started with its value under "extra"
 * (intentActivity/createIntent/pushActivity/intentActivityResult), reads it back with
 * getStringExtra() / `by extra("extra")`, and returns its result under "extra" (sendResult).
 * A third argument names another key (e.g. "EXTRA_PRODUCT", "isSelect").
 */
private const val EXTRA = "extra"

/**
 * Puts [value] under [key] with its own type: strings and numbers as they are, Parcelable and
 * Serializable objects as such, any other object as its JSON. Null puts nothing.
 */
private fun Intent.putValue(key: String, value: Any?): Intent = apply {
    when (value) {
        null -> Unit
        is String -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
        else -> putExtra(key, value.toJson())
    }
}

fun Context.createIntent(cls: Class<*>, extra: Any? = null, key: String = EXTRA): Intent =
    Intent(this, cls).putValue(key, extra)

fun Fragment.createIntent(cls: Class<*>, extra: Any? = null, key: String = EXTRA): Intent =
    requireContext().createIntent(cls, extra, key)

fun Context.intentActivity(cls: Class<*>, extra: Any? = null, key: String = EXTRA) {
    startActivity(createIntent(cls, extra, key))
}

fun Fragment.intentActivity(cls: Class<*>, extra: Any? = null, key: String = EXTRA) {
    startActivity(requireContext().createIntent(cls, extra, key))
}

@JvmName("intentActivityOf")
fun intentActivity(context: Context, cls: Class<*>, extra: Any? = null, key: String = EXTRA) {
    context.intentActivity(cls, extra, key)
}

fun Activity.intentActivityResult(cls: Class<*>, launcher: ActivityResultLauncher<Intent>) {
    launcher.launch(createIntent(cls))
}

fun Activity.intentActivityResult(
    cls: Class<*>,
    extra: String?,
    launcher: ActivityResultLauncher<Intent>
) {
    launcher.launch(createIntent(cls, extra))
}

/**
 * Starts [cls] as the only screen: the back stack is cleared, this activity included.
 */
fun Activity.pushActivity(cls: Class<*>, extra: Any? = null, key: String = EXTRA) {
    startActivity(
        createIntent(cls, extra, key)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    finishAffinity()
}

fun Fragment.pushActivity(cls: Class<*>, extra: Any? = null, key: String = EXTRA) {
    requireActivity().pushActivity(cls, extra, key)
}

/** Sets RESULT_OK with [value] under "extra"; the caller finishes. */
fun Activity.sendResult(value: String? = null) {
    setResult(Activity.RESULT_OK, Intent().putValue(EXTRA, value))
}

@JvmName("sendResultOf")
fun sendResult(activity: Activity, value: String?) {
    activity.sendResult(value)
}

fun Activity.getStringExtra(key: String = EXTRA): String? = intent?.getStringExtra(key)

/** `val address: AddressEntity? by extra("extra")`: the start extra under [key] if it is a [T]. */
inline fun <reified T> Activity.extra(key: String): Lazy<T?> = lazy {
    @Suppress("DEPRECATION")
    intent?.extras?.get(key) as? T
}

/** The toolbar as action bar with [title] and an up arrow that goes back. */
fun AppCompatActivity.setToolbar(toolbar: Toolbar, title: String) {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        this.title = title
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
    }
    toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
}

@JvmName("setToolbarOf")
fun setToolbar(context: AppCompatActivity, toolbar: Toolbar, title: String) {
    context.setToolbar(toolbar, title)
}

/** A white status bar with dark (black) icons. */
@Suppress("DEPRECATION")
fun Activity.blackStatusBar() {
    window.statusBarColor = Color.WHITE
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

@JvmName("blackStatusBarOf")
fun blackStatusBar(activity: Activity) {
    activity.blackStatusBar()
}

fun Activity.hidenKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hidenKeyboardOf")
fun hidenKeyboard(activity: Activity) {
    activity.hidenKeyboard()
}

fun Context.verticalLayoutManager(): LinearLayoutManager =
    LinearLayoutManager(this, RecyclerView.VERTICAL, false)

fun Fragment.verticalLayoutManager(): LinearLayoutManager = requireContext().verticalLayoutManager()

@JvmName("verticalLayoutManagerOf")
fun verticalLayoutManager(context: Context): LinearLayoutManager = context.verticalLayoutManager()

fun Context.horizontalLayoutManager(): LinearLayoutManager =
    LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

fun Fragment.horizontalLayoutManager(): LinearLayoutManager =
    requireContext().horizontalLayoutManager()

@JvmName("horizontalLayoutManagerOf")
fun horizontalLayoutManager(context: Context): LinearLayoutManager =
    context.horizontalLayoutManager()

/** Puts [text] on the clipboard and says so. */
fun Context.copyText(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    toastSimple("Text berhasil di Kopi")
}

fun Activity.shareTo(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, "Bagikan"))
}

private fun Activity.openUri(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        toastError("Tidak ada aplikasi untuk membuka $uri")
    }
}

/** Opens [url] in a browser; "https://" is added when it has no scheme. Null or blank does nothing. */
fun Activity.openBrowser(url: String?) {
    val link = url?.trim().takeUnless { it.isNullOrEmpty() } ?: return
    openUri(Uri.parse(if (Uri.parse(link).scheme != null) link else "https://$link"))
}

@JvmName("openBrowserOf")
fun openBrowser(activity: Activity, url: String?) {
    activity.openBrowser(url)
}

fun openEmail(activity: Activity, email: String?, subject: String) {
    val to = email?.trim().takeUnless { it.isNullOrEmpty() } ?: return
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        activity.toastError("Tidak ada aplikasi email")
    }
}

/** A WhatsApp chat with [phone] (normalised to 62…) and [message] typed in. */
fun Activity.openWhatsApp(phone: String?, message: String) {
    val number = phone?.fixPhoneNumber().takeUnless { it.isNullOrEmpty() } ?: return
    openUri(Uri.parse("https://wa.me/$number?text=${Uri.encode(message)}"))
}

@JvmName("openWhatsAppOf")
fun openWhatsApp(activity: Activity, phone: String?, message: String) {
    activity.openWhatsApp(phone, message)
}
