/*
 * Shows an admin a paged list of top-up and withdrawal history across four tabs. From the list the
 * admin can open a record, view its transfer-proof image, or confirm a status change. The starting
 * tab comes from the intent's string extra. A tab change or a swipe refresh goes back to page 1,
 * clears the adapter and reloads. Each load builds search filters from the tab's status and
 * observes the view model's getHistoryAdmin. A token counter ignores replies from older loads.
 * Scrolling to the end asks for the next page, guarded by isLoading and the page and totalPage
 * counters.
 */
package com.elnelia.myla.ui.activity.topup

import android.app.AlertDialog
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.tabs.TabLayout
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.showSuccessDialog
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.Search
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.databinding.ActivityHistoryTopupAdminBinding
import com.elnelia.myla.ui.adapter.RiwayatTopupAdminAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.toUrlBuktiTf
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryTopupAdminActivity : BaseActivity() {
    private var _binding: ActivityHistoryTopupAdminBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: RiwayatTopupAdminAdapter
    private val viewModel: TopupViewModel by viewModel()

    /**
     * Starts true so the scroll listener cannot request a second page before the first reply
     * arrives. dismissLoading clears it, and the scroll listener sets it again for each new page.
     */
    private var isLoading = true

    private var page = 1
    private var totalPage = 1
    private var alertDialog: AlertDialog? = null
    /**
     * Raised on every load. Each observer keeps its own copy, so only the newest request may touch
     * the list.
     */
    private var loadToken = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHistoryTopupAdminBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Daftar Topup")
        init()
        displayData()
        mainButton()
        // The listener is added after init has already selected the starting tab. That selection
        // therefore does not also call clearPage and start a second load.
        setupTabLayout()
    }

    private fun init() {
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }
        val status = getStringExtra()
        val tab = when (status) {
            "pending" -> 0
            "verify" -> 1
            "withdrawal" -> 2
            "success" -> 3
            else -> 0
        }
        // Loaded by tab, so an unknown value (the notification's "paid") lists the pending tab too.
        load(tab)
        binding.mainTabLayout.getTabAt(tab)?.select()
    }

    private fun setupTabLayout() {
        binding.mainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                clearPage()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * The adapter is cleared before loading so the new tab's or refresh's rows do not get appended
     * under the old ones.
     */
    private fun clearPage() {
        page = 1
        adapter.clear()
        load(binding.mainTabLayout.selectedTabPosition)
    }

    /**
     * Maps a tab index to its status filter. Any other index, including -1 when no tab is
     * selected, falls back to pending.
     */
    private fun load(position: Int?) {
        when (position) {
            0 -> {
                load("pending")
            }
            1 -> {
                load("verify")
            }
            2 -> {
                load("withdrawal")
            }
            3 -> {
                load("success")
            }
            else -> {
                load("pending")
            }
        }
    }

    /**
     * Example filters: "withdrawal" sends status=pending and types=withdrawal. "pending" sends
     * status=pending and types=topup. "verify" sends only status=verify. A null status sends no
     * filters.
     */
    private fun load(status: String? = null) {
        binding.divList.pd.toGone()
        val searchReq = ArrayList<Search>()
        status?.let {
            if (it == "withdrawal") {
                searchReq.add(Search("status", "pending"))
                searchReq.add(Search("types", "withdrawal"))
            } else {
                searchReq.add(Search("status", it))
                if (it == "pending")
                    searchReq.add(Search("types", "topup"))
            }

        }

        val req = SearchRequest(
            search = searchReq,
            page = page,
        )
        // The new value is captured before observing. Any later load raises loadToken, which makes
        // this observer stop acting on its replies.
        val token = ++loadToken
        viewModel.getHistoryAdmin(req).observe(this) {
            if (token != loadToken) return@observe
            fun dismissLoading() {
                binding.swipeRefresh.isRefreshing = false
                binding.divList.pd.toGone()
                binding.divList.pdPage.toGone()
                progress.dismiss()

                isLoading = false
            }

            when (it.state) {
                State.SUCCESS -> {
                    dismissLoading()

                    val data = it.body
                    // The server's last_page becomes the limit the scroll listener checks before
                    // asking for another page.
                    totalPage = data?.last_page.def()
                    val content = data?.data

                    if (content.isNullOrEmpty()) {
                        adapter.clear()
                        binding.divList.tvError.toVisible()
                        displayTextError()

                    } else {
                        binding.divList.tvError.toGone()
                        // Rows are appended, not replaced, so later pages extend the list already
                        // on screen.
                        content.let { adapter.addItem(it as ArrayList<TopupHistory>) }
                    }

                }
                State.LOADING -> {
                    // Only the swipe spinner is shown here. pd and pdPage are hidden later by
                    // dismissLoading.
                    binding.swipeRefresh.isRefreshing = true
                }
                State.ERROR -> {
                    dismissLoading()
                    // Steps the page back so the next scroll asks for the same page again. For
                    // example, if page 3 fails, page returns to 2 and the next trigger requests 3
                    // again.
                    if (page > 1) page--
                    displayTextError("Gagal Memuat Data")
                }
                else -> {
                    //do nothing
                }
            }

        }
    }

    /**
     * Called with no argument for an empty result, and with a failure message on error.
     */
    private fun displayTextError(msg: String = "Daftar riwayat Top-up kosong") {
        binding.divList.tvError.toVisible()
        binding.divList.tvError.text = msg
    }

    private fun displayData() {
        val layoutManager = verticalLayoutManager()
        binding.divList.rvData.layoutManager = layoutManager
        adapter = RiwayatTopupAdminAdapter()
        adapter.onClicked = {
            detailTransaksi(it)
        }
        adapter.onUpdate = { transaksi, i ->
            confirm(transaksi, i)
        }
        // A null paymentProf is replaced with "image" before it is turned into a URL.
        adapter.lihatBuktiTf = {
            dialogImage(it.paymentProf ?: "image")
        }
        binding.divList.apply {
            rvData.adapter = adapter

            // Triggers when the last visible row reaches the end of the adapter. For example, with
            // 5 children shown from position 15 and 20 items in total, 15 + 5 >= 20 requests the
            // next page.
            rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val visibleItemCount = layoutManager.childCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val total = adapter.itemCount

                    if (!isLoading && page < totalPage) {
                        if (visibleItemCount + firstVisibleItemPosition >= total) {
                            page++
                            isLoading = true
                            load(binding.mainTabLayout.selectedTabPosition)
                            pdPage.toVisible()
                        }
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }

    }

    private fun detailTransaksi(historyTopup: TopupHistory) {
        intentActivity(DetailTopupActivity::class.java, historyTopup)
    }

    private fun mainButton() {

    }

    /**
     * Asks for confirmation only when the item's status is "success" or "cancel". Any other status
     * does nothing. Both branches send the same update call.
     */
    private fun confirm(transaksi: TopupHistory, i: Int) {
        when (transaksi.status) {
            "success" -> {
                showConfirmDialog(
                    title = "Konfirmasi pembayaran",
                    message = "Apakah anda yakin ingin menyelesaikan transaksi ini?",
                ) {
                    updatePesanan(transaksi, i)
                }
            }
            "cancel" -> {
                showConfirmDialog(
                    title = "Batalkan pesanan",
                    message = "Apakah anda yakin ingin Membatalkan pesanan ini?",
                ) {
                    updatePesanan(transaksi, i)
                }
            }
        }


    }

    private fun showConfirmDialog(
        title: String,
        message: String,
        onConfirmClickListener: () -> Unit
    ) {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
            setTitleText(title)
            setContentText(message)
            setConfirmText(getString(R.string.dialog_ok))
            // The dialog is dismissed before the callback runs, so the update's own progress and
            // result dialogs are not shown under it.
            setConfirmClickListener { dialog ->
                dialog.dismiss()
                onConfirmClickListener.invoke()
            }
            setCancelText("Tutup")
            setCancelClickListener { dialog -> dialog.dismiss() }
        }.show()
    }

    /**
     * On success, removes the row at the position the adapter reported when clicked. If that
     * leaves the list empty, the error text becomes visible.
     */
    private fun updatePesanan(transaksi: TopupHistory, index: Int) {
        viewModel.update(transaksi).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    adapter.remove(index)

                    if (adapter.data.isEmpty()) {
                        binding.divList.tvError.toVisible()
                    }

                    showSuccessDialog("Berhail", "Transkasi berhasil di ubah")
                }
                State.LOADING -> {
                    // The shared progress dialog from BaseActivity stays up until SUCCESS or ERROR
                    // dismisses it.
                    progress.show()
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }
                else -> {}
            }
        }
    }

    /**
     * Creates a new dialog on each call and stores it in alertDialog, replacing any earlier
     * reference. Picasso shows the placeholder image until the proof loads into the inflated
     * ImageView.
     */
    private fun dialogImage(file: String) {
        val view = layoutInflater.inflate(R.layout.view_bukti_tf, null)
        alertDialog = AlertDialog.Builder(this).create()
        val image = view.findViewById<ImageView>(R.id.image)
        // The stored file name is turned into a full image URL by the toUrlBuktiTf extension.
        val url = file.toUrlBuktiTf()
        Picasso.get().load(url).placeholder(R.drawable.image_loading)
            .into(image)
        alertDialog?.setView(view)
        alertDialog?.setCancelable(true)
        alertDialog?.show()
    }
}
