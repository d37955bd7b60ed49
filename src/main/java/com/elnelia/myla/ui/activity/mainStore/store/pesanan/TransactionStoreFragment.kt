/*
 * Lists a store's transactions filtered by a status chosen from a horizontal chip row, with text
 * search, pull-to-refresh and page-by-page loading as the list scrolls. Every reload goes through
 * clearPage, which resets the page counter and the shared row list; loadTransactionStore then
 * builds a SearchRequest from currentStatus, page and search, and onLoaded appends each successful
 * page. Tapping a row fetches its detail and opens DetailTransactionActivity. The update callback
 * routes by status to a confirm dialog or a waybill dialog, whose number is checked by tracking
 * before updateTransaction runs and onSuccess removes or patches the row.
 */
package com.elnelia.myla.ui.activity.mainStore.store.pesanan

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.createIntent
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.horizontalLayoutManager
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.showConfirmDialog
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.showSuccessDialog
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.repository.AppViewModel
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.core.source.model.StatusPesanan
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.RajaOngkirRequest
import com.elnelia.myla.core.source.remote.request.Search
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.TransactionRequest
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.transaction.TransactionResponse
import com.elnelia.myla.databinding.FragmentTokoPesananBinding
import com.elnelia.myla.databinding.ViewKirimBinding
import com.elnelia.myla.ui.activity.transaction.DetailTransactionActivity
import com.elnelia.myla.ui.activity.transaction.TransactionViewModel
import com.elnelia.myla.ui.adapter.AdapterStatusPesanan
import com.elnelia.myla.ui.base.BaseFragment
import com.elnelia.myla.util.EditTextSearchListener
import com.elnelia.myla.util.toUrlBuktiTf
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionStoreFragment :BaseFragment(){

    /**
     * Nullable backing field set in onCreateView; binding throws if it is read while this is null.
     */
    private var _binding : FragmentTokoPesananBinding?=null
    val binding get() = _binding!!

    private val viewModel:TransactionViewModel by viewModel()
    private val viewModelApp:AppViewModel by viewModel()

    /**
     * The initial value is replaced by displayStatus, which runs before the first clearPage.
     */
    private var currentStatus: String? = "pending"

    /**
     * Rows accumulated across pages and handed to the adapter; cleared on every reload and grown
     * by each successful page.
     */
    private var list = ArrayList<TransactionEntity>()

    private val adapterStatus = AdapterStatusPesanan()
    private var dialogKirim: AlertDialog? = null

    /**
     * Gates scroll paging: the scroll listener asks for the next page only while this is false.
     */
    private var isLoading = true
    private var page = 1
    /**
     * Filled from the response's last_page, so paging stops once page reaches it.
     */
    private var totalPage = 1

    private var search: String? = null
    /**
     * Status of the most recent update, read by onSuccess to decide whether the waybill dialog
     * must be closed.
     */
    private var statusPesanan = ""
    private var loadList = false
    private var isFirstLoad = true
    /**
     * The LiveData of the current list request, kept so its observer can be removed before the
     * next request.
     */
    private var listData: LiveData<*>? = null

    var adapter = TransactionStoreAdapter()

    private var alertDialog: AlertDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTokoPesananBinding.inflate(layoutInflater)


        // Order matters: displayStatus sets currentStatus and displayData attaches the adapter and
        // scroll listener before clearPage issues the first request.
        init()
        displayStatus()
        displayData()
        setupSearch()
        clearPage()

        return binding.root
    }


    /**
     * Resets paging and the chip selection but sends no request itself; a later clearPage fetches
     * rows for the new status.
     */
    fun setStatus(status: String) {

        this.page = 1
        list.clear()
        adapterStatus.setSelected(status)
        this.currentStatus = status
    }

    private fun init() {
        requireActivity().hidenKeyboard()
        binding.lyData.tvError.text="Tidak ada transaksi"
        binding.swipeRefresh.setDefaultColor()
        // Pull-to-refresh reloads from page 1 and keeps the current status filter and search text.
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"

        EditTextSearchListener(binding.lySearch.edtSearch){
            // A blank query becomes null, so the request carries no searchName; every change
            // restarts from page 1.
            search = if (it.isEmpty()) null else it
            clearPage()
        }.setOnClear {
            search = null
            clearPage()
        }
    }


    private fun displayStatus() {
        val list = ArrayList<StatusPesanan>()

        currentStatus = "verify"
        list.add(StatusPesanan("Pesanan Baru", true, "verify"))
        list.add(StatusPesanan("Siap Dikirim", false, "processing"))
        list.add(StatusPesanan("Dikirim", false, "sending"))
        list.add(StatusPesanan("Selesai", false, "success"))
        list.add(StatusPesanan("Dibatalkan", false, "cancel"))
        list.add(StatusPesanan("Semua"))
        currentStatus = "verify"
        adapterStatus.addItem(list)
        adapterStatus.setSelected("verify")

        adapterStatus.notifyDataSetChanged()
        // Setting isRefreshing first makes the LOADING branch skip the bottom page progress, so
        // only one spinner shows.
        adapterStatus.onClicked = {
            currentStatus = it.status
            binding.swipeRefresh.isRefreshing = true
            clearPage()
        }

        binding.rvStatus.layoutManager = requireActivity().horizontalLayoutManager()
        binding.rvStatus.adapter = adapterStatus
        // Scrolls the chip row to the preselected chip; the post waits for layout, and index 0
        // needs no scroll.
        val index= list.indexOfFirst { it.isSelected }
        if (index>0){
            binding.rvStatus.post {
                binding.rvStatus.smoothScrollToPosition(index)
            }
        }
    }


    fun clearPage() {
        page = 1
        list.clear()
        // Notifying before load clears stale rows from the screen at once, rather than only when
        // the reply arrives.
        adapter.notifyDataSetChanged()
        load()
    }

    private fun load() {
        loadList = true
        loadTransactionStore()
    }

    private fun loadTransactionStore() {
        val search = ArrayList<Search>()
        // "pending" filters on the paymentStatus key and every other status on the status key,
        // e.g. "verify" gives Search("status", "verify"); a null status adds no filter.
        currentStatus?.let {
            var key = "status"
            if (it == "pending") {
                key = "paymentStatus"
            }
            search.add(Search(key, it))
        }
        val searchRequest = SearchRequest(
            search = search,
            page = page,
            searchName = this.search
        )
        // The previous request's observer is dropped, so a late reply is never appended to the new list.
        listData?.removeObservers(requireActivity())
        val live = viewModel.get(searchRequest)
        listData = live
        live.observe(requireActivity()) {
            when (it.state) {
                State.SUCCESS -> onLoaded(it)
                State.ERROR -> {
                    isLoading = false
                    // A failed later page rolls the counter back, so the next scroll asks for the
                    // same page again; page 1 never drops below 1.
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


    private fun onLoaded(it: Resource<ListResponse<TransactionEntity>>) {
        binding.lyData.pdPage.toGone()
        binding.lyData.pd.toGone()
        binding.swipeRefresh.isRefreshing = false
        // A missing body counts as an empty page.
        val data = it.body?.data ?: ArrayList()

        // A missing last_page gives 0, which stops paging because page < totalPage can no longer
        // hold.
        totalPage = it.body?.last_page ?: 0
        // The empty message follows the server's total, not the size of this page.
        binding.lyData.tvError.visible((it.body?.total ?: 0) == 0)

        // Appends rather than replaces, e.g. two pages of 10 rows leave 20 rows in list.
        list.addAll(data)
        adapter.submitList(list)
        adapter.notifyDataSetChanged()
        loadList = false
        isLoading = false
    }


    private fun displayData() {
        val mLayoutManager = verticalLayoutManager()
        binding.lyData.rvData.layoutManager = mLayoutManager
        adapter.onClicked = {
            detailTransaction(it)
        }
        // Remembers the tapped row's position in index before routing the row to confirm.
        adapter.onUpdate = { it, position ->
            index = position
            confirm(it)
        }
        adapter.onShowPaymentProf = {
            dialogImage(it.paymentProf.def())
        }
        binding.lyData.rvData.adapter = adapter

        binding.lyData.rvData.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: 5 visible rows starting at position 15 with 20 items gives 20 >= 20, so
                // page is incremented and the next page is loaded.
                val visibleItemCount: Int = mLayoutManager.childCount
                val firstVisibleItem: Int = mLayoutManager.findFirstVisibleItemPosition()
                val totalItemCount = adapter.itemCount

                if (!isLoading && page < totalPage ) {
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        page++
                        load()
                        binding.lyData.pdPage.toVisible()
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }
    private fun detailTransaction(data: TransactionEntity) {


        // Each tap adds a new observer with the activity as lifecycle owner; the shared progress
        // dialog covers the fetch.
        viewModel.getDetail(data.id).observe(requireActivity()) {
            when (it.state) {
                State.SUCCESS -> {

                    getProgress().dismiss()
                    val intent=createIntent(DetailTransactionActivity::class.java, it.body)
                    // The extra tells the detail screen that it was opened from the store side.
                    intent.putExtra("isAdmin",true)
                    startActivity(intent)
                }

                State.ERROR -> {
                    getProgress().dismiss()
                    showErrorDialog(it.message!!)

                }
                State.LOADING -> getProgress().show()
                else -> {}
            }
        }
    }
    private fun confirm(it: TransactionEntity) {
        // Dispatches on the row's status, which updateTransaction later sends as the new status;
        // any status other than these four does nothing.
        when (it.status) {
            "processing" -> {
                showConfirm("Konfirmasi Pembayaran", "Apakah anda yakin ingin menkonfirmasi pembayaran pesanan ini?", it)
            }
            "success" -> {
                showConfirm("Selesaikan pesanan", "Apakah anda yakin ingin menyelesaikan pesanan ini?", it)

            }
            "cancel" -> {
                showConfirm("Batalkan pesanan", "Apakah anda yakin ingin membatalkan pesanan ini?", it)
            }
            "sending" -> {
                // Rows using the store's own courier skip waybill entry and are updated directly;
                // any other courier needs a waybill number first.
                if (it.shipping?.courier == "Kurir Toko") {
                    showConfirm("Kirim pesanan", "Pesanan ini meggunakan kurir Toko, kirim sekarang?", it)
                } else {
                    alertSending(it)
                }
            }
        }
    }


    private fun showConfirm(title: String, msg: String, data: TransactionEntity) {
        showConfirmDialog(title, msg, "Ok") {
            updateTransaction(data)
        }
    }

    private var index = 0
    /**
     * The dialog is kept in dialogKirim so that onSuccess can close it after a successful
     * "sending" update.
     */
    private fun alertSending(data: TransactionEntity) {
        val binding = ViewKirimBinding.inflate(layoutInflater)
        dialogKirim = AlertDialog.Builder(requireActivity()).create()
        dialogKirim?.setView(binding.root)
        dialogKirim?.setCancelable(true)
        dialogKirim?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogKirim?.show()

        // The tap count is local to each dialog, so it starts again from zero every time the
        // dialog opens.
        var countClick = 0
        binding.btnKonfirmasi.setOnClickListener {
            // Only when the helper's isEmpty check passes is the typed waybill stored on the row
            // and checked through tracking.
            if (!binding.edtResi.isEmpty(true)) {
                data.resi = binding.edtResi.text.toString()
                tracking(data)
            }
        }
        // Tapping ten times fills in a sample waybill number
        binding.btnDummi.setOnClickListener {
            countClick++
            if (countClick==10){
                binding.edtResi.setText("130080013756519")
                data.courier="JNE"
            }
        }
    }

    /**
     * The waybill must pass the tracking lookup before the status update is sent; the lookup body
     * itself is not used.
     */
    private fun tracking(data: TransactionEntity) {
        logs("transactions:"+data.toJson())
        getProgress().show()
        // The courier name is lowercased for the request, e.g. "JNE" becomes "jne"; fixed
        // fallbacks are used when resi or courier is null.
        viewModelApp.tracking(
            RajaOngkirRequest(
                data.resi ?: "JT0107516382",
                data.shipping?.courier?.lowercase()?:"jnt"
            )
        ).observe(requireActivity()){
            when (it.state) {
                State.SUCCESS -> {
                    getProgress().dismiss()
                    it.body
                    updateTransaction(data)
                }
                State.ERROR -> {
                    getProgress().dismiss()
                    // Server messages have "waybill" replaced with "Resi"; a null message shows a
                    // generic text.
                    showErrorDialog(it.message?.replace("waybill","Resi")?:"Terjadi kesalahan!")
                }
                State.LOADING -> {
                    getProgress().show()
                }
                else -> {}
            }
        }
    }

    private fun updateTransaction(data: TransactionEntity) {
        // Recorded before the request so that onSuccess knows which status was applied.
        statusPesanan = data.status.def()
        // paymentStatus is sent only when the new status is "paid"; otherwise it is null and only
        // status and resi are sent.
        viewModel.update(
            TransactionRequest(
                id = data.id,
                paymentStatus = if (data.status == "paid") "paid"
                else null,
                status = data.status,
                resi = data.resi
            )
        ).observe(requireActivity()) {
            when (it.state) {
                State.SUCCESS -> onSuccess(it.body)
                State.ERROR -> {
                    getProgress().dismiss()
                    showErrorDialog(it.message!!)
                }
                State.LOADING -> getProgress().show()
                else -> {}
            }
        }
    }


    private fun onSuccess(body: TransactionResponse?) {
        getProgress().dismiss()

        // Looks up the row by id in the adapter's current list, and then uses that index on
        // this.list, so the two lists must hold the same rows in the same order.
        val list = adapter.currentList
        val index1 = list.indexOfFirst {
            body?.id == it.id
        }

        if (index1 >= 0) {
            // With a status filter active, the updated row no longer belongs in the view and is
            // removed; otherwise it stays and takes the returned status.
            if (currentStatus != null) {
                this.list.removeAt(index1)
                adapter.submitList(this.list)
                adapter.notifyItemRemoved(index1)
                // Removing the last row shows the no-data message in place of the list.
                if (this.list.isEmpty()) {
                    binding.lyData.tvError.text = getString(R.string.tidak_ada_data)
                    binding.lyData.tvError.toVisible()
                }
            } else {
                val item = this.list[index1]
                item.status = body?.status
                this.list[index1] = item
                adapter.submitList(this.list)
                adapter.notifyItemChanged(index1)
            }
        }
        // The waybill dialog is open only for non-store-courier "sending" updates, so it is closed
        // only in that case.
        if (statusPesanan == "sending") {
            dialogKirim?.dismiss()
        }
        showSuccessDialog("Berhasil", "Transaksi berhasil diubah")

    }




    /**
     * Shows a payment proof image: the stored file name is turned into a URL by toUrlBuktiTf, with
     * a loading placeholder until Picasso fills the ImageView.
     */
    private fun dialogImage(file: String) {
        val view = layoutInflater.inflate(R.layout.view_bukti_tf, null)
        alertDialog = AlertDialog.Builder(requireActivity()).create()
        val image = view.findViewById<ImageView>(R.id.image)
        Picasso.get()
            .load(file.toUrlBuktiTf())
            .placeholder(R.drawable.image_loading)
            .into(image)
        alertDialog?.setView(view)
        alertDialog?.setCancelable(true)
        alertDialog?.show()
    }


}
