/*
 * Shows the bank entries of the store saved in Prefs.storeId and lets the user delete them or open
 * the create screen. load asks BankUserViewModel for entries filtered by that store id and drives
 * the progress bar, swipe refresh, adapter and error text from the reported state. The list is
 * reloaded on every resume and on each pull to refresh. Deletion starts from the adapter's
 * onDelete callback, goes through a confirmation alert, and removes the row only after the view
 * model reports success.
 */
package com.elnelia.myla.ui.activity.bankStore

import android.os.Bundle
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.Search
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.databinding.ActivityListNewBinding
import com.elnelia.myla.ui.activity.bankStore.adapter.BankStoreAdapter
import com.elnelia.myla.ui.activity.bankUser.BankUserViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import com.elnelia.myla.util.showDeleteConfirmAlert
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListBankStoreActivity : BaseActivity() {

    private var _binding: ActivityListNewBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: BankUserViewModel by viewModel()
    private val adapter = BankStoreAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.lyToolbar.toolbar, "Daftar Bank")
        init()
        mainButton()
    }

    private fun init() {
        displayData()
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener { load() }
    }

    override fun onResume() {
        // Runs on every resume, including the first one after onCreate, so returning from the
        // create screen shows the new entry without extra code.
        load()
        super.onResume()
    }

    private fun mainButton() {
        binding.apply {
            btnAdd.setOnClickListener {
                intentActivity(CreateBankStoreActivity::class.java)
            }
        }
    }

    private fun load() {
        val request = SearchRequest(search = arrayListOf(Search("storeId", Prefs.storeId)))
        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        viewModel.get(request).observe(this) {
            when(it.state) {

                State.SUCCESS -> {
                    binding.lyData.pd.toGone()
                    binding.swipeRefresh.isRefreshing = false
                    // A null body is treated as an empty list, which shows the default empty
                    // message instead of leaving stale text.
                    val data = it.body ?: arrayListOf()
                    adapter.addItem(data as ArrayList<BankUser>)
                    if (data.isEmpty()) {
                        displayTextError()
                    } else {
                        binding.lyData.tvError.toGone()
                    }
                }

                State.ERROR -> {
                    binding.lyData.pd.toGone()
                    binding.swipeRefresh.isRefreshing = false
                    displayTextError(getString(R.string.gagal_memuat_data))
                    showErrorDialog(it.message.defaultError())
                }

                State.LOADING -> {
                    // During a pull to refresh the swipe spinner is already visible, so the centre
                    // progress bar is shown only for other loads.
                    if (!binding.swipeRefresh.isRefreshing) {
                        binding.lyData.pd.toVisible()
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Called with no argument for an empty result; an error passes the load-failure string
     * resource instead.
     */
    private fun displayTextError(message: String = "Daftar Bank Kosong") {
        binding.apply {
            lyData.tvError.toVisible()
            lyData.tvError.text = message
        }
    }

    private fun displayData() {
        binding.lyData.rvData.layoutManager = verticalLayoutManager()
        // The adapter supplies the tapped item and its position, and nothing is deleted until the
        // user confirms the alert.
        adapter.onDelete = { data, position ->
            showDeleteConfirmAlert(title = "Hapus Bank", message = "Apa anda yakin ingin menghapus bank ini ?") {
                onDelete(data, position)
            }
        }
        binding.lyData.rvData.adapter = adapter
    }


    /**
     * Index defaults to 0, so callers should pass the row position; it is used unchanged once
     * deletion succeeds.
     */
    fun onDelete(data: BankUser, index: Int = 0) {
        viewModel.delete(data).observe(this) {
            when (it.state) {

                State.SUCCESS -> {
                    progress.dismiss()
                    adapter.removeAt(index)
                    toastSuccess("Bank berhasil dihapus")
                    // Deleting the last row shows the default empty message, matching what load
                    // shows for an empty result.
                    if (adapter.data.isEmpty()) {
                        displayTextError()
                    }
                }

                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }

                // The BaseActivity progress dialog covers the screen while deleting, and both
                // other branches dismiss it.
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }
}
