/*
 * Shows a list of stores, lets the user search them by name and mark one as the demo store. A
 * header shows the active store and saves its slug to preferences. Every resume and every
 * swipe-to-refresh goes through clearPage, which resets paging, empties the adapter and asks the
 * view model for stores. A successful unfiltered result is cached in listItem. Typed searches
 * filter that cache locally rather than sending a new request. Picking a store opens a
 * confirmation dialog; confirming sends the demo request, and success updates the header.
 */
package com.elnelia.myla.ui.activity.client

import android.os.Bundle
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.getInitial
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSuccess
import com.squareup.picasso.Picasso
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.TokoDemoActiveRequest
import com.elnelia.myla.core.source.remote.response.TokoResponse
import com.elnelia.myla.databinding.ActivityListTokoBinding
import com.elnelia.myla.ui.activity.client.adapter.TokoAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.EditTextSearchListener
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.showWarningConfirmAlert
import com.elnelia.myla.util.toUrlCategory
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListTokoActivity : BaseActivity() {

    private lateinit var binding: ActivityListTokoBinding
    private val viewModel: TokoViewModel by viewModel()

    private val adapter = TokoAdapter()
    /**
     * Set true while a load is in progress and false again in dismissLoading.
     */
    private var isLoading = true
    var page = 1
    var totalPage = 1
    /**
     * Holds the current search text, or null when the box is empty; loadData passes it to the view
     * model.
     */
    var search: String? = null

    private var listItem = arrayListOf<Store>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListTokoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Toko")

        hidenKeyboard()
        setupLayout()
        setupSearch()
        setupAdapter()
        loadLocalData()
    }

    private fun setupAdapter() {
        binding.lyData.rvData.layoutManager = verticalLayoutManager()
        // The adapter passes the tapped Store to this callback. The request is sent only if the
        // user confirms the dialog.
        adapter.onSetActive = {
            showWarningConfirmAlert(
                "Atur sebagai toko demo!",
                "Apa anda yakin ingin membuat ${it.name} sebagai toko demo?"
            ) {
                setTokoDemo(it)
            }
        }
        binding.lyData.rvData.adapter = adapter
    }

    /**
     * On success the header is redrawn with the chosen store, which also writes its slug through
     * setTokoActive.
     */
    fun setTokoDemo(item: Store) {
        val req = TokoDemoActiveRequest(item.id, item.id)
        viewModel.setTokoDemo(req).observe(this) {
            when (it.state) {
                State.LOADING -> progress.show()
                State.SUCCESS -> {
                    progress.dismiss()
                    setTokoActive(item)
                    toastSuccess("Toko demo berhasil di ubah")
                }

                State.ERROR -> {
                    progress.dismiss()
                    handleError(it)
                }

                else -> {}
            }
        }
    }

    private fun setupLayout() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.setDefaultColor()
        // Pulling to refresh resets page to 1, clears the adapter and requests the list again.
        binding.swipeRefresh.setOnRefreshListener {
            clearPage()
        }

        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            intentActivity(TambahTokoActivity::class.java)
        }


    }

    private fun setupSearch() {
        binding.lySearch.edtSearch.hint = "Cari"
        // An empty query clears search to null; any other text is kept as the filter term.
        EditTextSearchListener(binding.lySearch.edtSearch, 0L) { q ->
            search = if (q.isNotEmpty()) {
                q
            } else {
                null
            }

            // Filter the loaded stores locally by name
            val query = listItem.filter { item ->
                val name = item.name?.lowercase(Locale.ROOT) ?: return@filter false

                name.contains(search?.lowercase(Locale.ROOT).toString())
            }

            adapter.addItem(query)
        }.setOnClear {
            search = null
            adapter.addItem(listItem)
        }
    }

    private fun clearPage() {
        page = 1
        adapter.clear()
        loadData()
    }


    fun loadData() {
        // The query is captured here so the success branch checks the query that produced this
        // response, not one typed while the request was running.
        val searchName = search
        viewModel.get(searchName).observe(this) {
            when (it.state) {
                State.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }

                State.SUCCESS -> {
                    dismissLoading()
                    // A missing body is replaced with a default TokoResponse, so it goes through
                    // the same path as a real response instead of failing.
                    val data = it.body ?: TokoResponse()

                    // The active store comes from the nested toko field; when it is null the
                    // header name and initial are set from null.
                    val store = data.toko?.toko
                    setTokoActive(store)

                    val toko = data.tokos
                    // listItem keeps only an unfiltered result, so the search filter and its
                    // clear action can rebuild the adapter without a new request.
                    if (searchName == null) {
                        listItem.clear()
                        listItem.addAll(toko)
                    }

                    // A non-empty result is shown and the error text hidden. An empty one clears
                    // the list and shows the error text instead.
                    if (toko.isNotEmpty()) {
                        adapter.addItem(toko)
                        binding.lyData.tvError.toGone()
                    } else {
                        adapter.clear()
                        binding.lyData.tvError.toVisible()
                    }
                }

                State.ERROR -> {
                    dismissLoading()
                    handleError(it)
                    // The error view gets a retry action that calls loadData again, using whatever
                    // search is current at that moment.
                    binding.lyData.tvError.setErrors {
                        loadData()
                    }
                }

                else -> {}
            }
        }
    }


    private fun setTokoActive(tokoActive: Store?) {
        binding.tvName.text = tokoActive?.name
        binding.tvInisial.text = tokoActive?.name.getInitial()
        val url = tokoActive?.image.toUrlCategory()
        // Falls back to "myla" when there is no store or it has no slug, so Prefs.clientSlug is
        // always given a non-null value.
        val slug = tokoActive?.slug ?: "myla"

        Prefs.clientSlug = slug
        Picasso.get().load(url).into(binding.image)
    }

    private fun dismissLoading() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.isRefreshing = false
        isLoading = false
    }

    private fun loadLocalData() {

    }

    override fun onResume() {
        // onCreate sends no request itself, so the first load comes from here. The list is also
        // reloaded on every return to the screen, for example after coming back from
        // TambahTokoActivity.
        clearPage()
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }

}
