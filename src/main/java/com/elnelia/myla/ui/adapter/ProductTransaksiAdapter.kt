/*
 * Shows the products of one transaction, one row per DetailTransaksi in data. Each bind reads its
 * entry by position and fills the discounted unit price, the struck-through original price, the
 * subtotal, the quantity line, a name with a variant suffix and a picture loaded by Picasso.
 * addItem replaces the rows, while clear and removeAt shrink them, and each sends the matching
 * RecyclerView notification.
 */
package com.elnelia.myla.ui.adapter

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
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.databinding.ItemProdukTransaksiBinding
import com.elnelia.myla.util.toUrlProduct
import com.elnelia.myla.util.varianName

class ProductTransaksiAdapter : RecyclerView.Adapter<ProductTransaksiAdapter.ViewHolder>() {

    lateinit var contex: Context

    /**
     * Rows that bind reads by adapter position. Change it through addItem, clear or removeAt,
     * because editing it directly skips the notify call that keeps RecyclerView in step.
     */
    var data = arrayListOf<DetailTransaksi>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        return ViewHolder(
            ItemProdukTransaksiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val itemBinding: ItemProdukTransaksiBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            with(itemBinding) {
                val item = data[position]
                val produk: Product = item.produk
                val varian = item.varian ?: VariantCombinationEntity()

                var harga = 0

                //harga
                if (item.varian != null) {
                    when (item.statusHarga) {
                        "reseller" -> harga = varian.resellerPrice
                        "grosir reseller" -> harga = varian.resellerGrosirPrice
                        "grosir" -> harga = varian.grosirPrice
                        else -> harga = varian.price
                    }

                } else {
                    when (item.statusHarga) {
                        "reseller" -> harga = produk.resellerPrice.int_()
                        "grosir reseller" -> harga = produk.resellerGrosirPrice.int_()
                        "grosir" -> harga = produk.grosirPrice.int_()
                        else -> harga = produk.price.int_()
                    }
                }

                //diskon
                val hargaItem = item.hargaItem
                val diskon = item.discount
                // The unit price paid is the item price minus the per-unit discount, so hargaItem
                // 50000 with discount 5000 gives 45000. The percentage label comes from getPersent
                // with these two values.
                val hargaBayar = hargaItem - diskon
                val presentase = produk.getPersent(hargaBayar, hargaItem)


                // The discount block is hidden when the discount is zero or less, though its texts
                // are still filled.
                lyDiskon.visible(diskon > 0)
                tvDiscount.text = presentase
                tvHargaAsli.text = hargaItem.toRupiah()
                tvHargaAsli.coret()
                // The discount is taken once per unit: totalHarga 100000, discount 5000 and
                // totalItem 2 give a subtotal of 90000.
                tvSubTotal.text = (item.totalHarga - (diskon * item.totalItem)).toRupiah()
                tvJumlah.text = "${item.totalItem} x ${hargaBayar.toRupiah()}"

                //nama
                val name = produk.name

                //image
                val images = produk.image?.split('|')
                var image = produk.image
                // split returns at least one element for a non-null string, so the first '|'
                // segment is used. A null produk.image leaves image null.
                if (!images.isNullOrEmpty()) image = images?.get(0)

                val text =
                    if (item.varian != null) {
                        // A non-empty variant image takes precedence over the product image.
                        if (!item.varian?.image.isNullOrEmpty()) image = item.varian?.image //jika tidak kosong maka di isi dengan image nya
                        " - ${varianName(item.varian?.variantName)}${item.varian?.name}"
                    } else ""




                // Variant rows read as the product name, " - ", the varianName result, then the
                // variant name. Rows without a variant show the bare name.
                tvNama.text = "$name${text}"
                Picasso.get()
                    .load(image.toUrlProduct())
                    .placeholder(R.drawable.image_loading)
                    .error(R.drawable.product)
                    .into(imgProduk)


            }
        }

    }

    /**
     * Replaces the current rows rather than appending, then redraws the whole list.
     */
    fun addItem(item: List<DetailTransaksi>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Notifies only position p, so the remaining rows shift up. p must be a valid index.
     */
    fun removeAt(p: Int) {
        data.removeAt(p)
        notifyItemRemoved(p)
    }

    override fun getItemCount(): Int = data.size

}
