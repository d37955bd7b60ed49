/*
 * Shows the list of point products and lets the user search it, refresh it, open an item and
 * delete it after confirming. Each resume and each pull-to-refresh clears the adapter and calls
 * loadData, which observes a fresh LiveData from ProductPoinViewModel. listItem keeps the last
 * unfiltered result. The search box filters listItem locally, and the current search text is also
 * sent as the name filter on the next load.
 */
package com.elnelia.myla.ui.activity.productPoin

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
import com.elnelia.myla.core.source.model.ProductPoin
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.activity.productPoin.adapter.ProductPoinAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener
import com.elnelia.myla.util.showWarningConfirmAlert
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListProductPoinActivity : BaseActivity() {

    private val viewModel: ProductPoinViewModel by viewModel()
    /**
     * Runs only after the user confirms the alert set up in setupAdapter, and the progress dialog
     * stays up until the request succeeds or fails.
     */
    fun delete(item: ProductPoin) {
        val req =
            viewModel.delete(item.id)
        // Each call observes a new LiveData tied to this activity's lifecycle, so repeated deletes
        // each add their own observer.
        req.observe(this) { result ->
            when (result.state) {
                State.LOADING -> {
                    progress.show()
                }
                State.SUCCESS -> {
                    progress.dismiss()
                    // Only removes the row from the adapter and the local items. The list is not
                    // reloaded, so it catches up on the next resume or refresh.
                    adapter.removeItem(item)
                    listItem.remove(item)
                    toastSuccess("Produk ${item.name} berhasil di hapus")
                }
                State.ERROR -> {
                    progress.dismiss()
                    handleError(result)
                }
            }
        }
    }

    private val adapter = ProductPoinAdapter()
    private fun setupAdapter() {
        binding.lyData.rvData.layoutManager = verticalLayoutManager()
        adapter.onDelete = { item ->
            showWarningConfirmAlert(
                "Hapus Produk!",
                "Apa anda yakin ingin menghapus Produk ${item.name}?"
            ) {
                delete(item)
            }
        }
        // Opens the create screen with the tapped item, while the toolbar button in setupLayout
        // opens it with no item.
        adapter.onClick = { item ->
            intentActivity(CreateProductPoinActivity::class.java, item)
        }
        binding.lyData.rvData.adapter = adapter

    }


    private var _binding: ActivityListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every setup call must come after
     * inflation.
     */
    private val binding get() = _binding!!
    private fun setupLayout() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.setDefaultColor()
        // A pull-to-refresh resets the adapter and reloads, and the reload uses whatever search
        // text is stored at that moment.
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }
        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            intentActivity(CreateProductPoinActivity::class.java)
        }
    }

    private fun loadLocalData() {

    }

    var search: String? = null
    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        // Filters the locally loaded items by name
        EditTextSearchListener(binding.lySearch.edtSearch, 0L) {
            // Empty text is stored as null, so the next loadData sends no name filter and
            // refreshes listItem.
            search = if (it.isEmpty()) null else it
            // Matches a case-insensitive substring, and items with a null name never match; typing
            // "MILK" keeps "Milk Tea" and drops "Coffee".
            val updatedItems = listItem.filter { item -> item.name?.lowercase()?.contains(it.lowercase()) == true }
            adapter.replaceItems(updatedItems)
        }.setOnClear {
            search = null
            // Restores the full list from listItem without making a request.
            adapter.replaceItems(listItem)
        }
    }

    private var isLoading = true;
    private var page = 1;

    private var listItem = ArrayList<ProductPoin>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Produk poin")
        hidenKeyboard()
        setupLayout()
        setupSearch()
        setupAdapter()
        loadLocalData()

    }

    private fun clearPage() {
        page = 1
        adapter.clear()
        loadData()
    }


    fun loadData() {
        // Captured when the request starts, so the SUCCESS branch decides by the search text at
        // that moment, not by the current text.
        val searchName = search
        val req = viewModel.get(
            SearchRequest(
                searchName = searchName,
                perpage = 15
            )
        )
        req.observe(this) { result ->
            when (result.state) {
                State.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }
                State.SUCCESS -> {
                    dismissLoading()
                    // A null body is treated as an empty list, which clears the adapter and shows
                    // the empty message.
                    val list = result.body ?: ArrayList()
                    // Keeps only an unfiltered result so clearing the search can restore it without
                    // a request.
                    if (searchName == null) {
                        listItem.clear()
                        listItem.addAll(list)
                    }
                    if (list.isNotEmpty()) {
                        adapter.replaceItems(list)
                        binding.lyData.tvError.toGone()
                    } else {
                        adapter.clear()
                        binding.lyData.tvError.toVisible()
                    }
                }
                State.ERROR -> {
                    dismissLoading()
                    handleError(result)
                    // Gives the error view a retry action that repeats the load with the search
                    // text stored at the time of the retry.
                    binding.lyData.tvError.setErrors {
                        loadData()
                    }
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
        // Reloads on every resume, including the first one after onCreate, so changes made on the
        // create screen show up when the user returns.
        clearPage()
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through the back dispatcher so it behaves like the back
        // button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }


}
