/*
 * Shows a searchable list of vouchers and returns the one the user taps to the calling screen.
 * Each resume resets the page and calls loadData, which asks VoucherViewModel for vouchers
 * matching the current search and renders the observed states. A successful unfiltered result is
 * also kept in listItem. Typing in the search box then filters that stored copy locally, with no
 * new request. Tapping an item sends it back as a JSON result and closes the screen, while the
 * toolbar button opens voucher creation.
 */
package com.elnelia.myla.ui.activity.voucher

import android.os.Bundle
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.sendResult
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectVoucherActivity : BaseActivity() {

    private var _binding: ActivityListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: VoucherViewModel by viewModel()
    private val adapter = SelectVoucherAdapter()
    private var isLoading = true
    private var page = 1
    private val listItem = ArrayList<Voucher>()
    /**
     * Holds the current query, with null meaning no filter; loadData reads it when building each
     * request.
     */
    var search: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.lyToolbar.toolbar, "Voucher")
        hidenKeyboard(this)

        // Setup
        setupLayout()
        setupSearch()
        setupAdapter()

    }

    private fun setupAdapter() {
        val layoutManager = verticalLayoutManager(this)
        binding.lyData.rvData.layoutManager = layoutManager
        // The tapped voucher goes back to the caller as JSON, and the screen then closes through
        // the back dispatcher.
        adapter.onClick = {
            sendResult(it.toJson())
            onBackPressedDispatcher.onBackPressed()
        }
        binding.lyData.rvData.adapter = adapter
    }

    private fun setupLayout() {
        binding.lyData.pd.toGone()

        binding.swipeRefresh.setDefaultColor()
        // Pull-to-refresh takes the same reset-and-reload path as onResume.
        binding.swipeRefresh.setOnRefreshListener { clearPage() }

        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            // No result is read from the create screen; the list reloads because onResume calls
            // clearPage on return.
            intentActivity(this, CreateVoucherActivity::class.java)
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        // Filtering runs only against listItem and is case-insensitive, so "vo" matches a voucher
        // named "Voucher A".
        EditTextSearchListener(
            edt = binding.lySearch.edtSearch,
            delay = 0,
            listener = {
                search = if (it.isEmpty()) null else it
                val filter = listItem.filter {
                    it.name?.lowercase()
                        ?.contains(search?.lowercase().toString()) == true
                }
                adapter.replaceItems(filter)
            },
        ).setOnClear {
            // Clearing the field puts the full stored list back without reloading.
            search = null
            adapter.replaceItems(listItem)
        }
    }

    private fun clearPage() {
        page = 1
        adapter.clear()
        loadData()
    }

    private fun dismissLoading() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.isRefreshing = false
        isLoading = false
    }

    private fun loadData() {

        // The query is copied here so the success branch checks the search that was active when
        // this request was made, even if search changes before the response arrives.
        val searchName = search
        val request = SearchRequest(
            searchName = searchName,
        )

        // Each call adds an observer bound to this activity's lifecycle.
        viewModel.get(request).observe(this) { state ->
            when (state.state) {
                State.SUCCESS -> {
                    dismissLoading()
                    val data = state.body ?: arrayListOf()
                    // listItem keeps only an unfiltered result, which local search filters and
                    // clearing the search restores.
                    if (searchName == null) {
                        listItem.clear()
                        listItem.addAll(data)
                    }
                    // A null body has already become an empty list, so both cases clear the
                    // adapter and show tvError as the empty-state view.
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
                    handleError(state)
                    // The retry action passed to setErrors calls loadData again with whatever
                    // search holds at that moment.
                    binding.lyData.tvError.setErrors {
                        loadData()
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

    override fun onResume() {
        // This runs on every resume, including the first display, so the list also loads when the
        // screen opens.
        clearPage()
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigate-up closes the screen the same way an item selection does.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
