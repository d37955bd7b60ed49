/*
 * Thin wrappers that show Android toasts from a Context, a Fragment or an Activity. The info,
 * success and warning variants all end in toastSimple with the short duration, so they look the
 * same. toastError builds its own toast with the long duration and a fallback text for null.
 */
package com.solrolix.myhelper.extension

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Plain Android toasts; an error stays longer. */
fun Context.toastSimple(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun toastInfo(activity: Activity, message: String) {
    activity.toastSimple(message)
}

fun Context.toastSuccess(message: String) {
    toastSimple(message)
}

fun Fragment.toastSuccess(message: String) {
    // requireContext throws IllegalStateException when the fragment is not attached, so call this
    // only while it is.
    requireContext().toastSuccess(message)
}

fun toastSuccess(activity: Activity, message: String) {
    activity.toastSuccess(message)
}

fun Context.toastWarning(message: String) {
    toastSimple(message)
}

fun Fragment.toastWarning(message: String) {
    requireContext().toastWarning(message)
}

fun toastWarning(activity: Activity, message: String) {
    activity.toastWarning(message)
}

/** Null shows "Terjadi kesalahan!". */
fun Context.toastError(message: String?) {
    Toast.makeText(this, message ?: "Terjadi kesalahan!", Toast.LENGTH_LONG).show()
}

fun toastError(activity: Activity, message: String?) {
    activity.toastError(message)
}
