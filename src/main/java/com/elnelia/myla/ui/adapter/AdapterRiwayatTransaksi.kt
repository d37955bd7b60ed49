/*
 * Shows a transaction history list, one row per Transaksi, built from the first entry of its
 * details list, so each transaction needs at least one detail with a non-null product image.
 * Holder.bind reads the shared data list at its position, picks an image and title from the
 * product or its variant, and turns the status string into a label, background, text colour and
 * button action. Taps leave through two callbacks: onClicked opens a transaction, and onUpdate
 * receives a transaction whose status has already been changed, plus its current position. context
 * is set when holders are created, and every list change notifies the adapter.
 */
package com.elnelia.myla.ui.adapter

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
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Transaksi
import com.elnelia.myla.databinding.ItemRiwayatTransaksiBinding
import com.elnelia.myla.util.toUrlProduct
import com.elnelia.myla.util.varianName

class AdapterRiwayatTransaksi(
    val onClicked: ((Transaksi) -> Unit)? = null,
) : RecyclerView.Adapter<AdapterRiwayatTransaksi.Holder>() {

    lateinit var context: Context
    var data: ArrayList<Transaksi> = arrayListOf()

    var onUpdate: ((Transaksi, position: Int) -> Unit)? = null

    inner class Holder(private val itemBinding: ItemRiwayatTransaksiBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(pos: Int) {
            val item = data[pos]
            val detail = item.details[0]
            var nameProduct = detail.produk.name
            // The image field may hold several names joined by '|'; only the first is shown, so
            // "a.jpg|b.jpg" shows "a.jpg".
            var imageProduk = detail.produk.image!!

            val arrImage = imageProduk.split('|')
            imageProduk = if (arrImage.isNotEmpty()) {
                arrImage[0]
            } else {
                detail.produk.image!!
            }

            if (detail.varian != null) {
                // A non-empty variant image replaces the product image; otherwise the first
                // product image stays.
                imageProduk = if (!detail.varian!!.image.isNullOrEmpty()) {
                    detail.varian!!.image.string()
                } else {
                    imageProduk
                }

                val varText = varianName(detail.varian!!.variantName)
                // The varianName label goes straight before the variant's own name with no
                // separator, after a " - " joined to the product name.
                nameProduct += " - $varText${detail.varian!!.name}"
            }

            itemBinding.apply {
                // The amount shown is the transfer total plus the unique code, formatted as
                // rupiah.
                tvHarga.text = (item.totalTransfer + item.kodeUnik).toRupiah()
                tvNama.text = nameProduct
                tvJumlah.text = "${item.totalItem} Barang"


                Picasso.get().load(imageProduk.toUrlProduct()).placeholder(R.drawable.image_loading).error(
                    R.drawable.product).into(image)

                tvTgl.text = item.created_at.convertTglUTC("d MMM yyyy")

                // These defaults stay for any status the when below doesn't match.
                var text = "Menunggu Pembayaran"
                var text2 = "Bayar"
                var bg = R.drawable.bg_status_menunggu
                // Status sent by btnDetail; "detail" opens the transaction instead
                var statusUpdate = "processing"
                var colorText = context.getColor(R.color.menungu)


                // Holders are recycled, so the button is shown again here. A holder last bound to
                // "success" or "cancel" would otherwise keep it hidden.
                btnDetail.toVisible()

                // "cancel" sets no button text or action, but it hides the button, so the default
                // "processing" action can't be triggered.
                when(item.status){
                    "HUTANG" -> {
                        text = "Belum Lunas"
                        text2 = "Bayar"
                        statusUpdate = "HUTANG"
                    }
                    "PELUNASAN" -> {
                        text = "Menunggu Konfirmasi"
                        text2 = "Detail"
                        statusUpdate = "detail"
                    }
                    "pending" -> {
                        text = "Menunggu Pembayaran"
                        text2 = "Bayar"
                        statusUpdate = "pending"
                    }
                    "paid" -> {
                        text = "Menunggu Konfirmasi"
                        text2 = "Detail"
                        statusUpdate = "detail"
                    }
                    "processing" -> {
                        text = "Diproses"
                        text2 = "Detail"
                        statusUpdate = "detail"
                    }
                    "sending" -> {
                        text = "Dikirim"
                        text2 = "Terima Pesanan"
                        statusUpdate = "received"
                    }
                    "received" -> {
                        statusUpdate = "success"
                        text = "Diterima"
                        text2 = "Selesai"
                    }
                    "success" -> {
                        statusUpdate = "detail"
                        colorText = context.getColor(R.color.selesai)

                        btnDetail.toGone()
                        bg = R.drawable.bg_status_berhasil
                        text = "Selesai"
                        text2 = "Detail"
                    }
                    "cancel" -> {
                        btnDetail.toGone()
                        bg = R.drawable.bg_status_batal
                        text = "Dibatalkan"
                        colorText = context.getColor(R.color.batal)
                    }
                }

                tvStatus.text = text
                btnDetail.text = text2
                tvStatus.setBackgroundResource(bg)
                tvStatus.setTextColor(colorText)

                layout.setOnClickListener {
                    onClicked?.invoke(item)
                }

                btnDetail.setOnClickListener {
                    if(statusUpdate == "detail"){
                        onClicked?.invoke(item)
                    }else{
                        // The item in data is changed in place before the callback runs. The row
                        // isn't rebound here, so the callback must refresh or remove it.
                        item.status = statusUpdate
                        // adapterPosition is read at tap time, so it follows moves and removals
                        // made since bind.
                        onUpdate?.invoke(item, adapterPosition)
                    }
                }

                btnMore.setOnClickListener {
                    val popup = PopupMenu(context, it)

                    // Menu items are matched by their title text, so these strings must equal the
                    // titles added below.
                    popup.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.toString()) {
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
                    // Cancelling is offered only while the status is pending or processing. The
                    // check runs each time the menu opens, against the item's current status.
                    if (item.status == "pending" || item.status == "processing") {
                        popup.menu.add("Batalkan Pesanan")
                    }
                    popup.menu.add("Detail")
                    popup.show()
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Taken from the parent so bind can resolve colours and build popup menus.
        context = parent.context
        val view = ItemRiwayatTransaksiBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Holder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    fun addItems(list : ArrayList<Transaksi>){
        data.addAll(list)
        // A full redraw is used because items are appended in bulk.
        notifyDataSetChanged()
    }

    /**
     * i must be a valid index. Only that row is removed and animated; positions after it shift
     * down by one.
     */
    fun removeAt(i: Int){
        data.removeAt(i)
        notifyItemRemoved(i)
    }

    fun clear(){
        data.clear()
        notifyDataSetChanged()
    }
}
