package com.elnelia.myla.ui.bottomSheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrolix.myhelper.databinding.LayoutProgressDialogBinding

/** Base of the app's bottom sheets that load data: a shared progress dialog. */
open class BaseBottomSheet : BottomSheetDialogFragment() {

    val progress: Dialog by lazy {
        Dialog(requireContext()).apply {
            setContentView(LayoutProgressDialogBinding.inflate(layoutInflater).root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
