/*
 * Shows the signed-in user's transactions as a paged list, with status tabs, a search box and
 * actions on each row. A change of tab or search, a pull to refresh, a resume or a "notification"
 * broadcast all go through clearPage. It resets to page 1, empties the shared list and starts
 * loadTransaction. That builds a SearchRequest from currentStatus, the user id in Prefs, the page
 * and the search text, and onSuccess appends the returned page. A scroll listener asks for later
 * pages while page is below totalPage. Row actions open payment instructions or confirm an update,
 * then the matching row is removed or changed in place.
 */
package com.elnelia.myla.ui.activity.main.riwayat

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
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.horizontalLayoutManager
import com.solrolix.myhelper.extension.showConfirmDialog
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.showSuccessDialog
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.core.source.model.StatusPesanan
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.Search
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.TransactionRequest
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.transaction.TransactionResponse
import com.elnelia.myla.databinding.FragmentRiwayatBinding
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.main.riwayat.adapter.TransactionHistoryAdapter
import com.elnelia.myla.ui.activity.mainStore.transaksiActivity.TransactionViewModelOld
import com.elnelia.myla.ui.activity.pembayaran.CaraPembayaranActivity
import com.elnelia.myla.ui.activity.transaction.DetailTransactionActivity
import com.elnelia.myla.ui.activity.transaction.TransactionViewModel
import com.elnelia.myla.ui.adapter.AdapterStatusPesanan
import com.elnelia.myla.ui.base.BaseFragment
import com.elnelia.myla.util.EditTextSearchListener
import com.elnelia.myla.util.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryTransactionFragment : BaseFragment() {
    /**
     * Reads the binding assigned in onCreateView; the `!!` throws if it is read before that
     * assignment.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentRiwayatBinding? = null

    private val viewModel: TransactionViewModel by viewModel()
    private val viewModelOld: TransactionViewModelOld by viewModel()

    private var adapterStatus: AdapterStatusPesanan? = null
    private var currentStatus: String? = null

    var adapter = TransactionHistoryAdapter()

    /**
     * Holds every page loaded since the last clearPage, and the same instance is handed to the
     * adapter, so rows are changed by editing this list and then notifying.
     */
    private val list = arrayListOf<TransactionEntity>()
    /**
     * Gates scroll paging: it starts true, so scroll events before the first response cannot
     * request page 2.
     */
    var isLoading = true
    private var index = 0
    var page = 1
    var totalPage = 1
    private var loadList = false
    /**
     * Incremented by each clearPage; loadTransaction captures it and ignores results tagged with
     * an older value. For example, if the tab changes while page 2 is loading, the counter goes
     * from 3 to 4 and the late page-2 result, tagged 3, is dropped instead of being appended to
     * the emptied list.
     */
    private var loadGeneration = 0

    private var search: String? = null

    /**
     * The pending tab is selected and the adapter attached here, but no request is made; the first
     * load comes from onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRiwayatBinding.inflate(layoutInflater)
        setupLayout()
        displayStatus("pending")
        displayRiwayat()
        setupSearch()
        return binding.root
    }

    fun setStatus(status: String) {
        displayStatus(status)
        // "SEMUA" means no status filter, so it is stored as null and loadTransaction adds no
        // status condition.
        currentStatus = if (status == "SEMUA") null else status
        clearPage()
    }

    override fun onResume() {
        // Reloads from page 1 on every resume, so changes made on the detail or payment screens
        // show up on return.
        clearPage()
        super.onResume()
    }

    private fun setupLayout() {
        binding.lyData.tvError.text = "Tidak ada transaksi"
        // Shows the refresh spinner until the first response; while it is spinning, the LOADING
        // branch skips the page progress bar.
        binding.swipeRefresh.isRefreshing = true
        binding.lyData.pd.toGone()

        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        EditTextSearchListener(binding.lySearch.edtSearch) { search ->
            this.search = if (search.isEmpty()) null else search
            clearPage()
        }.setOnClear {
            search = null
            clearPage()
        }
    }

    private fun clearPage() {
        page = 1
        loadGeneration++
        list.clear()
        // Redraws the emptied list right away, so stale rows do not stay on screen while the new
        // request runs.
        adapter.notifyDataSetChanged()
        load()
    }

    fun load() {
        loadList = true
        loadTransaction()
    }

    private fun loadTransaction() {
        val searches = arrayListOf<Search>()
        currentStatus?.let {
            // Pending orders are filtered by payment status, the rest by order status
            val attr = if (it == "pending") "paymentStatus" else "status"
            searches.add(Search(attr, currentStatus))
        }
        // The user id condition is always added; with the pending tab the request carries two
        // conditions, paymentStatus and userId.
        searches.add(Search("userId", Prefs.userId))

        val request = SearchRequest(searches, page, searchName = search)
        // Snapshot of the generation this request belongs to, compared in the observer below.
        val generation = loadGeneration
        viewModel.get(request).observe(requireActivity()) { result ->
            if (generation != loadGeneration) return@observe
            when (result.state) {
                State.SUCCESS -> onSuccess(result)
                State.ERROR -> {
                    isLoading = false
                    // Rolls the page back after a failed page load, so the next scroll asks for
                    // the same page again; page 1 stays at 1.
                    if (page > 1) page--
                    binding.lyData.pdPage.toGone()
                    binding.swipeRefresh.isRefreshing = false
                }
                State.LOADING -> {
                    isLoading = true
                    if (!binding.swipeRefresh.isRefreshing) {
                        binding.lyData.pdPage.toVisible()
                    }
                }
                else -> {}
            }
        }
    }

    private fun onSuccess(result: Resource<ListResponse<TransactionEntity>>) {
        binding.lyData.pdPage.toGone()
        binding.lyData.pd.toGone()
        binding.swipeRefresh.isRefreshing = false

        val data = result.body?.data ?: arrayListOf()
        // A missing body gives 0, which makes page < totalPage false and stops further paging.
        totalPage = result.body?.last_page ?: 0
        // The empty message follows the server's total count, not the number of rows held locally.
        binding.lyData.tvError.visible((result.body?.total ?: 0) == 0)

        list.addAll(data)
        // The same list instance is passed each time, so the explicit notifyDataSetChanged is what
        // redraws the rows appended in place.
        adapter.submitList(list)
        adapter.notifyDataSetChanged()

        loadList = false
        // Clearing isLoading re-enables the scroll listener for the next page.
        isLoading = false
    }


    private fun displayRiwayat() {
        val mLayoutManager = LinearLayoutManager(requireActivity())
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL

        adapter.onClicked = {
            getDetail(it, DetailTransactionActivity::class.java)
        }

        // Only the transaction is passed on; the second callback argument is not used.
        adapter.onUpdate = { data, o ->
            confirm(data)
        }

        binding.lyData.rvData.adapter = adapter
        binding.lyData.rvData.layoutManager = mLayoutManager
        binding.lyData.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = mLayoutManager.childCount
                val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                val loadMoreItem = adapter.itemCount

                // Load the next page once the end of the list is reached
                val loadMore = !isLoading && page < totalPage && ((visibleItemCount + firstVisibleItemPosition) >= loadMoreItem)
                // Example: with 10 rows, the first visible at position 4 and 6 visible, 4 + 6 ≥
                // 10, so if page is 1 and totalPage is 3, page 2 is requested.
                if (loadMore) {
                    page++
                    load()
                    // Shows the bottom progress bar immediately, before the LOADING state arrives.
                    binding.lyData.pdPage.toVisible()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun confirm(it: TransactionEntity) {
        // Pending rows open the payment instructions screen, cancel and success rows ask for
        // confirmation first, and any other status does nothing.
        when (it.status) {
            "pending" -> {
                getDetail(it, CaraPembayaranActivity::class.java)
            }
            "cancel" -> {
                showConfirm("Batalkan pesanan", "Apakah anda yakin ingin membatalkan pesanan ini?", it)
            }
            "success" -> {
                showConfirm("Selesaikan pesanan", "Apakah anda yakin ingin menyelesaikan pesanan ini?", it)
            }
        }
    }

    private fun showConfirm(title: String, message: String, data: TransactionEntity) {
        val titleButton = "Ok"
        showConfirmDialog(title, message, titleButton) {
            updateTransaction(data)
        }
    }


    /**
     * Fetches the full transaction by id and opens the given activity with the response body,
     * using the progress dialog while waiting; it observes on the activity's lifecycle.
     */
    private fun <T> getDetail(item: TransactionEntity, activity: Class<T>) {
        viewModel.getDetail(item.id).observe(requireActivity()) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    intentActivity(activity, it.body)
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Rebuilds the five fixed tabs and a fresh tab adapter each time; the "Semua" tab is created
     * without a status argument.
     */
    private fun displayStatus(status: String) {
        val list = arrayListOf<StatusPesanan>()

        currentStatus = status
        if (status == "all") {
            currentStatus = null
        }

        list.add(StatusPesanan("Semua"))
        list.add(StatusPesanan("Menunggu Pembayaran", status = "pending"))
        list.add(StatusPesanan("Diproses", status = "processing"))
        list.add(StatusPesanan("Dikirim", status = "sending"))
        list.add(StatusPesanan("Selesai", status = "success"))

        currentStatus = status
        adapterStatus = AdapterStatusPesanan()

        adapterStatus!!.addItem(list)
        adapterStatus!!.setSelected(status)
        adapterStatus!!.notifyDataSetChanged()

        // A tab tap stores that tab's status as the filter, shows the refresh spinner and reloads
        // from page 1.
        adapterStatus!!.onClicked = {
            currentStatus = it.status
            binding.swipeRefresh.isRefreshing = true
            clearPage()
        }

        binding.rvStatus.layoutManager = requireActivity().horizontalLayoutManager()
        binding.rvStatus.adapter = adapterStatus

        // Finds the index of the tab that setSelected marked as selected, or -1 if none matched.
        var position = -1
        for ((i, x) in list.withIndex()) {
            if (x.isSelected) {
                position = i
                break
            }
        }

        // The first tab is already in view, so only later tabs are scrolled to; post waits until
        // the RecyclerView is laid out. For example, "success" sits at index 4 and is scrolled to.
        if (position > 0) {
            binding.rvStatus.post {
                binding.rvStatus.smoothScrollToPosition(position)
            }
        }
    }

    private fun updateTransaction(data: TransactionEntity) {
        // The request carries the transaction id and the status value the row already has.
        var request = TransactionRequest(data.id, status = data.status)
        viewModel.update(request).observe(requireActivity()) {
            when (it.state) {
                State.SUCCESS -> {
                    onSuccess(it.body)
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Locates the updated transaction in the adapter by id. With a status filter active, the row
     * is removed from the list; with no filter, only its status is replaced. The success dialog is
     * shown in both cases, even when no row matches.
     */
    private fun onSuccess(body: TransactionResponse?) {
        progress.dismiss()

        var position = -1

        for ((i, x) in adapter.currentList.withIndex()) {
            if (x.id == body?.id) {
                position = i
                break
            }
        }

        if (position >= 0) {
            if (currentStatus != null) {
                list.removeAt(position)
                adapter.submitList(list)
                adapter.notifyItemRemoved(position)

                // When the last row has been removed, the empty message switches to the generic
                // no-data string.
                if (list.isEmpty()) {
                    binding.lyData.tvError.text = getString(R.string.tidak_ada_data)
                    binding.lyData.tvError.toVisible()
                }
            } else {
                list[position].status = body?.status
                adapter.submitList(list)
                adapter.notifyItemChanged(position)
            }
        }

        showSuccessDialog("Berhasil", "Transaksi berhasil diubah")
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means "notification" broadcasts are
        // only received while the fragment is started.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mMessageReceiver, IntentFilter("notification"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mMessageReceiver)
    }

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reloads only when the host MainActivity has the history navigation item selected.
            val mainActivity = activity as MainActivity
            if (mainActivity.selectedItem == R.id.navigation_riwayat) {
                clearPage()
            }
        }
    }
}
