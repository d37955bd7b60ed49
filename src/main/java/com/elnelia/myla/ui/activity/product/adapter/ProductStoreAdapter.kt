/*
 * Lists store products, showing each one's price in rupiah, name, stock and first image. The stock
 * shown is the entity's totalStock unless the product has variant combinations, in which case it
 * is the sum of their stocks. The adapter holds its own data list, which addItem appends to, clear
 * empties and removeAt shrinks by one row; delete taps only report the item and its position
 * through onDelete, so the caller decides when to call removeAt. Edit and whole-row taps both go
 * to onClick.
 */
package com.elnelia.myla.ui.activity.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.toRupiah
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.ProductEntity
import com.elnelia.myla.databinding.ItemProductTokoBinding
import com.elnelia.myla.util.reformatDecimal
import com.elnelia.myla.util.toUrlProduct

class ProductStoreAdapter : RecyclerView.Adapter<ProductStoreAdapter.ViewHolder>() {
    var data = ArrayList<ProductEntity>()
    /**
     * Taken from the parent in onCreateViewHolder, so it is only set once the first view holder
     * has been created.
     */
    lateinit var contex: Context
    var onClick: ((ProductEntity) -> Unit)? = null
    var onDelete: ((ProductEntity, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductStoreAdapter.ViewHolder {
        contex = parent.context
        return ViewHolder(
            ItemProductTokoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProductStoreAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Appends rather than replaces, so clear must be called first to show a fresh list.
     */
    fun addItem(item: List<ProductEntity>) {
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

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(private val itemBinding: ItemProductTokoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind( position: Int) {
            val itemDetail = data[position]
            var stok = itemDetail.totalStock
            // image holds names joined by '|' and only the first is loaded, e.g. "a.jpg|b.jpg"
            // loads "a.jpg"; a value without '|' is used whole.
            val imgList = itemDetail.image!!.split('|')
            var imgName = itemDetail.image

            if (imgList.isNotEmpty()) {
                imgName = imgList[0]
            }

            //update dynamic stock
            if (itemDetail.variantCombinations.isNotEmpty()) {
                // Variant stocks replace totalStock, e.g. variants holding 2.0 and 3.5 show 5.5.
                stok = 0.0
                itemDetail.variantCombinations.map { option ->
                    stok += option.totalStock
                }
            }

            itemBinding.tvHarga.text = itemDetail.price.toRupiah()
            itemBinding.tvName.text = itemDetail.name
            itemBinding.tvStok.text = stok.reformatDecimal()
            Picasso.get().load(imgName.toUrlProduct())
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.product)
                .into(itemBinding.btnImage)

            itemBinding.btnHapus.setOnClickListener {
                onDelete?.invoke(itemDetail, absoluteAdapterPosition)
            }

            itemBinding.btnEdit.setOnClickListener {
                toActivity(itemDetail)
            }

            itemBinding.lyMain.setOnClickListener {
                toActivity(itemDetail)
            }
        }

        private fun toActivity(itemDetail: ProductEntity) {
            onClick?.invoke(itemDetail)
        }
    }
}
