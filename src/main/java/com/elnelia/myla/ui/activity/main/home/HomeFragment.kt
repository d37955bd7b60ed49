/*
 * Builds the home screen: a balance and points panel, two auto-advancing banner sliders, a
 * category grid, a horizontal favourite-products row and a paged "newest products" grid.
 * onCreateView wires the views and requests page 1 of the newest products. Each onResume reloads
 * the home summary, and through it the favourites, and the same reload runs when a local
 * "notification" broadcast arrives between onStart and onStop. Paging state (page, totalPage,
 * isLoading) is shared by loadData, the end-of-list scroll listener and pull-to-refresh. Product
 * taps fetch the full product before opening its detail screen through the shared result launcher.
 */
package com.elnelia.myla.ui.activity.main.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.solrolix.myhelper.extension.horizontalLayoutManager
import com.solrolix.myhelper.extension.int_
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setTintColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastWarning
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.model.Report
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.response.HomeResponse
import com.elnelia.myla.databinding.FragmentHomeNewBinding
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.main.home.adapter.CategoryHomeAdapter
import com.elnelia.myla.ui.activity.product.DetailProductActivity
import com.elnelia.myla.ui.activity.product.ProductViewModelOld
import com.elnelia.myla.ui.activity.productPoin.ListProductPoinUserActivity
import com.elnelia.myla.ui.activity.search.SearchActivity
import com.elnelia.myla.ui.activity.topup.HistoryTopupActivity
import com.elnelia.myla.ui.activity.topup.TopupActivity
import com.elnelia.myla.ui.adapter.AdapterProductFavorite
import com.elnelia.myla.ui.adapter.AdapterSliderHome
import com.elnelia.myla.ui.adapter.ProductTerbaruAdapter
import com.elnelia.myla.ui.base.BaseFragment
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.intentActivityResult
import com.elnelia.myla.util.setTintWhiteColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

@Suppress("DEPRECATION")
class HomeFragment : BaseFragment() {

    /**
     * Backing field for the view binding; the getter below throws if it is read while this is
     * null.
     */
    private var _binding: FragmentHomeNewBinding? = null
    private val binding get() = _binding!!
    private val viewModelProduct: ProductViewModelOld by viewModel()
    private val viewModel: HomeViewModel by viewModel()
    private val adapterCategory = CategoryHomeAdapter()
    private var adapterProductFavorite = AdapterProductFavorite()
    private val adapter = ProductTerbaruAdapter()
    /**
     * Starts true so the end-of-list listener cannot ask for page 2 before the first loadData
     * response has cleared it.
     */
    private var isLoading = true
    /**
     * page is the last page requested from viewModelProduct.get; totalPage is taken from the
     * response's last_page. Both start at 1, so paging stays off until a response reports more
     * pages.
     */
    var page = 1
    var totalPage = 1
    /**
     * Holds the LiveData last observed by loadHome, so the next call can detach its observers
     * before observing again.
     */
    private var homeData: LiveData<*>? = null
    /**
     * One timer per banner slider; each is cancelled before a new one replaces it and again in
     * onDestroyView, so old timers stop posting page changes.
     */
    private var sliderTimer: Timer? = null
    private var sliderTimer1: Timer? = null

    /**
     * Shared by the search screen and the product detail screen; either one returning RESULT_OK
     * switches MainActivity to the cart fragment. It is registered as a field initializer because
     * registration must happen before the fragment is started.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                (activity as MainActivity).callKeranjangFragment()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeNewBinding.inflate(layoutInflater)

        init()
        setupLayout()
        loadData()
        displayTerbaru()
        displayTerfavorite()
        observer()
        setupBundel()
        return binding.root
    }

    /**
     * Keeps the cart badge in step with viewModel.carts: it shows the item count and hides itself
     * when the count is 0.
     */
    private fun observer() {
        viewModel.carts.observe(requireActivity()) {
            val count = it.size
            binding.lyToolbar.lyKeranjang.tvKeranjangCount.apply {
                visible(count > 0)
                text = count.toString()
            }
        }
    }

