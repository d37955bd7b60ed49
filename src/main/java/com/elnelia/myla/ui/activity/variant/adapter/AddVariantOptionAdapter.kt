/*
 * Shows a list of old-style variant options kept in a plain ArrayList; each row shows the option
 * name and has a delete button that passes the option and its current adapter position to
 * onDelete. Callers should change the list only through addItem, removeAt and clear, because each
 * of these sends the matching RecyclerView notification after changing data.
 */
package com.elnelia.myla.ui.activity.variant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.core.source.model.VariantOptionOld
import com.elnelia.myla.databinding.ItemVariantOptionAddBinding

class AddVariantOptionAdapter : RecyclerView.Adapter<AddVariantOptionAdapter.ViewHolder>() {
    var onClick: ((VariantOptionOld) -> Unit)? = null
    var onDelete: ((VariantOptionOld, Int) -> Unit)? = null
    lateinit var contex: Context

    var data = ArrayList<VariantOptionOld>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemVariantOptionAddBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Replaces the whole list instead of appending to it, even though the single-item overload
     * below appends.
     */
    fun addItem(item: List<VariantOptionOld>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun addItem(item: VariantOptionOld) {
        data.add(item)
        notifyDataSetChanged()
    }

    /**
     * Uses notifyItemRemoved so only the removed row animates; index must be in 0 until data.size,
     * or removeAt throws.
     */
    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size
    inner class ViewHolder(private val itemBinding: ItemVariantOptionAddBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            itemBinding.run {
                val item = data[position]
                tvName.setText(item.name)
                // adapterPosition is read when the button is clicked, not when the row is bound,
                // so it stays accurate after earlier rows are removed.
                btnDelete.setOnClickListener { onDelete?.invoke(item, adapterPosition) }
            }
        }

    }
}
