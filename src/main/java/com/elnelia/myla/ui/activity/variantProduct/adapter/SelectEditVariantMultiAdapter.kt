/*
 * Lists variant combinations, with each row showing the name of its first main variant above
 * flow-wrapped option checkboxes. Every bind builds a new AdapterSelectVarian from the row's
 * variantOptions. When a checkbox changes, the inner holder stores the new state on its option and
 * the row copies that flag back into variantOptions at the reported index. The outer onChenged is
 * then called with no arguments, so the caller must read data again to see what changed.
 */
package com.elnelia.myla.ui.activity.variantProduct.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.model.DisplayVariantCombination
import com.elnelia.myla.databinding.ItemSelectOpsiVarianMultiBinding
import com.elnelia.myla.databinding.ItemSelectOpsiVarianSubBinding
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class SelectEditVariantMultiAdapter : RecyclerView.Adapter<SelectEditVariantMultiAdapter.Holder>() {

    /**
     * Fires after any option in any row is toggled, but carries no details.
     */
    var onChenged: (() -> Unit)? = null
    val data: ArrayList<DisplayVariantCombination> = arrayListOf()
    lateinit var contex: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        contex = parent.context
        return Holder(
            ItemSelectOpsiVarianMultiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addItem(item: ArrayList<DisplayVariantCombination>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun remove(i: Int) {
        data.removeAt(i)
        notifyItemRemoved(i)
    }

    inner class Holder(val binding: ItemSelectOpsiVarianMultiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = data[position]
            // first() throws on an empty variantMain, so every combination needs at least one main
            // variant.
            binding.tvName.text = model.variantMain.first().name

            // init adapter varian
            val varian = AdapterSelectVarian().run {
                addItem(model.variantOptions)
                this
            }

            // index is the inner row's position, which lines up with variantOptions because
            // addItem fills the inner list in the same order.
            varian.onChenged = { varian, index ->
                model.variantOptions[index].isSelected = varian.isSelected

                onChenged?.invoke()
            }


            // init recycler view
            val layoutManager = FlowLayoutManager()
            layoutManager.setAutoMeasureEnabled(true)
            binding.rvOpsiVarian.layoutManager = layoutManager

            binding.rvOpsiVarian.adapter = varian


        }
    }

    /**
     * Checkbox list for one combination's options: each toggle is written straight into the option
     * object and then reported with its position.
     */
    class AdapterSelectVarian :
        RecyclerView.Adapter<AdapterSelectVarian.Holder>() {

        var onChenged: ((SelectedVariantOptionEntity, Int) -> Unit)? = null
        val data: ArrayList<SelectedVariantOptionEntity> = arrayListOf()
        lateinit var contex: Context
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            contex = parent.context
            return Holder(
                ItemSelectOpsiVarianSubBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        fun addItem(item: List<SelectedVariantOptionEntity>) {
            data.clear()
            data.addAll(item)
            notifyDataSetChanged()
        }

        fun remove(i: Int) {
            data.removeAt(i)
            notifyItemRemoved(i)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(position)
        }

        inner class Holder(val binding: ItemSelectOpsiVarianSubBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                val model = data[position]
                binding.tvName.text = model.name
                // Clears the listener first, so that setting isChecked for the new model does not
                // fire the previous model's listener on a recycled holder.
                binding.checkbox.setOnCheckedChangeListener(null)
                binding.checkbox.isChecked = model.isSelected

                binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                    model.isSelected = isChecked
                    onChenged?.invoke(model, adapterPosition)
                }

                // Tapping the row flips the checkbox, which goes through the listener above, so
                // the model and onChenged are updated in one place.
                binding.divParent.setOnClickListener {
                    binding.checkbox.isChecked = !binding.checkbox.isChecked

                }


            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

}
