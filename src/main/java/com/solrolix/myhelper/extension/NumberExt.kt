package com.solrolix.myhelper.extension

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

fun Int?.def(default: Int = 0): Int = this ?: default

fun Double?.def(default: Double = 0.0): Double = this ?: default

fun String?.def(default: String = ""): String = this ?: default

@JvmName("defOf")
fun def(value: Int?, default: Int): Int = value ?: default

@JvmName("defOf")
fun def(value: String?, default: String): String = value ?: default

fun Int?.int(): Int = this ?: 0

fun Int?.int_(): Int = this ?: 0

@JvmName("int_Of")
fun int_(value: Int?): Int = value ?: 0

fun Any?.isNotNull(): Boolean = this != null

/**
 * Null and NaN give 0; the fraction is dropped (1500.9 gives 1500).
 */
fun Double?.toIntSafety(): Int = if (this == null || isNaN()) 0 else toInt()

fun Int?.toIntSafety(): Int = this ?: 0

fun Int?.toDoubleSafety(): Double = this?.toDouble() ?: 0.0

fun Double?.toDoubleSafety(): Double = if (this == null || isNaN()) 0.0 else this

/**
 * Blank or unparsable text gives 0.0. Grouping separators are not stripped here: callers remove
 * them first (e.g. `getString().remove(",")`).
 */
fun String?.toDoubleSafety(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

/**
 * The amount taken off by a [percent] discount, in whole rupiah (rounded down): 15000.discount(10)
 * gives 1500.
 */
fun Int.discount(percent: Int): Int = (toLong() * percent / 100).toInt()

fun discount(price: Int?, percent: Int?): Int = price.int_().discount(percent.int_())

/** Inclusive at both ends. */
fun randomInt(from: Int, to: Int): Int = (from..to).random()

private val rupiahFormat: DecimalFormat
    get() = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.ROOT).apply {
        groupingSeparator = '.'
        decimalSeparator = ','
    }).apply { roundingMode = RoundingMode.HALF_UP }

/**
 * Indonesian rupiah: "Rp 10.000", "-Rp 2.500"; with [withoutSymbol] just the grouped number
 * ("10.000"), as used for points. Fractions are rounded to whole rupiah; null counts as 0.
 */
private fun rupiah(value: Double, withoutSymbol: Boolean): String {
    val digits = rupiahFormat.format(abs(value))
    val sign = if (value < 0 && digits != "0") "-" else ""
    return if (withoutSymbol) "$sign$digits" else "${sign}Rp $digits"
}

fun Int?.toRupiah(withoutSymbol: Boolean = false): String = rupiah(toDoubleSafety(), withoutSymbol)

fun Double?.toRupiah(withoutSymbol: Boolean = false): String =
    rupiah(toDoubleSafety(), withoutSymbol)

fun String?.toRupiah(withoutSymbol: Boolean = false): String =
    rupiah(toDoubleSafety(), withoutSymbol)

@JvmName("toRupiahOf")
fun toRupiah(value: Int?, withoutSymbol: Boolean = false): String = value.toRupiah(withoutSymbol)
