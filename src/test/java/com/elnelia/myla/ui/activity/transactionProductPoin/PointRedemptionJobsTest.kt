/*
 * Drives the owner's handling of point redemptions in TransactionProductPoinActivity, with a
 * redemption placed by Budi through the API before the owner signs in. Each step waits on the fake
 * server's "redeem" table, where the status runs from processing to sending to cancel. The tabs
 * hold one status each: tab 1 holds processing rows and tab 2 sent ones. The row helpers, dialogs
 * and popup menus come from StoreAdminTest.
 */
package com.elnelia.myla.ui.activity.transactionProductPoin

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elnelia.myla.R
import com.elnelia.myla.core.source.remote.request.TransactionProductPoinRequest
import com.elnelia.myla.ui.activity.mainStore.store.MainStoreActivity
import com.elnelia.myla.ui.activity.mainStore.store.StoreAdminTest
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Job 38: the owner takes a point redemption from the dashboard through process and shipping
 * (courier and waybill) and reads it in its detail; cancelling gives the points back.
 */
class PointRedemptionJobsTest : StoreAdminTest() {
    private fun redemption(id: Int) = server.state().t("redeem").get(id)
    private val budi get() = server.state().userByEmail("budi@myla.test")

    @Test
    fun ownerProcessesAndShipsARedemption() {
        // Placed before signInWithStore, because redeem signs in as Budi.
        val id = redeem()
        signInWithStore()
        val store = start(MainStoreActivity::class.java)
        // The dashboard counter shows one new redemption before its button opens the list.
        waitUntil { store.findViewById<TextView>(R.id.tv_redeemBaru).text.toString() == "1" }
        store.findViewById<View>(R.id.btn_redeemBaru).performClick()
        val screen = follow(store, TransactionProductPoinActivity::class.java)

        action(screen, "Proses")
        confirm()
        waitUntil { redemption(id).get("status").asString == "processing" }

        // Once processed, the row moves to tab 1, where its action reads "Kirim".
        tab(screen, 1)
        action(screen, "Kirim")
        val kirim = ShadowDialog.getLatestDialog()
        kirim.findViewById<EditText>(R.id.edt_kurir).setText("JNE")
        kirim.findViewById<EditText>(R.id.edt_resi).setText("JNE0012345678")
        kirim.findViewById<View>(R.id.btn_konfirmasi).performClick()
        // The courier and waybill typed into the dialog end up in the stored redemption as kurir
        // and resi.
        waitUntil { redemption(id).get("status").asString == "sending" }
        assertEquals("JNE0012345678", redemption(id).get("resi").asString)
        assertEquals("JNE", redemption(id).get("kurir").asString)

        tab(screen, 2)
        row(screen.list()).performClick()
        val detail = follow(screen, DetailTransactionProductPoinActivity::class.java)
        assertEquals("Dikirim", detail.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("JNE0012345678", detail.findViewById<TextView>(R.id.tv_resi).text.toString())
    }

    @Test
    fun redemptionRules() {
        val id = redeem()
        assertEquals(150, budi.get("poin").asInt) // 200 - 50 for the tumbler
        // The customer cannot process his own redemption.
        runBlocking {
            // The API answers 400 when Budi tries to process his own redemption.
            assertEquals(400, api.updateTransactionProductPoin(id, mapOf("status" to "processing")).code())
        }
        signInWithStore()
        val screen = start(TransactionProductPoinActivity::class.java)

        // Shipping with no waybill sends nothing.
        action(screen, "Proses")
        confirm()
        waitUntil { redemption(id).get("status").asString == "processing" }
        tab(screen, 1)
        action(screen, "Kirim")
        val kirim = ShadowDialog.getLatestDialog()
        kirim.findViewById<View>(R.id.btn_konfirmasi).performClick()
        // Without a waybill the dialog only flags the field and sends no request, so the status
        // below is still "processing".
        assertEquals("Tidak boleh kosong", kirim.findViewById<EditText>(R.id.edt_resi).error)
        // Dismissed by hand, since a refused confirm leaves the dialog open.
        kirim.dismiss()
        assertEquals("processing", redemption(id).get("status").asString)

        // Cancelling from the row menu (list reloaded) gives the points and the stock back.
        tab(screen, 0)
        // Leaving the tab and coming back reloads the list before the row menu is used.
        tab(screen, 1)
        row(screen.list()).findViewById<View>(R.id.btn_more).performClick()
        clickPopupItem("Batalkan Pesanan")
        confirm()
        waitUntil { redemption(id).get("status").asString == "cancel" }
        // Points are back to 200, and the product's stock reads 10.
        assertEquals(200, budi.get("poin").asInt)
        assertEquals(10, server.state().t("productPoin").get(1).get("stock").asInt)
    }

    /** Budi, with 200 points, redeems one Tumbler Myla (50 points) to his address. */
    private fun redeem(): Int = runBlocking {
        // Points are set before the request, so 50 points come off 200.
        budi.addProperty("poin", 200)
        signIn("budi@myla.test", "budi123")
        // Uses the first address of userId 3, Budi's, since the request needs an address id.
        val address = server.state().t("address").all().first { it.get("userId")?.asInt == 3 }.get("id").asInt
        api.createTransactionProductPoin(TransactionProductPoinRequest(productId = 1, qty = 1, addressId = address))
            .body()!!.data!!.id
    }

    /**
     * Selecting a tab picks the status shown in the list.
     */
    private fun tab(screen: Activity, position: Int) =
        screen.findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(position)!!.select()

    /** Presses the first row's action button once it reads [label]. */
    private fun action(screen: Activity, label: String) {
        // The list loads asynchronously, so the test waits until a first row exists and its button
        // shows label.
        waitUntil { (screen.list().adapter?.itemCount ?: 0) > 0 && row(screen.list()).findViewById<TextView>(R.id.btn_detail).text == label }
        row(screen.list()).findViewById<View>(R.id.btn_detail).performClick()
    }
}
