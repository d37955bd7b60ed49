package com.elnelia.myla.util

import android.widget.EditText

/**
 * The app's name for the helper library's debounced search listener: [listener] gets the text
 * [delay] ms after the last edit; emptying the field runs the clear action set by [setOnClear].
 */
class EditTextSearchListener(
    edt: EditText,
    delay: Long = 500L,
    listener: (String) -> Unit
) {
    private val search = com.solrolix.myhelper.util.EditTextSearchListener(edt, delay, listener)

    fun setOnClear(block: () -> Unit): EditTextSearchListener {
        search.setOnClear(block)
        return this
    }
}
