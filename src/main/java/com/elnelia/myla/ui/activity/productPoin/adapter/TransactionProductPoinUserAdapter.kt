/*
 * Shows a user's point-product transactions in a RecyclerView through ListAdapter, which diffs
 * each submitted list against the previous one with DIFF_CALLBACK. The add and replace methods
 * build a fresh ArrayList, store it in data and submit it. The update and remove methods instead
 * edit data in place and notify a single position. Rows are drawn from currentList, and each
 * ViewHolder shows one transaction's product name, price in points, status badge and creation
 * time.
 */
package com.elnelia.myla.ui.activity.productPoin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.convertFromUTC
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.TransactionProductPoin
import com.elnelia.myla.databinding.ItemTransactionProductPoinUserBinding

class TransactionProductPoinUserAdapter(
    var onClick: ((TransactionProductPoin) -> Unit)? = null,
    var onDelete: ((TransactionProductPoin) -> Unit)? = null,
) : ListAdapter<TransactionProductPoin, TransactionProductPoinUserAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds the list last passed to submitList by the add and replace methods; updateItem and
     * removeItem look up positions in it.
     */
    var data = ArrayList<TransactionProductPoin>()

    fun addItems(items: List<TransactionProductPoin>) {
        // Copying before appending gives submitList a new instance, since ListAdapter ignores a
        // list that is the same object it already holds.
        this.data = ArrayList(this.data).apply { addAll(items) }
        submitList(this.data)
    }

    fun replaceItems(items: List<TransactionProductPoin>) {
        val newList = ArrayList<TransactionProductPoin>()
        newList.addAll(items)
        this.data = newList
        submitList(this.data)
    }

    fun addItem(item: TransactionProductPoin) {
        val newList = ArrayList<TransactionProductPoin>()
        newList.addAll(data)
        newList.add(item)
        this.data = newList
        submitList(this.data)
    }

    fun updateItem(item: TransactionProductPoin) {
        // The position is found by id, so the item must already be present; an id with no match
        // gives -1 and the indexed write throws.
        val position = data.indexOfFirst { it.id == item.id }
        data[position] = item
        notifyItemChanged(position)
    }

    fun removeItem(item: TransactionProductPoin) {
        val position = data.indexOfFirst { it.id == item.id }
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
    }

    /**
     * The count comes from currentList, the list ListAdapter last committed, not from data.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTransactionProductPoinUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val itemBinding: ItemTransactionProductPoinUserBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: TransactionProductPoin) {
            itemBinding.apply {

                val context = root.context

                val product = item.product
                tvName.text = product?.name
                tvHarga.text = "${
                    toRupiah(
                        product?.price,
                        true
                    )
                } Poin"

                // The waiting color and badge are the defaults, and only success and cancel
                // replace them, so processing, sending and unknown statuses share that look. For
                // example, status success gives the text Berhasil with the selesai color and the
                // berhasil background.
                var color = context.getColor(R.color.menungu)
                tvStatus.toVisible()
                var icon =  R.drawable.bg_status_menunggu
                val statusTrans = when (item.status) {
                    "processing" -> {
                        "Diproses"
                    }
                    "sending" -> {
                        "Dikirim"
                    }
                    "success" -> {
                        color = context.getColor(R.color.selesai)
                        icon = R.drawable.bg_status_berhasil
                        "Berhasil"
                    }
                    "cancel" -> {
                        color = context.getColor(R.color.batal)
                        icon = R.drawable.bg_status_batal
                        "Dibatalkan"
                    }
                    else -> {
                        "Panding"
                    }
                }
                tvStatus.setBackgroundResource(icon)
                tvStatus.setTextColor(color)
                tvStatus.text = statusTrans

                // createdAt is converted from UTC with this pattern and labelled WIB.
                tvTgl.text =
                    "${item.createdAt?.convertFromUTC("dd MMM yyyy, HH:mm")} WIB"
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TransactionProductPoin>() {

            override fun areItemsTheSame(oldItem: TransactionProductPoin, newItem: TransactionProductPoin): Boolean {
                // Because status is part of identity, a status change counts as a different item,
                // so the row is removed and re-inserted rather than rebound in place. Changes to
                // other fields alone do not trigger a rebind through the diff.
                return oldItem.id == newItem.id && oldItem.status == newItem.status
            }

            override fun areContentsTheSame(oldItem: TransactionProductPoin, newItem: TransactionProductPoin): Boolean {
                return oldItem.id == newItem.id && oldItem.status == newItem.status
            }

        }
    }

}
