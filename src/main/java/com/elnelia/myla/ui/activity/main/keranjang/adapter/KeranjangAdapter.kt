/*
 * Shows cart entries in a RecyclerView, one row each, with the product image, name, optional
 * variant label, quantity and prices, plus controls to select, change quantity and delete. The
 * adapter owns the data list: addItem replaces it as a whole, while row listeners change the bound
 * CartEntity in place and then report through onUpdate or onDelete. A row's pricing depends on the
 * summed quantity of all selected entries for the same product. Because of that, update refreshes
 * every row through notifyDataSetChanged.
 */
package com.elnelia.myla.ui.activity.main.keranjang.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solrolix.myhelper.extension.coret
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.databinding.ItemKeranjangBinding
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getHarga
import com.elnelia.myla.util.getStatus
import com.elnelia.myla.util.int
import com.elnelia.myla.util.toUrlProduct
import com.elnelia.myla.util.varianName
import androidx.recyclerview.widget.RecyclerView

class KeranjangAdapter : RecyclerView.Adapter<KeranjangAdapter.ViewHolder>() {

    /**
     * removeAt and updateAt index this list directly, so their position must lie within 0 until
     * size.
     */
    var data: ArrayList<CartEntity> = arrayListOf()
    /**
     * Receives the entry just before the row removes it from data and notifies the removal itself.
     */
    var onDelete: ((CartEntity) -> Unit)? = null
    /**
     * Receives the same CartEntity instance after its isSelected or qty has been changed in place.
     */
    var onUpdate: ((CartEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeranjangAdapter.ViewHolder {
        val binding = ItemKeranjangBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KeranjangAdapter.ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Clears, then copies, into the existing list, so passing an empty list empties the adapter.
     */
    fun addItem(item: ArrayList<CartEntity>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Unlike the row's delete button, this does not call onDelete.
     */
    fun removeAt(p: Int) {
        data.removeAt(p)
        notifyItemRemoved(p)
    }

    fun updateAt(p: Int, item: CartEntity) {
        data[p] = item
        notifyItemChanged(p)
    }

    inner class ViewHolder(private val itemBinding: ItemKeranjangBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The row reads its entry from data at adapterPosition rather than from the items
         * argument.
         */
        fun bind(items: CartEntity) {

            itemBinding.apply {

                val context = root.context
                val cart = this@KeranjangAdapter.data[adapterPosition]
                val product = cart.product
                val isVariant = product.variantCombinations.isNotEmpty()

                // When the cart has no variant combination, a default VariantCombinationEntity
                // stands in so its fields can be read without null checks.
                var variant = VariantCombinationEntity()
                if (cart.variantCombination != null) {
                    variant = cart.variantCombination ?: VariantCombinationEntity()
                }

                tvDiscount.text = "${product.discount}%"

                // The stock ceiling starts as the product total and is replaced by the variant's
                // stock further down, before any button can be tapped.
                var stock = product.totalStock
                var qty = cart.qty
                var jumlahTotalProduk = 0

                val lisProduk = ArrayList<CartEntity>()

                // Total quantity of the selected cart entries of the same product
                for (e in this@KeranjangAdapter.data) {
                    if (e.productId == product.id && e.isSelected) {
                        lisProduk.add(e)
                    }
                }

                // For example, selected entries of this product with qty 2 and 3 give
                // jumlahTotalProduk 5, even when this row itself is unselected. The sum is taken
                // once per bind.
                for (e in lisProduk) {
                    jumlahTotalProduk += e.qty
                }

                // Variant products take their price from the chosen combination, others from the
                // product price.
                fun hargaAsli(): Int {
                    return if (isVariant) {
                        variant.price
                    } else {
                        product.price.int()
                    }
                }

                fun hargaSatuan(): Int {
                    return getHarga(cart, jumlahTotalProduk)
                }


                // The original price shows for resellers when a lower unit price applies, or
                // whenever the product has a discount. The reseller layout shows only in the first
                // case.
                fun statusHarga(hasResellerOrDiskon: Boolean) {
                    tvPersentaseReseller.text = "${getStatus(cart, jumlahTotalProduk)} ${product.getPersent(hargaSatuan(), hargaAsli())}"
                    tvHargaAsli.visible(hasResellerOrDiskon && Prefs.isReseller || product.isDisount())
                    lyReseller.visible(hasResellerOrDiskon && Prefs.isReseller)
                }

                fun update() {
                    try {
                        this@KeranjangAdapter.notifyDataSetChanged()
                        onUpdate?.invoke(cart)
                    } catch (e: Exception) {

                    }
                }

                // This runs at bind and after each quantity change. For discounted products, the
                // second branch overwrites tvHarga with hargaDiscount applied to the unit price.
                fun setHarga() {

                    tvJumlah.text = qty.toString()
                    tvHarga.text = hargaSatuan().toRupiah()
                    tvHargaAsli.text = hargaAsli().toRupiah()
                    statusHarga(hargaAsli() > hargaSatuan())
                    lyDiskon.visible(product.isDisount())

                    if (product.isDisount()) {
                        tvHargaAsli.text = hargaAsli().toRupiah()
                        tvHarga.text = product.hargaDiscount(hargaSatuan()).toRupiah()
                    }

                }

                setHarga()
                tvHargaAsli.coret()

                // The old listener is detached first, so setting isChecked on a recycled view does
                // not fire it and change another entry.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = cart.isSelected
                checkBox.setOnCheckedChangeListener { _, b ->
                    cart.isSelected = b
                    update()
                }

                var imgProduk = product.image

                val imagez = imgProduk!!.split("|")

                // split always returns at least one element, so the first '|'-separated segment is
                // used as the image.
                if (imagez.isNotEmpty()) {
                    imgProduk = imagez[0]
                }

                tvVariant.visible(isVariant)
                // A non-empty variant image takes the place of the product image.
                if (isVariant) {
                    if (variant.image != null) {
                        if (variant.image!!.isNotEmpty()) {
                            imgProduk = string(variant.image)
                        }
                    }
                    val variantName = "${varianName(variant.variantName)}${variant.name}"
                    tvVariant.visible(isVariant)
                    tvVariant.text = variantName
                    stock = variant.totalStock
                }

                Picasso.get()
                    .load(imgProduk.toUrlProduct())
                    .placeholder(R.drawable.image_loading)
                    .error(R.drawable.product)
                    .into(itemBinding.imgProduk)

                tvNama.text = product.name

                btnTambah.setOnClickListener {
                    // For example, with stock 3, a tap at qty 3 is ignored, while a tap at qty 2
                    // raises it to 3.
                    if (qty >= stock.int()) return@setOnClickListener
                    qty++
                    cart.qty = qty
                    update()
                    setHarga()
                }

                btnKurang.setOnClickListener {
                    // Quantity never drops below 1; removing an entry goes through the delete
                    // button.
                    if (qty <= 1) return@setOnClickListener
                    qty--
                    cart.qty = qty
                    update()
                    setHarga()
                }

                btnDelete.setOnClickListener {
                    val pos = adapterPosition
                    // The view may be detached or waiting for layout when clicked, and then it has
                    // no valid position.
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    onDelete?.invoke(cart)
                    data.removeAt(pos)
                    this@KeranjangAdapter.notifyItemRemoved(pos)
                }

            }
        }

    }

    /**
     * The item count follows data, so the list must change only together with a notify call.
     */
    override fun getItemCount(): Int {
        return data.size
    }

}
