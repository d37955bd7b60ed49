/*
 * Helpers for an Android client: parsing JSON responses, mapping Retrofit responses to Resource
 * results, opening screens and returning results, version-update dialogs, popup menus, storage
 * URLs and paginated search query maps. Gson is the shared serializer; several helpers serialize
 * an object to JSON and then read it back as another type. Stored preferences supply the balance,
 * the current user and the client slug. Error paths fall back to the same default message, so
 * callers always receive text to show.
 */
package com.elnelia.myla.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.internal.Primitives
import com.google.gson.reflect.TypeToken
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.getErrorBody
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.remove
import com.solrolix.myhelper.extension.toDoubleSafety
import com.solrolix.myhelper.extension.toJson
import com.elnelia.myla.core.di.appModule
import com.elnelia.myla.core.di.repositoryModule
import com.elnelia.myla.core.di.viewModelModule
import com.elnelia.myla.core.source.model.ModelMainRespon
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.response.ClientInfo
import com.elnelia.myla.core.source.remote.response.base.BaseResponse
import com.elnelia.myla.core.source.remote.response.base.ErrorResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import retrofit2.Response

/**
 * Local pattern used as the default output of convertFromUTC.
 */
const val defaultDateFormat = "yyyy-MM-dd HH:mm:ss"
/**
 * Input pattern for convertFromUTC; the trailing Z is matched as a literal character, not parsed
 * as a zone.
 */
const val defaultUTCDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * The anonymous TypeToken subclass keeps the full generic type of T, so a call for List<Foo> still
 * yields Foo elements.
 */
inline fun <reified T> Gson.fromJson(json: String) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)

/**
 * Stops the running Koin container before starting a new one with the same three modules, because
 * starting while one is active fails; this Activity becomes the Android context.
 */
fun Activity.recallKoin() {
    stopKoin()
    startKoin {
        androidContext(this@recallKoin)
        modules(listOf(appModule, viewModelModule, repositoryModule))
    }
}

/**
 * Reads the stored balance anew on each call.
 */
fun getSaldo(): Int {
    return Prefs.saldo
}

fun ResponseBody.toModels(): ModelMainRespon {
    val json = string()
    return Gson().fromJson(json, ModelMainRespon::class.java)
}

fun String.toModels(): ModelMainRespon {
    return Gson().fromJson(this, ModelMainRespon::class.java)
}

/**
 * Round-trips any object through JSON, so fields are copied into R by matching JSON names.
 */
fun <T, R> T.toModels(classOfT: Class<R>): R {
    return this.toJson().toModels(classOfT)
}

fun <T> T.toMap(): Map<String, String> {
    val map = HashMap<String, String>()
    return Gson().fromJson(this.toJson(), map.javaClass)
}

/**
 * Primitives.wrap lets a primitive class such as int cast through its boxed type; the !! throws
 * when Gson yields null, as it does for empty input.
 */
fun <T> String.toModels(classOfT: Class<T>): T {
    return Primitives.wrap(classOfT).cast(Gson().fromJson<T>(this, classOfT as Type))!!
}

fun <T> ResponseBody.toModels(classOfT: Class<T>): T {
    val json = string()
    return Primitives.wrap(classOfT).cast(Gson().fromJson<T>(json, classOfT as Type))!!
}

/**
 * Re-reads the parsed body as BaseResponse so that only the shared envelope fields are checked; a
 * null body throws here.
 */
fun <T> Response<T>.toBaseResponse(): BaseResponse {
    @Suppress("unchecked_cast")
    val json = Gson().toJson(body()!!)
    return Gson().fromJson(json, BaseResponse::class.java)
}

/**
 * An HTTP success becomes Resource.success only when the envelope reports success 1; any other
 * value, or a failed HTTP status, becomes an error carrying the server message or the default
 * text.
 */
fun <T> handlerResponse(it: Response<T>): Resource<T> {
    val out: Resource<T>
    if (it.isSuccessful) {
        val response = it.toBaseResponse()
        if (response.success == 1) {
            out = Resource.success(it.body())
        } else {
            out = Resource.error(response.message ?: "Terjadi kesalahan!", null)
        }
    } else {
        val response = ErrorUtils.convertErrorBody(it)
        out = Resource.error(response?.message ?: "Terjadi kesalahan!", null)
    }
    return out
}

