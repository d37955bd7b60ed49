/*
 * Lists the user's top-up history filtered by a status tab, next to the stored balance and points.
 * onCreate must call displayData before any load, because load passes results to the lateinit
 * adapter. The tab listener is added after tab 0 is selected, so the first load comes from the
 * status in the launching intent. Later loads come from tab changes, swipe refresh and onRestart.
 * load remembers the last requested status so that onRestart can reload the same filter.
 */
package com.elnelia.myla.ui.activity.topup

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastInfo
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityHistoryTopupBinding
import com.elnelia.myla.ui.activity.tarikSaldo.TarikanSaldoActivity
import com.elnelia.myla.ui.adapter.HistoryTopupAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.saldo
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryTopupActivity : BaseActivity() {

    private var _binding: ActivityHistoryTopupBinding? = null
    private val binding get() = _binding!!
    private val viewModel: TopupViewModel by viewModel()
    private lateinit var adapter: HistoryTopupAdapter
    private var currentStatus: String? = null
    private var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHistoryTopupBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setToolbar(this, binding.toolbars.toolbar, "Detail Topup")
        init()
        displayData()
        mainButton()
        setupTabLayout()
        onGetStringExtra()
    }

    private fun onGetStringExtra() {
        val status = getStringExtra()
        load(status)
        // Only "pending" has its own tab here. Any other value still loads with that status but
        // highlights the first tab. Selecting tab 1 also fires the tab listener, which loads
        // "pending" through onTabSelected.
        val tabIndex = if (status == "pending") 1 else 0
        binding.mainTabLayout.getTabAt(tabIndex)?.select()
    }

    private fun init() {
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            // Reloads with the filter of the tab currently shown, not with currentStatus.
            onTabSelected(binding.mainTabLayout.selectedTabPosition)
        }

        binding.tvSaldo.text = saldo.toRupiah()
        binding.tvPoin.text = Prefs.poin.toRupiah(true)
    }

    private fun mainButton() {
        // Withdrawal is enabled only when the balance read at creation is at least 10000. For
        // example, 9999 leaves the button disabled.
        binding.btnTarikSaldo.isEnabled = saldo >= 10000
        binding.btnTarikSaldo.setOnClickListener {
            intentActivity(this, TarikanSaldoActivity::class.java)
        }

        binding.btnSaldo.setOnClickListener {
            toastInfo(this, "Memuat Informasi saldo anda")
        }

        binding.btnPoin.setOnClickListener {
            toastInfo(this, "Memuat Informasi saldo anda")
        }
    }

    private fun onTabSelected(pos: Int?) {
        // Position 0 shows every status through a null filter, 1 shows pending and 2 shows
        // success. Any other position also uses no filter.
        val status = when (pos) {
            0 -> null
            1 -> "pending"
            2 -> "success"
            else -> null
        }

        load(status)
    }

    private fun setupTabLayout() {
        // Runs before the listener is attached, so this selection does not start a load.
        binding.mainTabLayout.getTabAt(0)?.select()
        binding.mainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                this@HistoryTopupActivity.onTabSelected(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun load(status: String? = null) {
        currentStatus = status
        // The progress bar is hidden in every state. Loading is shown through the swipe refresh
        // indicator, which is set in LOADING.
        binding.divList.pd.toGone()
        viewModel.getHistoryTopup(status).observe(this, {
            when (it.state) {
                State.SUCCESS -> {
                    /* --- Menampilkan data di adapter dan mengecek apakah datanya kosong atau tidak --- */
                    val list = it.body as ArrayList<TopupHistory>
                    binding.swipeRefresh.isRefreshing = false
                    binding.divList.pd.toGone()
                    adapter.addItem(list)
                    // An empty list shows the default empty message, and a non-empty list hides
                    // any earlier message.
                    if (list.isEmpty()) displayTextError() else binding.divList.tvError.toGone()

                    /* --- Jika data pertama kosong maka muat semua data --- */
                    if (isFirstLoad && list.isEmpty()) load()

                    /* --- Jika data pertama ada maka pilih tab sesuai status --- */
                    if (isFirstLoad && status != null && list.isNotEmpty()) binding.mainTabLayout.getTabAt(if (status == "pending") 1 else 0)?.select()

                    // Cleared only after a SUCCESS result. This limits the fallback to an
                    // unfiltered load when the list is empty, and the tab re-selection above, to
                    // the first successful response. For example, if an intent asks for "pending"
                    // and gets an empty list, load() runs with no filter.
                    isFirstLoad = false
                }
                State.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.divList.pd.toGone()
                    // Replaces the empty-list text with a failure message and leaves the adapter's
                    // current items untouched.
                    displayTextError("Gagal Memuat Data")
                }
                State.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                }
                else -> {
                }
            }
        })
    }

    private fun displayTextError(msg: String = "Daftar riwayat Top-up kosong") {
        binding.divList.tvError.toVisible()
        binding.divList.tvError.text = msg
    }

    private fun displayData() {
        /** Init Recyclerview */
        binding.divList.rvData.layoutManager = verticalLayoutManager(this)
        adapter = HistoryTopupAdapter()
        binding.divList.rvData.adapter = adapter
    }

    override fun onRestart() {
        // When the activity returns from the background, for example from the withdrawal screen,
        // this reloads with the last requested filter.
        load(currentStatus)
        super.onRestart()
    }
}
