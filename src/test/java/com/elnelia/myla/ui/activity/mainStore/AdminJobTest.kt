package com.elnelia.myla.ui.activity.mainStore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.ui.activity.mainStore.store.MainStoreActivity
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.util.Base64

/** Job tests of the store-admin side: the owner's screens and the gestures they share. */
abstract class AdminJobTest : JobTest() {
    fun signInOwner() = signIn("owner@myla.test", "owner123")

    /** Opens the store admin, its "Lainnya" tab, and the screen behind [button]. */
    fun <T : Activity> openFromPengaturan(button: Int, cls: Class<T>): T {
        val store = start(MainStoreActivity::class.java)
        store.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_lainnya
        idle()
        store.findViewById<View>(button).performClick()
        return follow(store, cls)
    }

    /** The bytes the stand-in serves at storage [path], or null. */
    fun stored(path: String): ByteArray? = runCatching { URL("${server.storageUrl()}/$path").readBytes() }.getOrNull()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** The rows of [list], laid out as on a phone screen, once it has at least [count]. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> {
        waitUntil { (list.adapter?.itemCount ?: 0) >= count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun rows(activity: Activity, count: Int = 1) = rows(activity.findViewById<RecyclerView>(R.id.rv_data), count)

    /** The row of [activity]'s list showing [text] in its tv_name. */
    fun row(activity: Activity, text: String): View {
        var row: View? = null
        waitUntil { row = rows(activity, 0).firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == text }; row != null }
        return row!!
    }

    fun names(activity: Activity): List<String> = rows(activity, 0).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    /** Answers the image picker [activity] opened with a small PNG file, as the picker does. */
    fun pickImage(activity: Activity) {
        var request: ShadowActivity.IntentForResult? = null
        waitUntil { request = shadowOf(activity).nextStartedActivityForResult; request != null }
        assertEquals(ImagePickerActivity::class.java.name, request!!.intent.component?.className)
        val file = File(activity.cacheDir, "picked-${System.nanoTime()}.png").apply { writeBytes(PNG) }
        shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /** Presses "OK"/"Ya" of the confirm dialog showing now (the helper's own or a SweetAlert). */
    fun confirm() {
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog is SweetAlertDialog) dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()
        else dialog.findViewById<View>(R.id.btn_confirm).performClick()
        idle()
    }

    /** The items of the popup menu showing now, a list in a window of its own. */
    fun popupList(): ListView {
        idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().reversed().firstNotNullOf { listIn(it) }
    }

    fun popupItems(): List<String> = popupList().let { l -> (0 until l.adapter.count).map { l.adapter.getItem(it).toString() } }

    fun clickPopupItem(title: String) {
        val list = popupList()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        idle()
    }

    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        /** A 1 x 1 PNG. */
        val PNG: ByteArray = Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    }
}
