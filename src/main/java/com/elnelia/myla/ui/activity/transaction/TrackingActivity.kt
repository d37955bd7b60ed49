/*
 * Shows the shipment tracking manifest from the launching intent as a RecyclerView list, with an
 * error text when it is empty. onCreate inflates the binding and sets up the toolbar and status
 * bar, then hands the lazily read tracking data to displayTracking, which builds the list with a
 * TrackingAdapter.
 */
package com.elnelia.myla.ui.activity.transaction

import android.os.Bundle
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.model.tracking.DataTracking
import com.elnelia.myla.core.source.model.tracking.Manifest
import com.elnelia.myla.databinding.ActivityTrackingBinding
import com.elnelia.myla.ui.activity.transaction.adapter.TrackingAdapter
import com.elnelia.myla.ui.base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager

class TrackingActivity : BaseActivity() {
    private var _binding: ActivityTrackingBinding? = null
    private val binding get() = _binding!!

    /**
     * Read on first access from the "extra" intent extra; the safe cast gives null when the extra
     * is missing or is not a DataTracking.
     */
    private val tracking by lazy {
        intent?.extras?.get("extra")
            .let { it as? DataTracking }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.lyToolbar.toolbar, "Status Pengiriman")
        blackStatusBar()
        // A null tracking, result or manifest becomes an empty list, and displayTracking then
        // shows the error text.
        displayTracking(ArrayList(tracking?.result?.manifest.orEmpty()))
    }

    private fun displayTracking(list: ArrayList<Manifest>) {
        binding.apply {
            tvError.visible(list.isEmpty())
            // reverseLayout is true, so the first manifest entry is drawn at the bottom and the
            // last at the top; the apply sets the same vertical orientation again.
            rvData.layoutManager = LinearLayoutManager(this@TrackingActivity, LinearLayoutManager.VERTICAL, true)
                .apply { orientation = LinearLayoutManager.VERTICAL }
            rvData.adapter = TrackingAdapter(list)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        this.backPressed()
        return super.onSupportNavigateUp()
    }
}
