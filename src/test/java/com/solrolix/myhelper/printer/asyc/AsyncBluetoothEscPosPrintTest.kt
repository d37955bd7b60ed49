/*
 * Sends a short receipt through the async Bluetooth print task with no printer given, then checks
 * the toast and the bytes that reached the printer connection. get() waits for the task to finish,
 * and idling the main looper then runs work posted to it, such as the toast.
 */
package com.solrolix.myhelper.printer.asyc

import android.app.Application
import android.os.Looper
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 49: a receipt printed with no connection goes to the first paired Bluetooth printer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AsyncBluetoothEscPosPrintTest {

    @Test
    fun printWithoutConnectionSendsTheReceiptToThePairedPrinter() {
        val receipt = AsyncEscPosPrinter(null, 203, 48f, 32)
            .addTextToPrint("[C]<b>Myla Store</b>\n[L]Kaos Polos x2[R]Rp100.000\n")
        AsyncBluetoothEscPosPrint(RuntimeEnvironment.getApplication()).execute(receipt).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Struk berhasil dicetak", ShadowToast.getTextOfLatestToast())
        // This is the receipt text with its [C], [L], [R] and <b> markup removed; startsWith lets
        // other bytes follow.
        assertTrue(BluetoothPrintersConnections.sentBytes.toString("UTF-8").startsWith("Myla Store\nKaos Polos x2Rp100.000\n"))
    }
}
