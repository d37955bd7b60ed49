/*
 * Shows product image slots, binding each non-empty string as an image URL via toUrlProduct and
 * each empty one as an add-photo placeholder without a close button. The adapter owns the list in
 * data: submitList replaces it, submitItem appends, changeItemIndexOf overwrites one slot, and
 * each sends the matching RecyclerView notification. Image taps report their position through
 * onClick, while the close button removes the item itself and then reports the removed position
 * through onDeleted.
 */
package com.elnelia.myla.ui.activity.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.setImagePicasso
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.R
import com.elnelia.myla.databinding.ItemImageProductBinding
import com.elnelia.myla.util.toUrlProduct

class ImageProductAdapter(
    var onClick: ((Int) -> Unit)? = null,
    var onDeleted: (( Int) -> Unit)? = null
) :
    RecyclerView.Adapter<ImageProductAdapter.ViewHolder>() {
    var data = ArrayList<String>()
    override fun getItemCount(): Int = data.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemImageProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun submitList(items: List<String>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Ignored when the list is empty; otherwise index must already exist, since assigning
     * data[index] does not grow the list.
     */
    fun changeItemIndexOf(index: Int, items: String) {
        if (data.isNotEmpty()) {
            data[index] = items
            notifyItemChanged(index)
        }
    }

    fun submitItem(items: String) {
        data.add(items)
        notifyItemInserted(data.size - 1)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(private val itemBinding: ItemImageProductBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: String) {
            itemBinding.imageProduct.setOnClickListener {
                onClick?.invoke(absoluteAdapterPosition)
            }

            if (item.isNotEmpty()) {
                itemBinding.imageProduct.setImagePicasso(item.toUrlProduct())
                itemBinding.btnClose.toVisible()
            } else {
                itemBinding.imageProduct.setImageResource(R.drawable.asset_addphotos)
                itemBinding.btnClose.toGone()
            }

            itemBinding.btnClose.setOnClickListener {
                val pos = absoluteAdapterPosition
                // A holder that is being removed or not yet laid out has no position, so the tap
                // is dropped.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is removed before onDeleted runs, so the callback sees the shorter
                // list, and notifyItemRemoved then keeps the view in step with it.
                data.removeAt(pos)
                onDeleted?.invoke(pos)
                notifyItemRemoved(pos)
            }
        }
    }
}
