/*
 * Shows a mutable list of notifications in a RecyclerView, tints unread rows and passes row clicks
 * to an optional callback. Callers change the list through addItem, clear and remove, each of
 * which edits data and then notifies the adapter. Each Holder reads its row from that shared list
 * when it binds.
 */
package com.elnelia.myla.ui.activity.main.notif.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Notif
import com.elnelia.myla.databinding.ItemNotifBinding

class NotifAdapter(val onClick: ((Notif) -> Unit)? = null) :
    RecyclerView.Adapter<NotifAdapter.Holder>() {

    val data = ArrayList<Notif>()

    inner class Holder(val binding: ItemNotifBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Reads the shared list by position, so data must already hold the entry the adapter
            // was told about.
            val item = data[position]
            binding.tvName.text = item.name
            binding.tvDeskripsi.text = item.description
            // Any type other than "transaction", including an unexpected value, is labelled Topup.
            binding.tvType.text = if (item.type == "transaction") "Transaksi" else "Topup"

            // Both branches set a colour because a recycled row keeps its last background.
            if (item.isRead) {
                binding.layout.setBackgroundColor(binding.root.context.getColor(R.color.white))
            } else {
                binding.layout.setBackgroundColor(binding.root.context.getColor(R.color.water))
            }

            binding.layout.setOnClickListener {
                onClick?.invoke(item)
                // Only the row's colour changes here and item.isRead stays as it is, so a later
                // rebind paints the row by that flag again.
                binding.layout.setBackgroundColor(binding.root.context.getColor(R.color.white))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            ItemNotifBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = data.size

    fun addItem(item: List<Notif>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun remove(i: Int) {
        data.removeAt(i)
        notifyItemRemoved(i)
    }

    private var selectIndex = -1
    fun setSelected(index: Int = -1) {
        selectIndex = index
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }
}
