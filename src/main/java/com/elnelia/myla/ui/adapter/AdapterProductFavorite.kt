/*
 * Shows up to six products in a home-screen list, each with name, price, an optional wholesale
 * price, an optional discount, a sold count and the first image. addItem replaces the whole list
 * and redraws it. Holder then reads each product from data at bind time and decides which price
 * block to show. The onClick callback, given at construction, receives the tapped product.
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
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.databinding.ItemHomeProdukTerlarisBinding
import com.elnelia.myla.util.int
import com.elnelia.myla.util.toUrlProduct

class AdapterProductFavorite(private val onClick: ((Product) -> Unit)? = null) : RecyclerView.Adapter<AdapterProductFavorite.Holder>() {

    var data: ArrayList<Product> = arrayListOf()

    lateinit var context: Context

    /**
     * Clears and refills the same list object, then redraws every row because no finer-grained
     * change is reported.
     */
    fun addItem(item: List<Product>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    inner class Holder(private val itemBinding: ItemHomeProdukTerlarisBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) = with(itemBinding) {
            val p = data[position]

            tvName.text = p.name

            tvHarga.text = p.price.toRupiah()

            // image may hold several paths separated by '|'; the first one is shown
            val img = p.image?.split('|')
            var imgPath: String? = p.image

            // split never returns an empty list, so this only skips a null image, which leaves
            // imgPath null. For example, "a|b" gives "a".
            if (!img.isNullOrEmpty())
                imgPath = img[0]

            val hargaGrosir = p.grosirPrice.int() > 0

            // The wholesale block shows only when there is a wholesale price and no discount, and
            // the discount branch below hides it again.
            lyGrosir.visible(hargaGrosir && !p.isDisount())
            tvPengiriman.visible(hargaGrosir)
            tvPengiriman.text = "Grosir: ${p.grosirPrice.toRupiah()}"
            lyDiskon.visible(p.isDisount())

            val harga = p.price?.toInt() ?: 0

            if (p.isDisount()) {
                lyGrosir.toGone()

                tvDiscount.text = "${p.discount}%"

                // Overwrites the plain price set above. Example: a price of 50000 with a discount
                // of 20 gives 50000 - 20 / 100 * 50000 = 40000, and the original 50000 is shown
                // struck through.
                tvHarga.text = (harga - ((p.discount?.toDouble() ?: 0.0)  / 100 * harga)).toRupiah()
                tvHargaAsli.text = p.price.toRupiah()
                tvHargaAsli.coret()
            }

            // A sold count of zero or less is displayed as 1.
            val sold = if (p.sold.int() > 0) p.sold.toRupiah(true) else "1"

            tvReting.text = "5.0 | Terjual $sold"

            Picasso.get().load(imgPath.toUrlProduct())
                .placeholder(R.drawable.image_loading).error(R.drawable.product)
                .into(imageView)

            imageView.toSquare()

            lyMain.setOnClickListener {
                onClick?.invoke(p)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        val view = ItemHomeProdukTerlarisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view)
    }

    // shows at most six products
    override fun getItemCount(): Int = if (data.size < 6) data.size else 6

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }
}
