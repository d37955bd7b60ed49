/*
 * Shows one row per Variant with its name, an add button and a nested, flow-laid list of that
 * variant's options. Callers fill the rows through addItem, updateAt, removeAt or clear, and each
 * of these edits data before notifying RecyclerView. Taps leave the adapter only through
 * onAddVariantOption and onDeleteVariantOption, and a null callback turns the tap into a no-op.
 */
package com.elnelia.myla.ui.activity.variantProduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantOptionOld
import com.elnelia.myla.databinding.ItemTambahVariantOptionBinding
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class TambahVariantOptionAdapter : RecyclerView.Adapter<TambahVariantOptionAdapter.ViewHolder>() {

    /**
     * Read by position in bind, so any change made to it without a notify call leaves the rows
     * stale.
     */
    var data: ArrayList<Variant> = arrayListOf()
    val listSelected: ArrayList<Int> = arrayListOf()
    /**
     * Receives the tapped Variant and the holder's position at click time.
     */
    var onAddVariantOption: ((Variant, Int) -> Unit)? = null
    /**
     * Invoked after the option is already gone from the Variant's variantOptions.
     */
    var onDeleteVariantOption: ((VariantOptionOld, Int) -> Unit)? = null

    inner class ViewHolder(private val itemBinding: ItemTambahVariantOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            data[position].apply {
                itemBinding.tvName.text = name
                itemBinding.btnTambah.setOnClickListener {
                    // Read at click time, not captured at bind, so shifted rows still report the
                    // right index. NO_POSITION, during removal, skips the callback.
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) onAddVariantOption?.invoke(this@apply, pos)
                }


                // Deletions edit this copy, which is then assigned back to variantOptions.
                val list = arrayListOf<VariantOptionOld>().apply {
                    addAll(variantOptions)
                }

                itemBinding.rvOpsiVarian.visible(list.isNotEmpty())
                // A fresh nested adapter and FlowLayoutManager replace whatever the recycled row
                // held on every bind.
                SelectedVariantOptionAdapter().apply {
                    addItem(list)
                    val lm = FlowLayoutManager()
                    lm.isAutoMeasureEnabled = true
                    itemBinding.rvOpsiVarian.layoutManager = lm
                    itemBinding.rvOpsiVarian.adapter = this
                    // For options [S, M, L] and i = 1, the copy becomes [S, L] and is stored on
                    // the Variant, then the removed M is reported.
                    onDelete = { item: VariantOptionOld, i: Int ->
                        list.removeAt(i)
                        variantOptions = list
                        onDeleteVariantOption?.invoke(item, adapterPosition)
                    }

                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTambahVariantOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Replaces every row, so a full refresh is signalled rather than per-item changes.
     */
    fun addItem(item: List<Variant>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }


    fun addItem(item: Variant) {
        data.add(item)
        notifyDataSetChanged()
    }

    /**
     * index must lie in 0 until data.size, or the list throws before any notify happens.
     */
    fun updateAt(index: Int, item: Variant) {
        data[index] = item
        notifyItemChanged(index)
    }

    /**
     * Only the removed slot is notified, and later rows shift down by one.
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
}
