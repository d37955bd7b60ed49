/*
 * Lists store-side point products in a RecyclerView, where each row shows name, price in points
 * and image, and has edit and delete buttons that pass the row's ProductPoin to onClick and
 * onDelete. The bulk methods build a fresh list, store it in data and hand it to submitList, so
 * DiffUtil works out the row changes. The single-row methods edit data in place and call
 * notifyItem* directly, so their indexes line up with the screen only while data is the list most
 * recently submitted.
 */
package com.elnelia.myla.ui.activity.productPoin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solrolix.myhelper.extension.setImagePicasso
import com.solrolix.myhelper.extension.toRupiah
import com.elnelia.myla.core.source.model.ProductPoin
import com.elnelia.myla.databinding.ItemProductPoinStoreBinding
import com.elnelia.myla.util.toUrlProductPoin

class ProductPoinAdapter(
    var onClick: ((ProductPoin) -> Unit)? = null,
    var onDelete: ((ProductPoin) -> Unit)? = null,
) : ListAdapter<ProductPoin, ProductPoinAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * getItemCount and binding read the list last passed to submitList, not this field directly.
     */
    var data = ArrayList<ProductPoin>()

    inner class ViewHolder(private val itemBinding: ItemProductPoinStoreBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // This runs on every bind, so a recycled row's listeners are replaced and capture the
        // current item; a null callback makes the tap do nothing.
        fun bind(item: ProductPoin) = with(itemBinding) {
            tvName.text = item.name
            tvHarga.text = "${toRupiah(item.price, true)} Poin"
            imageView.setImagePicasso(item.image.toUrlProductPoin())

            btnEdit.setOnClickListener {
                onClick?.invoke(item)
            }

            btnHapus.setOnClickListener {
                onDelete?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemProductPoinStoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * A new list is built because submitList ignores the same instance it already holds. For
     * example, 3 existing plus 2 new items submits a 5-item list.
     */
    fun addItems(items: List<ProductPoin>) {
        val newList = ArrayList<ProductPoin>().apply {
            addAll(data)
            addAll(items)
        }
        data = newList
        submitList(data)
    }

    /**
     * Passing an empty list submits an empty list and removes every row.
     */
    fun replaceItems(items: List<ProductPoin>) {
        val newList = ArrayList<ProductPoin>().apply {
            addAll(items)
        }
        data = newList
        submitList(data)
    }

    fun addItem(item: ProductPoin) {
        val newList = ArrayList<ProductPoin>().apply {
            addAll(data)
            add(item)
        }
        data = newList
        submitList(data)
    }

    fun clear(){
    }

    fun updateItem(item: ProductPoin) {
        // Rows are matched by id alone. If no row has this id, index is -1 and the assignment
        // throws IndexOutOfBoundsException.
        val index = data.indexOfFirst { it.id == item.id }
        data[index] = item
        notifyItemChanged(index)
    }

    fun removeItem(item: ProductPoin) {
        val index = data.indexOfFirst { it.id == item.id }
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * index is a position in data, and an out-of-range value throws before any notify call.
     */
    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductPoin>() {
            // Every field is compared, not just id. So a price change from 100 to 150 counts as a
            // different item, and DiffUtil reports a removal plus an insertion.
            override fun areItemsTheSame(oldItem: ProductPoin, newItem: ProductPoin): Boolean =
                oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.price == newItem.price &&
                        oldItem.image == newItem.image

            // This is only reached after areItemsTheSame has required all four fields to match, so
            // it returns true there.
            override fun areContentsTheSame(oldItem: ProductPoin, newItem: ProductPoin): Boolean =
                oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.price == newItem.price &&
                        oldItem.image == newItem.image
        }
    }
}
