/*
 * Shows BankUser entries as rows, each with the payment method's name and a logo loaded by
 * Picasso, and passes a tapped row's item to onClicked. Rows come only from data, which addItem
 * appends to before redrawing the whole list.
 */
package com.elnelia.myla.ui.activity.pembayaran.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.databinding.ItemPilihBankBinding
import com.elnelia.myla.util.toUrlPaymentMethod

class AdapterBankTransfer(
    var onClicked: ((item: BankUser) -> Unit)? = null,
    ) : RecyclerView.Adapter<AdapterBankTransfer.Holder>() {

    var data : ArrayList<BankUser> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemBinding = ItemPilihBankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(itemBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The local name shadows the data field, so this reads the item at the row's position.
        val data = data[position]
        holder.bind(data)
    }

    fun addItem(item: ArrayList<BankUser>){
        // Appends without clearing, so adding the same list twice shows each bank twice;
        // notifyDataSetChanged redraws every row because the inserted range is not reported.
        data.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class Holder(val itemBinding: ItemPilihBankBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: BankUser) {
            itemBinding.apply {
                tvName.text = item.paymentMethod?.name
                // While the image loads the loading drawable is shown, and if the load fails the
                // error drawable stays.
                Picasso.get().load(item.paymentMethod?.image?.toUrlPaymentMethod()).placeholder(
                    R.drawable.image_loading).error(R.drawable.error).into(image)

                // The listener is reset on every bind so a recycled row reports its current item,
                // and onClicked is read at tap time, so it may be assigned after binding.
                layout.setOnClickListener {
                    onClicked?.invoke(item)
                }
            }
        }
    }
}
