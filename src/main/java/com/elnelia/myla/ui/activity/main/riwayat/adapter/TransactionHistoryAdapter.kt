/*
 * Lists past transactions with ListAdapter, which compares new lists by id and a few status fields
 * before it rebinds rows. Each ViewHolder maps the entity's status to a label, a badge style, a
 * button caption and a pending action. It then sets up three click paths: the row and "Detail"
 * open the item through onClicked, while the button and "Batalkan Pesanan" write a new status onto
 * the entity and pass it with its position to onUpdate. The adapter only sets these values; it
 * neither stores the change nor submits a new list.
 */
package com.elnelia.myla.ui.activity.main.riwayat.adapter

import android.annotation.SuppressLint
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

class TransactionHistoryAdapter(
    var onClicked: ((TransactionEntity) -> Unit)? = null,
    var onUpdate: ((TransactionEntity, Int) -> Unit)? = null,
) : ListAdapter<TransactionEntity, TransactionHistoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TransactionEntity>() {
            override fun areItemsTheSame(
                oldItem: TransactionEntity,
                newItem: TransactionEntity
            ): Boolean {
                // Rows with matching ids count as the same transaction, so DiffUtil updates or
                // moves them instead of recreating them.
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: TransactionEntity,
                newItem: TransactionEntity
            ): Boolean {
                // Only these four fields are compared, so a change to any other field, such as the
                // totals or details, does not trigger a rebind by itself.
                return (oldItem.id == newItem.id && oldItem.updatedAt == newItem.updatedAt && oldItem.status == newItem.status && oldItem.paymentStatus == newItem.paymentStatus)
            }
        }
    }

    inner class ViewHolder(private val itemBinding: ItemRiwayatTransaksiBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: TransactionEntity) {
            val ct = itemBinding.root.context
            // Throws NoSuchElementException when details is empty; only the first line item
            // supplies the name and picture.
            val itemOrder = item.details.first()

            itemBinding.tvHarga.text = item.totalPayment.toRupiah()
            itemBinding.tvJumlah.text = item.totalItem.reformatDecimal() + " Barang"
            itemBinding.tvNama.text = "" + itemOrder.productName

            Picasso.get().load(itemOrder.productImage.toUrlProduct())
                .placeholder(R.drawable.image_loading).error(R.drawable.product)
                .into(itemBinding.image)
            itemBinding.tvTgl.text = item.createdAt.convertFromUTC("d MMM yyyy")

            // The defaults cover "pending" and any status not listed below. action holds the
            // status the button will write, or "detail" to just open the item; for example,
            // "sending" sets action to "success", so the button marks the order as done.
            var statusText = "Menunggu Pembayaran"
            var buttonText = "Bayar"
            var statusBg = R.drawable.bg_status_menunggu
            var statusTextColor = ct.getColor(R.color.menungu)
            var action = "processing"

            // Reset on every bind because holders are recycled and rows for "success" or "cancel"
            // hide the button.
            itemBinding.btnDetail.toVisible()

            // Handle status
            when (item.status) {
                "pending" -> {
                    action = "pending"
                }

                "verify" -> {
                    action = "detail"
                    statusText = "Menunggu Konfirmasi"
                    buttonText = "Detail"
                }

                "processing" -> {
                    action = "detail"
                    statusText = "Diproses"
                    buttonText = "Detail"
                }

                "sending" -> {
                    action = "success"
                    statusText = "Dikirim"
                    buttonText = "Terima & Selesai"
                }

                "success" -> {
                    action = "detail"
                    statusText = "Selesai"
                    buttonText = "Detail"
                    itemBinding.btnDetail.toGone()

                    // Style
                    statusBg = R.drawable.bg_status_berhasil
                    statusTextColor = ct.getColor(R.color.selesai)
                }

                "cancel" -> {
                    statusText = "Dibatalkan"
                    itemBinding.btnDetail.toGone()

                    // Style
                    statusBg = R.drawable.bg_status_batal
                    statusTextColor = ct.getColor(R.color.batal)
                }
            }

            // Set Text status
            itemBinding.tvStatus.text = statusText
            itemBinding.btnDetail.text = buttonText

            // Set bg dan warna status
            itemBinding.tvStatus.setBackgroundResource(statusBg)
            itemBinding.tvStatus.setTextColor(statusTextColor)

            // Handle click
            itemBinding.layout.setOnClickListener {
                onClicked?.invoke(item)
            }

            // Handle click button
            itemBinding.btnDetail.setOnClickListener {
                // Any action other than "detail" is written into item.status before onUpdate runs.
                // With "pending" the same status is written again, and for a status not listed
                // above the default "processing" is written.
                if (action == "detail") {
                    onClicked?.invoke(item)
                } else {
                    item.status = action
                    // adapterPosition is read at click time, not at bind time, so it follows any
                    // moves made after binding.
                    onUpdate?.invoke(item, adapterPosition)
                }
            }

            itemBinding.btnMore.setOnClickListener { view ->
                val pm = PopupMenu(ct, view)

                pm.setOnMenuItemClickListener { e ->
                    val menuTitle = e.toString()

                    // Items are matched by their title text, so these strings must stay identical
                    // to the titles added below.
                    when (menuTitle) {
                        "Batalkan Pesanan" -> {
                            item.status = "cancel"
                            onUpdate?.invoke(item, adapterPosition)
                        }

                        "Detail" -> {
                            onClicked?.invoke(item)
                        }
                    }
                    true
                }

                // Checked each time the menu opens, so the cancel option appears only while the
                // status is "pending" or "processing".
                if (item.status == "pending" || item.status == "processing") {
                    pm.menu.add("Batalkan Pesanan")
                }
                pm.menu.add("Detail")
                pm.show()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = ItemRiwayatTransaksiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
