/*
 * Shows selectable variant options as checkboxes. Options whose id appears in
 * listSelectedVariantOption are locked and cannot be toggled. For any other option, a tap on the
 * row or on the checkbox writes the checkbox state into the option's isSelected and calls
 * onChanged with that option.
 */
package com.elnelia.myla.ui.activity.variantProduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.delayFunction
import com.elnelia.myla.core.source.model.VariantOptionOld
import com.elnelia.myla.databinding.ItemSelectOpsiVarianBinding

class SelectEditVariantSingelAdapter(val listSelectedVariantOption: ArrayList<VariantOptionOld> = ArrayList()) :
    RecyclerView.Adapter<SelectEditVariantSingelAdapter.ViewHolder>() {

    var data: ArrayList<VariantOptionOld> = ArrayList()
    var onChanged: ((model: VariantOptionOld) -> Unit)? = null

    inner class ViewHolder(private val itemBinding: ItemSelectOpsiVarianBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {


        fun bind(position: Int) = with(itemBinding) {
            val adapter = this@SelectEditVariantSingelAdapter
            val context = root.context

            val model = data[position]
            tvName.text = model.name
            checkbox.isChecked = model.isSelected


            // Resets both listeners on each bind, so that a recycled holder does not keep the
            // row-tap toggle from an earlier, unlocked option.
            checkbox.setOnClickListener {}
            divParent.setOnClickListener {}

            // Options that already exist cannot be toggled
            val isExisted = adapter.listSelectedVariantOption.any { it.id == model.id }
            // Disabling the checkbox blocks taps on the checkbox itself. The row tap is blocked by
            // not setting its listener below.
            checkbox.isEnabled = !isExisted


            if (!isExisted)
                divParent.setOnClickListener {
                    checkbox.isChecked = !checkbox.isChecked
                    // Setting isChecked in code does not fire the checkbox's OnClickListener, so
                    // this path reports the change itself and onChanged runs once per tap.
                    model.isSelected = checkbox.isChecked
                    adapter.onChanged?.invoke(model)
                }


            checkbox.setOnClickListener {
                val existedInList = adapter.listSelectedVariantOption.any { it.id == model.id }
                // For a locked option, the checkbox is put back to the model's state right away
                // and again through delayFunction, and onChanged is not called.
                if (existedInList) {
                    checkbox.isChecked = model.isSelected
                    delayFunction({ checkbox.isChecked = model.isSelected })
                } else {
                    model.isSelected = checkbox.isChecked
                    adapter.onChanged?.invoke(model)
                }
            }

        }
    }

    fun addItem(item: List<VariantOptionOld>) {
        data.run {
            clear()
            addAll(item)
            notifyDataSetChanged()
        }
    }

    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemSelectOpsiVarianBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