/**
 * Passes the body through unchecked on HTTP success; on failure it also forwards the error code
 * from the parsed error body.
 */
fun  <T> Response<T>.responseHandlerOld(): Resource<T> {
    return if (isSuccessful) {
        Resource.success(body())
    } else {
        val response = getErrorBody()
        Resource.error(response?.message ?: "Terjadi kesalahan!",response?.code)
    }
}

fun Int?.toInt(): Int {
    return this ?: 0
}

/**
 * The error body stream is read here; any read or parse exception yields null instead of
 * propagating.
 */
fun <T> Response<T>.convertErrorBody(): ErrorResponse? {
    return try {
        val errBody = errorBody()?.string()
        if (errBody != null) {
            val errorType = object : TypeToken<ErrorResponse>() {}.type
            Gson().fromJson(errBody, errorType)
        } else {
            null
        }
    } catch (e: java.lang.Exception) {
        null
    }
}

/**
 * With no stored user, a default User decides the answer.
 */
fun Context.isReseller(): Boolean{
    val user = Prefs.user ?: User()
    return user.isReseller()
}

fun String.getInitial(): String {
    val name = split(" ")
    // Takes the first character of the first word, and of the second if present. An empty word
    // adds nothing. "ab cd" gives "ac".
    var out = name[0].take(1)
    if (name.size > 1) {
        out += name[1].take(1)
    }
    return out
}

/**
 * Needs the fragment attached, since requireActivity throws otherwise.
 */
fun Fragment.verticalLayoutManager() =
    LinearLayoutManager(requireActivity()).apply{
        orientation = RecyclerView.VERTICAL
    }

fun Int?.int() =
    this ?: 0

/**
 * The optional extra is stored under the key extra, the same key sendResult uses by default.
 */
fun <T> Activity.intentActivityResult(activity: Class<T>,
                                      extra: String? = null,
                                      activityResult: ActivityResultLauncher<Intent>) {
    val intent = Intent(this, activity)
    extra?.let { intent.putExtra("extra", extra) }
    activityResult.launch(intent)
}

/**
 * Sets RESULT_OK even when value is null, in which case the result Intent has no extras.
 */
fun Activity.sendResult(value: String? = null,
                        name: String = "extra") {
    val intent = Intent()
    value?.let { intent.putExtra(name, it) }
    setResult(Activity.RESULT_OK, intent)
}

fun <T> List<T>.loga(string: String = "This:") =
    forEach { logs("${string}:${it.toJson()}") }

fun <T> T.logm(string: String = "This:") =
    logs("${string}:${toJson()}")

/**
 * Parses with the device default zone, then adds 7 hours (7 * 3600000 ms), so a parsed 10:00:00 is
 * formatted as 17:00:00. The same formatter is reused by switching its pattern. Unparseable input
 * returns an empty string.
 */
