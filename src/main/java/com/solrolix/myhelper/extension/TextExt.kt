package com.solrolix.myhelper.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.solrolix.myhelper.util.EditTextSearchListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The text without surrounding blanks; never null. */
fun EditText.getString(): String = text?.toString()?.trim().orEmpty()

val EditText.string: String
    @JvmName("stringOf")
    get() = getString()

fun String?.string(): String = this ?: ""

@JvmName("stringOf")
fun string(value: String?): String = value ?: ""

/**
 * True when the field is blank. With [showError] the field shows "Tidak boleh kosong" and takes
 * the focus.
 */
fun EditText.isEmpty(showError: Boolean = true): Boolean {
    val empty = getString().isEmpty()
    if (empty && showError) {
        error = "Tidak boleh kosong"
        requestFocus()
    }
    return empty
}

/** Calls [onChanged] with the whole text on every edit. */
fun EditText.onChangeListener(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged(s?.toString().orEmpty())
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

/** Calls [onChanged] with the whole text after each edit. */
fun EditText.setOnChangeListener(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString().orEmpty())
        }
    })
}

/**
 * Debounced search: [onChanged] gets the text [time] ms after the last edit; [doAfter] runs at
 * once when the field is cleared.
 */
fun EditText.setOnDelayChangeListener(
    doAfter: () -> Unit,
    time: Long = 500L,
    onChanged: (String) -> Unit
) {
    EditTextSearchListener(this, time, onChanged).setOnClear(doAfter)
}

/**
 * Groups the typed digits with commas as the user types ("1500000" shows "1,500,000"; readers
 * strip the commas), keeps the cursor at the end, then calls [onChanged].
 */
fun EditText.addRupiahListener(onChanged: (() -> Unit)? = null) {
    val formatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
    addTextChangedListener(object : TextWatcher {
        private var editing = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (editing) return
            editing = true
            val digits = s?.toString().orEmpty().filter { it.isDigit() }
            val formatted = digits.toLongOrNull()?.let { formatter.format(it) } ?: digits
            if (formatted != s?.toString()) {
                setText(formatted)
                setSelection(formatted.length)
            }
            editing = false
            onChanged?.invoke()
        }
    })
}

fun String.remove(text: String): String = replace(text, "")

/**
 * Search match: true when [other] is empty or null, or occurs in this text ignoring case.
 */
fun String?.equalText(other: String?): Boolean =
    other.isNullOrEmpty() || this?.contains(other, ignoreCase = true) == true

/**
 * Normalises an Indonesian phone number to the 62 form: "0812-3456" and "+62 8123456" give
 * "628123456", "8123456" gives "628123456".
 */
fun String.fixPhoneNumber(): String {
    val digits = filter { it.isDigit() }
    return when {
        digits.startsWith("62") -> digits
        digits.startsWith("0") -> "62" + digits.substring(1)
        digits.startsWith("8") -> "62$digits"
        else -> digits
    }
}

/** Up to two upper-case initials: "budi santoso" gives "BS"; null or blank gives "". */
fun String?.getInitial(): String =
    orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.first().uppercase() }

private val randomNames = listOf(
    "Andi", "Budi", "Citra", "Dewi", "Eka", "Fajar", "Gita", "Hadi", "Indah", "Joko",
    "Kartika", "Lestari", "Made", "Nanda", "Putri", "Rina", "Sari", "Tono", "Wulan", "Yusuf"
)

/** A one-word sample name with three digits, e.g. "Sari417", usable in an e-mail address. */
fun getRandomName(): String = randomNames.random() + randomInt(100, 999)
