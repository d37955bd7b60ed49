/*
 * Shows a list of vouchers fetched through the view model, with pull-to-refresh, name filtering,
 * deletion after a confirmation dialog, and navigation to the voucher create and edit screen.
 * loadData asks for the list using the current search term and fills the adapter. When no term is
 * set, it also stores the result in listItem, and the search box then filters listItem without
 * another request. onResume calls clearPage, so the list reloads on first display and on every
 * return to this screen. onCreate must inflate the binding before any setup method touches the
 * views.
 */
package com.elnelia.myla.ui.activity.voucher

import android.os.Bundle
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener
import com.elnelia.myla.util.showWarningConfirmAlert
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListVoucherActivity : BaseActivity() {

    private var _binding: ActivityListBinding? = null

    /**
     * Throws if read before onCreate sets _binding or after it is cleared, so view access belongs
     * only between those points.
     */
    private val binding get() = _binding!!

    private val viewModel: VoucherViewModel by viewModel()

    private val adapter = VoucherAdapter()

    /**
     * Set to true while a load is running and reset to false by dismissLoading.
     */
    private var isLoading = true

    private var page = 1

    var search: String? = null

    /**
     * Unfiltered copy of the last load made with no search term; delete removes rows from it too.
     */
    private val listItem = arrayListOf<Voucher>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.lyToolbar.toolbar, "Voucher")

        hidenKeyboard()

        setupLayout()
        setupSearch()
        setupAdapter()

        loadLocalData()
    }

    private fun setupAdapter() {
        val layoutManager = verticalLayoutManager()
        binding.lyData.rvData.layoutManager = layoutManager

        // Deletion runs only after the user confirms the alert; cancelling leaves the list
        // untouched.
        adapter.onDelete = {
            showWarningConfirmAlert(
                    "Hapus Voucher!", "Apa anda yakin ingin menghapus Voucher ${it.name}?"
            ) {
                delete(it)
            }
        }

        // Passes the tapped voucher to CreateVoucherActivity, so the same screen serves for
        // editing.
        adapter.onClick = {
            intentActivity(CreateVoucherActivity::class.java, it)
        }

        binding.lyData.rvData.adapter = adapter
    }

    fun delete(item: Voucher) {
        // A voucher with a null id is sent as id 0.
        viewModel.delete(item.id ?: 0).observe(this) {
            when (it.state) {
                State.LOADING -> progress.show()
                State.SUCCESS -> {
                    progress.dismiss()
                    // The row is removed from both the adapter and listItem; the next load refills them.
                    adapter.removeItem(item)
                    listItem.remove(item)
                    toastSuccess("Voucher ${item.name} berhasil di hapus")
                }

                State.ERROR -> {
                    progress.dismiss()
                    handleError(it)
                }

                else -> {}
            }
        }
    }

    private fun setupLayout() {
        binding.lyData.pd.toGone()

        binding.swipeRefresh.setDefaultColor()
        // A swipe resets paging and reloads from the first page; dismissLoading later stops the
        // spinner.
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }

        // The toolbar image button opens CreateVoucherActivity with no voucher, for creating a new
        // one.
        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            intentActivity(CreateVoucherActivity::class.java)
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        EditTextSearchListener(binding.lySearch.edtSearch, delay = 0) {
            // An empty term is stored as null, so the next loadData also updates listItem. For
            // example, the term "dis" matches a voucher named "Diskon 10%", and vouchers with a
            // null name never match.
            search = if (it.isEmpty()) null else it
            // Filter the locally loaded vouchers by name, case-insensitively
            adapter.replaceItems(listItem.filter { voucher ->
                voucher.name?.lowercase()?.contains("$search".lowercase()) ?: false
            })
        }.setOnClear {
            // Clearing restores the full unfiltered list from listItem without a network call.
            search = null
            adapter.replaceItems(listItem)
        }
    }

    private fun clearPage() {
        page = 1
        adapter.clear()
        loadData()
    }

    fun loadData() {
        // The search term is captured when the request starts, so text typed while the request
        // runs does not decide whether listItem is overwritten.
        val searchName = search
        viewModel.get(SearchRequest(searchName = searchName)).observe(this) {
            when (it.state) {
                State.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }

                State.SUCCESS -> {
                    dismissLoading()

                    // A null body is treated as an empty list and shows tvError.
                    val data = it.body ?: arrayListOf()
                    // listItem keeps only an unfiltered result; the search filter and its clear
                    // action rebuild the adapter from it.
                    if (searchName == null) {
                        listItem.clear()
                        listItem.addAll(data)
                    }
                    if (data.isNotEmpty()) {
                        adapter.replaceItems(data)
                        binding.lyData.tvError.toGone()
                    } else {
                        adapter.clear()
                        binding.lyData.tvError.toVisible()
                    }
                }

                State.ERROR -> {
                    dismissLoading()
                    handleError(it)

                    // The error view gets a retry action that repeats the same request with the
                    // current search term.
                    binding.lyData.tvError.setErrors { loadData() }
                }

                else -> {}
            }
        }
    }

    private fun dismissLoading() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.isRefreshing = false
        isLoading = false
    }

    private fun loadLocalData() {

    }

    override fun onResume() {
        // clearPage runs before super.onResume, so changes made on CreateVoucherActivity show up
        // when the user returns.
        clearPage()
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is sent through the back dispatcher, so it follows the same path as the
        // system back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
