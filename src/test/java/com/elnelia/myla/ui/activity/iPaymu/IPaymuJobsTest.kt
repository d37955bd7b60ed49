/*
 * Tests the iPaymu settings through IPaymuActivity and IPaymuConnectionActivity, checking each
 * saved value in entry 1 of the server's ipaymu table. The first test turns on a payment channel
 * and changes a fee on a connected account, then saves from the toolbar. The second starts from an
 * account with no keys that is switched off. A connection test with a bad API key is refused and a
 * good one is accepted; saving afterwards switches iPaymu on.
 */
package com.elnelia.myla.ui.activity.iPaymu

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.mainStore.store.StoreAdminTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Job 42: the owner changes the iPaymu channels and fees of a connected store, and connects a
 * store's iPaymu account (a wrong key is refused) before switching it on.
 */
class IPaymuJobsTest : StoreAdminTest() {
    /**
     * A getter, so each use reads entry 1 from the server state again.
     */
    private val ipaymu get() = server.state().t("ipaymu").get(1)

    @Test
    fun ownerConfiguresIpaymuChannelsAndFees() {
        signInWithStore()
        val settings = settings()
        // The settings screen shows "Aktif" once the account has loaded, and the iPaymu screen is
        // opened only after that.
        waitUntil { settings.requireView().findViewById<TextView>(R.id.tv_statusIpaymu).text.toString() == "Aktif" }
        val screen = settings.open(R.id.btn_ipaymu, IPaymuActivity::class.java)
        waitUntil { screen.findViewById<TextView>(R.id.tv_status).text.toString() == "Connect" }
        val cimb = screen.findViewById<CheckBox>(R.id.cb_cimb)
        assertFalse(cimb.isChecked)
        cimb.performClick()
        screen.findViewById<EditText>(R.id.edt_fee_va).setText("5000")
        screen.findViewById<View>(R.id.btn_toolbarImage).performClick()

        // Waiting on cimb covers the save. The other fields are then checked: the VA fee typed as
        // 5000, the convenience-store fee unchanged at 3500, and the account still active.
        waitUntil { ipaymu.get("cimb").asBoolean }
        assertEquals(5000, ipaymu.get("virtualAccountPrice").asInt)
        assertEquals(3500, ipaymu.get("convenienceStorePrice").asInt)
        assertTrue(ipaymu.get("isActive").asBoolean)
    }

    @Test
    fun ownerConnectsIpaymuBeforeItIsActive() {
        // Sets up an account with no vaKey or apiKey and isActive false, which the screen then
        // shows as "Disconnect".
        listOf("vaKey", "apiKey").forEach { ipaymu.remove(it) }
        ipaymu.addProperty("isActive", false)
        signInWithStore()
        val screen = start(IPaymuActivity::class.java)
        awaitProgress(screen)
        assertEquals("Disconnect", screen.findViewById<TextView>(R.id.tv_status).text.toString())
        screen.findViewById<View>(R.id.btn_atur).performClick()
        val connect = follow(screen, IPaymuConnectionActivity::class.java)

        connect.findViewById<EditText>(R.id.edt_va).setText("1179000899")
        connect.findViewById<EditText>(R.id.edt_api_key).setText("short")
        connect.findViewById<View>(R.id.btn_testKoneksi).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Koneksi iPaymu gagal: VA atau API key tidak valid" }
        // A failed connection test stores no key.
        assertFalse(ipaymu.has("vaKey"))

        connect.findViewById<EditText>(R.id.edt_api_key).setText("SANDBOX-0123456789")
        connect.findViewById<View>(R.id.btn_testKoneksi).performClick()
        // A good key brings up a success dialog, and confirming it closes the connection screen
        // with the VA key saved.
        sweetAlert(SweetAlertDialog.SUCCESS_TYPE).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()
        waitUntil { connect.isFinishing }
        assertEquals("1179000899", ipaymu.get("vaKey").asString)

        // Saved after connecting, iPaymu is switched on.
        screen.findViewById<View>(R.id.btn_toolbarImage).performClick()
        waitUntil { ipaymu.get("isActive").asBoolean }
    }
}
