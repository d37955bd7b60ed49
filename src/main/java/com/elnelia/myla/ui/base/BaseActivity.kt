package com.elnelia.myla.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.elnelia.myla.core.source.remote.network.Resource
import com.solrolix.myhelper.databinding.LayoutProgressDialogBinding
import com.solrolix.myhelper.extension.showErrorDialog

/**
 * Base of the app's activities: a shared progress dialog, error display for a failed [Resource],
 * and back handling that a screen can take over with [onBackPressedCallback].
 */
open class BaseActivity : AppCompatActivity() {

    val progress: Dialog by lazy {
        Dialog(this).apply {
            setContentView(LayoutProgressDialogBinding.inflate(layoutInflater).root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @JvmName("progressDialog")
    fun getProgress(): Dialog = progress

    fun handleError(resource: Resource<*>) {
        progress.dismiss()
        showErrorDialog(resource.message ?: "Terjadi kesalahan")
    }

    /** Closes the screen. */
    fun backPressed() {
        finish()
    }

    /** Runs the back action: the block given to [onBackPressedCallback], else closes the screen. */
    fun onBackPressedCall() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun onBackPressedCallback(block: () -> Unit) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                block()
            }
        })
    }
}
