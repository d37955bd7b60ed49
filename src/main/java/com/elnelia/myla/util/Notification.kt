/*
 * Builds and posts one notification that opens MainActivity when tapped. The builder carries the
 * title, text, icons, sound, lights and vibration. On Android O and later, a high-importance
 * channel under the same id is created before posting, and that channel's settings govern the
 * alert there. Every call posts under id 0, so a new notification replaces the previous one
 * instead of stacking.
 */
package com.elnelia.myla.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.main.MainActivity

fun Activity.sendNotification(titel: String, message: String) {
    val channelName = "SmartShopNotification"
    val channelId: String = getString(R.string.default_notification_channel_id)
    val intent = Intent(applicationContext, MainActivity::class.java)
    // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and refresh
    // its extras rather than create a new one.
    val pendingIntent = PendingIntent.getActivity(
        applicationContext,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder =
        NotificationCompat.Builder(applicationContext, channelId)
    notificationBuilder.setSmallIcon(R.drawable.logo_trans)
    notificationBuilder.setLargeIcon(
        BitmapFactory.decodeResource(
            resources,
            R.drawable.logo_trans
        )
    )
    // setOnlyAlertOnce plus the fixed id 0 means that reposting while the earlier notification is
    // still shown updates it silently, without sound or vibration.
    notificationBuilder.setContentTitle(titel)
        .setContentText(message)
        .setSound(defaultSoundUri)
        .setLights(100, 200, 300)
        .setAutoCancel(false)
        .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
        .setColor(Color.GREEN)
        .setStyle(NotificationCompat.BigTextStyle())
        .setContentIntent(pendingIntent)
        .setOnlyAlertOnce(true)
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Channels exist only from API 26. Once a channel id exists, creating it again does not change
    // its importance, sound or vibration, so edits to these settings do not reach devices where
    // the channel already exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )

        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        channel.setShowBadge(true) // set show badge in notification mode.
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        // getDefaultUri can return null when the device has no default notification sound, and
        // then the channel keeps its default sound.
        if (defaultSoundUri != null) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            channel.setSound(defaultSoundUri, audioAttributes)
        }

        notificationBuilder.setChannelId(channelId)
        // Create the channel for the notification
        notificationManager.createNotificationChannel(channel)
    }
    // The fixed id 0 is what makes each call replace the last notification.
    notificationManager.notify(0, notificationBuilder.build())
}
