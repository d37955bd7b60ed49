/*
 * Lists agents page by page, with search and swipe-to-refresh, and lets the user make one of them
 * a reseller. Every reload goes through clearPage, which resets page to 1, empties the adapter and
 * calls load. The ViewModel's listUser results are then appended to the adapter and set totalPage,
 * and the scroll listener asks for further pages. The isLoading and isFirstLoading flags are
 * shared by the observers and the scroll listener; they block overlapping page requests and pick
 * which spinner shows. Confirming the dialog sends an update, and a success response leaves the
 * screen.
 */
package com.elnelia.myla.ui.activity.userActivity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.databinding.ActivityListBinding
import com.elnelia.myla.ui.adapter.AdapterAddAgen
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener
import com.elnelia.myla.util.PrefsOld

class ListAddAgenActivity : BaseActivity() {

    private var s: PrefsOld? = null

    lateinit var adapterAgenResaller: AdapterAddAgen

    private lateinit var vm: UserViewModel

    private var _binding: ActivityListBinding? = null
    private val binding get() = _binding!!

    lateinit var layoutManager: LinearLayoutManager
    /**
     * Stays true until the first isLoadData emission, and while true the full-screen pd is used
     * instead of the pdPage footer.
     */
    private var isFirstLoading = true
    /**
     * Starts true so the scroll listener cannot request a page before the first result or load
     * state arrives.
     */
    private var isLoading = true

    /**
     * page is the page last requested, and totalPage comes from the response's last_page.
     */
    var page = 1
    var totalPage = 1

    var kelasId: String? = null
    var search: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val toolbar = binding.lyToolbar.toolbar
        setToolbar(this@ListAddAgenActivity, toolbar, "Tambah Agen Reseller")

        // init must run before observer and load because vm is lateinit, and displayDataUser must
        // run before onResume because clearPage touches the adapter.
        init()
        mainButton()
        observer()
        displayDataUser()
        setupSearch()
    }

    private fun init() {
        s = PrefsOld(this)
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
            // Empty text becomes null, so getAgen gets no search term rather than "".
            search = if (it.isNotEmpty()) it else null
            clearPage()
        }.setOnClear {
            search = null
            clearPage()
        }
    }

    private fun load() {
        vm.getAgen(page.toString(), search, false)

        // The full-screen spinner is shown only for the first request, and later pages rely on
        // pdPage.
        if (isFirstLoading) binding.lyData.pd.toVisible()
    }

    override fun onResume() {
        // onCreate never loads data itself, so this call makes the first fetch and also refreshes
        // the list each time the screen returns.
        clearPage()
        super.onResume()
    }

    private fun observer() {
        vm.listUser.observe(this) {
            binding.lyData.tvError.toGone()
            // totalPage is updated on every result, because the scroll listener compares page
            // against it.
            totalPage = it.last_page

            // Each result is appended to the rows already shown, and a page with no rows shows
            // tvError.
            if (it.data.isNotEmpty()) adapterAgenResaller.addList(it.data)
            else binding.lyData.tvError.toVisible()

            isLoading = false
            binding.swipeRefresh.isRefreshing = false
        }

        vm.isLoadData.observe(this) {
            // Only the first emission lets pd follow the flag, and later emissions always hide it
            // while pdPage shows the load state.
            if (isFirstLoading) {
                if (it) binding.lyData.pd.toVisible()
                else binding.lyData.pd.toGone()
            } else binding.lyData.pd.toGone()

            if (it) binding.lyData.pdPage.toVisible()
            else binding.lyData.pdPage.toGone()

            isFirstLoading = false
            isLoading = it
        }

        vm.isLoading.observe(this) {
            if (it) progress.show()
            else progress.dismiss()
        }

        vm.errorResponse.observe(this) {
            showErrorDialog(it)
            binding.lyData.tvError.text = getString(R.string.gagal_memuat_data)
            binding.lyData.tvError.toVisible()
            binding.swipeRefresh.isRefreshing = false
        }

        vm.successResponse.observe(this) {
            backPressed()
        }
    }

    private fun displayDataUser() {
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.lyData.rvData.layoutManager = layoutManager
        binding.lyData.rvData.setHasFixedSize(false)
        adapterAgenResaller = AdapterAddAgen(::onUpdate)
        binding.lyData.rvData.adapter = adapterAgenResaller
        binding.lyData.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount: Int = layoutManager.childCount
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                val total = adapterAgenResaller.itemCount

                // The scroll check needs isLoading false and more pages left. With childCount 5,
                // first visible 15 and 20 items, 5 + 15 >= 20, so page 1 of 3 becomes 2 and load
                // runs.
                if (!isLoading && page < totalPage) {
                    if (visibleItemCount + firstVisibleItemPosition >= total) {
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
            .setTitleText("Tambah Sebagai Reseller!")
            .setContentText("Apa anda yakin ingin menjadikan " + data.name + " sebagai Reseller?")
            .setConfirmText("Iya.")
            .setCancelText("Batal")
            .setConfirmClickListener {
                // The update carries only the id and reseller = true, in a fresh ModelUser rather
                // than the row's own object.
                val modelUser = ModelUser().apply {
                    this.id = data.id
                    this.reseller = true
                }
                vm.update(modelUser)
                it.dismiss()
            }
            .show()
    }

    /**
     * A new search, a swipe refresh and onResume all call this, so paging always restarts at page
     * 1 with an empty list.
     */
    fun clearPage() {
        page = 1
        adapterAgenResaller.clear()
        load()
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
