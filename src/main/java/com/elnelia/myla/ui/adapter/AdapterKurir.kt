/*
 * Lists one courier's shipping services from Costs entries, each as a radio row showing the
 * service name, delivery time, price and a weight-times-price line. A row's checked state comes
 * from its entry's isActive flag. Tapping the radio sets that flag to true and passes the entry
 * and its position to Listeners.
 */
package com.elnelia.myla.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.remove
import com.solrolix.myhelper.extension.toRupiah
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.rajaongkir.Costs

class AdapterKurir(
    var data: ArrayList<Costs>,
    val berat: Double,
    var kurir: String,
    var listener: Listeners
) : RecyclerView.Adapter<AdapterKurir.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_kurir, parent, false)

        return Holder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val o = data[position]

        holder.rd.isChecked = o.isActive
        // The row title is kurir, then a space, then the service name.
        holder.tvNama.text = "$kurir ${o.service}"
        // Only the first cost entry is read, so each Costs must hold at least one entry or
        // indexing throws.
        val cost = o.cost[0]
        // The etd text is lowercased, spaces and "hari" are removed with the helper's remove, and
        // then " hari kerja" is appended.
        holder.tvLamaPengiriman.text = "${cost.etd.lowercase().remove(" ").remove("hari")} hari kerja"
        holder.tvHarga.text = cost.value.toRupiah()
        // removeSuffix drops a trailing ".0", so a weight of 1.0 shows as "1 kg" while 1.5 stays
        // "1.5 kg".
        holder.tvBerat.text = "${berat.toString().removeSuffix(".0")} kg x ${cost.value.toRupiah()}"

        holder.rd.setOnClickListener {
            o.isActive = true
            // The position is read when the tap happens; the radio's checked look only follows
            // isActive when the row is next bound.
            listener.onClicked(o, holder.adapterPosition)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNama: TextView = view.findViewById(R.id.tv_nama)
        val tvLamaPengiriman: TextView = view.findViewById(R.id.tv_lamaPengiriman)
        val tvBerat: TextView = view.findViewById(R.id.tv_berat)
        val tvHarga: TextView = view.findViewById(R.id.tv_harga)
        val rd: RadioButton = view.findViewById(R.id.rd)
    }

    interface Listeners {
        fun onClicked(data: Costs, index: Int)
    }
}
