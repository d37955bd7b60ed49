/*
 * The progress dialog is built only on first access through requireContext, so that first use must
 * happen while the fragment is attached.
 */
package com.elnelia.myla.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.elnelia.myla.core.source.remote.network.Resource
import com.solrolix.myhelper.databinding.LayoutProgressDialogBinding
import com.solrolix.myhelper.extension.showErrorDialog

/** Base of the app's fragments: a shared progress dialog and error display for a failed [Resource]. */
open class BaseFragment : Fragment() {

    /**
     * The lazy value is kept for the fragment's lifetime, so every later show or dismiss targets
     * the same dialog.
     */
    val progress: Dialog by lazy {
        Dialog(requireContext()).apply {
            setContentView(LayoutProgressDialogBinding.inflate(layoutInflater).root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @JvmName("progressDialog")
    fun getProgress(): Dialog = progress

    /**
     * Dismisses the progress dialog first, then shows the resource's message or a fallback text.
     */
    fun hendleError(resource: Resource<*>) {
        progress.dismiss()
        requireContext().showErrorDialog(resource.message ?: "Terjadi kesalahan")
    }
}
