/*
 * Shows a searchable, pull-to-refresh list of categories. The view model's local data is observed
 * first. After that, every resume and every pull-to-refresh clears the adapter, sets page back to
 * 1 and fetches again. Typing in the search box filters the last full fetched list in memory
 * instead of fetching again. Fetch results update that full list, show or hide the empty/error
 * text, and let the user retry when a fetch fails.
 */
package com.elnelia.myla.ui.activity.category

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
import com.solrolix.myhelper.util.EditTextSearchListener
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.activity.category.adapter.CategoryUserAdapter
import com.elnelia.myla.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListCategoryUserActivity : BaseActivity() {

    private var _binding: ActivityListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding: ActivityListBinding get() = _binding!!

    private val viewModel: CategoryViewModel by viewModel()
    private val adapter = CategoryUserAdapter()

    /**
     * Set to true when a fetch starts loading and to false once any result arrives.
     */
    private var isLoading = true
    var search: String? = null
    var page = 1
    var totalPage = 1

    /**
     * Holds the latest result fetched without a search term; the search box and its clear action
     * read from it.
     */
    private val listItem = ArrayList<Category>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.lyToolbar.toolbar, "Semua Kategori")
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

    /**
     * An item without an id is sent as 0. On success, only adapter row p is removed and listItem
     * is left as it was. The progress dialog shows while loading and is dismissed on success or
     * error.
     */
    private fun delete(item: Variant, p: Int) {
        viewModel.delete(item.id ?: 0).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    adapter.removeAt(p)
                    toastSuccess("Kategori ${item.name} berhasil di hapus")
                }
                State.ERROR -> {
                    progress.dismiss()
                    handleError(it)
                }
                State.LOADING -> progress.show()
            }
        }
    }

    private fun setupLayout() {
        binding.lyData.pd.toGone()

        binding.swipeRefresh.setDefaultColor()

        // A pull refresh runs the same reset-and-fetch path as onResume.
        binding.swipeRefresh.setOnRefreshListener { clearPage() }

        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            intentActivity(TambahCategoryActivity::class.java)
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        EditTextSearchListener(binding.lySearch.edtSearch) {

            // An empty query becomes null, which compares as "" and so matches every named item.
            // For example, typing "ba" matches "Baju" after both are lowercased.
            search = if (it.isNotEmpty()) it else null

            // names are matched case-insensitively; items without a name never match
            val list = listItem.filter { item ->
                item.name?.lowercase()
                    ?.contains(search?.lowercase() ?: "") ?: false
            }

            adapter.addItem(list)

        }.setOnClear {
            // Clearing the search restores the full list without fetching again.
            search = null
            adapter.addItem(listItem)
        }
    }

    private fun clearPage() {
        page = 1
        adapter.clear()
        loadData()
    }

    private fun loadLocalData() {
        // Every emission of the local data goes to the adapter. It can arrive before, after or
        // between server results.
        viewModel.local.observe(this) {
            adapter.addItem(it)
        }
    }

     fun loadData() {

        // Stops both the progress bar and the refresh spinner, so it runs on success and on error
        // alike.
        fun dismissLoading() {
            binding.lyData.pd.toGone()
            binding.swipeRefresh.isRefreshing = false
            isLoading = false
        }

        // The current search term is sent too; listItem is only replaced by a result fetched
        // without a search, so it keeps the full list.
        val searchName = search
        viewModel.get(searchName).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    dismissLoading()

                    // A missing body is treated as empty, which shows the empty text and clears
                    // the adapter.
                    val body = it.body ?: arrayListOf()

                    if (searchName == null) {
                        listItem.clear()
                        listItem.addAll(body)
                    }

                    if (body.isNotEmpty()) {
                        adapter.addItem(body)
                        binding.lyData.tvError.toGone()
                    } else {

                        adapter.clear()
                        binding.lyData.tvError.toVisible()
                    }
                }
                State.ERROR -> {
                    dismissLoading()
                    handleError(it)
                    // The error text also acts as a retry button that calls loadData again.
                    binding.lyData.tvError.setErrors {
                        loadData()
                    }
                }
                State.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }
            }
        }

    }

    override fun onResume() {
        // Runs on the first resume after onCreate and again on every return, for example after
        // adding a category, so the list is always fetched fresh.
        clearPage()
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs backPressed before the default up navigation.
        backPressed()
        return super.onSupportNavigateUp()
    }

}
