/*
 * Hands push messages straight to the app's messaging service under Robolectric and checks the
 * posted notification, its channel, a local broadcast and the activity its tap starts. The
 * receiver must be registered before the message arrives. The main looper is idled afterwards so
 * that work posted to it, such as the broadcast, has run before the assertions.
 */
package com.elnelia.myla.util

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 47: a push message with a notification payload becomes a system notification on the
 * "MylaNotification" channel and a local "notification" broadcast; its tap opens MainActivity.
 * A data-only message shows nothing.
 */
class PushNotificationJobTest : JobTest() {
    /**
     * Getters, so each access fetches the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    @Test
    fun pushMessageIsShownAndItsTapOpensMain() {
        signIn("budi@myla.test", "budi123")
        val titles = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                titles += intent.getStringExtra("title")
            }
        }, IntentFilter("notification"))

        // gcm.n.e set to 1, together with the gcm.notification keys, is the bundle form of a
        // notification payload, so RemoteMessage has a title and body; the data-only test leaves
        // these keys out.
        receive("gcm.n.e" to "1", "gcm.notification.title" to "Pembayaran diterima", "gcm.notification.body" to "Pesanan INV/1 diproses")
        shadowOf(Looper.getMainLooper()).idle()

        // Reads the notification posted with id 0, so the id used is checked too.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("Pembayaran diterima", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Pesanan INV/1 diproses", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("MylaNotification", manager.getNotificationChannel(app.getString(R.string.default_notification_channel_id)).name)
        assertEquals(listOf("Pembayaran diterima"), titles)

        // Under Robolectric, sending the PendingIntent records the activity start, which
        // nextStartedActivity then returns.
        notification.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // Starting MainActivity with that exact intent and finding nav_view shown checks that the
        // tap opens a working screen, not only that it names the right class.
        assertTrue(start(MainActivity::class.java, tap).findViewById<android.view.View>(R.id.nav_view).isShown)
    }

    @Test
    fun dataOnlyMessageShowsNothing() {
        receive("type" to "transaction", "id" to "1")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    /** Delivers a push message with [pairs] as FCM hands it to the app's messaging service. */
    private fun receive(vararg pairs: Pair<String, String>) {
        // Built through Robolectric so onCreate runs before the message is delivered.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } }))
    }
}
