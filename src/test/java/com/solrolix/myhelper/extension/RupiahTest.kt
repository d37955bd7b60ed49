/*
 * Checks the rupiah display text, with dots, the Rp sign and rounding to whole rupiah, and the
 * price-field listener that regroups typed digits with commas. Robolectric with a plain
 * Application provides a real EditText without the app's own Application class.
 */
package com.solrolix.myhelper.extension

import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Rupiah shown to the user ("Rp 10.000") and typed into price fields ("10,000"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RupiahTest {

    @Test
    fun formatsWithDotsAndSymbol() {
        assertEquals("Rp 10.000", 10000.toRupiah())
        assertEquals("Rp 1.500.000", 1500000.0.toRupiah())
        assertEquals("Rp 0", (null as Int?).toRupiah())
        assertEquals("Rp 12.500", "12500".toRupiah())
        assertEquals("-Rp 2.500", (-2500).toRupiah())
    }

    @Test
    fun roundsToWholeRupiah() {
        assertEquals("Rp 1.000", 999.5.toRupiah())
        assertEquals("Rp 999", 999.4.toRupiah())
    }

    @Test
    fun withoutSymbolForPoints() {
        assertEquals("10.000", 10000.toRupiah(true))
        assertEquals("1.234.567 Poin", "${toRupiah(1234567, true)} Poin")
    }

    @Test
    fun priceFieldGroupsWithCommasAndReadsBack() {
        val edt = EditText(RuntimeEnvironment.getApplication())
        var changes = 0
        edt.addRupiahListener { changes++ }

        edt.setText("1500000")

        assertEquals("1,500,000", edt.text.toString())
        // Removing the commas and parsing returns the typed number, so regrouping keeps every
        // digit.
        assertEquals(1500000.0, edt.getString().remove(",").toDoubleSafety(), 0.0)
        // The listener leaves the cursor at the end of the regrouped text, which grew from 7 to 9
        // characters.
        assertEquals(edt.text.length, edt.selectionEnd)
        assertTrue(changes > 0)

        edt.setText("")
        assertEquals("", edt.text.toString())
    }
}
