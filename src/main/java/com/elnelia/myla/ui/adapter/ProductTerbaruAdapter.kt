/*
 * Renders product cards with name, price, optional wholesale or discount info, a sold counter and
 * an image loaded with Picasso. The discount branch runs after the wholesale branch and hides its
 * layout, so a discounted product never shows the wholesale block. Taps go to the onClick callback
 * passed to the constructor, and addItem appends to the existing list.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.coret
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toSquare
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.databinding.ItemHomeProdukTerbaruBinding
import com.elnelia.myla.util.int_
import com.elnelia.myla.util.toUrlProduct

class ProductTerbaruAdapter(var onClick: ((Product) -> Unit)? = null) : RecyclerView.Adapter<ProductTerbaruAdapter.ViewHolder>() {
    var data = ArrayList<Product>()
    lateinit var contex: Context

    inner class ViewHolder(private val itemBinding: ItemHomeProdukTerbaruBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            val item = data[position]
            itemBinding.tvName.text = item.name
            itemBinding.tvHarga.text = item.price.toRupiah()

            val image = item.firstImage()

            // The wholesale block shows only when the wholesale price converts to more than zero.
            // Its label text is set even when those views are hidden.
            val isGrosir = item.grosirPrice.int_() > 0
            itemBinding.lyGrosir.visible(isGrosir)
            itemBinding.tvPengiriman.visible(isGrosir)
            itemBinding.tvPengiriman.text = "Grosir: " + item.grosirPrice.toRupiah()

            val price = item.price ?: 0

            if ((item.discount ?: 0) != 0) {
                itemBinding.lyGrosir.toGone()
                itemBinding.lyDiskon.toVisible()
                itemBinding.tvDiscount.text = item.discount.toString() + "%"
                // Subtracts discount percent of the price, in doubles: a price of 100000 with
                // discount 10 gives 100000 - 10.0 / 100 * 100000 = 90000. The original price is
                // then shown struck through.
                itemBinding.tvHarga.text = (price.toDouble() - (item.discount
                        ?: 0).toDouble() / 100 * price.toDouble()).toRupiah()
                itemBinding.tvHargaAsli.text = item.price.toRupiah()
                itemBinding.tvHargaAsli.coret()
            } else {
                itemBinding.lyDiskon.toGone()
            }

            // Products with no recorded sales show 1 instead of 0, and the 5.0 rating is fixed
            // text.
            val sold = if (item.sold.int_() > 0) item.sold.toRupiah(true) else "1"
            itemBinding.tvReting.text = "5.0 | Terjual $sold"

            // Shows the loading drawable while fetching and the product drawable if the image
            // fails to load.
            Picasso.get()
                .load(image.toUrlProduct())
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.product)
                .into(itemBinding.imageView)

            itemBinding.imageView.toSquare()

            itemBinding.lyMain.setOnClickListener {
                this@ProductTerbaruAdapter.onClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        val itemBinding = ItemHomeProdukTerbaruBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Appends without clearing, so callers call clear first when they replace results.
     */
    fun addItem(item: List<Product>) {
        this.data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        this.data.clear()
        notifyDataSetChanged()
    }

}
