package com.elnelia.myla.ui.activity.mainStore.store

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.elnelia.myla.JobTest
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.remote.network.ApiService
import com.elnelia.myla.ui.activity.mainStore.store.pengaturan.PengaturanFragment
import com.elnelia.myla.ui.base.BaseActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the store-admin job tests: the signed-in owner in MainStoreActivity, the Pengaturan
 * (settings) tab, and the rows, popup menus and dialogs of the admin screens.
 */
abstract class StoreAdminTest : JobTest() {
    val api get() = GlobalContext.get().get<ApiService>()

    /** Signs in and loads the store's client-info, as LoginActivity and SplashActivity do. */
    fun signInWithStore(email: String = "owner@myla.test", password: String = "owner123") {
        signIn(email, password)
        runBlocking { GlobalContext.get().get<AppOldRepository>().clientInfo.toList() }
    }

    /** MainStoreActivity on its Pengaturan tab; returns the tab's fragment. */
    fun settings(): PengaturanFragment {
        val store = start(MainStoreActivity::class.java)
        store.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
            .selectedItemId = R.id.navigation_lainnya
        shadowOf(Looper.getMainLooper()).idle()
        return store.supportFragmentManager.fragments.filterIsInstance<PengaturanFragment>().single()
    }

    /** Presses the settings button [id] and follows the screen it opens. */
    fun <T : Activity> PengaturanFragment.open(id: Int, cls: Class<T>): T {
        requireView().findViewById<View>(id).performClick()
        return follow(requireActivity(), cls)
    }

    /** Row [position] of [list] once it has that many rows, laid out as on a phone screen. */
    fun row(list: RecyclerView, position: Int = 0): View {
        waitUntil { (list.adapter?.itemCount ?: 0) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun Activity.list(): RecyclerView = findViewById(R.id.rv_data)

    /** Presses the confirm button of the latest open question (SweetAlert or the helper's confirm dialog). */
    fun confirm() {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getShownDialogs().last {
            it.isShowing && (it is SweetAlertDialog || it.findViewById<View>(R.id.btn_confirm) != null)
        }
        when (dialog) {
            is SweetAlertDialog -> dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()
            else -> dialog.findViewById<View>(R.id.btn_confirm).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until [screen]'s progress dialog has been shown and closed again (a request ended). */
    fun awaitProgress(screen: BaseActivity) =
        waitUntil { ShadowDialog.getShownDialogs().contains(screen.progress) && !screen.progress.isShowing }

    /** The latest dialog once it is a SweetAlert of [type]. */
    fun sweetAlert(type: Int): SweetAlertDialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.alertType == type }
        return ShadowDialog.getLatestDialog() as SweetAlertDialog
    }

    /** Picks [title] in the open popup menu, a list in a window of its own. */
    fun clickPopupItem(title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val list = views.filterIsInstance<View>().reversed().firstNotNullOf { listIn(it) }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }
}
