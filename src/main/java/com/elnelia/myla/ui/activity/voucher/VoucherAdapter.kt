/*
 * Shows the full list of vouchers, one row each with the name and a discount summary. A tap on the
 * row opens it through onClick, and the overflow button's popup offers Detail, which also goes to
 * onClick, or Delete, which goes to onDelete. Lists reach the screen through submitList, which
 * diffs against the previous list with DIFF_CALLBACK. The data field holds the adapter's working
 * copy. addItems, addItem and replaceItems each build a new list before submitting it, while
 * updateItem and removeItem change data in place and notify by position.
 */
package com.elnelia.myla.ui.activity.voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.popUpMenu
import com.solrolix.myhelper.extension.toRupiah
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.databinding.ItemVoucherBinding

class VoucherAdapter(
    var onClick: ((Voucher) -> Unit)? = null,
    var onDelete: ((Voucher) -> Unit)? = null
) :
    ListAdapter<Voucher, VoucherAdapter.ViewHolder>(DIFF_CALLBACK) {
    var data: ArrayList<Voucher> = arrayListOf()

    inner class ViewHolder(private val itemBinding: ItemVoucherBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: Voucher, position: Int) {
            itemBinding.apply {
                val context = root.context
                tvName.text = item.name

                val discount = "${item.discount}%"
                // The cap appears in parentheses without a "Max" label, and only when
                // def(item.maxDiscount, 0) is above zero.
                val maxDiscount = if (def(item.maxDiscount, 0) > 0) " (${item.maxDiscount.toRupiah()})" else ""
                val maxPurchase = if (def(item.maxPurchase, 0) > 0) " - ${item.maxPurchase} Pembelian perhari" else ""
                // Gives, for example, "15%  (…)" when a cap is set and maxPurchase gives nothing.
                // The double space comes from the fixed space plus the leading space of the cap
                // part.
                tvDetail.text = "$discount $maxDiscount$maxPurchase"



                lyMain.setOnClickListener {
                    onClick?.invoke(item)
                }
                btnMore.setOnClickListener {
                    // The label the user picks is compared with the two strings. Any other label
                    // does nothing.
                    context.popUpMenu(it, listOf("Detail", "Delete")) {
                        if (it == "Detail") onClick?.invoke(item)
                        else if (it == "Delete") onDelete?.invoke(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Copies the old items and the new ones into a fresh list, so submitList receives a new
     * instance to diff against the one it already has.
     */
    fun addItems(items: List<Voucher>) {
        val arr = arrayListOf<Voucher>()
        arr.addAll(data)
        arr.addAll(items)
        this.data = arr
        submitList(arr)
    }

    /**
     * Drops all current rows in favour of the given items.
     */
    fun replaceItems(items: List<Voucher>) {
        val arr = arrayListOf<Voucher>()
        arr.addAll(items)
        this.data = arr
        submitList(arr)
    }

    fun addItem(item: Voucher) {
        val arr = arrayListOf<Voucher>()
        arr.addAll(data)
        arr.add(item)
        this.data = arr
        submitList(arr)
    }

    fun updateItem(item: Voucher) {
        // Matches by id, replaces that entry in data and notifies its position.
        val index = data.indexOfFirst { it.id == item.id }
        data[index] = item
        notifyItemChanged(index)
    }

    fun removeItem(item: Voucher) {
        // Matches by id, removes that entry from data and notifies its position.
        val index = data.indexOfFirst { it.id == item.id }
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }


    override fun onBindViewHolder(holder: VoucherAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    fun clear() {

    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Voucher> =
            object : DiffUtil.ItemCallback<Voucher>() {
                override fun areItemsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
                    // Items count as the same only when the id and every shown field are equal. An
                    // edited voucher is therefore diffed as one row removed and another inserted,
                    // not as a change in place.
                    return oldItem.id == newItem.id &&
                            oldItem.name == newItem.name &&
                            oldItem.maxDiscount == newItem.maxDiscount &&
                            oldItem.discount == newItem.discount &&
                            oldItem.maxPurchase == newItem.maxPurchase
                }

                override fun areContentsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
                    return oldItem.id == newItem.id &&
                            oldItem.name == newItem.name &&
                            oldItem.maxDiscount == newItem.maxDiscount &&
                            oldItem.discount == newItem.discount &&
                            oldItem.maxPurchase == newItem.maxPurchase
                }
            }
    }
}
