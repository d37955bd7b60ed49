/*
 * Shows a store's incoming orders in a RecyclerView and lets the store move each order through its
 * statuses. ListAdapter diffs the submitted list with DIFF_CALLBACK, and bind() turns each order's
 * status string into a badge label, a colour, a background and the text of the action button. The
 * action button and the overflow popup write the new status straight into the bound entity and
 * then pass that entity and its position to onUpdate. onClicked and onShowPaymentProf only receive
 * the entity. The callbacks are nullable vars that can be set after construction, and an unset
 * callback makes its click do nothing.
 */
package com.elnelia.myla.ui.activity.mainStore.store.pesanan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.convertFromUTC
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.databinding.ItemRiwayatTransaksiBinding
import com.elnelia.myla.util.reformatDecimal
import com.elnelia.myla.util.toUrlProduct

class TransactionStoreAdapter(
    var onClicked: ((TransactionEntity) -> Unit)? = null,
    var onShowPaymentProf: ((TransactionEntity) -> Unit)? = null,
    var onUpdate: ((TransactionEntity, Int) -> Unit)? = null
) : ListAdapter<TransactionEntity, TransactionStoreAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TransactionEntity>() {
            override fun areItemsTheSame(oldItem: TransactionEntity, newItem: TransactionEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TransactionEntity, newItem: TransactionEntity): Boolean {
                // Only these four fields count as a content change, so a change to any other field
                // of an order with the same id does not rebind its row.
                return oldItem.id == newItem.id && oldItem.updatedAt == newItem.updatedAt && oldItem.status == newItem.status && oldItem.paymentStatus == newItem.paymentStatus
            }

        }
    }

    inner class ViewHolder(private val itemBinding: ItemRiwayatTransaksiBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: TransactionEntity) {
            val context = itemBinding.root.context
            // The row shows only the first detail's product, so details must hold at least one
            // entry because first() throws on an empty list.
            val detail = item.details.first()
            itemBinding.tvHarga.text = item.totalPayment.toRupiah()
            itemBinding.tvJumlah.text = item.totalItem.reformatDecimal() + " Barang"

            val productName = detail.productName
            val image = detail.productImage

            itemBinding.tvNama.text = "$productName"
            // The loading drawable shows while the image downloads, and the product drawable
            // replaces it if the load fails.
            Picasso.get().load(image.toUrlProduct()).placeholder(R.drawable.image_loading).error(R.drawable.product).into(itemBinding.image)


            itemBinding.tvTgl.text = item.createdAt.convertFromUTC("d MMM yyyy")

            // These defaults remain for any status not matched below. An unknown status such as
            // "foo" keeps the waiting colour, the "Menunggu Pembayaran" badge and a "Detail"
            // button, and pressing that button still sets the status to "processing".
            var colorVal = context.getColor(com.elnelia.myla.R.color.menungu)
            var text = "Detail"
            itemBinding.btnDetail.toVisible()
            // Status the order moves to when the action button is pressed
            var statusType = "processing"

            var tvStatus = "Menunggu Pembayaran"

            var layoutBackground = R.drawable.bg_status_menunggu
            // The button advances the order pending or verify to processing, processing to
            // sending, and sending to success. On success and cancel the button is hidden.
            when (item.status) {

                "pending" -> {
                    text = "Terima Pesanan"
                    statusType = "processing"
                }
                "verify" -> {
                    text = "Terima Pesanan"
                    statusType = "processing"
                }
                "processing" -> {
                    text = "Kirim"
                    statusType = "sending"

                    tvStatus = "Siap dikirim"
                }
                "sending" -> {
                    text = "Diterima & Selesai"
                    statusType = "success"

                    tvStatus = "Sedang dikirim"
                }
                "success" -> {
                    colorVal = context.getColor(com.elnelia.myla.R.color.selesai)
                    text = "Detail"
                    // "detail" is the marker the button listener checks to open details instead of
                    // changing the status.
                    statusType = "detail"
                    itemBinding.btnDetail.toGone()

                    tvStatus = "Selesai"
                    layoutBackground = R.drawable.bg_status_berhasil

                }
                "cancel" -> {
                    colorVal = context.getColor(com.elnelia.myla.R.color.batal)
                    itemBinding.btnDetail.toGone()
                    text = "Detail"

                    tvStatus = "Dibatalkan"
                    layoutBackground = R.drawable.bg_status_batal

                }

            }

            itemBinding.tvStatus.text = tvStatus
            itemBinding.btnDetail.text = text
            itemBinding.tvStatus.setBackgroundResource(layoutBackground)
            itemBinding.tvStatus.setTextColor(colorVal)

            // Tapping anywhere on the row opens the order, whatever its status.
            itemBinding.layout.setOnClickListener {
                onClicked?.invoke(item)
            }

            // statusType is captured when the row is bound, so a click uses the status shown at
            // bind time. The entity is changed in place before onUpdate runs, and adapterPosition
            // can be RecyclerView.NO_POSITION if the holder is no longer bound to a position.
            itemBinding.btnDetail.setOnClickListener {
                if (statusType == "detail") {
                    onClicked?.invoke(item)
                } else {
                    item.status = statusType
                    onUpdate?.invoke(item, adapterPosition)
                }
            }

            itemBinding.btnMore.setOnClickListener {
                // A fresh popup is built on every click. Items are matched by their title text, so
                // the titles added below must match the strings in the when branches exactly.
                val popup = PopupMenu(context, it)
                popup.setOnMenuItemClickListener {
                    when (it.toString()) {
                        "Batalkan Pesanan" -> {
                            item.status = "cancel"
                            onUpdate?.invoke(item, adapterPosition)
                        }
                        "Detail" -> {
                            onClicked?.invoke(item)
                        }
                        "Lihat Bukti Transfer" -> {
                            onShowPaymentProf?.invoke(item)
                        }
                    }

                    true
                }
                // Cancel is offered only for pending or processing orders, and the transfer proof
                // only for verify. Detail is always offered last.
                if (item.status == "pending" || item.status == "processing") {
                    popup.menu.add("Batalkan Pesanan")
                }
                if (item.status == "verify") {
                    popup.menu.add("Lihat Bukti Transfer")
                }
                popup.menu.add("Detail")
                popup.show()
            }
        }
    }


    /**
     * Each row inflates its own item binding without attaching it, and RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRiwayatTransaksiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


}
