/*
 * Shows a paged list of notifications, fetching each page through NotifViewModel and appending it
 * to a NotifAdapter. page, totalPage and isLoading are shared by loadData, dismissLoading,
 * clearPage and the scroll listener. The listener advances page only while isLoading is false and
 * page is below totalPage, and dismissLoading clears isLoading again. Swipe-to-refresh restarts
 * from page 1. Tapping a notification marks it read if it is unread, then opens a screen chosen by
 * its type.
 */
package com.elnelia.myla.ui.activity.main.notif

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.core.source.model.Notif
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.NotifRequest
import com.elnelia.myla.databinding.ActivityListDataBinding
import com.elnelia.myla.ui.activity.main.notif.adapter.NotifAdapter
import com.elnelia.myla.ui.activity.topup.HistoryTopupActivity
import com.elnelia.myla.ui.activity.topup.HistoryTopupAdminActivity
import com.elnelia.myla.ui.activity.transaction.DetailTransactionActivity
import com.elnelia.myla.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListNotifActivity : BaseActivity() {

    private val viewModel: NotifViewModel by viewModel()

    private var _binding: ActivityListDataBinding? = null
    /**
     * Throws if read before onCreate inflates the layout.
     */
    private val binding get() = _binding!!

    /**
     * Starts true so the scroll listener requests nothing until the first response arrives and
     * dismissLoading clears it.
     */
    private var isLoading: Boolean = true

    /**
     * The page number that loadData will request next.
     */
    var page = 1
    /**
     * Taken from the response's last_page and compared against page to stop paging.
     */
    var totalPage = 1

    /**
     * Replaced in displayNotif by an adapter that has a click handler.
     */
    var adapter = NotifAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, binding.lyToolbar.toolbar, "Notifikasi")
        blackStatusBar(this)
        // loadData runs before displayNotif swaps the adapter, but items go to whichever adapter
        // the property holds when the response is delivered.
        loadData()
        setupLayout()
        displayNotif()
    }

    private fun setupLayout() {
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Empties the list before reloading page 1, so a refresh does not append items after the old
     * ones.
     */
    private fun clearPage() {
        page = 1
        adapter.clear()
        loadData()
    }

    /**
     * Hides every loading and error indicator, and re-enables scroll paging by clearing isLoading.
     */
    private fun dismissLoading() {
        binding.swipeRefresh.isRefreshing = false
        binding.lyData.pd.toGone()
        binding.lyData.tvError.toGone()
        binding.lyData.pdPage.toGone()
        progress.dismiss()
        isLoading = false
    }

    @SuppressLint("SetTextI18n")
    private fun loadData() {
        // Each call observes a new LiveData owned by this activity; any state other than SUCCESS
        // or ERROR is only logged.
        viewModel.getNotif(page).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    dismissLoading()
                    // A missing body gives totalPage 0, so page < totalPage fails and no further
                    // pages are requested.
                    totalPage = it.body?.last_page ?: 0

                    val data = it.body?.data
                    // A null or empty first page empties the adapter and shows tvError.
                    if (!data.isNullOrEmpty()) {
                        adapter.addItem(data)
                    } else if (page == 1) {
                        adapter.clear()
                        binding.lyData.tvError.toVisible()
                    }

                }
                // Tapping the error text retries the same page number.
                State.ERROR -> {
                    dismissLoading()
                    binding.lyData.tvError.toVisible()
                    binding.lyData.tvError.text = "Oopss, gagal memuat data!\nCoba lagi!"
                    binding.lyData.tvError.setOnClickListener {
                        loadData()
                    }

                }
                else -> logs("do nothing")
            }
        }
    }

    /**
     * The response is observed but ignored, and the local Notif's isRead is left unchanged.
     */
    private fun updateReadStatus(notif: Notif) {
        val request = NotifRequest(notif.id, true)
        viewModel.updateReadStatus(request).observe(this) {
        }
    }

    private fun displayNotif() {
        adapter = NotifAdapter {
            logs("status", it.isRead.toString())
            if (!it.isRead) {
                updateReadStatus(it)
            }
            detailNotif(it)
        }
        val layout = verticalLayoutManager(this)
        binding.lyData.rvData.layoutManager = layout
        binding.lyData.rvData.adapter = adapter
        // Load the next page once the end of the list is reached
        binding.lyData.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = layout.childCount
                val pastVisibleItems = layout.findFirstVisibleItemPosition()
                val total = adapter.itemCount

                // Example: with 5 visible children starting at position 15 and 20 items, 15 + 5 >=
                // 20, so page 2 is requested if totalPage is at least 2. Setting isLoading first
                // stops later scroll events from requesting that page again.
                if (!isLoading && page < totalPage) {
                    if ((visibleItemCount + pastVisibleItems) >= total) {
                        page += 1
                        isLoading = true
                        loadData()
                        binding.lyData.pdPage.toVisible()
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Types other than these three do nothing, and a null dataId is sent as 0.
     */
    private fun detailNotif(notif: Notif) {
        when (notif.type) {
            "TRANSAKSI" -> detailTransaksi(notif.dataId ?: 0)
            "TOPUP" -> intentActivity(this, HistoryTopupActivity::class.java, "success")
            "TOPUPADMIN" -> intentActivity(this, HistoryTopupAdminActivity::class.java, "paid")
        }
    }

    /**
     * Shows the progress dialog while loading, then opens the detail screen with the transaction
     * serialized to JSON along with "transaksi".
     */
    private fun detailTransaksi(id: Int) {
        viewModel.detailTransaksi(id).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    binding.lyData.pd.toGone()
                    intentActivity(
                        this,
                        DetailTransactionActivity::class.java,
                        it.body.toJson(),
                        "transaksi"
                    )
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(this, it.message!!)
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
