package com.elnelia.myla.util

import android.widget.EditText

/**
 * The whole number typed in a field, ignoring thousand separators and any prefix; 0 when empty.
 */
fun EditText.getValue(): Int = text.toString().filter { it.isDigit() }.toIntOrNull() ?: 0

/**
 * Null becomes 0.
 */
fun Int?.int_(): Int = this ?: 0

@JvmName("int_Of")
fun int_(value: Int?): Int = value ?: 0

/**
 * The balance last loaded from home.
 */
val saldo: Int get() = getSaldo()
