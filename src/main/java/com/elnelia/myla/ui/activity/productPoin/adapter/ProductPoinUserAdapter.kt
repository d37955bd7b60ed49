/*
 * Lists point products for the user side, with each row showing name, price in points and image,
 * and a tap anywhere on the row passing its ProductPoin to onClick. addItems, replaceItems and
 * addItem put a new list in data and submit it, and DiffUtil with DIFF_CALLBACK turns that into
 * row animations. updateItem, removeItem and removeAt change data in place and notify by index, so
 * they rely on data still being the list last passed to submitList.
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
import com.elnelia.myla.databinding.ItemProductPoinUserBinding
import com.elnelia.myla.util.toUrlProductPoin

class ProductPoinUserAdapter(
    var onClick: ((ProductPoin) -> Unit)? = null,
    var onDelete: ((ProductPoin) -> Unit)? = null,
) : ListAdapter<ProductPoin, ProductPoinUserAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The item count and the bound rows both come from the list last given to submitList.
     */
    var data = ArrayList<ProductPoin>()

    inner class ViewHolder(private val itemBinding: ItemProductPoinUserBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // The listener is set again on each bind, so a recycled row always reports the item it
        // currently shows.
        fun bind(item: ProductPoin) = with(itemBinding) {

            tvName.text = item.name
            // The amount comes from toRupiah and is followed by the word Poin.
            tvHarga.text = "${toRupiah(item.price, true)} Poin"
            imageView.setImagePicasso(item.image.toUrlProductPoin())

            lyMain.setOnClickListener {
                onClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductPoinUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun addItems(items: List<ProductPoin>) {
        // The copy constructor gives submitList a new instance, so the change is not ignored as
        // the same list. For example, 4 existing plus 3 new items gives 7 rows.
        data = ArrayList(data).apply { addAll(items) }
        submitList(data)
    }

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
        // The lookup is by id. A missing id gives -1, and writing at -1 throws
        // IndexOutOfBoundsException.
        val index = data.indexOfFirst { it.id == item.id }
        data[index] = item
        notifyItemChanged(index)
    }

    fun removeItem(item: ProductPoin) {
        // The same -1 case applies here: removeAt(-1) throws before notifyItemRemoved runs.
        val index = data.indexOfFirst { it.id == item.id }
        data.removeAt(index)
        notifyItemRemoved(index)
    }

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
            // Because name, price and image are compared along with id, an edited product is
            // treated as a new item rather than an updated one.
            override fun areItemsTheSame(oldItem: ProductPoin, newItem: ProductPoin): Boolean =
                oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.price == newItem.price &&
                        oldItem.image == newItem.image

            // This matches areItemsTheSame field for field, so it is true whenever DiffUtil calls
            // it.
            override fun areContentsTheSame(oldItem: ProductPoin, newItem: ProductPoin): Boolean =
                oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.price == newItem.price &&
                        oldItem.image == newItem.image
        }
    }
}
