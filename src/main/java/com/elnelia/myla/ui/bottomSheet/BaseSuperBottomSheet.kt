/*
 * Forces the sheet fully open each time it starts, by driving the behaviour of the design bottom
 * sheet view.
 */
package com.elnelia.myla.ui.bottomSheet

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that opens fully expanded when [expanded] is true. */
open class BaseSuperBottomSheet(private val expanded: Boolean) : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        // A non-expanded sheet keeps the library's default peek behaviour.
        if (!expanded) return
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging down hides the sheet without stopping at a
            // collapsed height.
            skipCollapsed = true
        }
    }
}
