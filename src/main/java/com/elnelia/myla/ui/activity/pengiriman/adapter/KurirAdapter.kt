/*
 * Lists the shipping services in data as selectable rows, each labelled with the courier name
 * kurir and the service. A row shows the estimate and price from the first entry of its cost list,
 * and the shared weight berat times that price. Tapping the row or its radio button sets that
 * Costs' isActive, passes it to onClick and rebinds the whole list, so every radio button is
 * redrawn from isActive.
 */
package com.elnelia.myla.ui.activity.pengiriman.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.remove
import com.solrolix.myhelper.extension.toRupiah
import com.elnelia.myla.core.source.model.rajaongkir.Costs
import com.elnelia.myla.databinding.ItemKurirBinding

class KurirAdapter(
    var data: ArrayList<Costs>,
    val berat: Double,
    var kurir: String,
    var onClick: ((Costs) -> Unit)? = null
) :
    RecyclerView.Adapter<KurirAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemKurirBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(private val itemBinding: ItemKurirBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val item = data[position]
            // Each Costs needs at least one cost entry, and only the first one is shown.
            val cost = item.cost[0]

            itemBinding.rd.isChecked = item.isActive
            itemBinding.tvNama.text = "$kurir ${item.service}"

            // The etd text is lowercased, and spaces and "hari" are stripped so the label can add
            // its own unit; if nothing is left, "3-4 hari kerja" is shown.
            val etd = cost.etd.lowercase().remove(" ").remove("hari").ifEmpty { "3-4" }
            itemBinding.tvLamaPengiriman.text = "$etd hari kerja"

            itemBinding.tvHarga.text = cost.value.toRupiah()
            // Dropping ".0" turns a berat of 2.0 into "2 kg", while 1.5 stays "1.5 kg".
            itemBinding.tvBerat.text = "${berat.toString().removeSuffix(".0")} kg" + " x " + cost.value.toRupiah()

            itemBinding.rd.setOnClickListener {
                item.isActive = true
                onClick?.invoke(item)
                notifyDataSetChanged()
            }
            itemBinding.lyMain.setOnClickListener {
                item.isActive = true
                onClick?.invoke(item)
                notifyDataSetChanged()
            }
        }
    }

}
