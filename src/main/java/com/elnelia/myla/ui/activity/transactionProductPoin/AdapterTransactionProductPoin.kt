/*
 * Lists point-product transactions and lets each one be moved through its order states from its
 * row. Each bind maps item.status to a label, a background drawable, a button text and a next
 * status. Pressing the button either writes that next status into the item and hands it to
 * onUpdate, or hands it to onClicked. The overflow menu is built from the status at the moment it
 * opens. The adapter never rebinds a row itself, so a row keeps its old look until the list is
 * refreshed.
 */
package com.elnelia.myla.ui.activity.transactionProductPoin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.convertFromUTC
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSimple
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.TransactionProductPoin
import com.elnelia.myla.databinding.ItemTransaksiBinding

class AdapterTransactionProductPoin(
    var onClicked: ((TransactionProductPoin) -> Unit)? = null,
    var onUpdate: ((TransactionProductPoin) -> Unit)? = null
) : RecyclerView.Adapter<AdapterTransactionProductPoin.Holder>() {

    /**
     * This is set in onCreateViewHolder before any holder exists, so the popup listener can use
     * it.
     */
    lateinit var context: Context
    var data: ArrayList<TransactionProductPoin> = arrayListOf()

    fun addItems(items: ArrayList<TransactionProductPoin>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Rows are matched by id, not by reference, so another instance of the same transaction still
     * removes the row. An unknown id does nothing.
     */
    fun removeItem(item: TransactionProductPoin) {
        val index = data.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * The rows go into a new list, so the caller's list object is not shared with the adapter.
     */
    fun replaceItems(items: List<TransactionProductPoin>) {
        data = ArrayList<TransactionProductPoin>().apply {
            addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        return Holder(
            ItemTransaksiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    inner class Holder(private val itemBinding: ItemTransaksiBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(pos: Int) {
            val item = data[pos]
            with(itemBinding) {
                tvNama.text = item.product?.name
                image.toGone()
                tvBank.text = item.invoice
                tvDropship.toGone()
                tvJumlah.toGone()
                tvHarga.text = "${item.product?.price} Poin"
                tvTanggal.text = item.createdAt?.convertFromUTC("d MMM yyyy")

                // These defaults apply when no branch below matches. "pending" keeps this label
                // and drawable and changes only the button and next status.
                var status = "Pesanan Baru"
                var color = R.drawable.bg_status_dikirim
                var btn = "Detail"
                var nextStatus: String? = "success"

                // Holders are recycled, so the button is shown again here before the "cancel"
                // branch may hide it. Without this, a row bound after a cancelled one would keep a
                // hidden button.
                btnDetail.toVisible()

                // For example, "processing" gives "Siap dikirim", the button "Kirim" and next
                // status "sending". Successive presses go pending, processing, sending, success.
                when (item.status) {
                    "pending" -> {
                        nextStatus = "processing";btn = "Proses"
                    }

                    "processing" -> {
                        nextStatus = "sending";status = "Siap dikirim";color = R.drawable.bg_status_dikirim ;btn = "Kirim"
                    }

                    "sending" -> {
                        nextStatus = "success";status = "Sedang dikirim";btn = "Selesai";color = R.drawable.bg_status_dikirim
                    }

                    "success" -> {
                        nextStatus = "detail";status = "Selesai";color = R.drawable.bg_status_baru
                    }

                    "cancel" -> {
                        btnDetail.toGone();status = "Dibatalkan";color = R.drawable.bg_status_dibatalkan;
                    }
                }

                colorStatus.setBackgroundResource(color)
                tvStatus.text = status
                btnDetail.text = btn

                // nextStatus is captured as bound. The "detail" marker, set only for "success",
                // opens the item instead of changing it.
                btnDetail.setOnClickListener {
                    if (nextStatus == "detail") onClicked?.invoke(item)
                    else {
                        // The item in data is changed before the callback runs, so the list
                        // already holds the new status whatever onUpdate does.
                        item.status = nextStatus
                        onUpdate?.invoke(item)
                    }
                }

                btnBukti.setOnClickListener {
                    context.toastSimple("Dalam pengembangan")
                }

                btnMore.setOnClickListener {
                    val popup = PopupMenu(context, it)
                    // Entries are told apart by their title text, so these strings must match the
                    // ones added below.
                    popup.setOnMenuItemClickListener { item1 ->
                        when (item1.toString()) {
                            "Batalkan Pesanan" -> {
                                item.status = "cancel"
                                onUpdate?.invoke(item)
                            }

                            "Detail" -> {
                                onClicked?.invoke(item)
                            }
                        }
                        true
                    }

                    // A "sending" transaction adds no entry, so its menu opens empty.
                    when (item.status) {
                        "success" -> {
                            popup.menu.add("Detail")
                        }

                        "processing" -> {
                            popup.menu.add("Batalkan Pesanan")
                        }

                        "pending" -> {
                            popup.menu.add("Batalkan Pesanan")
                        }

                        "cancel" -> {
                            popup.menu.add("Detail")
                        }
                    }
                    popup.show()
                }

                layout.setOnClickListener {
                    onClicked?.invoke(item)
                }
            }
        }
    }
}
