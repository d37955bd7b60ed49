package com.elnelia.myla.ui.activity.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.intentActivity
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Report
import com.elnelia.myla.databinding.ActivityMainBinding
import com.elnelia.myla.ui.activity.akun.AkunFragment
import com.elnelia.myla.ui.activity.main.home.HomeFragment
import com.elnelia.myla.ui.activity.main.keranjang.KeranjangFragment
import com.elnelia.myla.ui.activity.main.notif.NotifikasiFragment
import com.elnelia.myla.ui.activity.main.riwayat.HistoryTransactionFragment
import com.elnelia.myla.ui.activity.topup.HistoryTopupActivity
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.checkVersionUpdates
import com.elnelia.myla.util.lightStatusBar
import com.elnelia.myla.util.setStatusBarBackgroudColor

/**
 * The customer's home: a bottom navigation over home, cart, notifications, order history and
 * account. Started with "status" under "extra" it opens the order history; with "topup" under
 * "history" it opens the top-up history on top.
 */
class MainActivity : BaseActivity() {

    private var _binding: ActivityMainBinding? = null
    /**
     * Only valid after onCreate has inflated the layout; earlier access throws.
     */
    private val binding get() = _binding!!
    private lateinit var menuItem: MenuItem
    private lateinit var menu: Menu

    /** Id of the menu item of the visible tab, e.g. R.id.navigation_riwayat. */
    var selectedItem = R.id.navigation_home

    /** Last state HomeFragment reported: true once its toolbar has turned white. */
    private var scrolledDown = false

    //Fragment
    private val fragmentHome = HomeFragment()
    private val fragmentKeranjang = KeranjangFragment()
    private val fragmentNotif = NotifikasiFragment()
    private val fragmentRiwayat = HistoryTransactionFragment()
    private val fragmentAkun = AkunFragment()
    private val fm: FragmentManager = supportFragmentManager
    private var active: Fragment = fragmentHome

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpBottomNav()
        getIntentExtra()
        checkVersionUpdates(Prefs.clientInfo)
    }

    private fun setUpBottomNav() {
        // All five fragments are added once, with only home visible. Tabs then switch by hiding
        // and showing, so each fragment keeps its state instead of being recreated.
        val restored = fm.fragments.filter { it.id == R.id.container }
        if (restored.isNotEmpty()) {
            val removal = fm.beginTransaction()
            restored.forEach { removal.remove(it) }
            removal.commit()
        }
        fm.beginTransaction().add(R.id.container, fragmentHome).show(fragmentHome).commit()
        fm.beginTransaction().add(R.id.container, fragmentKeranjang).hide(fragmentKeranjang).commit()
        fm.beginTransaction().add(R.id.container, fragmentNotif).hide(fragmentNotif).commit()
        fm.beginTransaction().add(R.id.container, fragmentRiwayat).hide(fragmentRiwayat).commit()
        fm.beginTransaction().add(R.id.container, fragmentAkun).hide(fragmentAkun).commit()

        menu = binding.navView.menu
        menuItem = menu.getItem(0)
        menuItem.isChecked = true

        binding.navView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navigation_home -> callFragment(0, fragmentHome)
                R.id.navigation_keranjang -> callFragment(1, fragmentKeranjang)
                R.id.navigation_notifikasi -> callFragment(2, fragmentNotif)
                R.id.navigation_riwayat -> callFragment(3, fragmentRiwayat)
                R.id.navigation_akun -> callFragment(4, fragmentAkun)
            }
            // callFragment marks the item checked, so taps and calls from the fragments highlight
            // the same way.
            false
        }
    }

    private fun getIntentExtra() {
        // After a payment: straight to the order history.
        if (getStringExtra() == "status") {
            callFragment(3, fragmentRiwayat)
        }
        // After a new top-up: its history opens above the home screen.
        if (getStringExtra("history") == "topup") {
            intentActivity(HistoryTopupActivity::class.java)
        }
    }

    fun callKeranjangFragment() {
        callFragment(1, fragmentKeranjang)
    }

    fun callNotifFragment() {
        callFragment(2, fragmentNotif)
    }

    /**
     * Opens the order history filtered by [status] ("SEMUA" for all). The status is set before
     * switching, so the tab already has it when it becomes visible.
     */
    fun toRiwayat(status: String) {
        fragmentRiwayat.setStatus(status)
        callFragment(3, fragmentRiwayat)
    }

    /** Passes the order counters HomeFragment loaded on to the account tab. */
    fun updateSaldo(report: Report) {
        if (fragmentAkun.view != null) fragmentAkun.updateSaldo(report)
    }

    /**
     * HomeFragment's toolbar is white once scrolled down ([boolean] true), else the primary
     * colour; the status bar follows while home is shown.
     */
    fun isScrolledDown(boolean: Boolean) {
        scrolledDown = boolean
        if (active == fragmentHome) setStatusBar()
    }

    private fun setStatusBar() {
        if (active != fragmentHome || scrolledDown) {
            blackStatusBar()
        } else {
            setStatusBarBackgroudColor(R.color.colorPrimary_400)
            lightStatusBar()
        }
    }

    /**
     * menuId is the item's position in the bottom menu and must match the order used by the
     * listener: 0 home, 1 keranjang, 2 notifikasi, 3 riwayat, 4 akun.
     */
    private fun callFragment(menuId: Int, fragment: Fragment) {
        menuItem = menu.getItem(menuId)
        menuItem.isChecked = true
        selectedItem = menuItem.itemId
        // active must always point at the visible fragment; otherwise the old tab is never hidden
        // and two fragments show at once.
        fm.beginTransaction().hide(active).show(fragment).commit()
        active = fragment
        setStatusBar()
    }
}
