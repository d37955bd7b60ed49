/*
 * Shows categories in a list that can be searched, refreshed and deleted from, and opens
 * TambahCategoryActivity from a toolbar button. onCreate wires the layout, search box and adapter,
 * then observes the view model's local data. Every onResume calls clearPage, which empties the
 * adapter and fetches from viewModel.get. A successful unfiltered fetch refills listItem, and the
 * search box filters that list in memory. A confirmed delete calls viewModel.delete and, on
 * success, removes the row from both the adapter and listItem.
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
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.activity.category.adapter.CategoryAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener
import com.elnelia.myla.util.showWarningConfirmAlert
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListCategoryActivity : BaseActivity() {

    private var _binding: ActivityListBinding? = null
    private val viewModel: CategoryViewModel by viewModel()
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private val adapter: CategoryAdapter = CategoryAdapter()
    private var isLoading: Boolean = true
    var search: String? = null
    var page: Int = 1
    var totalPage: Int = 1

    /**
     * Holds the last unfiltered fetch result that search filters; only loadData fills it.
     */
    private val listItem = arrayListOf<Category>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set toolbar
        setToolbar(binding.lyToolbar.toolbar, "Kategori")
        hidenKeyboard()

        setupLayout()
        setupSearch()
        setupAdapter()
        loadLocalData()
    }

    private fun setupAdapter() {
        val layoutManager = verticalLayoutManager()
        binding.lyData.rvData.layoutManager = layoutManager
        // Receives the tapped item and its adapter position; delete runs only after the user
        // confirms the alert.
        adapter.onDelete = { it, i ->
            showWarningConfirmAlert(
                "Hapus Kategori!", "Apa anda yakin ingin menghapus Kategori ${it.name}?"
            ) {
                delete(it, i)
            }
        }
        binding.lyData.rvData.adapter = adapter
    }

    fun delete(item: Variant, position: Int) {
        val response =
            viewModel.delete(item.id ?: 0)
        response.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // Removes the row from the adapter and from listItem.
                    adapter.removeAt(position)
                    // Matching by id also drops any duplicate entries of the same category.
                    listItem.removeAll { category -> category.id == item.id }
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
        // Pull-to-refresh restarts from page 1 through clearPage.
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }
        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            intentActivity(TambahCategoryActivity::class.java)
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        EditTextSearchListener(binding.lySearch.edtSearch, 0L) {
            // Empty text is stored as null, which loadData treats as an unfiltered fetch.
            search = if (it.isNotEmpty()) {
                it
            } else null

            val filteredItems =
                listItem.filter { category ->
                    category.name?.lowercase()?.contains(search?.lowercase().toString()) ?: false
                }
            adapter.addItem(filteredItems)
        }.setOnClear {
            search = null
            adapter.addItem(listItem)
        }
    }

    private fun clearPage() {
        page = 1
        // Empties the adapter before the new fetch delivers rows.
        adapter.clear()
        loadData()
    }

    private fun loadLocalData() {
        val response = viewModel.local
        // Each emission of the local data goes to the adapter but never into listItem, so search
        // only covers fetched data.
        response.observe(this) {
            adapter.addItem(it)
        }
    }

    fun loadData() {
        // Shared by the success and error branches to stop both loading indicators.
        fun dismissLoading() {
            binding.lyData.pd.toGone()
            binding.swipeRefresh.isRefreshing = false
            isLoading = false
        }

        // Taken at call time, so later typing does not change whether this result refills
        // listItem.
        val searchName = search
        val response =
            viewModel.get(searchName)
        response.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    dismissLoading()
                    // A null body counts as an empty list.
                    val listData = it.body ?: arrayListOf()
                    // Replaced only by an unfiltered result, so search always filters the latest
                    // full list.
                    if (searchName == null) {
                        listItem.clear()
                        listItem.addAll(listData)
                    }

                    if (listData.isNotEmpty()) {
                        adapter.addItem(listData)
                        binding.lyData.tvError.toGone()
                    } else {
                        // An empty result clears the rows and shows tvError as the empty state.
                        adapter.clear()
                        binding.lyData.tvError.toVisible()
                    }
                }

                State.ERROR -> {
                    dismissLoading()
                    handleError(it)
                    // Passes a retry action that runs loadData again.
                    binding.lyData.tvError.setErrors {
                        loadData()
                    }
                }

                State.LOADING -> {
                    // Loading is shown through the swipe spinner; pd stays hidden from setupLayout
                    // onward.
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }
            }
        }
    }

    override fun onResume() {
        // Reloads every time the screen returns to the foreground, so a category added in
        // TambahCategoryActivity shows up.
        clearPage()
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
