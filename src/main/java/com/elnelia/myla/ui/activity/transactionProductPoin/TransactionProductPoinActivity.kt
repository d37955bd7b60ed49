/*
 * Shows a list of point-product transactions, filtered by status tabs, and lets the user move each
 * one to another status. Tab selection, swipe refresh and onResume all go through clearPage, which
 * empties the adapter and calls loadData with the status mapped from the selected tab position.
 * loadData observes the view model's LiveData and fills the adapter. Adapter callbacks open the
 * detail screen or start confirm, which asks for confirmation before updateData sends the change
 * and removes the item. loadToken makes sure only the latest load request updates the screen.
 */
package com.elnelia.myla.ui.activity.transactionProductPoin

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showConfirmDialog
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.showSuccessDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.model.TransactionProductPoin
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.TransactionProductPoinRequest
import com.elnelia.myla.databinding.ActivityTransactionProductPoinBinding
import com.elnelia.myla.databinding.ViewKirimBinding
import com.elnelia.myla.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionProductPoinActivity : BaseActivity() {
    private var _binding: ActivityTransactionProductPoinBinding? = null
    /**
     * Valid only after onCreate assigns _binding; reading it earlier throws because of the
     * non-null assertion.
     */
    private val binding get() = _binding!!
    private val viewModel: TransactionProductPoinViewModel by viewModel()

    private val adapter = AdapterTransactionProductPoin()
    /**
     * Holds the value passed under the "extra" key; it is null when the key is absent or the value
     * is not a String, and init then picks tab 0.
     */
    internal val status by lazy { intent?.extras?.get("extra") as? String }
    private var isLoading = true
    private var page = 1
    /**
     * Keeps a copy of the last successful load result; each success clears and refills it.
     */
    private var listItem = arrayListOf<TransactionProductPoin>()
    private var dialogKirim : AlertDialog?=null
    /**
     * Every loadData call increments this; an observer reacts only while its captured value still
     * equals this field.
     */
    private var loadToken = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityTransactionProductPoinBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val toolbar = binding.lyToolbar.toolbar
        setToolbar(toolbar, "Transaksi")
        hidenKeyboard()


        setupTabLayout()
        setupLayout()
        setupAdapter()
        init()

    }

    /**
     * Loads with the incoming status, then selects the matching tab; a null or unknown status maps
     * to tab 0. Selecting a tab other than the current one fires the listener, which starts
     * another load through clearPage.
     */
    private fun init() {
        loadData(status)
        val selectedTab = when (status) {
            "pending" -> 0
            "processing" -> 1
            "sending" -> 2
            "success" -> 3
            else -> 0
        }
        binding.mainTabLayout.getTabAt(selectedTab)?.select()
    }

    private fun setupAdapter() {
        val layoutManager = verticalLayoutManager()
        binding.lyData.rvData.layoutManager = layoutManager

        adapter.onUpdate = {
            confirm(it)
        }

        adapter.onClicked = {
            intentActivity(DetailTransactionProductPoinActivity::class.java, it)
        }
        binding.lyData.rvData.adapter = adapter
    }

    private fun confirm(transaction: TransactionProductPoin) {
        // A "sending" change needs courier and receipt input, so it gets its own dialog instead of
        // the plain confirmation.
        if (transaction.status =="sending"){
            alertKirim(transaction)
        }else{
            // The title and message follow the status held by the transaction: "processing",
            // "success" and "cancel" have their own wording, and any other value, such as
            // "pending", falls to the payment-confirmation text.
            val judul = when (transaction.status) {
                "processing" -> {
                    "Proses pesanan"
                }

                "success" -> {
                    "Selesaikan pesanan"
                }

                "cancel" -> {
                    "Batalkan pesanan"
                }

                else -> {
                    "Konfirmasi pembayaran"
                }
            }

            val pesan = when (transaction.status) {
                "processing" -> {
                    "Apakah anda yakin ingin memproses pesanan ini?"
                }

                "success" -> {
                    "Apakah anda yakin ingin menyelesaikan pesanan ini?"
                }

                "cancel" -> {
                    "Apakah anda yakin ingin membatalkan pesanan ini?"
                }

                else -> {
                    "Apakah anda yakin ingin menyelesaikan transaksi ini?"
                }
            }

            showConfirmDialog(judul, pesan, func = {
                updateData(transaction)
            })
        }




    }

    /**
     * Builds the request from the transaction's id and status. Courier and receipt are added only
     * for "sending", where alertKirim has just written them into the transaction.
     */
    private fun updateData(transaction: TransactionProductPoin) {

            val changeTransaction = TransactionProductPoinRequest(
                id = transaction.id,
                status = transaction.status
            )
            if (transaction.status =="sending"){
                changeTransaction.apply {
                    this.kurir = transaction.kurir
                    this.resi = transaction.resi
                }
            }

        val data = viewModel.update(changeTransaction)
        data.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // The item leaves the current tab because its status no longer matches the
                    // tab's filter. If it was the last row, the empty-state text is shown.
                    adapter.removeItem(transaction)

                    if (adapter.data.isEmpty()){
                        binding.lyData.apply {
                            tvError.toVisible()
                        }
                    }


                    showSuccessDialog("Berhail", "Transkasi berhasil di ubah")
                    // The courier dialog stays open until the update succeeds, so after an error
                    // the user can edit the fields and confirm again.
                    if (transaction.status =="sending"){
                        dialogKirim?.dismiss()
                    }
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


    private fun setupLayout() {
        binding.lyData.apply {
            pd.toGone()
        }

        binding.apply {
            swipeRefresh.setDefaultColor()
            // Pulling to refresh reloads page one of the selected tab rather than appending to it.
            swipeRefresh.setOnRefreshListener {
               clearPage()
            }
        }
    }

    private fun setupTabLayout() {
        binding.mainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                clearPage()

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Resets to page 1 and empties the adapter before reloading, so rows from another tab are not
     * shown while the new load runs.
     */
    private fun clearPage() {
        page = 1
        adapter.clear()
        load(binding.mainTabLayout.selectedTabPosition)
    }

    /**
     * Tab positions 0 to 3 map to the four statuses. Any other position, including -1 when no tab
     * is selected, loads without a status filter.
     */
    private fun load(position: Int?) {
        when (position) {
            0 -> loadData("pending")
            1 -> loadData("processing")
            2 -> loadData("sending")
            3 -> loadData("success")
            else -> loadData()
        }
    }

    /**
     * Sends a search with one status filter, or an empty search list when status is null.
     */
    internal fun loadData(status: String? = null) {
        val search = arrayListOf<com.elnelia.myla.core.source.remote.request.Search>()

        status?.let { search.add(com.elnelia.myla.core.source.remote.request.Search(column = "status", value = it)) }

        val requestBody = SearchRequest(search = search)
        val data = viewModel.get(requestBody)
        // For example, the load from init gets token 1 and the load from onResume gets token 2.
        // Any late emission for token 1 is then ignored, so a slow older response cannot overwrite
        // the newer list.
        val token = ++loadToken



        data.observe(this) {
            if (token != loadToken) return@observe
            when (it.state) {
                State.SUCCESS -> {
                    binding.lyData.apply {
                        pd.toGone()
                    }
                    binding.swipeRefresh.isRefreshing = false
                    isLoading = false

                    // A null body is treated as an empty list and ends in the empty-state branch.
                    val response = it.body ?: arrayListOf()
                    listItem.apply {
                        clear()
                        addAll(response)
                    }

                    if (response.isNotEmpty()) {
                        // replaceItems puts the whole response in place of the current rows rather
                        // than adding to them.
                        adapter.replaceItems(response)
                        binding.lyData.apply {
                            tvError.toGone()
                        }
                    } else {

                        adapter.clear()
                        binding.lyData.apply {
                            tvError.toVisible()

                        }
                    }

                }

                State.ERROR -> {
                    binding.lyData.apply {
                        pd.toGone()
                    }
                    binding.swipeRefresh.isRefreshing = false
                    isLoading = false
                    handleError(it)
                    binding.lyData.apply {
                        tvError.setErrors {
                            // The retry reloads with the status of the currently selected tab.
                            load(binding.mainTabLayout.selectedTabPosition)
                        }
                    }

                }

                State.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a new dialog on each call and stores it in dialogKirim, so a successful update
     * dismisses only the latest dialog.
     */
    private fun alertKirim(transaction: TransactionProductPoin) {



        val bindingView = ViewKirimBinding.inflate(layoutInflater)
        dialogKirim = AlertDialog.Builder(this).create()
        dialogKirim?.setView(bindingView.root)
        dialogKirim?.setCancelable(true)
        dialogKirim?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        dialogKirim?.show()

        var i = 0
         bindingView.edtKurir.toVisible()
            bindingView.btnKonfirmasi.setOnClickListener {
                // The update is sent only when the receipt field is not empty; the courier field
                // is not checked.
                if (!bindingView.edtResi.isEmpty(true)) {
                    transaction.apply {
                        resi = bindingView.edtResi.text.toString()
                        kurir = bindingView.edtKurir.getString()
                    }
                    updateData(transaction)
                }
            }

           // Tapping this button ten times fills in a sample receipt number and courier
           bindingView.btnDummi.setOnClickListener {
                // The fields are filled only on exactly the tenth tap; later taps keep counting
                // and change nothing.
                i++
                if ( i == 10 ){
                    bindingView.edtResi.setText("130080013756519")
                    bindingView.edtKurir.setText("JNE")
                    transaction.apply {
                        kurir = "JNE"
                    }

                }

            }


    }



    /**
     * This also runs on first start, so a new screen issues loads from init, from the tab
     * selection and from here; loadToken keeps only the last result.
     */
    override fun onResume() {
        clearPage()
        super.onResume()
    }

    /**
     * Hands the up action to the back dispatcher, so it behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
