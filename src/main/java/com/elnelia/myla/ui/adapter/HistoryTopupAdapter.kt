/*
 * Lists balance and point transactions, turning each TopupHistory into a signed amount, a status
 * badge and a formatted date. The item's type decides the sign and color and whether the saldo or
 * poin layout shows. Its status decides the badge text, background and visibility. Tapping a row
 * opens payment instructions for unpaid top-ups and the detail screen for everything else. addItem
 * replaces the whole list rather than appending to it.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.convertFromUTC
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.databinding.ItemRiwayatTopupBinding
import com.elnelia.myla.ui.activity.topup.CaraPembayaranTopupActivity
import com.elnelia.myla.ui.activity.topup.DetailTopupActivity

class HistoryTopupAdapter(var onClick: ((TopupHistory) -> Unit)? = null) : RecyclerView.Adapter<HistoryTopupAdapter.ViewHolder>() {
    var data = ArrayList<TopupHistory>()
    lateinit var context: Context

    inner class ViewHolder(private val itemBinding: ItemRiwayatTopupBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            val item: TopupHistory = data[position]
            val title = item.title
            val description = item.description

            // Green is reset on every bind because a recycled holder may still carry the red set
            // for an outgoing transaction.
            itemBinding.tvNominal.setTextColor(itemBinding.root.context.getColor(R.color.green_normal))

            itemBinding.lySaldo.visible(item.type != "addPoin")
            itemBinding.lyPoin.visible(item.type == "addPoin")

            itemBinding.tvName.text = title
            itemBinding.tvDeskripsi.text = description

            // Amounts start with a plus. Payment and withdrawal rows turn red and have every plus
            // in the string replaced with a minus, so an outgoing amount reads as negative.
            var nominal = "+" + item.saldo?.toRupiah()

            if (item.type == "payment" || item.type == "withdrawal") {
                itemBinding.tvNominal.setTextColor(itemBinding.root.context.getColor(R.color.red))
                nominal = nominal.replace("+", "-")
            }

            itemBinding.tvNominal.text = nominal

            // These defaults are the waiting style. Only a successful withdrawal and a cancel
            // override them, so verify, pending, unknown and other successful types keep the
            // waiting look.
            var bgColor = R.drawable.bg_status_menunggu
            var color = context.getColor(R.color.menungu)
            // Made visible first because a success binding hides the badge, and a recycled holder
            // would otherwise keep it hidden.
            itemBinding.tvStatus.toVisible()
            val status = when (item.status) {
                "success" -> {
                    itemBinding.tvStatus.toGone()
                    if (item.type == "withdrawal") {
                        bgColor = R.drawable.bg_status_berhasil
                        color = context.getColor(R.color.selesai)
                    }
                    "Berhasil"
                }
                "pending" -> {
                    // Pending withdrawals read as being processed, while any other pending type
                    // reads as unpaid.
                    if (item.type == "withdrawal") {
                        "Sedang diProses"
                    } else {
                        "Belum Dibayar"
                    }
                }
                "verify" -> "Checking"
                "cancel" -> {
                    bgColor = R.drawable.bg_status_batal
                    color = context.getColor(R.color.batal)
                    "Cancel"
                }
                else -> "Panding"
            }

            itemBinding.tvStatus.setBackgroundResource(bgColor)
            itemBinding.tvStatus.setTextColor(color)
            itemBinding.tvStatus.text = status

            // HH is the 0–23 hour field, so midnight shows as 00:00; the result is labeled WIB.
            itemBinding.tvTgl.text = item.createdAt.convertFromUTC("dd MMM yyyy, HH:mm") + " WIB"

            itemBinding.layout.setOnClickListener {
                // Only a pending topup opens CaraPembayaranTopupActivity, with the item under the
                // "extra" key. A pending payment or withdrawal, like every other case, goes to
                // DetailTopupActivity through intentActivity.
                if (item.status == "pending" && item.type == "topup") {
                    val intent = Intent(context, CaraPembayaranTopupActivity::class.java)
                    intent.putExtra("extra", item)
                    context.startActivity(intent)
                } else {
                    context.intentActivity(DetailTopupActivity::class.java, item)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemBinding = ItemRiwayatTopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Clears before adding, so each call replaces the list. clear empties it without adding
     * anything.
     */
    fun addItem(item: ArrayList<TopupHistory>) {
        this.data.clear()
        this.data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        this.data.clear()
        notifyDataSetChanged()
    }

    fun removeAt(p: Int) {
        data.removeAt(p)
        notifyItemRemoved(p)
    }
}