fun String.convertFromUTC(ygDimau: String = defaultDateFormat): String {
    val ygdiKotor =  SimpleDateFormat(defaultUTCDateFormat)
    return try {
        val date = ygdiKotor.parse(this)
        val realtimeDate = date!!.time + 7 * 3600000L

        val realDate = Date(realtimeDate)
        ygdiKotor.applyPattern(ygDimau)

        ygdiKotor.format(realDate)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Fetches a store details page off the main thread, takes the own text of the element at index 7
 * of the selector match, and shows an update dialog on the main thread when it differs from the
 * hard-coded version.
 */
fun Activity.checkVersionUpdatesOld() {
    val packageName = "com.elnelia.myla"
    val appVersionName = "2.5.3"
    var newVersion = ""
    val disposable = CompositeDisposable()

    // newVersion is written by the background callable and read only after observeOn hands the
    // result to the main thread.
    val observable: Observable<in Unit> = Observable
        .fromCallable {
            newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=$packageName")
                .timeout(30000)
                .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                .referrer("http://www.google.com")
                .get()
                .select(".hAyfc .htlgb")
                .get(7)
                .ownText()
        }
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    disposable.add(observable
        .subscribe({
            if (newVersion.isEmpty()) return@subscribe
            try {
                logs("version:$appVersionName - $newVersion")
                // Any difference prompts an update, not just a higher store version.
                if (appVersionName != newVersion) {
                    // important, update available
                    val dialog = AlertDialog.Builder(this)
                    dialog.setTitle("Update Aplikasi")
                    dialog.setMessage("Update aplikasi ke versi yang lebih stabil.")
                    dialog.setPositiveButton("Update") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // Tries the market scheme first and falls back to the web page when no app
                        // handles it.
                        try {
                            startActivity(
                                Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$packageName"))
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(
                                Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                            )
                        }
                    }
                    dialog.setNegativeButton("Tutup") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    dialog.show()
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }
        }, { e -> e.printStackTrace() }))
}

/**
 * Shows the update dialog only when both setting and appSetting are present and versionCode
 * exceeds 5; otherwise it does nothing.
 */
fun Activity.checkVersionUpdates(setting:ClientInfo? = null) {
    val packageName = "com.elnelia.myla"

    setting?.let {
        it.appSetting?.let {
            if(it.versionCode > 5) {
                // important, update available
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle("Update Aplikasi")
                dialog.setMessage("Update aplikasi ke versi yang lebih stabil.")
                dialog.setPositiveButton("Update") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName"))
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                        )
                    }
                }
                dialog.setNegativeButton("Tutup") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                dialog.show()
            }
        }
    }
}

/**
 * Items appear in list order; the callback receives the clicked item's title, so duplicate titles
 * cannot be told apart.
 */
fun Context.popUpMenu(view: View, list: List<String>, onClicked: (String) -> Unit) {
    val popupMenu: PopupMenu = PopupMenu(this, view)
    popupMenu.setOnMenuItemClickListener { menuItem ->
        onClicked.invoke(menuItem.toString())
        true
    }
    list.forEach {
        popupMenu.menu.add(it)
    }
    popupMenu.show()
}

/**
 * "Red" gives "Red, " and null gives an empty string, ready for joining.
 */
fun varianName(string: String?) = string?.let { "$string, " }?:""

/**
 * The callback runs only when the token request succeeds; failures are only logged.
 */
fun Activity.getFcm(onUpdate: (String) -> Unit) {
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (!task.isSuccessful) {
            Log.w("Respon", "Fetching FCM registration token failed", task.exception)
            return@addOnCompleteListener
        }

        val token = task.result
        onUpdate.invoke( token.toString())
        Log.d("respon fcm:", token.toString())
    }
}

/**
 * A leading country code 62 is replaced by 0, so "62812" becomes "0812"; null gives an empty
 * string.
 */
fun String?.startWithZeroPhone(): String {
    return if (this?.startsWith("62") == true) {
        return "0" + this?.substring(2)
    } else this.orEmpty()
}

/**
 * Uses String.format with the default locale, so 3.14159.format(2) gives "3.14" or "3,14"
 * depending on the device.
 */
fun Double.format(digits: Int): String = "%.${digits}f".format(this)

/*
*
*   This function for creating completed url for image or document from server
*
* */

fun String?.toUrlBuktiTf() = "${Constants.urlStorage}/${Prefs.clientSlug}/transfer/$this"

/**
 * The six builders up to toUrlProductPoin insert the stored client slug as a path segment; the
 * five after it do not.
 */
fun String?.toUrlSlider() = "${Constants.urlStorage}/${Prefs.clientSlug}/slider/$this"

fun String?.toUrlCategory() = "${Constants.urlStorage}/${Prefs.clientSlug}/category/$this"

fun String?.toUrlProduct() = "${Constants.urlStorage}/${Prefs.clientSlug}/product/$this"

fun String?.toUrlPopupAd() = "${Constants.urlStorage}/${Prefs.clientSlug}/popupad/$this"

