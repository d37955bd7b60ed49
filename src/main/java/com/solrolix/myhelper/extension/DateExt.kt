package com.solrolix.myhelper.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The backend's timestamps: UTC, e.g. "2024-05-01T03:04:05.000Z". */
private const val UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

private val UTC_INPUT_FORMATS = listOf(UTC_FORMAT, "yyyy-MM-dd'T'HH:mm:ss'Z'")

/** Plain local timestamps, taken as already in WIB. */
private val LOCAL_INPUT_FORMATS = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

private val localeId: Locale = Locale.forLanguageTag("id-ID")

/** Western Indonesian Time (UTC+7), the zone every date is shown in. */
private val wib: TimeZone = TimeZone.getTimeZone("Asia/Jakarta")

private val utc: TimeZone = TimeZone.getTimeZone("UTC")

private fun formatter(pattern: String, zone: TimeZone) =
    SimpleDateFormat(pattern, localeId).apply {
        timeZone = zone
        isLenient = false
    }

private fun String?.parseWith(patterns: List<String>, zone: TimeZone): Date? {
    val text = this?.trim().takeUnless { it.isNullOrEmpty() } ?: return null
    for (pattern in patterns) {
        try {
            return formatter(pattern, zone).parse(text)
        } catch (e: ParseException) {
            // try the next pattern
        }
    }
    return null
}

/**
 * A UTC timestamp of the backend shown in WIB with [format] (Indonesian names, e.g.
 * "2024-05-01T03:04:05.000Z" with "dd MMM yyyy, kk:mm" gives "01 Mei 2024, 10:04"). Null or an
 * unreadable date gives "".
 */
fun String?.convertFromUTC(format: String): String =
    parseWith(UTC_INPUT_FORMATS, utc)?.let { formatter(format, wib).format(it) } ?: ""

/** The day of a UTC timestamp in WIB with its weekday, e.g. "Rabu, 01 Mei 2024". */
fun String?.convertFromUTCDay(): String = convertFromUTC("EEEE, dd MMM yyyy")

fun String?.convertTglUTC(format: String): String = convertFromUTC(format)

@JvmName("convertTglUTCOf")
fun convertTglUTC(date: String?, format: String): String = date.convertFromUTC(format)

/**
 * Like [convertFromUTC], and also takes plain "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd" dates, which
 * are already WIB and are only reformatted.
 */
fun String?.convertTanggal(format: String): String {
    val date = parseWith(UTC_INPUT_FORMATS, utc) ?: parseWith(LOCAL_INPUT_FORMATS, wib)
    return date?.let { formatter(format, wib).format(it) } ?: ""
}

/**
 * A WIB date written with [format] turned into the backend's UTC form: "2020-01-01" with
 * "yyyy-MM-dd" gives "2019-12-31T17:00:00.000Z". Null when it does not match [format].
 */
fun String.convertToUTC(format: String): String? =
    parseWith(listOf(format), wib)?.let { formatter(UTC_FORMAT, utc).format(it) }

/** Now, in the backend's UTC form. */
fun currentTime(): String = formatter(UTC_FORMAT, utc).format(Date())
