/*
 * Signs in, loads client info and opens the main screen on the account tab. The test then clicks
 * contact buttons and checks each intent they start. The chat buttons carry the number and a
 * prefilled message, the address and e-mail buttons use geo and mailto data, and invite wraps a
 * share text in a chooser. The product detail screen's chat message names the product.
 */
package com.elnelia.myla.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.product.DetailProductActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrolix.myhelper.extension.toJson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * Job 27: the contact screen, the account tab's CS and invite buttons and the product chat hand
 * the store's WhatsApp number, map, e-mail and messages (from client-info) to other apps.
 */
class ContactJobsTest : JobTest() {

    @Test
    fun contactButtonsFireIntentsWithStoreDetails() {
        signIn("budi@myla.test", "budi123")
        val repo = GlobalContext.get().get<AppOldRepository>()
        // The client info flow is collected to its end before any screen starts.
        runBlocking { repo.clientInfo.toList() }
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_akun
        // Running the queued main-looper work attaches the account tab, so its buttons can be
        // found.
        shadowOf(Looper.getMainLooper()).idle()

        main.findViewById<View>(R.id.btn_hubungi).performClick()
        // follow waits for the contact screen's intent and creates that screen.
        val contact = follow(main, ContactUsActivity::class.java)
        assertTrue(texts(contact.window.decorView).containsAll(listOf("toko@myla.test", "Jl. Parangtritis Km 5, Bantul, DI Yogyakarta")))
        assertEquals("6281234567890" to "Hallo admin smart-shop, ", whatsApp(contact, R.id.btn_wa))
        // Pairing action with data compares both in one assertion.
        assertEquals(Intent.ACTION_VIEW to "geo:-7.8886,110.3288", fired(contact, R.id.btn_alamat).let { it.action to it.dataString })
        assertEquals(Intent.ACTION_SENDTO to "mailto:toko@myla.test", fired(contact, R.id.btn_email).let { it.action to it.dataString })

        assertEquals("6281234567890" to "Hallo Admin, ", whatsApp(main, R.id.btn_cs1))
        // The started intent is a chooser, so the share text is read from the intent inside it.
        val invite = fired(main, R.id.btn_undang).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, invite.action)
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/store/apps/details?id="))

        val kaos = runBlocking { repo.getOne(1).toList().last().body!! }
        // The product is fetched through the repository and handed to the screen as JSON under
        // "extra".
        val detail = start(DetailProductActivity::class.java, Intent().putExtra("extra", kaos.toJson()))
        assertEquals("6281234567890" to "Hallo Admin,\napakah Produk \"Kaos Polos Hitam\" ready?", whatsApp(detail, R.id.btn_chat))
    }

    /** Clicks [button] and returns the intent the screen started. */
    private fun fired(activity: Activity, button: Int): Intent {
        activity.findViewById<View>(button).performClick()
        // nextStartedActivity returns and removes the oldest unread started intent, so each click
        // is checked against its own intent.
        return shadowOf(activity).nextStartedActivity
    }

    /** The chat [button] opens: (number, typed message). */
    private fun whatsApp(activity: Activity, button: Int): Pair<String, String> {
        // The number is the link's last path segment and the message is its text query parameter.
        val uri = fired(activity, button).data!!
        assertEquals("wa.me", uri.host)
        return uri.lastPathSegment!! to uri.getQueryParameter("text")!!
    }
}
