/*
 * Shows stored variants as clickable rows with the variant name and a comma-joined list of its
 * option names; for example, options named Red and Blue show as "Red, Blue". Lists are handed to
 * ListAdapter, which works out row changes with DIFF_CALLBACK. Tapping a row passes its
 * VariantEntity to onClick.
 */
package com.elnelia.myla.ui.activity.variant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.toJson
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.databinding.ItemVariantBinding

class VariantAdapter(
    var onClick: ((VariantEntity) -> Unit)? = null,

    ) : ListAdapter<VariantEntity, VariantAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VariantEntity>() {
            override fun areItemsTheSame(
                oldItem: VariantEntity,
                newItem: VariantEntity
            ): Boolean {
                // Two items match only when equals holds for the whole entity, so any field that
                // equals compares can make a row count as a different item instead of an updated
                // one.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: VariantEntity,
                newItem: VariantEntity
            ): Boolean {
                // Option lists are compared by their toJson output rather than as list objects, so
                // a change to any option that shows in that output marks the row as changed.
                return oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.updatedAt == newItem.updatedAt &&
                        toJson(oldItem.variantOptions) == toJson(newItem.variantOptions)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVariantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    inner class ViewHolder(private val itemBinding: ItemVariantBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: VariantEntity) {
            itemBinding.run {
                tvName.text = item.name
                // The text is empty when the variant has no options.
                tvVariantOption.text = item.variantOptions.map { it.name }.joinToString(", ")
                lyMain.setOnClickListener { onClick?.invoke(item) }
            }
        }
    }
}
