/*
 * Shows the app's modal dialogs: SweetAlert error, success, info and warning alerts, plus a custom
 * confirm dialog inflated from view_dialog_confirm. The public overloads for Context, Fragment and
 * Activity all pass their text and callbacks to one of two private builders, alert and
 * confirmDialog, so titles, button labels and close behaviour are set in one place. Fragment
 * overloads call requireContext(), so the fragment must be attached. Callbacks run only from
 * button clicks or dismissal, and no function returns a value.
 */
package com.solrolix.myhelper.extension

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solrolix.myhelper.databinding.ViewDialogConfirmBinding

/**
 * A SweetAlert of [type] with one "OK" button. [onDismiss] runs however the dialog closes.
 */
private fun Context.alert(type: Int, title: String, message: String?, onDismiss: (() -> Unit)?) {
    val dialog = SweetAlertDialog(this, type)
        .setTitleText(title)
        .setContentText(message)
        .setConfirmText("OK")
        .setConfirmClickListener { it.dismissWithAnimation() }
    // The listener is attached only for a non-null callback and before show(), so it is in place
    // for the OK button and for any other way the dialog closes.
    onDismiss?.let { callback -> dialog.setOnDismissListener { callback() } }
    dialog.show()
}

fun Context.showErrorDialog(message: String?, onDismiss: (() -> Unit)? = null) {
    // A null message falls back to the generic "Terjadi kesalahan!", under the fixed title
    // "Oops...".
    alert(SweetAlertDialog.ERROR_TYPE, "Oops...", message ?: "Terjadi kesalahan!", onDismiss)
}

/**
 * Closes without a callback, as does the Activity overload below.
 */
fun Fragment.showErrorDialog(message: String?) {
    requireContext().showErrorDialog(message)
}

fun showErrorDialog(activity: Activity, message: String?) {
    activity.showErrorDialog(message)
}

/**
 * The title is always "Berhasil"; onDismiss also runs after OK, because OK dismisses the dialog.
 */
fun Context.showSuccessDialog(message: String, onDismiss: () -> Unit) {
    alert(SweetAlertDialog.SUCCESS_TYPE, "Berhasil", message, onDismiss)
}

fun Context.showSuccessDialog(title: String, message: String) {
    alert(SweetAlertDialog.SUCCESS_TYPE, title, message, null)
}

fun Fragment.showSuccessDialog(title: String, message: String) {
    requireContext().showSuccessDialog(title, message)
}

fun showSuccessDialog(activity: Activity, message: String, onDismiss: () -> Unit) {
    activity.showSuccessDialog(message, onDismiss)
}

/** [onConfirm] runs only when "OK" is pressed, after the dialog closes. */
fun Context.showInfoDialog(title: String, message: String, onConfirm: () -> Unit) {
    SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
        .setTitleText(title)
        .setContentText(message)
        .setConfirmText("OK")
        .setConfirmClickListener {
            it.dismissWithAnimation()
            onConfirm()
        }
        .show()
}

/** A warning with "Ya" (closes, then [onConfirm]) and "Tutup" (only closes). */
fun Activity.showWarningConfirmAlert(title: String, message: String, onConfirm: () -> Unit) {
    SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        .setTitleText(title)
        .setContentText(message)
        .setConfirmText("Ya")
        .setCancelText("Tutup")
        .setConfirmClickListener {
            it.dismissWithAnimation()
            onConfirm()
        }
        .setCancelClickListener { it.dismissWithAnimation() }
        .show()
}

/**
 * The confirm dialog (layout view_dialog_confirm): [textConfirm] runs [onConfirm]; a non-null
 * [textSecondary] shows a second button that runs [onSecondary]; the close button, back or a tap
 * outside only close it and run [onDismiss]. Every button closes the dialog before its callback.
 */
private fun Context.confirmDialog(
    title: String,
    message: String,
    textConfirm: String,
    textSecondary: String?,
    onConfirm: (() -> Unit)?,
    onSecondary: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {
    val binding = ViewDialogConfirmBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this).setView(binding.root).create()
    // The dismiss listener fires for every close, including the dismiss() calls in the two action
    // handlers; this flag keeps those closes from also running onDismiss.
    var handled = false
    binding.tvTitle.text = title
    binding.tvSubtitle.text = message
    binding.tvConifrm.text = textConfirm
    binding.lySecondary.visible(textSecondary != null)
    binding.tvActionSecondary.text = textSecondary
    binding.btnConfirm.setOnClickListener {
        handled = true
        dialog.dismiss()
        onConfirm?.invoke()
    }
    binding.btnActionSecondary.setOnClickListener {
        handled = true
        dialog.dismiss()
        onSecondary?.invoke()
    }
    // The close button leaves handled false, so it counts as a plain dismissal and runs onDismiss.
    binding.btnClose.setOnClickListener { dialog.dismiss() }
    dialog.setOnDismissListener { if (!handled) onDismiss?.invoke() }
    // Makes the window background transparent so only the layout's own background shows, not the
    // default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

fun Context.showConfirmDialog(
    title: String,
    message: String,
    textConfirm: String = "Ya",
    textSecondary: String? = null,
    negativeClick: (() -> Unit)? = null,
    positiveClick: (() -> Unit)? = null
) {
    // positiveClick goes to the main button and negativeClick to the secondary one, which shows
    // only with textSecondary; e.g. textSecondary = "Batal" with negativeClick adds a "Batal"
    // button that runs it.
    confirmDialog(title, message, textConfirm, textSecondary, positiveClick, negativeClick, null)
}

fun Context.showConfirmDialog(title: String, message: String, func: () -> Unit) {
    // One "Ya" button; closing the dialog any other way runs nothing.
    confirmDialog(title, message, "Ya", null, func, null, null)
}

/** [onDismissListener] runs when the dialog is closed without confirming. */
fun Context.showConfirmDialog(
    title: String,
    message: String,
    textConfirm: String,
    onConfirmListener: () -> Unit,
    onDismissListener: () -> Unit
) {
    confirmDialog(title, message, textConfirm, null, onConfirmListener, null, onDismissListener)
}

fun Fragment.showConfirmDialog(
    title: String,
    message: String,
    textConfirm: String = "Ya",
    positiveClick: () -> Unit
) {
    // positiveClick is passed by name, because textSecondary and negativeClick come before it in
    // the target's parameter list.
    requireContext().showConfirmDialog(title, message, textConfirm, positiveClick = positiveClick)
}
