/*
 * Activity extensions that build dialogs: a custom-layout success alert, two warning-type
 * SweetAlertDialog confirmations, and a price form whose six fields are gathered into an InfoEdit
 * on save. In the form, watchRupiah attaches the library's rupiah formatting listener to each
 * price field, and readValue strips the commas out again when the values are read, so the callback
 * receives plain digit strings.
 */
package com.elnelia.myla.util

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.remove
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.InfoEdit
import com.elnelia.myla.databinding.ViewAturHargaBinding

/**
 * The positive button runs onClick, if given, and then dismisses; the negative button and a back
 * press or outside touch only dismiss.
 */
fun Activity.alertSuccess(message: String, title: String = "Success", onClick: (() -> Unit)? = null){
    val view = layoutInflater.inflate(R.layout.view_alert_dialog,null)
    val dialog = AlertDialog.Builder(this).create()

    val tvTitle: TextView = view.findViewById(R.id.tv_title)
    val tvMessage: TextView = view.findViewById(R.id.tv_message)
    val btnPositif: TextView = view.findViewById(R.id.btn_positif)
    val btnNegatif: TextView = view.findViewById(R.id.btn_negatif)

    tvTitle.text = title
    tvMessage.text = message
    btnPositif.setOnClickListener {
        onClick?.invoke()
        dialog.dismiss()
    }

    btnNegatif.setOnClickListener {
        dialog.dismiss()
    }

    dialog.setView(view)
    dialog.setCancelable(true)
    // A transparent window background keeps the default dialog frame from being drawn behind the
    // inflated layout.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

fun Activity.showDeleteConfirmAlert(title: String, message: String, onConfirmClickListener: () -> Unit){
    SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        .setTitleText(title)
        .setContentText(message)
        .setConfirmText(getString(R.string.dialog_ok))
        .setConfirmClickListener{
            // The dialog is dismissed before the callback runs, so the callback can open another
            // dialog without this one staying on top.
            it.dismiss()
            onConfirmClickListener.invoke()
        }
        .setCancelText("Tutup")
        .setCancelClickListener{
            it.dismiss()
        }.show()
}

/**
 * Builds the same warning dialog as showDeleteConfirmAlert, with "Tutup" as the cancel label and
 * the callback run only on confirm.
 */
fun Activity.showWarningConfirmAlert(title: String, message: String, onConfirmClickListener: () -> Unit) {
    SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        .setTitleText(title)
        .setContentText(message)
        .setConfirmText(getString(R.string.dialog_ok))
        .setConfirmClickListener {
            it.dismiss()
            onConfirmClickListener.invoke()
        }
        .setCancelText("Tutup")
        .setCancelClickListener {
            it.dismiss()
        }.show()
}

/**
 * The four price fields get the formatting listener; stock and minimum-wholesale are read the same
 * way but are left unformatted.
 */
fun Activity.showEditVariant(onSaved: (InfoEdit) -> Unit) {
    val binding = ViewAturHargaBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).create()
    dialog.setView(binding.root)
    dialog.show()
    binding.edtHarga.watchRupiah()
    binding.edtHargaReseller.watchRupiah()
    binding.edtHargaGrosir.watchRupiah()
    binding.edtHargaGrosirReseller.watchRupiah()
    binding.lyHeader.tvTitle.text = "Atur Harga sekaligus di sini"
    binding.lyHeader.btnClose.setOnClickListener {
        dialog.dismiss()
    }
    binding.btnSimpan.setOnClickListener {
        val harga = binding.edtHarga.readValue()
        val reseller = binding.edtHargaReseller.readValue()
        val grosir = binding.edtHargaGrosir.readValue()
        val resellergrosir = binding.edtHargaGrosirReseller.readValue()
        val stok = binding.edtStok.readValue()
        val mingrosir = binding.edtMinGrosir.readValue()
        // InfoEdit takes its values by position, so the order here decides which field lands in
        // which property.
        val data = InfoEdit(harga, reseller, grosir, resellergrosir, stok, mingrosir)
        onSaved(data)
        dialog.dismiss()
    }
}

private fun TextInputEditText.readValue() : String {
    // An empty field gives ""; otherwise commas are removed, so "1,500,000" becomes "1500000".
    return if (isEmpty(false)) "" else this.getString().remove(",")
}

private fun TextInputEditText.watchRupiah() {
    return this.addRupiahListener()
}
