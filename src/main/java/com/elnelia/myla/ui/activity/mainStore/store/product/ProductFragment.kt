/*
 * Shows a store's products in a paged list with search, pull-to-refresh, delete and open-for-edit
 * actions. Resume, swipe refresh and search changes all go through clearPage, which rewinds to
 * page 1, bumps a generation counter, empties the adapter and calls loadData. loadData builds a
 * SearchRequest from page and search, detaches the previously observed LiveData and observes the
 * new one, ignoring emissions from an older generation. The scroll listener advances page and
 * loads more when the list end is visible, guarded by isLoading and totalPage, while delete and
 * detail drive the shared progress dialog.
 */
package com.elnelia.myla.ui.activity.mainStore.store.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.int_
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.local.entity.ProductEntity
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.databinding.FragmentTokoProductBinding
import com.elnelia.myla.ui.activity.product.CreateProductActivity
import com.elnelia.myla.ui.activity.product.ProductViewModel
import com.elnelia.myla.ui.activity.product.adapter.ProductStoreAdapter
import com.elnelia.myla.ui.base.BaseFragment
import com.elnelia.myla.util.EditTextSearchListener
import com.elnelia.myla.util.showWarningConfirmAlert
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductFragment : BaseFragment() {
    private var _binding: FragmentTokoProductBinding? = null
    /**
     * checkNotNull throws IllegalStateException if binding is read before onCreateView assigns
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: ProductViewModel by viewModel()
    private val adapter = ProductStoreAdapter()

    /**
     * Starts true so the scroll listener cannot request page 2 before the first response; set true
     * on LOADING and false in dismissLoading.
     */
    private var isLoading = true

    var page = 1
    var totalPage = 1
    var search: String? = null
    /**
     * Incremented by each clearPage; loadData captures it so emissions from a request made before
     * a reset are discarded.
     */
    private var requestGen = 0
    /**
     * Remembers the currently observed list LiveData so the next loadData can remove its observers
     * before subscribing to a new one.
     */
    private var listData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTokoProductBinding.inflate(layoutInflater)
        hidenKeyboard(requireActivity())
        setupLayout()
        setupSearch()
        setupAdapter()
        loadLocalData()
        return binding.root
    }

    private fun setupAdapter() {
        val lm = verticalLayoutManager()
        binding.lyData.rvData.layoutManager = lm

        adapter.onDelete = { item, pos ->
            requireActivity().showWarningConfirmAlert(
                "Hapus Produk!",
                "Apa anda yakin ingin menghapus produk ini?"
            ) {
                delete(item, pos)
            }
        }

        adapter.onClick = {
            detailProduct(it)
        }

        binding.lyData.rvData.adapter = adapter
        // Loads the next page once the end of the list is reached
        binding.lyData.rvData.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = lm.childCount
                val firstVisibleItem = lm.findFirstVisibleItemPosition()
                val itemCount = adapter.itemCount
                val isNotLoadingAndNotLastPage = !isLoading && page < totalPage
                // Example: 10 visible children starting at position 15 with 25 items gives 10 + 15
                // >= 25, so the next page loads; page is incremented before loadData so the
                // request asks for it.
                if (isNotLoadingAndNotLastPage && (visibleItemCount + firstVisibleItem) >= itemCount) {
                    page++
                    loadData()
                    binding.lyData.pdPage.toVisible()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun detailProduct(p: ProductEntity) {
        // On SUCCESS the response body is passed to CreateProductActivity through intentActivity;
        // LOADING and ERROR only toggle the shared progress dialog.
        viewModel.getDetail(p.id.int_()).observe(requireActivity(), Observer {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    intentActivity(CreateProductActivity::class.java, it.body)
                }

                State.LOADING -> {
                    progress.show()
                }

                State.ERROR -> {
                    progress.dismiss()
                    hendleError(it)
                }
            }
        })
    }

    private fun delete(item: ProductEntity, pos: Int) {
        viewModel.delete(item).observe(requireActivity(), Observer {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // Removes by the position captured when delete was requested, not by looking
                    // the item up again.
                    adapter.removeAt(pos)
                    toastSuccess("Produk berhasil di hapus")
                }

                State.LOADING -> {
                    progress.show()
                }

                State.ERROR -> {
                    progress.dismiss()
                    hendleError(it)
                }
            }
        })
    }

    private fun setupLayout() {
        with(binding) {
            btnTambah.setOnClickListener {
                intentActivity(CreateProductActivity::class.java)
            }

            lyData.pd.toGone()

            swipeRefresh.setDefaultColor()
            swipeRefresh.setOnRefreshListener {
                // The swipe indicator is turned off in dismissLoading once the reload succeeds or
                // fails.
                clearPage()
            }
        }
    }

    private fun setupSearch() {
        with(binding.lySearch) {
            edtSearch.hint = "Cari"
            EditTextSearchListener(edtSearch, listener = {
                this@ProductFragment.search = if (it.length == 0) {
                    null
                } else {
                    it
                }
                clearPage()
            }).setOnClear {
                this@ProductFragment.search = null
                clearPage()
            }
        }
    }

    fun clearPage() {
        page = 1
        // Without this bump, a still-running earlier request could append stale items after
        // adapter.clear.
        requestGen++
        adapter.clear()
        loadData()
    }

    private fun loadData() {
        val req = SearchRequest(
            page = page,
            searchName = search
        )

        val gen = requestGen
        // Keeps a single list observer active; observers are tied to the activity's lifecycle
        // rather than the fragment's.
        listData?.removeObservers(requireActivity())
        val live = viewModel.get(req)
        listData = live
        live.observe(requireActivity(), Observer {
            if (gen != requestGen) return@Observer
            fun dismissLoading() {
                binding.lyData.pdPage.toGone()
                binding.lyData.pd.toGone()
                binding.swipeRefresh.isRefreshing = false
                isLoading = false
            }

            when (it.state) {
                State.SUCCESS -> {
                    dismissLoading()
                    val data = it.body?.data ?: arrayListOf()
                    // A missing body gives 0, so page < totalPage is false and scrolling stops
                    // loading further pages.
                    totalPage = it.body?.last_page ?: 0
                    binding.lyData.tvError.toGone()
                    adapter.addItem(data)

                    // The empty message applies only to page 1; an empty later page keeps the
                    // items already shown.
                    if (data.isEmpty() && page == 1) {
                        binding.lyData.tvError.toVisible()
                        binding.lyData.tvError.text = "Belum Ada Produk"
                    }
                }

                State.LOADING -> {
                    isLoading = true
                    // Page 1 shows no footer spinner, since pd is hidden in setupLayout and swipe
                    // refresh has its own indicator.
                    if (page > 1) {
                        binding.lyData.pdPage.toVisible()
                    }
                }

                State.ERROR -> {
                    dismissLoading()
                    hendleError(it)
                    // Rolls page back so a later scroll requests the same page again; example:
                    // page 3 fails, page becomes 2, next scroll increments to 3.
                    if (page > 1) page--
                    binding.lyData.tvError.toVisible()
                    // Retry reloads the failed page.
                    binding.lyData.tvError.setErrors {
                        // Restores page to the failed request's number and reloads without
                        // clearPage, so existing items and the generation are kept.
                        page = req.page
                        loadData()
                    }
                }
            }
        })
    }

    private fun loadLocalData() {

    }

    override fun onResume() {
        // The list is refetched from page 1 on every resume, including the first one after
        // onCreateView.
        clearPage()
        super.onResume()
    }
}
