/*
 * Lets the user pick a category from a list and returns the chosen one, serialized with toJson, to
 * the calling screen. onCreate sets up the toolbar, swipe refresh, search box and adapter, then
 * observes the view model's local data. onResume calls clearPage, which clears the adapter and
 * fetches through the view model's get. Results fetched without a search term are copied into
 * listItem, and the search box filters that copy in memory. The toolbar button opens
 * TambahCategoryActivity, and the list reloads when this screen resumes afterwards.
 */
package com.elnelia.myla.ui.activity.category

import android.os.Bundle
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.sendResult
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.activity.category.adapter.SelectCategoryAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCategoryActivity : BaseActivity() {

    private var _binding: ActivityListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!


    private val viewModel: CategoryViewModel by viewModel()
    private val adapter = SelectCategoryAdapter()
    private var isLoading = true
    var page = 1
    var totalPage = 1
    var search: String? = null

    private var listItem = arrayListOf<Category>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.lyToolbar.toolbar
        setToolbar(this, toolbar, "Pilih Kategori")
        hidenKeyboard(this)
        setupLayout()
        setupSearch()
        setupAdapter()

        loadLocalData()
    }

    private fun setupAdapter() {
        binding.lyData.rvData.layoutManager = verticalLayoutManager(this)
        binding.lyData.rvData.adapter = adapter
        // The picked category goes back as JSON through sendResult, then the back dispatcher
        // closes this screen.
        adapter.onClick = {
            sendResult(this, it.toJson())
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupLayout() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }

        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            intentActivity(this, TambahCategoryActivity::class.java)
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.setHint("Cari")
        EditTextSearchListener(binding.lySearch.edtSearch, 0L) {
            search = if (it.isEmpty()) null else it

            // filter the already loaded list by name, without a new request
            val list = listItem.filter { it.name?.lowercase()?.contains(search?.lowercase() ?: "") ?: false }
            adapter.addItem(list)
        }.setOnClear {
            search = null
            adapter.addItem(listItem)
        }
    }

    /**
     * Swipe refresh and onResume both run this, so each reload starts from an empty adapter.
     */
    private fun clearPage() {
        page = 1
        adapter.clear()
        loadData()
    }

    private fun loadLocalData() {
        // Local emissions go to the same adapter as the loadData results, so either source can
        // fill the list.
        viewModel.local.observe(this) {
            adapter.addItem(it)
        }
    }

    private fun loadData() {
        // The term is captured when the request starts, so typing later does not change how this
        // result is stored.
        val searchName = search
        viewModel.get(searchName).observe(this) { resource ->
            when (resource.state) {
                State.SUCCESS -> {
                    dismissLoading()
                    val body = resource.body ?: arrayListOf()
                    // listItem is only replaced by a result fetched without a search, so it keeps
                    // the full list that the search filter and clearing the search work on.
                    if (searchName == null) {
                        listItem.clear()
                        listItem.addAll(body)
                    }

                    binding.lyData.tvError.apply {
                        // An empty result clears the adapter and shows tvError instead of an empty
                        // list.
                        if (body.isNotEmpty()) {
                            adapter.addItem(body)
                            toGone()
                        } else {
                            adapter.clear()
                            toVisible()
                        }
                    }

                }
                State.ERROR -> {
                    dismissLoading()
                    handleError(resource)
                    // The retry action calls loadData again with whatever search term is current
                    // at that moment.
                    binding.lyData.tvError.setErrors { loadData() }

                }
                State.LOADING -> {
                    // dismissLoading turns the spinner off again on both success and error.
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }
            }
        }
    }

    private fun dismissLoading() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.isRefreshing = false
        isLoading = false
    }


    override fun onResume() {
        // This runs on every resume, including the first one after onCreate, so the first network
        // load happens here and not in onCreate.
        clearPage()
        super.onResume()
    }

}
