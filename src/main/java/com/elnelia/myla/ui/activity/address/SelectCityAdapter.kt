/*
 * Shows Regions in a RecyclerView through ListAdapter, one row per item with its `name` as the
 * text. Tapping the name text passes that item to `onClick`. Diffing compares id and name.
 */
package com.elnelia.myla.ui.activity.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.core.source.model.Region
import com.elnelia.myla.databinding.ItemSelectCityBinding

class SelectCityAdapter(
    var onClick: ((Region) -> Unit)? = null
) :
    ListAdapter<Region, SelectCityAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Region>() {
                override fun areItemsTheSame(oldItem: Region, newItem: Region): Boolean {
                    // Both callbacks compare id and name, so a renamed item counts as a removal
                    // plus an insertion rather than a change; by the time contents are compared,
                    // they already match.
                    return oldItem.id == newItem.id && oldItem.name == newItem.name
                }

                override fun areContentsTheSame(oldItem: Region, newItem: Region): Boolean {
                    return oldItem.id == newItem.id && oldItem.name == newItem.name
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemSelectCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder is inner so the click reads the adapter's current `onClick`; reassigning it later
     * also affects rows that are already bound.
     */
    inner class ViewHolder(private val itemBinding: ItemSelectCityBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: Region) {
            itemBinding.run {
                tvName.text = item.name
                // Only the name text is clickable, not the rest of the row.
                tvName.setOnClickListener {
                    onClick?.invoke(item)
                }
            }

        }
    }
}
