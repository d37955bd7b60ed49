/*
 * Shows Transaksi items with one row per store, each row giving the store name and city, a
 * subtotal and a nested product list filled from the item's details. addItem replaces the whole
 * data list and redraws every row, while removeAt and updateAt change one position and notify only
 * that row. Delete and update callbacks are held in private fields behind getter and setter
 * methods.
 */
package com.elnelia.myla.ui.activity.transaction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.model.Transaksi
import com.elnelia.myla.databinding.ItemProdukTransaksiTokoBinding

class ProductTransactionTokoAdapter :
    RecyclerView.Adapter<ProductTransactionTokoAdapter.ViewHolder>() {

    /**
     * Public and mutable; edits made to it directly, rather than through the methods below, are
     * not reported to the RecyclerView.
     */
    var data : ArrayList<Transaksi> = arrayListOf()

    private var onDelete: ((CartEntity) -> Unit)? = null
    private var onUpdate: ((Transaksi) -> Unit)? = null

    inner class ViewHolder(private val itemBinding: ItemProdukTransaksiTokoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: Transaksi) {
            val context = itemBinding.root.context

            itemBinding.apply {
                tvNama.text = item.store.name
                tvAlamat.text = item.store.address?.city
                // Subtotal is totalTransfer minus ongkir; for example, 120000 minus 20000 shows
                // 100000, formatted by toRupiah.
                tvSubTotal.text = (item.totalTransfer - item.ongkir).toRupiah()
                // A new nested adapter is created on every bind, so a recycled row never keeps the
                // previous store's products.
                val adapter = ProductTransaksiProductAdapter()

                rvProduct.layoutManager = context.verticalLayoutManager()
                rvProduct.adapter = adapter

                adapter.addItem(item.details)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProdukTransaksiTokoBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    fun addItem(item: List<Transaksi>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }


    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * p must be a valid index; the rows after it move up by one position.
     */
    fun removeAt(p: Int) {
        data.removeAt(p)
        notifyItemRemoved(p)
    }

    fun updateAt(p: Int, item: Transaksi) {
        data[p] = item
        notifyItemChanged(p)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getOnDelete(): ((CartEntity) -> Unit)? {
        return onDelete
    }

    fun setOnDelete(onDelete: ((CartEntity) -> Unit)?) {
        this.onDelete = onDelete
    }

    fun getOnUpdate(): ((Transaksi) -> Unit)? {
        return onUpdate
    }

    fun setOnUpdate(onUpdate: ((Transaksi) -> Unit)?) {
        this.onUpdate = onUpdate
    }

}
