/*
 * Shows a user's saved bank accounts as a RecyclerView list, with one row per BankUser in data, in
 * list order. The caller replaces the list with addItem or empties it with clear. onBindViewHolder
 * binds each row from its position. Tapping a row or its edit button hands that row's BankUser to
 * intentActivity with CreateBankStoreActivity. The delete button only reports the item and its
 * current position to onDelete, so the caller decides when to call removeAt.
 */
package com.elnelia.myla.ui.activity.bankStore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.intentActivity
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.databinding.ItemBankStoreBinding
import com.elnelia.myla.ui.activity.bankStore.CreateBankStoreActivity
import com.elnelia.myla.util.toUrlPaymentMethod

class BankStoreAdapter(
    var onClick : ((BankUser) -> Unit)? = null,
    var onDelete : ((BankUser,Int) -> Unit)? = null
) : RecyclerView.Adapter<BankStoreAdapter.ViewHolder>() {

    var data = ArrayList<BankUser>()
    /**
     * Assigned in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contex: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        return ViewHolder(ItemBankStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Replaces the whole list rather than appending, then redraws every row.
     */
    fun addItem(item: List<BankUser>) {
        this.data.clear()
        this.data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear(){
        this.data.clear()
        notifyDataSetChanged()
    }

    /**
     * The index must be in range of data or removeAt throws; notifyItemRemoved lets the other rows
     * shift without a full rebind.
     */
    fun removeAt(i: Int) {
        data.removeAt(i)
        notifyItemRemoved(i)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }


    inner class ViewHolder(private val itemBinding: ItemBankStoreBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            val context = itemBinding.root.context
            // This local BankUser shadows the adapter's list and is captured by the click
            // listeners below, so they act on the item bound here.
            val data = data[position]

            itemBinding.tvBank.text = "Bank ${data.paymentMethod?.name}"
            itemBinding.tvNomorRekening.text = data.accountNumber
            itemBinding.tvName.text = "a.n ${data.accountName?.uppercase()}"

            Picasso.get()
                .load(data.paymentMethod?.image?.toUrlPaymentMethod())
                .error(R.drawable.asset_bank_bca)
                .into(itemBinding.image)

            itemBinding.layout.setOnClickListener{
                showDetail(context,data)
            }

            itemBinding.btnEdit.setOnClickListener{
                showDetail(context,data)
            }

            itemBinding.btnHapus.setOnClickListener{
                // adapterPosition is read at click time, so it reflects earlier removals; it can
                // be RecyclerView.NO_POSITION (-1) while the holder is detached.
                onDelete?.invoke(data, adapterPosition)
            }

        }

        private fun showDetail(context: Context, data: BankUser) {
            context.intentActivity(CreateBankStoreActivity::class.java,data)
        }

    }
}
