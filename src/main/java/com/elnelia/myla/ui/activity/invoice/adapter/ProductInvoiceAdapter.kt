/*
 * Shows the line items of an invoice in a RecyclerView, one row per DetailTransaksi with unit
 * price, subtotal, quantity, total weight and product name. The adapter owns the backing list:
 * addItem replaces its contents and refreshes every row, while removeAt drops a single row with a
 * targeted notification. Each ViewHolder reads the list by position at bind time, so the list
 * should change only through these methods to keep the rows and the notifications in step.
 */
package com.elnelia.myla.ui.activity.invoice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.remove
import com.solrolix.myhelper.extension.toRupiah
import com.elnelia.myla.core.source.model.DetailTransaksi
import com.elnelia.myla.databinding.ItemProductInvoiceBinding
import com.elnelia.myla.util.int_
import com.elnelia.myla.util.varianName

class ProductInvoiceAdapter() :
    RecyclerView.Adapter<ProductInvoiceAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contex: Context
    var data: ArrayList<DetailTransaksi> = arrayListOf()


    inner class ViewHolder(private val itemBinding: ItemProductInvoiceBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) = with(itemBinding) {
            val item = data[position]
            val produk = item.produk
            val produkWeight = int_(produk.weight)
            // weight is stored in grams, shown in kilograms
            val weight: Double = produkWeight * item.totalItem / 1000.toDouble()
            val hargaItem = item.hargaItem

            tvHara.text = hargaItem.toRupiah()
            tvSubTotal.text = item.totalHarga.toRupiah()
            tvJumlah.text = item.totalItem.toString()
            // Trimming ".0" makes whole kilograms read cleanly: 500 g × 4 items gives 2000 / 1000
            // = 2.0 and shows "2 kg", while 250 g × 3 gives 0.75 and stays "0.75 kg".
            tvBerat.text = weight.toString().removeSuffix(".0") + " kg"

            // Empty when the item has no variant, so the name shows alone; otherwise it adds " -
            // ", then varianName's result for the variant's variantName, then the variant's name.
            val varian: String = run {
                var nameVarian = ""
                if (item.varian != null) {
                    val tempVarian = item.varian
                    val var_name =varianName(tempVarian?.variantName)
                    nameVarian = " - " + var_name + tempVarian?.name
                }


                nameVarian
            }

            tvName.text = produk.name + varian

        }
    }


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
     * Throws IndexOutOfBoundsException from the ArrayList when p is outside the list.
     */
    fun removeAt(p: Int) {
        data.removeAt(p)
        notifyItemRemoved(p)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        val itemBinding =
            ItemProductInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)

    }

    override fun getItemCount(): Int = data.size

}
