/*
 * Shows products as cards in a RecyclerView list, diffing updates through DIFF_CALLBACK.
 * ViewHolder.bind fills each card, chooses between the wholesale and discount layouts, loads the
 * first image with Picasso and passes taps to the handler stored by setOnClick. Until setOnClick
 * is called, taps do nothing.
 */
package com.elnelia.myla.ui.activity.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.coret
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toSquare
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.ProductEntity
import com.elnelia.myla.databinding.ItemHomeProdukTerbaruBinding
import com.elnelia.myla.util.toUrlProduct

/**
 * Product cards of the search grid, in the style of the home "terbaru" cards. A tap on a card
 * passes its product to the handler given to [setOnClick].
 */
class ProductUserAdapter : ListAdapter<ProductEntity, ProductUserAdapter.ViewHolder>(DIFF_CALLBACK) {

    private var onClick: ((ProductEntity) -> Unit)? = null

    inner class ViewHolder(private val itemBinding: ItemHomeProdukTerbaruBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ProductEntity) = with(itemBinding) {
            tvName.text = item.name
            tvHarga.text = item.price.toRupiah()

            // Only a positive grosirPrice shows the wholesale views. Zero or less hides them,
            // though the text is still set.
            val isGrosir = item.grosirPrice > 0
            // Holders are recycled, so visibility is set both ways on every bind, never only
            // shown.
            lyGrosir.visible(isGrosir)
            tvPengiriman.visible(isGrosir)
            tvPengiriman.text = "Grosir: " + item.grosirPrice.toRupiah()

            // A discount hides the wholesale layout and shows the discounted price with the
            // original struck through.
            lyDiskon.visible(item.isDiscount())
            if (item.isDiscount()) {
                lyGrosir.toGone()
                // The discount is shown as a whole number before the percent sign.
                tvDiscount.text = item.discount.toInt().toString() + "%"
                tvHarga.text = item.discountPrice().toRupiah()
                tvHargaAsli.text = item.price.toRupiah()
                tvHargaAsli.coret()
            }

            // A null or zero sold count shows as "1". Any other count is formatted by
            // toRupiah(true).
            val sold = if ((item.sold ?: 0) > 0) item.sold.toRupiah(true) else "1"
            // The rating is the same fixed 5.0 for every product.
            tvReting.text = "5.0 | Terjual $sold"

            Picasso.get()
                .load(item.firstImage().toUrlProduct())
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.product)
                .into(imageView)

            imageView.toSquare()

            lyMain.setOnClickListener {
                // onClick is read at tap time, so a handler set after binding still applies to
                // cards already shown.
                onClick?.invoke(item)
            }
        }
    }

    fun setOnClick(onClick: (ProductEntity) -> Unit) {
        this.onClick = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemHomeProdukTerbaruBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductEntity>() {
            // Matching ids mark the same product, so an edited product rebinds in place instead of
            // being removed and re-added.
            override fun areItemsTheSame(oldItem: ProductEntity, newItem: ProductEntity): Boolean =
                oldItem.id == newItem.id

            // Uses ProductEntity's equals, so a change it detects rebinds the card.
            override fun areContentsTheSame(oldItem: ProductEntity, newItem: ProductEntity): Boolean =
                oldItem == newItem
        }
    }
}
