/*
 * Hosts a four-tab screen of dashboard, products, orders and settings fragments that share one
 * container and are switched by a bottom navigation bar. onCreate inflates the layout, adds the
 * fragments and wires the bar, subscribes to the variant list, then installs the back handler.
 * Every tab change, whether from the bar or from toPesanan, goes through callFragment, which keeps
 * the shared `active` fragment and the checked menu item in step. Other screens can call
 * updateData to reset the product and order lists, or toPesanan to open the orders tab on a given
 * status.
 */
package com.elnelia.myla.ui.activity.mainStore.store

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrolix.myhelper.extension.logs
import com.elnelia.myla.R
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.VariantOptionRequest
import com.elnelia.myla.core.source.remote.request.VariantRequest
import com.elnelia.myla.databinding.ActivityTokoNewBinding
import com.elnelia.myla.ui.activity.mainStore.store.dashbord.DashboardFragment
import com.elnelia.myla.ui.activity.mainStore.store.pengaturan.PengaturanFragment
import com.elnelia.myla.ui.activity.mainStore.store.pesanan.TransactionStoreFragment
import com.elnelia.myla.ui.activity.mainStore.store.product.ProductFragment
import com.elnelia.myla.ui.activity.mainStore.transaksiActivity.TransactionViewModelOld
import com.elnelia.myla.ui.activity.variant.VariantViewModel
import com.elnelia.myla.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainStoreActivity : BaseActivity() {

    private var _binding: ActivityTokoNewBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var menuItem: MenuItem
    private lateinit var menu: Menu
    private var willExit = false

    private val viewModel: TransactionViewModelOld by viewModel()

    private val viewModelVariant: VariantViewModel by viewModel()

    //Fragment
    private val fragmentDashboard = DashboardFragment()

    private val fragmentProduct = ProductFragment()
    private val fragmentPesanan = TransactionStoreFragment()
    private var fragmentPengaturan: Fragment = PengaturanFragment()
    private val fm: FragmentManager = supportFragmentManager
    /**
     * Remembers which fragment is shown so callFragment knows what to hide. It starts as the
     * dashboard to match the first tab checked in setUpBottomNav.
     */
    private var active: Fragment = fragmentDashboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTokoNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before anything calls callFragment or toPesanan, because `menu` is lateinit and
        // reading it earlier throws.
        setUpBottomNav()
        setupFirstVariant()
        observer()
    }

    private fun setUpBottomNav() {
        // All four fragments are added once, with only the dashboard visible. Tabs then switch by
        // hiding and showing, so each fragment keeps its state instead of being recreated.
        // Copies restored by the system after recreation are removed first so none overlap.
        val restored = fm.fragments.filter { it.id == R.id.container }
        if (restored.isNotEmpty()) {
            val transaction = fm.beginTransaction()
            restored.forEach { transaction.remove(it) }
            transaction.commit()
        }
        fm.beginTransaction().add(R.id.container, fragmentDashboard).show(fragmentDashboard)
            .commit()
        fm.beginTransaction().add(R.id.container, fragmentProduct).hide(fragmentProduct).commit()
        fm.beginTransaction().add(R.id.container, fragmentPesanan).hide(fragmentPesanan).commit()
        fm.beginTransaction().add(R.id.container, fragmentPengaturan).hide(fragmentPengaturan)
            .commit()

        bottomNavigationView = findViewById(R.id.nav_view)
        menu = bottomNavigationView.menu
        menuItem = menu.getItem(0)
        menuItem.isChecked = true

        // Returning false stops the bar from selecting the item itself; callFragment checks it by
        // index instead. Those indices 0–3 must follow the menu's item order. An id not listed
        // here changes nothing.
        bottomNavigationView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navigation_home -> {
                    callFragment(0, fragmentDashboard)
                }

                R.id.navigation_product -> {
                    callFragment(1, fragmentProduct)
                }
                R.id.navigation_pesanan -> {
                    callFragment(2, fragmentPesanan)
                }
                R.id.navigation_lainnya -> {
                    callFragment(3, fragmentPengaturan)
                }
            }
            false
        }
    }

    /**
     * Calls clearPage on the product and order fragments only; the visible tab and the dashboard
     * and settings fragments are left as they are.
     */
    fun updateData() {
        fragmentProduct.clearPage()
        fragmentPesanan.clearPage()
    }

    /**
     * The status is set and its list loaded before switching, so the orders tab already shows it
     * when it becomes visible (setStatus alone empties the list without fetching).
     */
    fun toPesanan(status: String) {
        fragmentPesanan.setStatus(status)
        fragmentPesanan.clearPage()
        callFragment(2, fragmentPesanan)
    }

    private fun setupFirstVariant(){
        // Only the success state is matched, and it takes no action; every other state is just
        // logged.
        viewModelVariant.get().observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                }

                else -> logs("do nothing")
            }
        }
    }

    /**
     * Builds three variants, Warna, Ukuran and Custom, with three options each, nine options in
     * all. It sends one create request per variant.
     */
    private fun createDefaultVariant(){
        val warna = listOf(
            VariantOptionRequest(name = "Merah"),
            VariantOptionRequest(name = "Kuning"),
            VariantOptionRequest(name = "Hijau")
        )

        val ukuran = listOf(
            VariantOptionRequest(name = "S"),
            VariantOptionRequest(name = "M"),
            VariantOptionRequest(name = "L")
        )

        val custom = listOf(
            VariantOptionRequest(name = "Custom1"),
            VariantOptionRequest(name = "Custom2"),
            VariantOptionRequest(name = "Custom3")
        )

        val variants = listOf(
            VariantRequest(name = "Warna", variantOptions = warna),
            VariantRequest(name = "Ukuran", variantOptions = ukuran),
            VariantRequest(name = "Custom", variantOptions = custom)
        )

        variants.forEach { variant ->
            viewModelVariant.create(variant).observe(this){}
        }
    }

    /**
     * Hide and show go in a single transaction, so no frame shows both fragments or neither.
     * Example: on the dashboard, choosing orders checks menu item 2, hides the dashboard, shows
     * the orders fragment and makes it `active`. If the chosen fragment is already active, it is
     * hidden and shown again in the same transaction and stays visible.
     */
    private fun callFragment(menuId: Int, fragment: Fragment) {
        menuItem = menu.getItem(menuId)
        menuItem.isChecked = true
        fm.beginTransaction().hide(active).show(fragment).commit()
        active = fragment

    }

    // Back must be pressed twice within two seconds to leave the screen
    private fun observer() {
        onBackPressedCallback {
            if (willExit) {
                finish()
            } else {
                Toast.makeText(this, "Tekan lagi untuk keluar", Toast.LENGTH_SHORT).show()
                willExit = true
                // Clears the flag after 2000 ms. Example: a press at 0 s shows the toast, and a
                // second press at 1.5 s finishes. A second press at 2.5 s instead finds the flag
                // cleared and shows the toast again.
                Handler(Looper.myLooper()!!).postDelayed(
                    { willExit = false },
                    (2 * 1000).toLong()
                )
            }
        }
    }
}
