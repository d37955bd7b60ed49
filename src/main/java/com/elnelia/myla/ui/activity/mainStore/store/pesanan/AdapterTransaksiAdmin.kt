/*
 * Shows the store admin's orders in a RecyclerView and lets the admin move each order through its
 * statuses. Each row shows the first ordered product, the item count, the total and the date,
 * along with a status label, a background and an action button that are all chosen from the
 * order's status string. Pressing the button either opens the order through onClicked or writes
 * the next status into the item and passes it, with its position, to onUpdate. A popup menu offers
 * cancel, detail or transfer-proof actions depending on the status. The shared context field is
 * filled when holders are created and is later used by the row listeners.
 */
package com.elnelia.myla.ui.activity.mainStore.store.pesanan

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.convertTglUTC
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSimple
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.BankEntity
import com.elnelia.myla.core.source.model.Transaksi
import com.elnelia.myla.databinding.ItemTransaksiBinding
import com.elnelia.myla.util.toUrlProduct

/**
 * onClicked receives the order whenever a detail view is requested, whether from the button, the
 * popup or a tap on the row.
 */
class AdapterTransaksiAdmin(val onClicked: ((Transaksi) -> Unit)? = null) :
    RecyclerView.Adapter<AdapterTransaksiAdmin.Holder>() {

    var data = arrayListOf<Transaksi>()
    /**
     * Receives an order whose status has already been changed, plus its adapter position; the
     * adapter neither saves the change nor redraws the row itself.
     */
    var onUpdate: ((Transaksi, Int) -> Unit)? = null
    var lihatBuktiTf: ((Transaksi) -> Unit)? = null
    /**
     * Set from the parent in every onCreateViewHolder, so the popup and toast in Holder can rely
     * on it once any holder exists.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        val itemBinding =
            ItemTransaksiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(itemBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: ArrayList<Transaksi>) {
        // Appends to the current list rather than replacing it.
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        // index must be inside data, otherwise removeAt throws; notifyItemRemoved lets the
        // following rows shift up.
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    inner class Holder(private val itemBinding: ItemTransaksiBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(pos: Int) = with(itemBinding) {
            val item = data[pos]
            // Requires at least one detail; only the first one is drawn.
            val produk = item.details[0]

            val bankName = "Transfer Bank ${(item.bank ?: BankEntity()).name}"

            var jumlah = "${item.totalItem} Barang"

            // With 3 details and totalItem 5 the text becomes "dan 5 barang lainnya"; with a
            // single detail it stays "5 Barang".
            if (item.details.size > 1) {
                jumlah = "dan ${item.totalItem} barang lainnya"
            }

            tvJumlah.text = jumlah
            // The unique code is added to the transfer amount, so 150000 + 123 is shown as 150123
            // in rupiah.
            tvHarga.text = (item.totalTransfer + item.kodeUnik).toRupiah()

            tvDropship.visible(item.isDropship)

            var namaProduk = produk.produk.name
            // image may hold several URLs joined by '|', and only the first is used: "a.jpg|b.jpg"
            // gives "a.jpg"; a null image gives an empty URL.
            val gambarProduk = (produk.produk.image ?: "").split('|')
            var urlImage = produk.produk.image ?: ""

            if (gambarProduk.isNotEmpty()) {
                urlImage = gambarProduk[0]
            }

            // A variant with a non-empty image replaces the product image, and its name is
            // appended as "Product - Variant".
            if (produk.varian != null) {
                val varian = produk.varian!!

                if (!varian.image.isNullOrEmpty()) {
                    urlImage = string(varian.image)
                }
                namaProduk = "$namaProduk - ${varian.name}"
            }

            tvNama.text = namaProduk

            Picasso.get().load(urlImage.toUrlProduct()).placeholder(R.drawable.image_loading)
                .error(R.drawable.product)
                .into(image)

            // Kept as "success" by the "cancel" branch, which sets no next status.
            var nextStatus = "success"

            tvTanggal.text = convertTglUTC(item.created_at, "d MMM yyyy")

            btnDetail.toVisible()

            var tvSt = ""
            var btnSt = ""
            var bg = R.drawable.bg_status_baru

            // Atur bagian status
            when (item.status) {
                "pending" -> {
                    // Both "pending" and "paid" advance to "processing" when the button is
                    // pressed.
                    tvSt = "Menunggu Pembayaran"
                    btnSt = "Terima Pesanan"
                    nextStatus = "processing"
                }
                "paid" -> {
                    tvSt = "Pesanan Dibayar"
                    btnSt = "Terima Pesanan"
                    nextStatus = "processing"
                }
                "processing" -> {
                    tvSt = "Siap dikirim"
                    btnSt = "Kirim"
                    nextStatus = "sending"
                    bg = R.drawable.bg_status_dikirim
                }
                "sending" -> {
                    tvSt = "Sedang dikirim"
                    btnSt = "Diterima"
                    nextStatus = "received"
                    bg = R.drawable.bg_status_dikirim
                }
                "received" -> {
                    tvSt = "Diterima"
                    btnSt = "Selesai"
                    nextStatus = "success"
                    bg = R.drawable.bg_status_dikirim
                }
                "PELUNASAN" -> {
                    tvSt = "PELUNASAN"
                    btnSt = "Lunasi"
                    // "PELUNASAN" and "HUTANG" both lead to "HUTANG", so pressing "Lunasi" on a
                    // "HUTANG" order keeps the same status but still calls onUpdate.
                    nextStatus = "HUTANG"
                    bg = R.drawable.bg_status_dikirim
                }
                "success" -> {
                    tvSt = "Selesai"
                    btnSt = "Detail"
                    nextStatus = "detail"
                }
                "HUTANG" -> {
                    tvSt = "Belum Lunas"
                    btnSt = "Lunasi"
                    nextStatus = "HUTANG"
                    bg = R.drawable.bg_status_dikirim
                }
                "cancel" -> {
                    // Cancelled rows hide the button, so their nextStatus is never applied through
                    // it.
                    btnDetail.toGone()
                    tvSt = "Dibatalkan"
                    btnSt = "Detail"
                    bg = R.drawable.bg_status_dibatalkan
                }
                else -> {
                    // Any unrecognised status is shown as a new order whose button opens the
                    // detail.
                    tvSt = "Pesanan Baru"
                    btnSt = "Detail"
                    nextStatus = "detail"
                    bg = R.drawable.bg_status_dikirim
                }
            }
            colorStatus.setBackgroundResource(bg)

            tvStatus.text = tvSt
            btnDetail.text = btnSt

        // Atur aksi pada button
        btnDetail.setOnClickListener {
            // "detail" marks statuses where the button opens the order instead of changing it.
            if (nextStatus == "detail") {
                onClicked?.invoke(item)
            } else {
                // This changes the same object held in data, so a later rebind already shows the
                // new status.
                item.status = nextStatus
                // adapterPosition is read at click time, so it follows earlier removals; it is -1
                // while the row has no position.
                onUpdate?.invoke(item, adapterPosition)
            }
        }

        btnBukti.setOnClickListener {
            // The proof button only shows a toast.
            context.toastSimple("Dalam pengembangan")
        }

        btnMore.setOnClickListener {
            val popup = PopupMenu(context, it)

            // Menu items are matched by their title text, so the titles added below must match
            // these strings exactly.
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.toString()) {
                    "Detail" -> {
                        onClicked?.invoke(item)
                    }
                    "Batalkan Pesanan" -> {
                        item.status = "cancel"
                        onUpdate?.invoke(item, adapterPosition)
                    }
                    "Lihat Bukti Transfer" -> {
                        lihatBuktiTf?.invoke(item)
                    }
                }
                true
            }

            // Pending and processing orders can be cancelled, paid orders also offer the transfer
            // proof, finished, cancelled and unpaid-debt orders get "Detail", and any other status
            // shows an empty popup.
            if (item.status == "pending" || item.status == "processing") {
                popup.menu.add("Batalkan Pesanan")
            } else if (item.status == "paid") {
                popup.menu.add("Batalkan Pesanan")
                popup.menu.add("Lihat Bukti Transfer")
            } else if (item.status == "success" ||
                item.status == "cancel" ||
                item.status == "HUTANG"
            ) {
                popup.menu.add("Detail")
            }
            popup.show()
        }

        // Tapping the row opens the detail for every status.
        layout.setOnClickListener {
            onClicked?.invoke(item)
        }
    }
}


}
