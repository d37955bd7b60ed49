/*
 * Lists the logged-in user's saved bank accounts and lets the user pick one for withdrawals,
 * delete one, or open the add screen. load sends a search filtered by Prefs.userId, runs on every
 * onResume and on pull-to-refresh, and feeds BankUserAdapter. Each observed State toggles the
 * progress bar, the swipe indicator and the empty or error text. Deletion passes through a confirm
 * alert and then onDelete, which also keeps Prefs.userBank on an account that still exists. The
 * state these methods share is the adapter's data and Prefs.
 */
package com.elnelia.myla.ui.activity.bankUser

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
import com.elnelia.myla.databinding.ActivityListBankUserBinding
import com.elnelia.myla.ui.activity.bankUser.adapter.BankUserAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import com.elnelia.myla.util.showDeleteConfirmAlert
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's own bank accounts for withdrawals. A tap picks the account (stored in
 * Prefs.userBank, which TarikanSaldoActivity reads on return) and closes the screen.
 */
class ListUserBankActivity : BaseActivity() {

    private var _binding: ActivityListBankUserBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Injected by Koin and resolved lazily on first use, after the activity exists.
     */
    private val viewModel: BankUserViewModel by viewModel()
    /**
     * One adapter instance lives for the whole activity, so every load and every delete works on
     * the same data list.
     */
    private val adapter = BankUserAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListBankUserBinding.inflate(layoutInflater)
        // Content must be set before setToolbar and init, which reach views through binding.
        setContentView(binding.root)

        setToolbar(binding.divToolbar.toolbar, "Pilih Bank")
        init()
        mainButton()
    }

    private fun init() {
        displayData()
        binding.swipeRefresh.setDefaultColor()
        // A pull starts load again; the LOADING branch then keeps the centre progress bar hidden,
        // because isRefreshing is already true.
        binding.swipeRefresh.setOnRefreshListener { load() }
    }

    override fun onResume() {
        // Also the first load; refreshes the list when returning from TambahBankUserActivity.
        load()
        super.onResume()
    }

    private fun mainButton() {
        binding.divToolbar.btnToolbarImage.apply {
            toVisible()
            setOnClickListener {
                intentActivity(TambahBankUserActivity::class.java)
            }
        }
    }

    private fun load() {
        // Only the accounts of the logged-in user are requested.
        val request = SearchRequest(search = arrayListOf(Search("userId", Prefs.userId)))
        viewModel.get(request).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    // Both indicators are cleared on success and on error, so neither keeps
                    // spinning after a finished load.
                    binding.pd.toGone()
                    binding.swipeRefresh.isRefreshing = false
                    // A null body counts as an empty list, which then shows the default "Daftar
                    // Bank Kosong" text.
                    val data = it.body ?: listOf()
                    adapter.addItem(data)
                    if (data.isEmpty()) {
                        displayTextError()
                    } else {
                        binding.tvError.toGone()
                    }
                }

                State.ERROR -> {
                    binding.pd.toGone()
                    binding.swipeRefresh.isRefreshing = false
                    // On failure the screen text shows the string resource, while the dialog
                    // carries the response message passed through defaultError.
                    displayTextError(getString(R.string.gagal_memuat_data))
                    showErrorDialog(it.message.defaultError())
                }

                State.LOADING -> {
                    // During pull-to-refresh the swipe indicator already shows progress.
                    if (!binding.swipeRefresh.isRefreshing) {
                        binding.pd.toVisible()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The default message marks an empty list; load passes a different text for a failed request.
     */
    private fun displayTextError(message: String = "Daftar Bank Kosong") {
        binding.tvError.toVisible()
        binding.tvError.text = message
    }

    private fun displayData() {
        binding.rvData.layoutManager = verticalLayoutManager()
        // Picking writes the account to Prefs before backPressed, so the previous screen can read
        // it when it resumes.
        adapter.onClick = {
            Prefs.userBank = it
            backPressed()
        }
        // Deletion runs only after the user confirms the alert.
        adapter.onDelete = { data, position ->
            showDeleteConfirmAlert(title = "Hapus Bank", message = "Apa anda yakin ingin menghapus bank ini ?") {
                onDelete(data, position)
            }
        }
        binding.rvData.adapter = adapter
    }

    /**
     * index must be the row's current adapter position, because the row at that index is what gets
     * removed on success.
     */
    private fun onDelete(data: BankUser, index: Int) {
        viewModel.delete(data).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // removeAt runs before the Prefs check so that firstOrNull sees only the
                    // remaining accounts. For example, deleting the chosen account A from [A, B,
                    // C] leaves [B, C] and makes B the chosen one.
                    adapter.removeAt(index)
                    // A deleted chosen account gives way to the first one left, or none.
                    if (Prefs.userBank?.id == data.id) {
                        Prefs.userBank = adapter.data.firstOrNull()
                    }
                    toastSuccess("Bank berhasil dihapus")
                    // Deleting the last account shows the same empty-list text that load shows
                    // when no data comes back.
                    if (adapter.data.isEmpty()) {
                        displayTextError()
                    }
                }

                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message.defaultError())
                }

                // Deletion uses progress rather than the pd bar that load uses.
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
