/*
 * Shows the checkout rows for cart entries with name, variant, image, quantity, weight and prices.
 * addItem replaces data, and clear or removeAt shrink it. bind reads the whole list for each row:
 * it sums the quantities of the selected rows of the same product into qtyQuery, and getHarga and
 * getStatus use that sum to price and label the row, so changing one row can change its siblings.
 * setHarga fills the unit, original and subtotal prices, and statusHarga toggles the reseller and
 * original-price views. showSubTotal decides whether the subtotal block is shown.
 */
package com.elnelia.myla.ui.activity.pengiriman.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solrolix.myhelper.extension.coret
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.int_
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.databinding.ItemProductCheckoutBinding
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getHarga
import com.elnelia.myla.util.getStatus
import com.elnelia.myla.util.toUrlProduct
import com.elnelia.myla.util.varianName
import androidx.recyclerview.widget.RecyclerView

class ProductCheckoutAdapter(
    private var showSubTotal: Boolean = true
) :
    RecyclerView.Adapter<ProductCheckoutAdapter.ViewHolder>() {

    var data = ArrayList<CartEntity>()
    /**
     * Set only in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contex: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        val binding = ItemProductCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(item: List<CartEntity>) {
        // The list is replaced, not appended to, so passing an empty list has the same effect as
        // clear.
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAt(p: Int) {
        // p must be a current index of data, otherwise removeAt throws.
        data.removeAt(p)
        notifyItemRemoved(p)
        // The other rows are rebound, as their prices follow the product's combined quantity.
        notifyItemRangeChanged(0, data.size)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(private val itemBinding: ItemProductCheckoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val cart = data[position]
            val product = cart.product
            val combo = cart.variantCombination
            val isVariant = combo != null
            val qty = cart.qty

            // Discount %
            itemBinding.tvDiscount.text = "${product.discount}%"

            // Total All Item Selected
            var qtyQuery = 0
            // Only selected rows count, including this one. For example, two selected rows of one
            // product with qty 2 and 3 both get qtyQuery 5, but if the first row is unselected it
            // gets 3.
            data.forEach {
                if (it.productId == product.id) {
                    if (it.isSelected) qtyQuery += it.qty
                }
            }

            // Load Image
            var images = product.image?.split('|')
            var img = product.image
            if (!images.isNullOrEmpty()) img = images[0]

            // Product Name & variant
            var varian = ""
            combo?.let {
                // A variant's own image, when present, takes priority over the product's first
                // image.
                if (!it.image.isNullOrEmpty()) img = string(it.image)
                varian = " - ${varianName(it.variantName)}${it.name}"
            }
            itemBinding.tvNama.text = "${product.name}$varian"

            // Load Image to View
            Picasso.get()
                .load(img.toUrlProduct())
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.product)
                .into(itemBinding.imgProduk)
            setHarga(product, qty, itemBinding, cart, qtyQuery, isVariant)

            itemBinding.tvHargaAsli.coret()
            itemBinding.lySubtotal.visible(showSubTotal)
        }

        private fun setHarga(
            product: Product,
            qty: Int,
            itemBinding: ItemProductCheckoutBinding,
            cart: CartEntity,
            qtyQuery: Int,
            isVariant: Boolean
        ) {
            // qtyQuery only feeds getHarga. The total multiplies that unit price by this row's own
            // qty, so a unit price of 10000 with qty 3 gives 30000.
            var hargaTotal = getHargaTotal(qty, cart, qtyQuery)
            // The weight is multiplied by qty and divided by 1000 for the kg label. For example,
            // 250 × 3 gives 0.75 kg, and 500 × 2 gives 1.0, which is shown as "1 kg".
            val berat = product.weight.int_().toDouble().times(qty).div(1000)

            itemBinding.tvJumlah.text = "$qty barang (${berat.toString().removeSuffix(".0")} kg)"

            itemBinding.tvHarga.text = getHargaSatuan(cart, qtyQuery).toRupiah()
            itemBinding.tvHargaAsli.text = (getHargaAsli(isVariant, cart, product)).toRupiah()
            // The flag is true when the original price is above the unit price from getHarga, and
            // statusHarga uses it for visibility.
            statusHarga(itemBinding, cart, qtyQuery, product, isVariant, getHargaAsli(isVariant, cart, product) > getHargaSatuan(cart, qtyQuery))
            itemBinding.lyDiskon.visible(product.isDisount())

            // For discounted products, the unit price set above is overwritten and the subtotal is
            // recomputed with hargaDiscount.
            if (product.isDisount()) {
                itemBinding.tvHargaAsli.text = getHargaAsli(isVariant, cart, product).toRupiah()
                itemBinding.tvHarga.text = product.hargaDiscount(getHargaSatuan(cart, qtyQuery)).toRupiah()
                hargaTotal = product.hargaDiscount(hargaTotal)
            }

            itemBinding.tvSubTotal.text = hargaTotal.toRupiah()
        }

        private fun statusHarga(
            itemBinding: ItemProductCheckoutBinding,
            cart: CartEntity,
            qtyQuery: Int,
            product: Product,
            isVariant: Boolean,
            isVisible: Boolean
        ) {
            itemBinding.tvPersentaseReseller.text = "${getStatus(cart, qtyQuery)} ${
                product.getPersent(
                    getHargaSatuan(cart, qtyQuery),
                    getHargaAsli(isVariant, cart, product)
                )
            }"

            // && binds tighter than ||, so a discounted product shows the original price whether
            // or not the user is a reseller.
            itemBinding.tvHargaAsli.visible(isVisible && Prefs.isReseller || product.isDisount())
            itemBinding.lyReseller.visible(isVisible && Prefs.isReseller)
        }

        private fun getHargaTotal(qty: Int, cart: CartEntity, qtyQuery: Int): Int {
            return getHargaSatuan(cart, qtyQuery) * qty
        }


        private fun getHargaSatuan(cart: CartEntity, qtyQuery: Int): Int {
            return getHarga(cart, qtyQuery)
        }

        private fun getHargaAsli(isVariant: Boolean, cart: CartEntity, product: Product): Int {
            // Variant rows are priced from their combination, using def() when that price is null.
            // Other rows use the product's price through int_().
            return if (isVariant) cart.variantCombination?.price.def() else product.price.int_()
        }
    }
}
