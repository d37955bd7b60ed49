/*
 * Shows a paged, two-column product search that can be filtered by a name term and by a category
 * passed in as a JSON extra. onCreate reads the category, requests page 1, then sets up the
 * refresh view, the delayed search box and the grid. Each loadData call builds a SearchRequest
 * from the current search, categoryId and page, and appends the returned products to listProduct,
 * the one list the adapter shows. page, totalPage and isLoading are shared by the search box, the
 * scroll listener and the error retry. A filter change resets the list to page 1, and scrolling
 * asks for the next page only when no load is pending.
 */
package com.elnelia.myla.ui.activity.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setOnDelayChangeListener
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.core.source.local.entity.ProductEntity
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.Search
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.databinding.ActivitySearchBinding
import com.elnelia.myla.ui.activity.main.home.adapter.ProductUserAdapter
import com.elnelia.myla.ui.activity.product.DetailProductActivity
import com.elnelia.myla.ui.activity.product.ProductViewModel
import com.elnelia.myla.ui.activity.product.ProductViewModelOld
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.intentActivityResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseActivity() {

    private val viewModel by viewModel<ProductViewModel>()
    private val viewModelOld by viewModel<ProductViewModelOld>()
    private var _binding: ActivitySearchBinding? = null
    private val binding get() = _binding!!
    private var category: Category? = null
    private var search: String? = null
    private var categoryId: Int? = null
    /**
     * Holds every page fetched so far for the current filters and is emptied only by clearPage.
     */
    private var listProduct = ArrayList<ProductEntity>()
    /**
     * Starts true so the scroll listener asks for no further page until the first response
     * arrives; dismisLoading sets it back to false.
     */
    private var isLoading = true
    var page = 1
    /**
     * Taken from the response's last_page, or 0 when the body is missing, which also stops further
     * paging.
     */
    var totalPage = 1
    val adapter = ProductUserAdapter()

    // Closes this screen too when the detail screen asks to go to the cart
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val extra = result.data?.getStringExtra("extra")
            if (extra != null && extra == "keranjang") {
                // Passes the same marker back so the screen that opened search can react in turn.
                val intent = Intent()
                intent.putExtra("extra", "keranjang")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hidenKeyboard()

        // getIntentExtra runs before loadData so the first request already carries the category
        // filter.
        getIntentExtra()
        mainButton()
        loadData()
        setupLayout()
        setupSearch()
        displayData()
    }

    private fun getIntentExtra() {
        category = getStringExtra().toModel(Category::class.java)
        // categoryId drives the category filter in every loadData call; the label is shown only
        // when a category was read.
        categoryId = category?.id
        if (category != null) {
            binding.lyMessage.toVisible()
            binding.tvCategory.text = category?.name
        }
    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        // The first callback drops the search term and the second receives the typed text; both
        // restart from page 1, and empty text counts as no name filter.
        binding.lySearch.edtSearch.setOnDelayChangeListener({
            search = null
            clearPage()
        }) {
            search = if (it.isEmpty()) {
                null
            } else {
                it
            }
            clearPage()
        }
    }

    /**
     * Resetting to page 1 and clearing the list before loading keeps results of old filters from
     * mixing with new ones, and isLoading stays true until the response so scrolling cannot fetch
     * page 2 in the meantime.
     */
    private fun clearPage() {
        page = 1
        isLoading = true
        listProduct.clear()
        loadData()
    }

    private fun setupLayout() {
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Hides both progress views and clears isLoading, which lets the scroll listener page again.
     */
    private fun dismisLoading(activity: SearchActivity) {
        activity.binding.pdPage.toGone()
        activity.binding.pd.toGone()
        activity.binding.swipeRefresh.isRefreshing = false
        activity.isLoading = false
    }

    /**
     * Each filter is added only when set: with search "tas" and categoryId 5 the request holds a
     * name "like" filter and a categoryId filter, and with neither it sends an empty list for the
     * current page.
     */
    fun loadData() {
        val list = arrayListOf<Search>()
        if (search != null) {
            val search = Search(
                column = "name",
                value = search,
                condition = "like",
            )
            list.add(search)
        }

        if (categoryId != null) {
            val search = Search(column = "categoryId", value = "$categoryId")
            list.add(search)
        }

        val req = SearchRequest(search = list, page = page)
        viewModel.get(req).observe(this) { resource ->
            when (resource.state) {
                State.SUCCESS -> {
                    dismisLoading(this)

                    // Items are appended, not replaced, so pages accumulate; the same listProduct
                    // instance is submitted each time and notifyDataSetChanged redraws the grid.
                    val responseResources: List<ProductEntity> = resource.body?.data ?: arrayListOf()
                    totalPage = resource.body?.last_page ?: 0
                    binding.tvError.toGone()
                    listProduct.addAll(responseResources)
                    logs("listProductSize:${listProduct.size}")
                    adapter.submitList(listProduct)
                    adapter.notifyDataSetChanged()

                    // Handle empty data
                    if (responseResources.isEmpty() && page == 1) {
                        binding.tvError.toVisible()
                        binding.tvError.text = "Tidak ada produk terkait"
                    }
                }

                State.ERROR -> {
                    dismisLoading(this)
                    handleError(resource)
                    // Steps page back so a later scroll asks for the failed page again; failing
                    // page 3 leaves page at 2.
                    if (page > 1) page--
                    binding.tvError.toVisible()
                    binding.tvError.setErrors {
                        // Retry reloads the failed page with the current filters.
                        page = req.page
                        // In that example req.page still holds 3, so page returns to 3 before the
                        // reload.
                        loadData()
                    }
                }

                State.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                }
            }
        }
    }

    private fun displayData() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvData.layoutManager = layoutManager
        adapter.setOnClick {
            detailProduct(it)
        }
        binding.rvData.adapter = adapter
        val nestedScrollView = binding.nestedScrollView
        // Loads the next page once the list is scrolled to the bottom
        nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val height = nestedScrollView.getChildAt(0).height
            // Fires when the viewport bottom reaches the content height; content 2000 and viewport
            // 800 trigger at scrollY 1200, and with totalPage 3 this fetches pages 2 and 3, then
            // stops.
            if (scrollY + nestedScrollView.height >= height && !isLoading) {
                if (page < totalPage) {
                    page++
                    isLoading = true
                    loadData()
                    binding.pdPage.toVisible()
                }
            }
        })
    }

    private fun detailProduct(entity: ProductEntity) {
        // Loads the full product by id (0 when the row has none), then opens the detail screen
        // through launcher with the product as JSON so its result reaches launcher.
        viewModelOld.getOne(entity.id ?: 0).observe(this) { resource ->
            when (resource.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // A missing body still opens the detail screen, with an empty Product.
                    val data = resource.body ?: Product()
                    intentActivityResult(DetailProductActivity::class.java, data.toJson(), launcher)
                }
                State.ERROR -> {
                    progress.dismiss()
                    handleError(resource)
                }
                State.LOADING -> {
                    progress.show()
                }
            }
        }
    }

    private fun mainButton() {}

}
