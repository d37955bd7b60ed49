package com.elnelia.myla

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start command (README, tools/start.sh), not one of the tests: does the host's part. It starts
 * the backend stand-in and the app's launcher activity (MyApp from the manifest first), follows each
 * screen the app moves to until one stays, prints that screen and writes a screenshot of it.
 */
class AppStart : JobTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(Activity::class.java), launch).setup().get()
        println("[start] backend stand-in at ${server.baseUrl()}")
        while (true) {
            println("[start] screen: ${activity.javaClass.name}")
            var next: Intent? = null
            val end = System.currentTimeMillis() + 8_000
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                next = shadowOf(activity).nextStartedActivity
                Thread.sleep(20)
            }
            if (next == null) break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className)
                .asSubclass(Activity::class.java), next).setup().get()
        }
        val root = activity.window.decorView
        println("[start] first screen that stays: ${activity.javaClass.name}")
        println("[start] visible texts: ${texts(root)}")
        val out = File(System.getProperty("start.out", "target/start-screen.png"))
        out.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screenshot: ${out.absolutePath}")
    }
}
