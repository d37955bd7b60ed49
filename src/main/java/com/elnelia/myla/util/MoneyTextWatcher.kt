/*
 * Reformats an edit text's digits with US-style comma grouping every time its text changes. Only
 * afterTextChanged does work: it strips existing commas, parses the rest as a Long, writes it back
 * grouped and moves the cursor to the end. The watcher detaches itself around its own rewrite so
 * that rewrite doesn't trigger it again.
 */
package com.elnelia.myla.util

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class MoneyTextWatcher(private val editText: AppCompatEditText) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Without detaching, the setText calls below would fire this method again and loop; the
        // listener is re-attached at the end even after a parse failure.
        editText.removeTextChangedListener(this)
        try {
            var originalString = editable.toString()
            val longval: Long
            if (originalString.contains(",")) {
                // Commas are removed before parsing, so "12,3456" becomes "123456" and is
                // regrouped as "123,456".
                originalString = originalString.replace(",".toRegex(), "")
            }
            if (originalString == "") {
                editText.setText(originalString)
            } else {
                // Letters, signs or a value past the Long range throw here; the catch leaves the
                // text as typed.
                longval = originalString.toLong()
                val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                formatter.applyPattern("#,###,###,###")
                val formattedString = formatter.format(longval)

                //setting text after format to EditText
                editText.setText(formattedString)
                // Keeps the cursor after the last digit, since setText would otherwise reset it.
                editText.setSelection(editText.text!!.length)
            }
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }
        editText.addTextChangedListener(this)
    }
}
