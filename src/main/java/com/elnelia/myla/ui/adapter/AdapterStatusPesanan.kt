/*
 * Renders order-status labels as selectable chips, with at most one highlighted. Each bind
 * compares selectedIndex with the row's position to pick the on or off background and text color.
 * A tap or setSelected changes selectedIndex. The context used for colors is captured in
 * onCreateViewHolder, so it is set before any row binds.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.StatusPesanan
import com.elnelia.myla.databinding.ItemStatusPesananBinding

class AdapterStatusPesanan : RecyclerView.Adapter<AdapterStatusPesanan.Holder>() {
    private val data = ArrayList<StatusPesanan>()
    lateinit var contex: Context
    /**
     * Index of the highlighted row. It starts at the first row and becomes -1 when setSelected
     * finds no match, which leaves every row unhighlighted.
     */
    private var selectedIndex = 0
    var onClicked: ((StatusPesanan) -> Unit)? = null

    inner class Holder(val binding: ItemStatusPesananBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = data[position]
            binding.apply {
                tvName.text = item.title

                if (selectedIndex == adapterPosition) {
                    tvName.setBackgroundResource(R.drawable.bg_suggest_on)
                    tvName.setTextColor(getColor(contex, R.color.colorPrimary))
                } else {
                    tvName.setTextColor(getColor(contex, R.color.gray2))
                    tvName.setBackgroundResource(R.drawable.bg_suggest_off)
                }

                tvName.setOnClickListener {
                    selectedIndex = adapterPosition
                    // A full refresh is needed because the previously highlighted row, wherever it
                    // is, must be rebound with the off style. The tapped item is then passed to
                    // onClicked.
                    notifyDataSetChanged()
                    onClicked?.invoke(item)
                }
            }
        }
    }

    /**
     * Maps "all" to the row titled "Semua", and any other value, including null, to the first row
     * whose status equals it. Only the index changes here; rows show it when they are next bound.
     */
    fun setSelected(status: String?) {
        if (status == "all") {
            val index = data.indexOfFirst { it.title == "Semua" }
            selectedIndex = index
        } else {
            val index = data.indexOfFirst { it.status == status }
            selectedIndex = index
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        contex = parent.context
        val binding = ItemStatusPesananBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addItem(item: List<StatusPesanan>) {
        this.data.addAll(item)
        notifyDataSetChanged()
    }

    fun remove(i: Int) {
        data.removeAt(i)
        notifyItemRemoved(i)
    }

    private fun getColor(activity: Context, color: Int): Int {
        return ContextCompat.getColor(activity, color)
    }

}
