/*
 * Shows one row per IpaymuBank group, labelled with its type, holding a nested vertical list of
 * that group's banks drawn by AdapterBankTransfer. A tap on any nested bank reaches this adapter's
 * onClicked, so a caller listens in one place. Groups enter through addItem, which appends and
 * redraws everything.
 */
package com.elnelia.myla.ui.activity.pembayaran.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.IpaymuBank
import com.elnelia.myla.databinding.ItemBankVirtualBinding

class AdapterBankVirtual(
    var onClicked: ((item: BankUser) -> Unit)? = null,
    ) :
    RecyclerView.Adapter<AdapterBankVirtual.Holder>() {

    var data: ArrayList<IpaymuBank> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemBinding = ItemBankVirtualBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(itemBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = data[position]
        holder.bind(data)
    }

    /**
     * Appends to the current groups rather than replacing them, so repeated calls duplicate
     * groups.
     */
    fun addItem(item: ArrayList<IpaymuBank>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class Holder(val itemBinding: ItemBankVirtualBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: IpaymuBank) {
            itemBinding.apply {
                tvType.text = item.type + " (Verifikasi Otomatis)"
                // A fresh inner adapter per bind keeps a recycled row from showing another group's
                // banks, and the lambda reads onClicked only when tapped.
                val adapterBankTransfer = AdapterBankTransfer { item -> onClicked?.invoke(item)  }
                // banks must be an ArrayList of BankUser at runtime, otherwise this cast throws
                // ClassCastException.
                adapterBankTransfer.addItem(item.banks as ArrayList<BankUser>)
                rvData.layoutManager = root.context.verticalLayoutManager()
                rvData.adapter = adapterBankTransfer
            }
        }

    }
}
