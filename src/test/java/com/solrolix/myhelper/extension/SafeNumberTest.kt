/*
 * Checks the null-safe number helpers, where null, NaN or unreadable text give 0 or a given
 * default. It also checks discount, which returns the amount taken off: 15% of 999 is 149.85, cut
 * to 149.
 */
package com.solrolix.myhelper.extension

import org.junit.Assert.assertEquals
import org.junit.Test

/** Null-safe numbers: a missing or unreadable value counts as 0. */
class SafeNumberTest {

    @Test
    fun textParsesOrGivesZero() {
        assertEquals(12.5, " 12.5 ".toDoubleSafety(), 0.0)
        assertEquals(0.0, "abc".toDoubleSafety(), 0.0)
        assertEquals(0.0, (null as String?).toDoubleSafety(), 0.0)
    }

    @Test
    fun nullsAndNaNGiveZero() {
        assertEquals(0, (null as Double?).toIntSafety())
        assertEquals(0, Double.NaN.toIntSafety())
        assertEquals(1500, 1500.9.toIntSafety())
        assertEquals(0.0, (null as Int?).toDoubleSafety(), 0.0)
        assertEquals(0, (null as Int?).int_())
        assertEquals(7, def(null, 7))
        assertEquals("-", def(null as String?, "-"))
    }

    @Test
    fun discountIsTheAmountTakenOff() {
        assertEquals(1500, 15000.discount(10))
        assertEquals(149, 999.discount(15))
        assertEquals(0, discount(null, 10))
        // 2,000,000,000 times 75 would exceed Int's maximum, so this checks the large case still
        // gives 1,500,000,000.
        assertEquals(1_500_000_000, 2_000_000_000.discount(75))
    }
}