    private fun setupLayout() {
        binding.swipeRefresh.setDefaultColor()

        // Pull-to-refresh reloads the home summary and favourites, then restarts the newest list
        // from page 1 with an emptied adapter.
        binding.swipeRefresh.setOnRefreshListener {
            loadHome()

            clearPage()
        }

        binding.lyToolbar.btnSearch.setOnClickListener {
            toSearchActivity()
        }

        binding.btnSemuaProduk.setOnClickListener {
            toSearchActivity()
        }

        binding.lySaldo.apply {
            btnTopup.setOnClickListener {
                intentActivity(TopupActivity::class.java)
            }

            btnRiwayat.setOnClickListener {
                intentActivity(HistoryTopupActivity::class.java)
            }

            btnSaldo.setOnClickListener {
                intentActivity(HistoryTopupActivity::class.java)
            }
        }

        // Below 271 px of scroll the toolbar switches style at 271 / 1.7 ≈ 159.4, so scrollY 159
        // keeps the coloured toolbar and 160 turns it white. At 271 px or more no update is made,
        // and the toolbar keeps whatever style was set last.
        binding.lyScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val limitScroll = 271
            if (scrollY in 0 until limitScroll) {
                setLightToolbar(scrollY >= limitScroll / 1.7)
            }
        }

        binding.lyToolbar.lyNotif.btnNotif.setOnClickListener {
            (activity as MainActivity).callNotifFragment()
        }

        binding.lyToolbar.lyKeranjang.btnKeranjang.setOnClickListener {
            (activity as MainActivity).callKeranjangFragment()
        }

        binding.lyToolbar.lyPesan.btnPesan.setOnClickListener {
            toastWarning("Dalam pengembangan")
        }

