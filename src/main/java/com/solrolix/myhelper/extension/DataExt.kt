package com.solrolix.myhelper.extension

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody as okRequestBody
import retrofit2.Response

/** The error JSON of the backend: `{"message":"…","code":"NOT_FOUND"}`. */
data class ErrorBody(
    val message: String? = null,
    val code: String? = null
)

fun Any?.toJson(): String = Gson().toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()

/** Null for null, blank or malformed JSON. */
fun <T> String?.toModel(cls: Class<T>): T? {
    if (isNullOrBlank()) return null
    return try {
        Gson().fromJson(this, cls)
    } catch (e: Exception) {
        null
    }
}

/** A plain-text multipart field; null gives an empty value. */
fun String?.toRequestBody(): RequestBody = orEmpty().okRequestBody("text/plain".toMediaTypeOrNull())

fun Int.toRequestBody(): RequestBody = toString().toRequestBody()

/**
 * The file as multipart part [name] with its own file name and a content type guessed from it.
 * Null for a null file.
 */
fun File?.toMultipartBody(name: String = "image"): MultipartBody.Part? {
    val file = this ?: return null
    val type = URLConnection.guessContentTypeFromName(file.name) ?: "image/*"
    return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
}

/**
 * Reads (and so consumes) the error body of a failed call as [ErrorBody]. Null when there is no
 * body or it is not a JSON object.
 */
fun <T> Response<T>.getErrorBody(): ErrorBody? = getErrorBody(this)

@JvmName("getErrorBodyOf")
fun getErrorBody(response: Response<*>): ErrorBody? = try {
    val text = response.errorBody()?.string()
    if (text.isNullOrBlank()) null else Gson().fromJson(text, ErrorBody::class.java)
} catch (e: Exception) {
    null
}

/** Delivers the first value only, then stops observing. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

/** Runs [block] on the main thread after [delay] ms. */
fun delayFunction(block: () -> Unit, delay: Long = 300L) {
    Handler(Looper.getMainLooper()).postDelayed(block, delay)
}

fun logs(message: String?, tag: String = "TAG") {
    Log.d(tag, message ?: "null")
}

/** Logs [message] in pieces, since logcat cuts lines at about 4000 characters. */
fun longLogs(message: String, tag: String = "TAG") {
    message.chunked(4000).forEach { Log.d(tag, it) }
}
