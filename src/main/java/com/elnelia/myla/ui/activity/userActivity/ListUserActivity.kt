/*
 * Shows a paged, searchable customer list fed by UserViewModel. clearPage resets to page 1,
 * empties the adapter and calls load, which requests that page with the current search term. The
 * listUser observer appends each result and stores last_page. The scroll listener moves to the
 * next page until that limit. isLoading and isFirstLoading are shared between the observers, load
 * and the scroll listener to pick the spinner and block repeat requests.
 */
package com.elnelia.myla.ui.activity.userActivity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.R
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.adapter.AdapterAgenReseller
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener

/**
 * The store's customers, searched and loaded page by page; a row opens DetailCustomerActivity.
 */
class ListUserActivity : BaseActivity() {

    private var _binding: ActivityListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var vm: UserViewModel
    lateinit var adapter: AdapterAgenReseller
    /**
     * True until the first isLoadData emission, so the full-screen spinner pd shows only on the
     * first load; later loads show pdPage.
     */
    private var isFirstLoading = true

    lateinit var layoutManager: LinearLayoutManager
    var search: String? = null

    var page: Int = 1
    /**
     * Starts at 1 so the scroll listener cannot ask for page 2 before the first response gives
     * last_page.
     */
    var totalPage: Int = 1
    /**
     * Starts true, so scrolling requests nothing until isLoadData or listUser reports.
     */
    private var isLoading: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Daftar Customer")

        // Order matters: init assigns vm before observer uses it, and displayDataUser creates the
        // adapter before the search listener or onResume can call clearPage.
        init()
        mainButton()
        observer()
        displayDataUser()
        setupSearch()
    }

    private fun init() {
        vm = ViewModelProvider(this)[UserViewModel::class.java]
    }

    private fun mainButton() {
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        EditTextSearchListener(binding.lySearch.edtSearch) {
            // Empty text becomes null, so getUser is called with no search term.
            search = it.ifEmpty { null }
            clearPage()
        }.setOnClear {
            search = null
            clearPage()
        }
    }

    private fun load() {
        vm.getUser(page.toString(), search)
        if (isFirstLoading) binding.lyData.pd.toVisible()
    }

    override fun onResume() {
        // Reloads from page 1 whenever the screen returns to the foreground, including the first
        // start after onCreate.
        clearPage()
        super.onResume()
    }

    private fun observer() {
        vm.listUser.observe(this) { data ->
            binding.lyData.tvError.toGone()
            // With last_page 3, reaching page 3 makes page < totalPage false, so scrolling stops
            // loading.
            totalPage = data.last_page
            if (data.data.isNotEmpty()) {
                adapter.addList(data.data)
            } else if (page == 1) {
                binding.lyData.tvError.text = "Tidak ada customer"
                binding.lyData.tvError.toVisible()
            }
            isLoading = false
            binding.swipeRefresh.isRefreshing = false
        }
        vm.isLoadData.observe(this) {
            if (isFirstLoading && it) binding.lyData.pd.toVisible() else binding.lyData.pd.toGone()
            if (it) binding.lyData.pdPage.toVisible() else binding.lyData.pdPage.toGone()
            isFirstLoading = false
            isLoading = it
        }
        vm.errorResponse.observe(this) {
            showErrorDialog(it)
            // Rows already loaded stay; isLoading is not reset here and follows isLoadData.
            binding.lyData.tvError.text = getString(R.string.gagal_memuat_data)
            binding.lyData.tvError.toVisible()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun displayDataUser() {
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.lyData.rvData.layoutManager = layoutManager
        binding.lyData.rvData.setHasFixedSize(false)
        // Without the row menu: a tap opens the customer's detail, nothing is removed here.
        adapter = AdapterAgenReseller(false)
        binding.lyData.rvData.adapter = adapter

        binding.lyData.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 8 rows on screen, first visible position 12 and 20 items, 8 + 12 >= 20
                // triggers the next page.
                val visibleItemCount = layoutManager.childCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                val total = adapter.itemCount
                // Loads the next page once the last row is on screen; isLoading blocks repeat
                // requests while one is in flight.
                if (!isLoading && page < totalPage && (visibleItemCount + pastVisibleItems) >= total) {
                    page++
                    load()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    fun clearPage() {
        page = 1
        // The observer appends each page with addList, so old rows are cleared first.
        adapter.clear()
        load()
    }

    override fun onSupportNavigateUp(): Boolean {
        // backPressed finishes the activity before the superclass handles up navigation.
        backPressed()
        return super.onSupportNavigateUp()
    }
}
