/*
 * Shows a paged, searchable list of reseller agents loaded through UserViewModel, and lets the
 * user remove an agent's reseller status. Each page result from listUser is appended to the
 * adapter. Scrolling to the end requests the next page until last_page is reached. Search,
 * swipe-to-refresh and onResume all go through clearPage, which resets to page 1, empties the
 * adapter and reloads. A delete first asks for confirmation in a dialog, then sends an update. The
 * row stored in index is removed only when successResponse fires.
 */
package com.elnelia.myla.ui.activity.userActivity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.adapter.AdapterAgenReseller
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener
import com.elnelia.myla.util.PrefsOld

class ListAgenResellerActivity : BaseActivity() {

    private var _binding: ActivityListBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must happen after
     * inflation.
     */
    private val binding get() = _binding!!

    private lateinit var prefs: PrefsOld
    private lateinit var vm: UserViewModel
    lateinit var adapter: AdapterAgenReseller
    /**
     * True until the first isLoadData emission: only the first load shows the full-screen pd
     * spinner, and later pages show pdPage instead.
     */
    private var isFirstLoading = true
    /**
     * Row position waiting for a successful update; only one position is held at a time.
     */
    var index = 0

    lateinit var layoutManager: LinearLayoutManager
    var search: String? = null

    var page: Int = 1
    var totalPage: Int = 1
    /**
     * Starts true so the scroll listener cannot request a page before the first result or loading
     * signal arrives.
     */
    private var isLoading: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Daftar Agen Reseller")

        init()
        mainButton()
        observer()
        // The adapter created here must exist before clearPage runs from onResume or from the
        // search callback.
        displayDataUser()
        setupSearch()
    }

    private fun init() {
        prefs = PrefsOld(this)
        vm = ViewModelProvider(this)[UserViewModel::class.java]
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            intentActivity(ListAddAgenActivity::class.java)
        }

        // swipe refresh
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }

    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        EditTextSearchListener(binding.lySearch.edtSearch) {
            // Empty text becomes null, so the request goes out without a search value instead of
            // with an empty one.
            search = it.ifEmpty { null }
            clearPage()
        }.setOnClear {
            search = null
            clearPage()
        }
    }

    private fun load() {
        vm.getAgen(page.toString(), search)
        if (isFirstLoading) binding.lyData.pd.toVisible()
    }

    override fun onResume() {
        // Runs after onCreate and on every return to this screen, such as after
        // ListAddAgenActivity, so the list is rebuilt from page 1 each time.
        clearPage()
        super.onResume()
    }

    private fun observer() {
        vm.listUser.observe(this) { data ->
            binding.lyData.tvError.toGone()
            // last_page bounds the scroll paging; with last_page 1, the scroll listener never
            // loads more.
            totalPage = data.last_page
            if (data.data.isNotEmpty()) {
                adapter.addList(data.data)
            } else {
                // An empty page shows tvError, even when earlier pages already filled the list.
                binding.lyData.tvError.toVisible()
            }
            isLoading = false
            binding.swipeRefresh.isRefreshing = false
        }
        vm.isLoadData.observe(this) {
            if (isFirstLoading && it) binding.lyData.pd.toVisible() else binding.lyData.pd.toGone()
            if (it) binding.lyData.pdPage.toVisible() else binding.lyData.pdPage.toGone()
            isFirstLoading = false
            // Mirrors the ViewModel flag so the scroll listener does not start a second page load
            // while one is running.
            isLoading = it
        }
        vm.isLoading.observe(this) {
            // This dialog from getProgress is separate from the list spinners.
            if (it) getProgress().show() else getProgress().dismiss()
        }
        vm.errorResponse.observe(this) {
            showErrorDialog(it)
            binding.lyData.tvError.text = getString(R.string.gagal_memuat_data)
            binding.lyData.tvError.toVisible()
            binding.swipeRefresh.isRefreshing = false
        }
        vm.successResponse.observe(this) {
            // Removes the position saved when the delete was requested, not one carried by the
            // response.
            adapter.removeItem(index)
        }
    }

    private fun displayDataUser() {
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.lyData.rvData.layoutManager = layoutManager
        binding.lyData.rvData.setHasFixedSize(false)
        adapter = AdapterAgenReseller()
        adapter.onDeleted = { data, position ->
            index = position
            onUpdate(data)
        }

        binding.lyData.rvData.adapter = adapter

        binding.lyData.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = layoutManager.childCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                val total = adapter.itemCount
                if (!isLoading) {
                    // Example: 10 items, first visible position 6, 4 rows on screen: 6 + 4 = 10 >=
                    // 10. With page 1 and totalPage 3, page becomes 2 and load runs.
                    if (page < totalPage && (visibleItemCount + pastVisibleItems) >= total) {
                        page++
                        load()
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun onUpdate(data: ModelUser) {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Hapus Reseller!")
            .setContentText("Apa anda yakin ingin menghapus ${data.name} dari daftar Reseller?")
            .setConfirmText("Iya.")
            .setCancelText("Batal")
            .setConfirmClickListener { sDialog ->
                val value = ModelUser()
                // A fresh ModelUser carries only the id and reseller = false, so the update sends
                // just these fields.
                value.id = data.id
                value.reseller = false
                vm.update(value)
                sDialog.dismiss()
            }.show()
    }

    fun clearPage() {
        page = 1
        // The adapter is emptied before load, because listUser results are appended with addList
        // and never replace the list.
        adapter.clear()
        load()
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
