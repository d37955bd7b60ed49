/*
 * A LinearLayout that inflates three NumberPickers. updateDays keeps the day picker's maximum in
 * step with the month and year pickers. It runs once during init, before the day is set, and again
 * on each change of month or year.
 */
package com.solrolix.myhelper.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solrolix.myhelper.databinding.DatePickerBinding
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Day / month / year wheels (layout date_picker), starting at today. The day wheel always holds
 * the days of the chosen month and year (29 February only in leap years).
 */
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = DatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val today = Calendar.getInstance()
        // getShortMonths has a 13th entry after December, so only the first 12 names are kept for
        // the wheel.
        val months = DateFormatSymbols(Locale.forLanguageTag("id-ID")).shortMonths.take(12)
        binding.pickerYear.apply {
            // The year range runs from 100 years back to 10 years ahead of this year, and it does
            // not wrap around at its ends.
            minValue = today.get(Calendar.YEAR) - 100
            maxValue = today.get(Calendar.YEAR) + 10
            value = today.get(Calendar.YEAR)
            wrapSelectorWheel = false
        }
        binding.pickerMonth.apply {
            minValue = 1
            maxValue = 12
            displayedValues = months.toTypedArray()
            // The picker's months are 1 to 12 while Calendar.MONTH counts from 0, hence the +1
            // here and the -1 in updateDays.
            value = today.get(Calendar.MONTH) + 1
        }
        binding.pickerDay.minValue = 1
        // The maximum is set before the value, so today's day (for example 31) is not clamped by
        // the picker's earlier range.
        updateDays()
        binding.pickerDay.value = today.get(Calendar.DAY_OF_MONTH)
        binding.pickerMonth.setOnValueChangedListener { _, _, _ -> updateDays() }
        binding.pickerYear.setOnValueChangedListener { _, _, _ -> updateDays() }
    }

    private fun updateDays() {
        // clear() resets all fields, so only year, month and day 1 count. For month 2 this gives
        // 29 in a leap year and 28 otherwise, and the picker lowers its value if it now exceeds
        // the maximum.
        val month = Calendar.getInstance().apply {
            clear()
            set(binding.pickerYear.value, binding.pickerMonth.value - 1, 1)
        }
        binding.pickerDay.maxValue = month.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
