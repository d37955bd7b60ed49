package com.solrolix.myhelper.util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Debounced search on an EditText: [listener] gets the trimmed text [time] ms after the last edit
 * (at once when [time] is 0 or less). Clearing the field cancels a pending search and calls the
 * [setOnClear] callback instead, or [listener] with "" when none is set.
 */
class EditTextSearchListener(
    editText: EditText,
    private val time: Long = 500L,
    private val listener: (String) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null
    private var onClear: (() -> Unit)? = null

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onTextChanged(s?.toString().orEmpty().trim())
            }
        })
    }

    fun setOnClear(onClear: () -> Unit): EditTextSearchListener {
        this.onClear = onClear
        return this
    }

    private fun onTextChanged(text: String) {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
        when {
            text.isEmpty() -> onClear?.invoke() ?: listener(text)
            time <= 0L -> listener(text)
            else -> {
                val search = Runnable { listener(text) }
                pending = search
                handler.postDelayed(search, time)
            }
        }
    }
}
