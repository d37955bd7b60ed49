/*
 * Pins the date helpers to WIB whatever the device zone: each test runs with the default zone set
 * to New York and restores it afterwards. For example, 03:04 UTC shows as 10:04. 17:30 UTC on 1
 * May rolls over to 00:30 on 2 May. WIB midnight on 1 January 2020 goes back to 17:00 UTC the day
 * before.
 */
package com.solrolix.myhelper.extension

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Backend UTC timestamps shown in WIB (UTC+7) and WIB dates sent back as UTC. */
class DateTest {

    private val defaultZone = TimeZone.getDefault()

    @Before
    fun otherDeviceZone() {
        // The device zone must not matter.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(defaultZone)
    }

    @Test
    fun utcIsShownInWib() {
        assertEquals("2024-05-01 10:04", "2024-05-01T03:04:05.000Z".convertFromUTC("yyyy-MM-dd HH:mm"))
        assertEquals("2024-05-02 00:30", "2024-05-01T17:30:00.000Z".convertFromUTC("yyyy-MM-dd HH:mm"))
        assertEquals("01 Mei 2024", "2024-05-01T03:04:05Z".convertFromUTC("dd MMM yyyy"))
        assertEquals("2024-05-01", convertTglUTC("2024-05-01T03:04:05.000Z", "yyyy-MM-dd"))
    }

    @Test
    fun unreadableDatesGiveEmptyText() {
        assertEquals("", (null as String?).convertFromUTC("dd MMM yyyy"))
        assertEquals("", "kemarin".convertFromUTC("dd MMM yyyy"))
    }

    @Test
    fun wibDateGoesBackToUtc() {
        val utc = "2020-01-01".convertToUTC("yyyy-MM-dd")
        assertEquals("2019-12-31T17:00:00.000Z", utc)
        assertEquals("Rabu, 01 Jan 2020", utc.convertFromUTCDay())
        // Text not in the given pattern gives null here, while convertFromUTC gives empty text.
        assertNull("01/01/2020".convertToUTC("yyyy-MM-dd"))
    }

    @Test
    fun convertTanggalShiftsUtcButNotLocalDates() {
        assertEquals("01-05-2024 10:04", "2024-05-01T03:04:05.000Z".convertTanggal("dd-MM-yyyy HH:mm"))
        // Text without the T and Z form is only reformatted, keeping 10:00 unshifted.
        assertEquals("01-05-2024 10:00", "2024-05-01 10:00:00".convertTanggal("dd-MM-yyyy HH:mm"))
    }

    @Test
    fun currentTimeIsUtcNow() {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
        val parsed = format.parse(currentTime())!!.time
        // The 5-second margin leaves room for a slow run.
        assertTrue(Math.abs(System.currentTimeMillis() - parsed) < 5_000)
    }
}
