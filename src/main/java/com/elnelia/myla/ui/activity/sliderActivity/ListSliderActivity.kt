/*
 * Shows the slider list screen: a RecyclerView backed by AdapterSlider and filled from two
 * ViewModel streams. Locally stored sliders arrive through getLocal, while load fetches through
 * getAll on every resume and swipe refresh and drives the progress bar, swipe spinner and error
 * text from each Resource state. Deletion goes through onDelete, which removes a row only after
 * the ViewModel reports success.
 */
package com.elnelia.myla.ui.activity.sliderActivity

import android.os.Bundle
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityListSliderBinding
import com.elnelia.myla.ui.adapter.AdapterSlider
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListSliderActivity : BaseActivity() {

    private var _binding: ActivityListSliderBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!
    private var adapter: AdapterSlider? = null
    private val viewModel: SliderViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setup toolbar
        setToolbar(binding.lyToolbar.toolbar, "Daftar Slider")

        // init creates the adapter that the load and observer callbacks write into through
        // adapter?., so without it their data is ignored.
        init()
        mainButton()
        observer()
    }

    private fun init() {
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            load()
        }
        displayData()
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbarImage.toVisible()
        binding.lyToolbar.btnToolbarImage.setOnClickListener {
            intentActivity(TambahSliderActivity::class.java)
        }
    }

    /**
     * Each call observes a new LiveData from getAll, tied to this activity's lifecycle; it runs
     * from onResume and from swipe refresh.
     */
    private fun load() {
        viewModel.getAll().observe(this) {
            when (it.state) {
                State.ERROR -> {
                    binding.lyData.pd.toGone()
                    binding.swipeRefresh.isRefreshing = false
                    displayTextError(getString(R.string.gagal_memuat_data))

                    showErrorDialog(it.message.defaultError())
                }
                State.LOADING -> {
                    // During a swipe refresh the spinner already shows progress, so the centered
                    // bar appears only for loads started from onResume.
                    if (!binding.swipeRefresh.isRefreshing) binding.lyData.pd.toVisible()
                }
                State.SUCCESS -> {
                    binding.lyData.pd.toGone()
                    binding.swipeRefresh.isRefreshing = false
                    // A null body is treated as an empty list, which clears the adapter and shows
                    // the default empty text.
                    val data = it.body ?: arrayListOf()

                    adapter?.replaceAll(data as ArrayList<SliderEntity>)
                    if (data.isEmpty()) {
                        displayTextError()
                    } else {
                        binding.lyData.tvError.toGone()
                    }
                }
            }
        }
    }

    private fun displayTextError(message: String = "Daftar Bank Kosong") {
        binding.lyData.tvError.toVisible()
        binding.lyData.tvError.text = message
    }

    private fun observer() {
        // Sliders stored locally reach the list through this stream, separately from the load
        // requests.
        viewModel.getLocal.observe(this) {
            adapter?.replaceAll(it as ArrayList<SliderEntity>)
        }
    }

    private fun displayData() {
        binding.lyData.rvData.layoutManager = verticalLayoutManager()
        adapter = AdapterSlider()
        adapter?.run {
            // The adapter passes the tapped item with its position, which onDelete uses to remove
            // that row.
            onDelete = { data, index ->
                this@ListSliderActivity.onDelete(data, index)
            }
        }
        binding.lyData.rvData.adapter = adapter
    }

    /**
     * Removes the row at index only after the delete request succeeds, then shows the empty text
     * if no rows remain; on error the list is left as it was.
     */
    fun onDelete(data: SliderEntity, index: Int) {
        viewModel.delete(data).observe(this) {
            when (it.state) {
                State.LOADING -> {
                    progress.show()
                }
                State.SUCCESS -> {
                    progress.dismiss()
                    adapter?.deleteItem(index)
                    toastSuccess("Slider berhasil dihapus")

                    if (adapter?.data.isNullOrEmpty()) {
                        displayTextError()
                    }
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }
            }
        }
    }
    override fun onResume() {
        // Reloads each time the screen returns to the foreground, including after coming back from
        // TambahSliderActivity.
        load()
        super.onResume()
    }
}