        binding.btnRedeemPoin.setOnClickListener {
            intentActivity(ListProductPoinUserActivity::class.java)
        }
    }

    /**
     * true gives a white toolbar with gray4 icons, false gives colorPrimary_400 with white icons;
     * either way MainActivity is told which state is active.
     */
    private fun setLightToolbar(boolean: Boolean) {
        if (boolean) {
            binding.lyToolbar.apply {
                toolbar.setBackgroundColor(requireActivity().getColor(R.color.white))
                lyPesan.imagePesan.setTintColor(requireActivity(), R.color.gray4)
                lyNotif.imageNotif.setTintColor(requireActivity(), R.color.gray4)
                lyKeranjang.imageKeranjang.setTintColor(requireActivity(), R.color.gray4)
            }

        } else {
            binding.lyToolbar.apply {
                toolbar.setBackgroundColor(requireActivity().getColor(R.color.colorPrimary_400))
                lyPesan.imagePesan.setTintWhiteColor()
                lyNotif.imageNotif.setTintWhiteColor()
                lyKeranjang.imageKeranjang.setTintWhiteColor()
            }
        }
        (activity as MainActivity).isScrolledDown(boolean)
    }

    private fun toSearchActivity() {
        val intent = Intent(requireActivity(), SearchActivity::class.java)
        launcher.launch(intent)
    }

    /**
     * Favourites are requested first, then the home summary is observed. On success it fills both
     * sliders and the categories, stores balance and points in Prefs, pushes the report to
     * MainActivity, and hides the section spinners. A missing body or report falls back to a
     * default-constructed object.
     */
    private fun loadHome() {
        // init load favorite product
        loadFavoriteProduct()

        // Observers from the previous call are removed first, so the reload on every resume or
        // broadcast does not stack callbacks on the old LiveData.
        homeData?.removeObservers(requireActivity())
        val home = viewModel.home
        homeData = home
        home.observe(requireActivity()) {
            when (it.state) {
                State.SUCCESS -> {
                    val data = it.body ?: HomeResponse()
                    displaySlider(data.sliders)
                    displaySlider1(data.sliders)
                    displayCategory(data.categories)

                    // display{Saldo, notifikasi poin}
                    Prefs.saldo = data.saldo
                    Prefs.poin = data.poin
                    binding.lySaldo.tvSaldo.text = data.saldo.toRupiah()
                    binding.lyInfoPoin.visible(data.poin > 0)
                    // The points text is set only when points are positive; at zero the info row
                    // is hidden and the old text is left unchanged.
                    if (data.poin > 0) {
                        binding.lySaldo.tvPoin.text = data.poin.toRupiah(true) + " Poin"
                    }
                    (activity as MainActivity).updateSaldo(data.report ?: Report())
                    binding.lyToolbar.lyNotif.tvNotifCount.apply {
                        text = data.notificationCount.toString()
                        visible(data.notificationCount > 0)
                    }

                    binding.pdSlider.toGone()
                    binding.pdSlider1.toGone()
                    binding.pdTerbaru.toGone()
                    binding.pdFavorite.toGone()
                    binding.pdCategory.toGone()
                }
                State.ERROR -> {
                    hendleError(it)
                }
                else -> {}
            }
        }
    }

    /**
     * Hides the paging spinner and the empty-state label and stops the refresh spinner. It also
     * clears isLoading so the scroll listener may request another page; the empty or error branch
     * can show the label again afterwards.
     */
    private fun loadDataDismissLoading(fragment: HomeFragment) {
        fragment.binding.pdPaging.toGone()
        fragment.binding.tvTerbaru.toGone()
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.isLoading = false
    }

    /**
     * Appends one page of newest products to the adapter. Clearing is done by clearPage, not here.
     */
    fun loadData() {
        // The requested number is captured so that a retry after an error asks for the same page
        // again.
        val requested = page
        viewModelProduct.get(requested).observe(requireActivity()) {
            when (it.state) {
                State.SUCCESS -> {
                    loadDataDismissLoading(this)

                    val response = it.body!!
                    val data = response.data

                    totalPage = response.last_page!!

                    // An empty page leaves the adapter as it is and shows the empty label instead.
                    if (response.data.isNotEmpty()) {
                        adapter.addItem(data)
                    } else {
                        binding.tvTerbaru.toVisible()
                    }
                }

                State.ERROR -> {
                    loadDataDismissLoading(this)
                    // On failure the counter steps back so a later scroll asks for this page
                    // again. Example: page 3 fails and page drops to 2; the retry on the label
                    // sets it back to 3 and calls loadData again. Page 1 is never decremented.
                    if (page > 1) page--
                    binding.tvTerbaru.toVisible()
                    // Retry reloads the failed page.
                    binding.tvTerbaru.setErrors {
                        page = requested
                        loadData()
                    }
                }

                else -> {
                    logs("do nothing")
                }
            }
        }
    }

    private fun loadFavoriteProduct() {
        // Runs with a default SearchRequest; the empty label is shown when the result is empty or
        // the body is null. On error only the spinner is hidden.
        viewModelProduct.getFavoriteProduct(SearchRequest()).observe(requireActivity()) {
            when (it.state) {
                State.SUCCESS -> {
                    fun dismissFavoriteLoading(){
                        binding.pdFavorite.toGone()
                    }
                    dismissFavoriteLoading()
                    val data = it.body?.data ?: ArrayList()
                    adapterProductFavorite.addItem(data)
                    binding.tvFavorite.visible(data.isEmpty())
                }

                State.ERROR -> {
                    fun dismissFavoriteLoading(){
                        binding.pdFavorite.toGone()
                    }
                    dismissFavoriteLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * Sets a five-column grid, then clears the adapter before adding, so each home reload replaces
     * the categories rather than appending to them.
     */
    private fun displayCategory(kategoris: List<Category>) {
        binding.tvCategory.visible(kategoris.isEmpty())

        binding.rvCategory.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvCategory.adapter = adapterCategory
        adapterCategory.clear()
        adapterCategory.addItem(kategoris)
    }

    /**
     * Replaces the adapter created at field initialisation with one that has a click handler. This
     * runs in onCreateView, before loadFavoriteProduct (called from loadHome in onResume) adds
     * items, so the items land in this instance.
     */
    private fun displayTerfavorite() {
        binding.rvProductTerlaris.layoutManager = horizontalLayoutManager()
        adapterProductFavorite = AdapterProductFavorite {
            detailProduct(it)
        }
        binding.rvProductTerlaris.adapter = adapterProductFavorite
    }

    private fun displayTerbaru() {
        binding.rvProductTerbaru.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter.onClick = {
            detailProduct(it)
        }
        binding.rvProductTerbaru.adapter = adapter

        binding.rvProductTerbaru.adapter = adapter
        // load the next page when the list reaches its end
        binding.rvProductTerbaru.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A next page is requested only when the list cannot scroll further down, no load
                // is in flight and the last reported page has not been reached. Setting isLoading
                // first keeps further scroll events from sending duplicate requests.
                if (!recyclerView.canScrollVertically(1) && !isLoading && page < totalPage) {
                    isLoading = true
                    page++
                    binding.pdPaging.toVisible()
                    loadData()
                }
            }
        })
    }

    private fun clearPage() {
        page = 1
        adapter.clear()
        loadData()
    }

    /**
     * The tapped item is only used for its id. The full product is fetched, and the loading dialog
     * is shown while waiting and dismissed on success or error. The result is passed to the detail
     * screen as JSON through the shared launcher.
     */
    private fun detailProduct(it: Product) {
        viewModelProduct.getOne(it.id.int_()).observe(requireActivity()) { product ->
            when (product.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    val data = product.body ?: Product()
                    requireActivity().intentActivityResult(
                        DetailProductActivity::class.java,
                        data.toJson(),
                        launcher
                    )
                }

                State.ERROR -> {
                    progress.dismiss()
                    hendleError(product)
                }

                State.LOADING -> {
                    progress.show()
                }

                else -> {}
            }
        }
    }

    /**
     * Shows the banners with 40 px side padding and advances them automatically. The Timer first
     * fires after 3.5 s and then every 8 s, posting each step to a handler on the calling thread's
     * looper so the ViewPager is changed on that thread.
     */
    private fun displaySlider(list: List<SliderEntity>) {
        binding.tvErrorSlider.visible(list.isEmpty())
        val adapter = AdapterSliderHome(requireActivity(), list as ArrayList<SliderEntity>)
        this.binding.slider.adapter = adapter
        this.binding.slider.setPadding(40, 0, 40, 0)
        sliderTimer?.cancel()
        val timer = Timer()
        sliderTimer = timer
        // Index of the next page to show. The runnable wraps it to 0 once it equals the page
        // count. Example with 3 slides: onPageSelected(2) sets it to 3, so the next tick resets it
        // to 0 and moves to the first slide.
        val i = Ref.IntRef()
        val handler = Handler(Looper.myLooper()!!)
        val runnable = Runnable {
            if (i.element == adapter.count) {
                i.element = 0
            }
            this.binding.slider.setCurrentItem(i.element++, true)
        }

        this.binding.slider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps the counter on the page after the one shown, including pages reached by a
            // manual swipe.
            override fun onPageSelected(position: Int) {
                i.element = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 3500, 8000)
    }

    /**
     * Same behaviour as displaySlider, applied to the second slider view with its own timer and
     * counter.
     */
    private fun displaySlider1(list: List<SliderEntity>) {
        binding.tvErrorSlider1.visible(list.isEmpty())
        val adapter = AdapterSliderHome(requireActivity(), list as ArrayList<SliderEntity>)
        this.binding.slider1.adapter = adapter
        this.binding.slider1.setPadding(40, 0, 40, 0)
        sliderTimer1?.cancel()
        val timer = Timer()
        sliderTimer1 = timer
        val i = Ref.IntRef()
        val handler = Handler(Looper.myLooper()!!)
        val runnable = Runnable {
            if (i.element == adapter.count) {
                i.element = 0
            }
            this.binding.slider1.setCurrentItem(i.element++, true)
        }

        this.binding.slider1.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                i.element = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 3500, 8000)
    }


    private fun init() {
    }

    /**
     * Loading here rather than in onCreateView refreshes the balance, points, notification count
     * and favourites each time the fragment returns to the foreground.
     */
    override fun onResume() {
        loadHome()
        setupDataUser()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only between onStart and onStop; a "notification" broadcast
        // inside that window reloads the home summary.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mMessageReceiver, IntentFilter("notification"))
    }

    var index = 0
    private fun setupDataUser() {
    }

    /**
     * Prefs.isPro chooses which blocks are visible: the balance panel and the first slider for pro
     * users, the second slider otherwise. Both sliders are still filled on every home load.
     */
    private fun setupBundel() {
        binding.lySaldo.root.visible(Prefs.isPro)
        binding.lySlider1.visible(!Prefs.isPro)
        binding.lySlider.visible(Prefs.isPro)
    }

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadHome()
        }
    }

    override fun onStop() {
        super.onStop()
        logs("onStop home")
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Cancelling both timers here stops posts to runnables that read the binding after the view is
     * gone.
     */
    override fun onDestroyView() {
        sliderTimer?.cancel()
        sliderTimer1?.cancel()
        super.onDestroyView()
    }

}
