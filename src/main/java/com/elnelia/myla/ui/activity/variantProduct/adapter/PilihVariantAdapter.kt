/*
 * Shows Variant names as toggle chips and lets the user select at most two. Selection is stored as
 * row positions in listSelected. A click adds its position to that list or removes it, calls
 * onSelected or onUnselected, and then rebinds every row so that colours and the disabled state
 * come from the current list. removeAt keeps the stored positions in step with data when a row is
 * removed.
 */
package com.elnelia.myla.ui.activity.variantProduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.databinding.ItemPilihMainVarianBinding

class PilihVariantAdapter :
    RecyclerView.Adapter<PilihVariantAdapter.ViewHolder>() {

    var data: ArrayList<Variant> = ArrayList()

    /**
     * Holds row positions in click order, not variant ids, so they stay valid only while data
     * keeps its order.
     */
    var listSelected: ArrayList<Int> = arrayListOf()

    var onSelected: ((Variant, Int) -> Unit)? = null

    var onUnselected: ((Variant) -> Unit)? = null


    inner class ViewHolder(private val itemBinding: ItemPilihMainVarianBinding) : RecyclerView.ViewHolder(itemBinding.root) {


        fun bind(position: Int) = with(itemBinding) {
            val adapter = this@PilihVariantAdapter
            val model = data[position]

            tvName.text = model.name
            val context = root.context
            // Is null when this row's position is not in listSelected.
            val selcted = adapter.listSelected.find { it == adapterPosition }
            if (selcted != null && selcted == adapterPosition) {
                tvName.setBackgroundResource(R.drawable.bg_suggest_on)
                tvName.setTextColor(context.getColor(R.color.colorPrimary))
            } else {
                tvName.setTextColor(context.getColor(R.color.gray2))
                tvName.setBackgroundResource(R.drawable.bg_suggest_off)
            }


            // With two items already selected, the remaining items are disabled
            var isClicable = true
            if (adapter.listSelected.size >= 2) {
                if (selcted == null || selcted != adapterPosition) {
                    isClicable = false
                    tvName.setTextColor(context.getColor(R.color.gray2))
                    tvName.setBackgroundResource(R.drawable.bg_suggest_disable)
                }
            }

            // isClicable is fixed when the row is bound, and it stays current only because every
            // click below rebinds all rows.
            tvName.setOnClickListener() {
                if (!isClicable) return@setOnClickListener
                val selcted = adapter.listSelected.find { it == adapterPosition }
                if (selcted == null) {
                    adapter.listSelected.add(adapterPosition)
                    adapter.onSelected?.invoke(model, adapterPosition)
                } else {
                    val index = adapter.listSelected.indexOf(adapterPosition)
                    adapter.listSelected.removeAt(index)
                    adapter.onUnselected?.invoke(model)
                }

                // Rebinds every row, not just this one, because reaching or leaving two selections
                // changes how every other row looks and whether it can be clicked.
                adapter.notifyDataSetChanged()
            }
        }


    }


    fun addItem(item: List<Variant>) {
        data.run {
            clear()
            addAll(item)
            notifyDataSetChanged()
        }
    }

    fun removeAt(index: Int) {
        data.removeAt(index)
        // The removed row is no longer selected, and the selected rows after it move up one place.
        listSelected.remove(index)
        // For example, with listSelected [1, 4], removeAt(2) finds no 2 to drop and turns 4 into
        // 3, giving [1, 3]. removeAt(1) drops 1 and leaves [3]. The remove call above matches by
        // value, not by position.
        listSelected.forEachIndexed { i, p -> if (p > index) listSelected[i] = p - 1 }
        notifyItemRemoved(index)
    }

    fun setSelected(listSelected: ArrayList<Int>) {
        // The caller's list is stored as is, so later clicks also add to and remove from that same
        // list.
        this.listSelected = listSelected
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemPilihMainVarianBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
