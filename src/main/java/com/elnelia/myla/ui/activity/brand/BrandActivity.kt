/*
 * Shows a list of Store records fetched through BrandViewModel and lets the user narrow it with a
 * search box. Every onResume and every swipe-to-refresh goes through clearPage, which empties the
 * adapter and calls loadData again. loadData keeps the last unfiltered response in listItem. The
 * search listener filters that copy locally rather than querying again. The toolbar image button
 * opens TambahBrandActivity, and the list reloads when the user comes back.
 */
package com.elnelia.myla.ui.activity.brand

import android.os.Bundle
import com.solrolix.myhelper.extension.equalText
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.activity.brand.adapter.LocationAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrandActivity : BaseActivity() {

    private var _binding: ActivityListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<BrandViewModel>()
    var search: String? = null

    private val adapter = LocationAdapter()
    private var isLoading = true
    var page = 1
    var totalPage = 1

    /**
     * Copy of the last unfiltered server response. Local search filters this copy, and clearing
     * the search restores the list from it.
     */
    private var listItem = ArrayList<Store>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, binding.lyToolbar.toolbar, "Toko Cabang")
        hidenKeyboard()
        setupLayout()
        setupSearch()
        setupAdapter()
        loadLocalData()
    }

    private fun setupAdapter() {
        binding.lyData.rvData.layoutManager = verticalLayoutManager()
        binding.lyData.rvData.adapter = adapter

    }

    private fun setupLayout() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }

        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            intentActivity(TambahBrandActivity::class.java)
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        // Filters the already loaded list locally by name
        EditTextSearchListener(binding.lySearch.edtSearch, 0L) {
            // Blank text becomes null, so a later loadData treats the next response as unfiltered
            // and lets it replace listItem.
            search = it.ifEmpty { null }
            listItem.filter { brand ->
                brand.name.equalText(search)
            }.let { filteredBrands ->
                adapter.addItem(filteredBrands)
            }

        }
            .setOnClear {
                search = null
                adapter.addItem(listItem)
            }

    }

    /**
     * Runs on swipe-to-refresh and on every onResume, including the first one right after
     * onCreate.
     */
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

    private fun loadLocalData() {

    }

    /**
     * Search is captured when the call is made, so a response for a filtered query never
     * overwrites listItem. Each call observes a new LiveData from the ViewModel.
     */
    fun loadData() {
        val searchName = search
        viewModel.get(searchName).observe(this) {

            when (it.state) {
                State.SUCCESS -> {
                    dismissLoading()
                    // A null body is treated like an empty list, so it ends up in the branch that
                    // clears the adapter and shows tvError.
                    val response = it.body ?: emptyList()
                    if (searchName == null) {
                        listItem.clear()
                        listItem.addAll(response)
                    }

                    if (response.isNotEmpty()) {
                        adapter.addItem(response)
                        binding.lyData.tvError.toGone()
                    } else {
                        adapter.clear()
                        binding.lyData.tvError.toVisible()
                    }
                }

                State.ERROR -> {
                    dismissLoading()
                    handleError(it)
                    // setErrors gets a retry action that calls loadData again.
                    binding.lyData.tvError.setErrors {
                        loadData()
                    }

                }

                State.LOADING -> {
                    // Loading shows only the swipe spinner, because setupLayout already hid pd.
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }

    override fun onResume() {
        clearPage()
        super.onResume()
    }

}
