/*
 * Lists top-up and withdrawal records for an admin, one row per TopupHistory in data. Each bind
 * turns the record's status, and for pending records also its type, into a label, a background
 * drawable, a button caption and the status the button will apply. The button and the overflow
 * menu pass work back through three optional callbacks: onClicked views a record, lihatBuktiTf
 * opens the transfer proof, and onUpdate receives the record, already holding its new status,
 * together with its current adapter position. context is taken in onCreateViewHolder, so the
 * listeners that use it run only after a holder exists.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.convertFromUTC
import com.solrolix.myhelper.extension.copyText
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSimple
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.databinding.ItemHistoryTopupAdminBinding

class RiwayatTopupAdminAdapter(
    var onClicked: ((TopupHistory) -> Unit)? = null,
    var lihatBuktiTf: ((TopupHistory) -> Unit)? = null,
    var onUpdate: ((TopupHistory, Int) -> Unit)? = null,
) : RecyclerView.Adapter<RiwayatTopupAdminAdapter.ViewHolder>() {

    lateinit var context: Context
    /**
     * Backing rows. addItem appends to them, while clear and remove shrink them.
     */
    var data = arrayListOf<TopupHistory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemHistoryTopupAdminBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val itemBinding: ItemHistoryTopupAdminBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            with(itemBinding) {
                val item = data[position]

                tvTanggal.text = item.createdAt.convertFromUTC("d MMM yyyy")
                tvHarga.text = item.totalPayment?.toRupiah()

                //tambahan informasi untuk withdrawal
                var nama = "${item.user?.name}, Topup ${item.saldo?.toRupiah()}"
                // These are the default texts for top-ups. A pending withdrawal swaps both for a
                // wording that also names the account holder.
                var bank = "${item.bankUser?.paymentMethod?.name} - ${item.bankUser?.accountNumber}"

                // This is the status the action button applies. Any value other than "detail" is
                // written to the record and sent to onUpdate, while "detail" opens the record
                // instead. It and the three values below stay as defaults for statuses that
                // cekStatus does not list.
                var status = "success"
                // Rows are recycled, so a button hidden for a cancelled record must be shown again
                // on every bind.
                btnDetail.toVisible()
                var namaStatus = "Panding"
                var colorStatus = R.drawable.bg_status_dikirim
                var namaBtn = "Detail"


                fun cekStatus() {
                    // Both verify and pending let the button move the record to success, success
                    // only opens details, and cancel hides the button.
                    when (item.status) {
                        "cancel" -> {
                            namaStatus = "Dibatalkan"
                            colorStatus = R.drawable.bg_status_dibatalkan
                            btnDetail.toGone()
                        }
                        "verify" -> { // bukti tf sudah di upload oleh user bisa di konfirmasi
                            status = "success"
                            namaStatus = "Menunggu Konfirmasi"
                            colorStatus = R.drawable.bg_status_dikirim
                            namaBtn = "Terima Pembayaran"
                        }

                        "success" -> {
                            // This is a marker value that is never written to the record, because
                            // the click handler opens details for it instead.
                            status = "detail"
                            namaStatus = "Selesai"
                            colorStatus = R.drawable.bg_status_baru
                            namaBtn = "Detail"
                        }

                        "pending" -> {
                            // A pending withdrawal is finished by the admin, so the button reads
                            // Selesai and the bank line adds the account name.
                            if (item.type == "withdrawal") {
                                status = "success"
                                nama = "Penarikan Saldo ${item.saldo.toRupiah()} oleh ${item.user?.name}"
                                bank =
                                    "${item.bankUser?.paymentMethod?.name} - ${item.bankUser?.accountNumber} - ${item.bankUser?.accountName}"

                                namaStatus = "Panding"
                                colorStatus = R.drawable.bg_status_dikirim
                                namaBtn = "Selesai"

                            } else {
                                status = "success"
                                namaStatus = "Menunggu Pembayaran"
                                colorStatus = R.drawable.bg_status_dikirim
                                namaBtn = "Terima Pembayaran"
                            }
                        }
                    }
                }

                cekStatus()

                // itemBinding is named explicitly because the local colorStatus would otherwise
                // shadow the view of the same name inside with.
                itemBinding.colorStatus.setBackgroundResource(colorStatus)
                tvStatus.text = namaStatus
                btnDetail.text = namaBtn
                tvBank.text = bank
                tvNama.text = nama

                // For example, a verify record writes "success" into item.status and calls
                // onUpdate, while a success record only calls onClicked.
                btnDetail.setOnClickListener {
                    if (status == "detail") {
                        onClicked?.invoke(item)
                    } else {
                        // The record in data is changed in place before the callback, so it
                        // already carries the new status when onUpdate sees it.
                        item.status = status
                        // absoluteAdapterPosition is read at click time, so it reflects removals
                        // made after this row was bound.
                        onUpdate?.invoke(item, absoluteAdapterPosition)
                    }
                }

                btnBukti.setOnClickListener {
                    context.toastSimple("Dalam pengembangan")
                }

                tvBank.setOnClickListener {
                    // Copies only the account number, passed through def().
                    context.copyText(item.bankUser?.accountNumber.def())
                }

                btnMore.setOnClickListener {
                    val menu = PopupMenu(context, it)
                    // Each item is matched by its string form against the titles added below, and
                    // the listener returns true for every item.
                    menu.setOnMenuItemClickListener { item1 ->
                        when ("$item1") {
                            "Detail" -> onClicked?.invoke(item)
                            "Batalkan Pesanan" -> {
                                // Cancelling writes "cancel" straight into the record and reports
                                // it with the current position.
                                item.status = "cancel"
                                onUpdate?.invoke(item, absoluteAdapterPosition)
                            }
                            "Lihat Bukti Transfer" -> lihatBuktiTf?.invoke(item)
                        }
                        true
                    }

                    // The success, HUTANG and cancel statuses offer Detail, while pending, paid
                    // and processing offer cancellation. Any other status adds nothing here.
                    when (item.status) {
                        "success" -> menu.menu.add("Detail")
                        "HUTANG" -> menu.menu.add("Detail")
                        "pending" -> menu.menu.add("Batalkan Pesanan")
                        "paid" -> menu.menu.add("Batalkan Pesanan")
                        "processing" -> menu.menu.add("Batalkan Pesanan")
                        "cancel" -> menu.menu.add("Detail")
                    }

                    // The proof entry is added for every status except cancel and pending. A
                    // verify record therefore gets only this entry, and a success record gets
                    // Detail plus this one.
                    if (item.status != "cancel" && item.status != "pending") {
                        menu.menu.add("Lihat Bukti Transfer")
                    }

                    menu.show()
                }

                // Tapping the row opens the details whatever the status.
                layout.setOnClickListener {
                    onClicked?.invoke(item)
                }

            }

        }

    }

    /**
     * Appends to the existing rows, so call clear first to replace them.
     */
    fun addItem(item: ArrayList<TopupHistory>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Notifies only position i, so the remaining rows shift up. i must be a valid index.
     */
    fun remove(i: Int) {
        data.removeAt(i)
        notifyItemRemoved(i)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

}
