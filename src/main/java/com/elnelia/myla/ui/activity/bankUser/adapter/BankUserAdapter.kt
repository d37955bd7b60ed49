/*
 * Lists the user's saved bank accounts, each showing the payment method name and logo, the account
 * number and the account name in upper case. Tapping a row passes its BankUser to onClick. The
 * row's "more" button opens a popup whose single entry passes the BankUser and its current
 * position to onDelete. The adapter does not remove the row on that call, so the caller must call
 * removeAt to take it off the list.
 */
package com.elnelia.myla.ui.activity.bankUser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.databinding.ItemBankUserBinding
import com.elnelia.myla.util.toUrlPaymentMethod

class BankUserAdapter(
    var onClick: ((BankUser) -> Unit)? = null
) : RecyclerView.Adapter<BankUserAdapter.ViewHolder>() {

    lateinit var contex: Context

    /**
     * bind reads this by the position RecyclerView passes, addItem replaces its contents and clear
     * empties it.
     */
    var data = ArrayList<BankUser>()
    /**
     * Gets the account and its adapter position, which the caller can pass back to removeAt.
     */
    var onDelete: ((BankUser, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context

        val binding = ItemBankUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val itemBinding: ItemBankUserBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val bankUser = data[position]
            itemBinding.apply {
                tvName.text = bankUser?.paymentMethod?.name
                // For example, accountNumber 123 and accountName "ana" give "123" and "a.n ANA" on
                // the next line.
                tvAtasNama.text = "${bankUser.accountNumber}\na.n ${bankUser.accountName?.uppercase()}"
                Picasso.get().load(bankUser?.paymentMethod?.image?.toUrlPaymentMethod()).placeholder(R.drawable.image_loading).error(R.drawable.error).into(image)

                layout.setOnClickListener { onClick?.invoke(bankUser) }

                btnMore.setOnClickListener {
                    // A new popup is built on each press and anchored to the pressed button.
                    val popup = PopupMenu(itemBinding.root.context, it)
                    // The entry is matched by its text because it is added by title only, and
                    // adapterPosition is read at click time so it accounts for rows removed since
                    // binding.
                    popup.setOnMenuItemClickListener { item ->
                        when (item.toString()) {
                            "Hapus Bank" -> onDelete?.invoke(bankUser, adapterPosition)
                        }

                        // Returning true marks every menu click as handled.
                        true
                    }
                    popup.menu.add("Hapus Bank")
                    popup.show()

                }

            }
        }

    }

    /**
     * Replaces the list rather than appending, so repeated loads do not duplicate rows.
     */
    fun addItem(item: List<BankUser>) {
        data.apply {
            clear()
            addAll(item)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * i must be a valid index into data, and only that row is animated out.
     */
    fun removeAt(i: Int) {
        data.removeAt(i)
        notifyItemRemoved(i)
    }

    override fun getItemCount(): Int = data.size

}