fun String?.toUrlProductPoin() = "${Constants.urlStorage}/${Prefs.clientSlug}/productpoin/$this"

fun String?.toUrlLocation() = "${Constants.urlStorage}/location/$this"

fun String?.toUrlToko() = "${Constants.urlStorage}/toko/$this"

fun String.toUrlPaymentMethod() = "${Constants.urlStorage}/paymentmethod/$this"

fun String.toUrlUser() = "${Constants.urlStorage}/user/$this"

fun String.toUrlLayanan() = "${Constants.urlStorage}/layanan/$this"

/*
*
*   Builds the query map for a paginated search request
*
* */

fun SearchRequest?.convertToQuery(): HashMap<String, String> {
    // A null receiver returns an empty map. Each simpleQuery entry with a column and non-empty
    // value becomes its own key, a later duplicate column overwriting an earlier one; page is
    // always added, perpage only when set.
    logs("Search:${this.toJson().translateJson()}")
    val options = HashMap<String, String>()
    this?.let {opt->
        opt.simpleQuery?.forEach {
            if (it.column.isNotEmpty() && !it.value.isNullOrEmpty()) {
                options["${it.column}"] = "${it.value}"
            }
        }

        options["page"] = "${opt.page}"
        opt.perpage?.let {
            options["perpage"] = "${opt.perpage}"
        }

        // Search entries use their list position as index, so two items give search[0][column] and
        // search[1][column]; a skipped field leaves that key out but the index still advances.
        opt.search?.forEachIndexed { i, item ->
            if (item.column.isNotEmpty()) {
                options["search[$i][column]"] = "${item.column}"
            }
            if (item.condition.isNotEmpty()) {
                options["search[$i][condition]"] = "${item.condition}"
            }
            if (!item.value.isNullOrEmpty()) {
                options["search[$i][value]"] = "${item.value}"
            }
            if (!item.type.isNullOrEmpty()) {
                item.type.let { options["search[$i][type]"] = "${item.type}" }
            }
        }
    }
    logs("options:${options.toJson().translateJson()}")
    return options
}

private fun String.translateJson(): String {
    return replace("\\u003d", "=")
}
/**
 * Lowercases with Locale.ROOT so the substring match is case-insensitive regardless of device
 * locale; "Kota Bandung" matches.
 */
fun String?.isKotaPilihan(): Boolean {
    val opsiKota = listOf("jakarta","bekasi","bandung")
    for (kota in opsiKota) {
        if(this.def("").lowercase(Locale.ROOT).contains(kota)) {
            return true
        }
    }
    return false
}

/**
 * 12.5 becomes "12.5" as plain text, then everything after the dot is dropped, giving "12"; a null
 * receiver yields the text null.
 */
fun Double?.reformatDecimal(): String {
    val bigDecimalValue = this?.let { BigDecimal("$it") }
    var str: String = bigDecimalValue?.toPlainString().toString()
    str = str.substringBefore(".").remove(".0")
    return str
}

/**
 * An empty field counts as 0.0; commas are removed before parsing, so comma-grouped input like
 * 1,250 reads as 1250.
 */
fun getDoubleValues(
    editText: EditText
): Double {
    if(editText.isEmpty(false)) {
        return 0.0
    }
    return editText.getString().remove(",").toDoubleSafety()
}

/**
 * && binds tighter than ||, so this fires on the Done action or on an Enter key-down; returning
 * true consumes the event, and an Enter key-up is not handled.
 */
inline fun AppCompatEditText.setOnEnterActionListener(crossinline onPressed: () -> Unit) = setOnEditorActionListener { _, actionId, event ->
    return@setOnEditorActionListener when {
        actionId == EditorInfo.IME_ACTION_DONE
            || event?.action == KeyEvent.ACTION_DOWN
            && event.keyCode == KeyEvent.KEYCODE_ENTER -> {
            onPressed.invoke()
            true
        }
        else -> false
    }
}

/**
 * Same default message that the response handlers above fall back to.
 */
fun String?.defaultError() = this ?: "Terjadi kesalahan!"

fun doNothing() {
    // do nothing
}
