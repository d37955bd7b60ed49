/*
 * Handles Firebase Cloud Messaging pushes. For each message that carries a notification payload,
 * it posts a system notification that opens MainActivity and sends a local broadcast with the
 * message title. Messages without that payload are ignored. sendNotification builds the
 * notification and, on Android O and later, registers the channel before posting. A fixed
 * notification ID means a newer push replaces the older one.
 */
package com.elnelia.myla.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.toJson
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.main.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private var broadcaster: LocalBroadcastManager? = null

    override fun onCreate() {
        // This stays null until onCreate runs, which is why the broadcast in onMessageReceived
        // uses a safe call.
        broadcaster = LocalBroadcastManager.getInstance(this)
        super.onCreate()
    }

    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        // Data-only messages have no notification part and take no action here.
        if (notification != null) {
            logs("Message Body: ${notification.body} - ${notification.title} - ${notification.clickAction}\nData:${notification.toJson()}")
            val intent = Intent(applicationContext, MainActivity::class.java)

            // A missing title or body turns into the text "null" through toString.
            sendNotification(notification.title.toString(), notification.body.toString(), intent)
            val broadcastIntent = Intent("notification")
            broadcastIntent.putExtra("title", notification.title.toString())
            // Receivers registered with LocalBroadcastManager for the action "notification" get
            // the title in the "title" extra; the safe call skips the broadcast when onCreate has
            // not run.
            broadcaster?.sendBroadcast(broadcastIntent)
        }
    }


    private fun sendNotification(title: String, message: String, resultIntent: Intent) {
        val channelId = getString(R.string.default_notification_channel_id)
        // Request code 0 with FLAG_UPDATE_CURRENT makes each push reuse the same PendingIntent and
        // update its intent; Android 12 and later require a mutability flag, given here as
        // FLAG_IMMUTABLE.
        val resultPendingIntent = PendingIntent.getActivity(
            applicationContext, 0, resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                setContentTitle(title)
                    .setContentText(message)
                    .setSound(alarmSound)
                    .setLights(100, 200, 300)
                    .setAutoCancel(true)
                    .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                    .setColor(Color.GREEN)
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setContentIntent(resultPendingIntent)
                    .setOnlyAlertOnce(true)
            }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. There, the channel's sound, vibration and lights take
        // effect instead of the builder's, and creating an existing channel again doesn't reset
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId, "MylaNotification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            alarmSound?.let {
                notificationChannel.setSound(
                    it, AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }
            mBuilder.setChannelId(channelId)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notification = mBuilder.build()
        // With a fixed ID of 0, each new push replaces the shown notification instead of adding
        // another.
        notificationManager.notify(0, notification)
    }
}
