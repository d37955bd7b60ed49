/*
 * Shows a paged list of notifications, fetching one page at a time from NotifViewModel and
 * appending it to a NotifAdapter. clearPage resets to page one, empties the adapter and loads
 * again; it runs on view creation, on swipe-to-refresh and on a local "notification" broadcast
 * received between onStart and onStop. The scroll listener and each load's result share the
 * isLoading, page and totalPage fields to decide when the next page is requested. Tapping an item
 * marks it read if it was unread and opens a screen chosen by its type; transaction items first
 * fetch the transaction detail.
 */
package com.elnelia.myla.ui.activity.main.notif

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.createIntent
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.core.source.model.Notif
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.NotifRequest
import com.elnelia.myla.databinding.FragmentNotifikasiBinding
import com.elnelia.myla.ui.activity.main.notif.adapter.NotifAdapter
import com.elnelia.myla.ui.activity.topup.HistoryTopupActivity
import com.elnelia.myla.ui.activity.topup.HistoryTopupAdminActivity
import com.elnelia.myla.ui.activity.transaction.DetailTransactionActivity
import com.elnelia.myla.ui.activity.transaction.TransactionViewModel
import com.elnelia.myla.ui.base.BaseFragment
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.verticalLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotifikasiFragment : BaseFragment() {

    private var _binding: FragmentNotifikasiBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!
    private val viewModel: NotifViewModel by viewModel()
    private val viewModelTransaction: TransactionViewModel by viewModel()
    /**
     * Starts true so the scroll listener requests nothing until the first response reaches
     * dismissLoading.
     */
    private var isLoading: Boolean = true
    private var page: Int = 1
    /**
     * Holds last_page from the latest successful response, or 0 when the body is missing; paging
     * stops once page reaches it.
     */
    private var totalPage: Int = 1
    /**
     * Replaced in displayNotif by an adapter with a click handler, which must happen before
     * clearPage so the list is attached to that adapter.
     */
    var adapter: NotifAdapter = NotifAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotifikasiBinding.inflate(inflater, container, false)
        setupLayout()
        displayNotif()
        // The first load: a second request here would add every notification twice.
        clearPage()
        return binding.root
    }

    private fun setupLayout() {
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }
    }

    /**
     * Resetting page and clearing the data before loading makes the first page replace the list
     * instead of being appended to it.
     */
    fun clearPage() {
        page = 1
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        loadData()
    }

    /**
     * Hides every progress indicator and the error text, and sets isLoading to false so the scroll
     * listener may request another page.
     */
    private fun dismissLoading() {
        binding.swipeRefresh.isRefreshing = false
        binding.lyData.pd.toGone()
        binding.lyData.tvError.toGone()
        binding.lyData.pdPage.toGone()
        progress.dismiss()
        isLoading = false
    }

    private fun loadData() {
        // Every call adds a new observer tied to the view's lifecycle; states other than SUCCESS
        // and ERROR are only logged.
        viewModel.getNotif(page).observe(viewLifecycleOwner) {
            when (it.state) {
                State.SUCCESS -> {
                    dismissLoading()
                    // For example, last_page 3 lets the scroll listener request pages 2 and 3
                    // after page 1.
                    totalPage = it.body?.last_page ?: 0
                    val data = it.body?.data
                    // An empty or missing first page clears the adapter and shows the error view.
                    if (!data.isNullOrEmpty()) {
                        adapter.addItem(data)
                    } else if (page == 1) {
                        adapter.clear()
                        binding.lyData.tvError.toVisible()
                    }
                }

                // Tapping the error text retries the same page, since page is not changed here.
                State.ERROR -> {
                    dismissLoading()
                    binding.lyData.tvError.apply {
                        toVisible()
                        text = "Oopss, gagal memuat data!\nCoba lagi!"
                        setOnClickListener {
                            loadData()
                        }
                    }
                }

                else -> logs("do nothing")
            }
        }
    }

    private fun updateReadStatus(it: Notif) {
        val request = NotifRequest(it.id, true)
        // The result is ignored; the list item is not updated locally after the request.
        viewModel.updateReadStatus(request).observe(requireActivity()) {

        }
    }

    private fun displayNotif() {
        adapter = NotifAdapter {
            if (!it.isRead) {
                updateReadStatus(it)
            }
            detailNotif(it)
        }

        val manager: LinearLayoutManager = verticalLayoutManager()
        binding.lyData.rvData.apply {
            layoutManager = manager
            adapter = this@NotifikasiFragment.adapter
        }

        // Loads the next page once the end of the list is reached
        binding.lyData.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: 8 rows shown, first visible at 12, 20 items in total gives 8 + 12 >=
                // 20, so the next page loads when page < totalPage and nothing is loading.
                val visibleItemCount: Int = manager.childCount
                val pastVisibleItems: Int = manager.findFirstVisibleItemPosition()
                val totalItemCount: Int = adapter.itemCount
                if (!isLoading && page < totalPage) {
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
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

    private fun detailNotif(it: Notif) {
        // Types must match exactly, with case mattering; any other type opens nothing, and a
        // missing dataId is sent as 0.
        when (it.type) {
            "TOPUP" -> {
                intentActivity(HistoryTopupActivity::class.java, "success")
            }

            "TOPUPADMIN" -> {
                intentActivity(HistoryTopupAdminActivity::class.java, "paid")
            }

            "transaction" -> {
                detailTransaksi(it.dataId ?: 0)
            }
        }
    }

    /**
     * Shows the progress dialog while loading, then opens DetailTransactionActivity with the
     * fetched body.
     */
    private fun detailTransaksi(id: Int) {
        viewModelTransaction.getDetail(id).observe(requireActivity()) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    binding.lyData.pd.toGone()

                    // Both sides are compared as strings; a null storeId becomes "null". Only the
                    // store's owner or a super admin gets the admin view: a customer's order is of
                    // the same store.
                    val isAdmin = (Prefs.isOwner || Prefs.isSuperAdmin) && it.body?.storeId.toString() == Prefs.storeId
                    val intent = createIntent(DetailTransactionActivity::class.java, it.body)
                    if (isAdmin) {
                        intent.putExtra("isAdmin", true)
                    }
                    startActivity(intent)
                }

                State.ERROR -> {
                    progress.dismiss()
                    // An ERROR result is expected to carry a message; a null message throws here.
                    showErrorDialog(it.message!!)
                }

                State.LOADING -> {
                    progress.show()
                }

                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only while the fragment is started, so broadcasts sent while
        // it is stopped do not refresh the list.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(mMessageReceiver, IntentFilter("notification"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mMessageReceiver)
    }

    // Reloads the list whenever a "notification" broadcast arrives
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            clearPage()
        }
    }
}
