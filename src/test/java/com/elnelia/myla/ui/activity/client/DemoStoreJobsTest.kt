/*
 * Exercises the hidden store list. Ten header taps on the settings screen reveal btn_brand, which
 * opens ListTokoActivity. There, a row's popup sets the demo store and the toolbar opens
 * TambahTokoActivity to add a store. The first test follows the demo change into Prefs, the
 * client-info API and the server's stores table. The second checks that the tap count restarts
 * after a pause, that a store whose slug is taken is refused, and that the header unlock does
 * nothing for the admin account.
 */
package com.elnelia.myla.ui.activity.client

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.mainStore.store.StoreAdminTest
import com.elnelia.myla.util.Prefs
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 45: ten taps on the Pengaturan header unlock the store list (ListToko), where the super
 * admin sets the demo store that client-info then serves, and adds a store (TambahToko).
 */
class DemoStoreJobsTest : StoreAdminTest() {
    @Test
    fun ownerUnlocksStoreListAndSetsTheDemoStore() {
        signInWithStore()
        val settings = settings()
        // The brand button stays hidden until the tenth tap.
        repeat(10) { settings.requireView().findViewById<View>(R.id.tv_header).performClick() }
        assertTrue(settings.requireView().findViewById<View>(R.id.btn_brand).isShown)

        val list = settings.open(R.id.btn_brand, ListTokoActivity::class.java)
        // The two seeded stores load asynchronously.
        waitUntil { list.list().adapter!!.itemCount == 2 }
        assertEquals("Myla Store", list.findViewById<TextView>(R.id.tv_name).text.toString())
        row(list.list(), 1).findViewById<View>(R.id.btn_more).performClick()
        clickPopupItem("Atur sebagai toko demo")
        confirm()
        // The first tv_name on the screen shows the current demo store, so it changes from "Myla
        // Store" to "Myla Demo".
        waitUntil { list.findViewById<TextView>(R.id.tv_name).text.toString() == "Myla Demo" }
        assertEquals("myla-demo", Prefs.clientSlug)
        assertEquals("myla-demo", runBlocking { api.getClientInfo().body()!!.data!!.slug })

        list.findViewById<View>(R.id.btn_toolbarImage).performClick()
        val add = follow(list, TambahTokoActivity::class.java)
        add.findViewById<EditText>(R.id.edt_name).setText("Myla Sragen")
        add.findViewById<EditText>(R.id.edt_email).setText("sragen@myla.test")
        add.findViewById<View>(R.id.btn_toolbar).performClick()
        waitUntil { add.isFinishing }
        // The slug comes from the name: "Myla Sragen" becomes "myla-sragen", found in the last row
        // of the stores table.
        assertEquals("myla-sragen", server.state().t("stores").all().last().get("slug").asString)
    }

    @Test
    fun unlockNeedsTenQuickTapsByTheOwnerAndNewStoresNeedOwnSlugs() {
        signInWithStore()
        val settings = settings()
        val header = settings.requireView().findViewById<View>(R.id.tv_header)
        // Seven taps and three after the pause make ten in all, but only three count, so
        // super-admin mode stays off.
        repeat(7) { header.performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a pause from the 6th tap on resets the count
        repeat(3) { header.performClick() }
        assertFalse(Prefs.isSuperAdminMode)

        val add = start(TambahTokoActivity::class.java)
        add.findViewById<EditText>(R.id.edt_name).setText("Myla Demo")
        add.findViewById<View>(R.id.btn_toolbar).performClick()
        // "Myla Demo" would give the slug "myla-demo", already held by the demo store, so an error
        // dialog shows and the table keeps its two stores.
        assertEquals("Slug toko sudah dipakai", sweetAlert(SweetAlertDialog.ERROR_TYPE).contentText)
        assertEquals(2, server.state().t("stores").all().size)

        // The super admin (not an owner) cannot use the header unlock.
        signInWithStore("admin@myla.test", "admin123")
        val adminSettings = settings()
        repeat(10) { adminSettings.requireView().findViewById<View>(R.id.tv_header).performClick() }
        // The button is GONE, not merely unseen, because it is never revealed for this account.
        assertEquals(View.GONE, adminSettings.requireView().findViewById<View>(R.id.btn_brand).visibility)
    }
}
