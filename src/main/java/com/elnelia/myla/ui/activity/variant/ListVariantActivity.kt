/*
 * Shows the stored variants and refreshes them from the network, in either browse or pick mode.
 * Two LiveData streams run side by side: getLocal feeds the list, the add-button state and the
 * empty message, while get only drives the refresh spinner and the error view. When the launch
 * extra "extra" is the string "select", tapping a row returns that entity to the caller and closes
 * the screen. Otherwise the tap opens CreateVariantActivity with the entity. The add button is
 * tied to the list holding fewer than five items.
 */
package com.elnelia.myla.ui.activity.variant

import android.content.Intent
import android.os.Bundle
import com.solrolix.myhelper.extension.delayFunction
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityListVariantBinding
import com.elnelia.myla.ui.activity.variant.adapter.VariantAdapter
import com.elnelia.myla.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListVariantActivity : BaseActivity() {

    private var _binding: ActivityListVariantBinding? = null
    /**
     * Throws if read before onCreate has inflated the layout, so views must only be touched after
     * that step.
     */
    private val binding get() = _binding!!
    private val viewModel : VariantViewModel by viewModel()

    private val adapter = VariantAdapter()
    private var listItem = emptyList<VariantEntity>()

    /**
     * Only a String value is kept; a missing extra or one of any other type gives null, which
     * sends row taps to the editor branch.
     */
    private val extra: String? by lazy {
        when (val value = intent?.extras?.get("extra")) {
            is String -> value
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListVariantBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setToolbar(this, binding.lyToolbar.toolbar, "Variant")
        hidenKeyboard(this)
        initUi()
        setupLayout()
        setupAdapter()

        // The local observer is registered before the remote load, so the stored list can show
        // while the refresh is still running.
        loadLocalData()
        loadData()
    }

    private fun initUi() {
        binding.btnAdd.setOnClickListener {
            intentActivity(CreateVariantActivity::class.java)
        }
    }

    private fun setupAdapter() {
        binding.lyData.rvData.layoutManager = verticalLayoutManager(this)
        binding.lyData.rvData.adapter = adapter

        // event click
        adapter.onClick = { data ->
            when (extra) {
                "select" -> {
                    // The picked entity goes back under the same "extra" key the caller used to
                    // ask for selection.
                    val intent = Intent()
                    intent.putExtra("extra", data)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else -> {
                    intentActivity(CreateVariantActivity::class.java, data)
                }
            }
        }
    }


    private fun setupLayout() {
        binding.lyData.pd.toGone()

        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }

        binding.apply {
            btnAdd.setOnClickListener {
                intentActivity(CreateVariantActivity::class.java)
            }

            lyToolbar.btnToolbarImage.setOnClickListener {
                intentActivity(CreateVariantActivity::class.java)
            }
        }
    }



    private fun loadLocalData() {

        viewModel.getLocal().observe(this) {
            listItem = it
            // With 4 stored variants the flag is true and with 5 or more it is false.
            binding.btnAdd.visible(listItem.size < 5)
            displayData(it)
        }

    }

    private fun displayData(body: List<VariantEntity>) {
        adapter.submitList(body)

        // After 800 ms this reads the listItem field rather than body, so it reflects the latest
        // list emitted by then.
        delayFunction({
            binding.lyData.tvError.visible(listItem.isEmpty())
            binding.btnAdd.visible(listItem.size < 5)
        }, 800L)
    }

    /**
     * Each call observes a new LiveData from the view model; swipe-to-refresh and the error retry
     * both come back through here.
     */
    fun loadData() {
        viewModel.get().observe(this) {
            when (it.state) {
                // Success only clears the loading state; the rows on screen change only through
                // the getLocal observer.
                State.SUCCESS -> {
                    dismissLoading()

                }
                State.ERROR -> {
                    dismissLoading()
                    binding.lyData.tvError.setErrors {
                        loadData()
                    }
                }
                State.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                }
                else -> {}
            }
        }
    }

    /**
     * This also hides the error text, though the delayed step in displayData shows it again when
     * the list is empty.
     */
    private fun dismissLoading() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.isRefreshing = false
        binding.lyData.tvError.toGone()
    }
}
