/*
 * Turns the line items of one transaction into rows showing the product or chosen variant's name
 * and image, the discounted unit price, the quantity and the row subtotal. Callers fill or shrink
 * the list through addItem, clear or removeAt, and each of these edits the single backing list and
 * then sends the matching RecyclerView notification. The inner holder reads that list by position,
 * takes its numbers from hargaItem, discount, totalItem and totalHarga, and loads the image with
 * Picasso.
 */
package com.elnelia.myla.ui.activity.transaction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.coret
import com.solrolix.myhelper.extension.int_
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.DetailTransaksi
import com.elnelia.myla.databinding.ItemProdukTransaksiProductBinding
import com.elnelia.myla.util.toUrlProduct
import com.elnelia.myla.util.varianName

class ProductTransaksiProductAdapter : RecyclerView.Adapter<ProductTransaksiProductAdapter.ViewHolder>() {

    lateinit var contex: Context

    /**
     * The inner ViewHolder indexes this list directly, so any edit made outside the methods below
     * needs its own notify call.
     */
    var data: ArrayList<DetailTransaksi> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.contex = parent.context
        return ViewHolder(
            ItemProdukTransaksiProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun addItem(item: List<DetailTransaksi>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        this.data.clear()
        notifyDataSetChanged()
    }

    /**
     * Only one row is announced as removed, so later rows shift up by one without a full rebind;
     * an index outside 0 until data.size throws IndexOutOfBoundsException.
     */
    fun removeAt(p: Int) {
        data.removeAt(p)
        notifyItemRemoved(p)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(
        private val itemBinding: ItemProdukTransaksiProductBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            with(itemBinding) {
                data[position].apply {
                    val produk = this.produk
                    val varian = this.varian ?: VariantCombinationEntity()

                    val mainPrice = if (null != this.varian) {
                        when (this.statusHarga) {
                            "reseller" -> varian.resellerPrice
                            "grosir" -> varian.grosirPrice
                            "grosir reseller" -> varian.resellerGrosirPrice
                            else -> varian.price
                        }
                    } else {
                        when (this.statusHarga) {
                            "reseller" -> produk.resellerPrice.int_()
                            "grosir" -> produk.grosirPrice.int_()
                            "grosir reseller" -> produk.resellerGrosirPrice.int_()
                            else -> produk.price.int_()
                        }
                    }
                    // hargaItem is the unit price before discount, and discount applies per unit.
                    // For example, hargaItem 50000 and discount 5000 give a price of 45000, which
                    // is the figure shown after "x".
                    val priceDiscount = this.hargaItem
                    val discount = this.discount
                    val price = priceDiscount - discount
                    val persent = this.produk.getPersent(price, priceDiscount)

                    // The discount block appears only for a positive discount, but the
                    // pre-discount price text is filled in every time.
                    lyDiskon visible (discount > 0)
                    tvDiscount.text = persent
                    tvHargaAsli.apply { this.text = priceDiscount.toRupiah() }.coret()
                    // The subtotal takes the per-unit discount times the quantity off totalHarga.
                    // With totalHarga 150000, totalItem 3 and discount 5000, it shows 135000.
                    tvSubTotal.text = (this.totalHarga - discount.times(this.totalItem)).toRupiah()
                    tvJumlah.text = totalItem.toString() + " x " + price.toRupiah()

                    // The product image field holds several images separated by '|'; the first one is shown
                    val produkImages = produk.image?.split('|')
                    var image = produk.image
                    // Splitting a non-null string always yields at least one element, so a
                    // non-null field ends up as its first segment. A null field leaves image null.
                    if (!produkImages.isNullOrEmpty()) {
                        image = produkImages[0]
                    }
                    val selectedVarian = this.varian

                    tvNama.text = StringBuilder().apply {
                        append(produk.name)
                        if (null != selectedVarian) {
                            // A variant with its own non-empty image replaces the product image.
                            if (!selectedVarian.image.isNullOrEmpty()) {
                                image = selectedVarian.image
                            }
                            // After " - ", the label is varianName of variantName followed
                            // directly by the variant's name.
                            append(" - ${varianName(selectedVarian.variantName)}${selectedVarian.name}")
                        }
                    }.toString()

                    Picasso.get()
                        .load(image.toUrlProduct())
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.product)
                        .into(imgProduk)
                }
            }
        }

    }
}
