/*
 * Shows a shipment's tracking manifest with one row per Manifest entry, giving its formatted day,
 * description and time. The list arrives through the constructor and is read by position on every
 * bind. The adapter has no add or remove methods, so whoever changes data must also notify the
 * adapter.
 */
package com.elnelia.myla.ui.activity.transaction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.convertFromUTCDay
import com.solrolix.myhelper.extension.convertToUTC
import com.elnelia.myla.core.source.model.tracking.Manifest
import com.elnelia.myla.databinding.ItemTrackingBinding

class TrackingAdapter(
    var data: ArrayList<Manifest>,
) : RecyclerView.Adapter<TrackingAdapter.ViewHolder>() {
    lateinit var contex: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.contex = parent.context
        return ViewHolder(
            ItemTrackingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(
        private val itemBinding: ItemTrackingBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            with(itemBinding) {
                data[position].apply {

                    (manifest_date ?: "2020-01-01").convertToUTC(
                        "yyyy-MM-dd"
                    ).let {
                        tvTanggal.text = it.convertFromUTCDay()
                    }

                    tvStatus.text = this.manifest_description
                    // The time is shown exactly as received, with " WIB" appended.
                    tvTime.text = this.manifest_time + " WIB"

                }
            }
        }

    }
}
