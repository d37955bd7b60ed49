/*
 * Shows a list of VariantOptionOld rows, each with its name and a delete button. Clicking delete
 * first passes the item and its current position to onDelete, then removes it from data and
 * animates the removal. addItem and clear replace the whole list and redraw every row, while
 * removeAt drops a single row. The public data list is the backing store that every row reads and
 * edits.
 */
package com.elnelia.myla.ui.activity.variantProduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.core.source.model.VariantOptionOld
import com.elnelia.myla.databinding.ItemSelectedVariantOptionBinding

class SelectedVariantOptionAdapter : RecyclerView.Adapter<SelectedVariantOptionAdapter.ViewHolder>() {

    var data = arrayListOf<VariantOptionOld>()
    var onDelete: ((VariantOptionOld, Int) -> Unit)? = null

    inner class ViewHolder(private val itemBinding: ItemSelectedVariantOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val item = data[position]

            itemBinding.apply {
                tvName.text = item.name

                btnHapus.setOnClickListener {
                    // The position is read at click time, not taken from bind, because earlier
                    // removals shift rows without rebinding them. NO_POSITION means the row is
                    // already leaving the list.
                    val pos = adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    // onDelete runs before the removal, so the index it receives still points at
                    // this item in data.
                    onDelete?.invoke(item, pos)
                    data.removeAt(pos)
                    notifyItemRemoved(pos)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectedVariantOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addItem(item: List<VariantOptionOld>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

}
