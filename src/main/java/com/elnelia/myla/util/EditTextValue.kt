package com.elnelia.myla.util

import android.widget.EditText

/**
 * Same as [getValue], read as a property.
 */
val EditText.value: Int get() = getValue()
