/*
 * Lists categories for picking one: each row shows name and image, and a tap hands the Category to
 * the onClick callback, given in the constructor or assigned later. Rows come from data, replaced
 * wholesale by addItem and trimmed by removeAt or clear.
 */
package com.elnelia.myla.ui.activity.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.databinding.ItemCategoryBinding
import com.elnelia.myla.util.toUrlCategory

class SelectCategoryAdapter(var onClick: ((Category) -> Unit)? = null) : RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder>() {

    lateinit var contex: Context
    var data = arrayListOf<Category>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = data.size

    inner class ViewHolder(private val itemBinding: ItemCategoryBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            // The item is captured at bind time, so the click passes the category this row was
            // bound with.
            val item = data[position]

            itemBinding.apply {

                tvName.text = item.name
                Picasso.get().load(item.image.toUrlCategory()).error(R.drawable.product).into(image)

                lyMain.setOnClickListener {
                    // When onClick is null the tap does nothing.
                    onClick?.invoke(item)
                }
            }
        }
    }

    fun addItem(item: List<Category>) {
        data.clear()
        data.addAll(item)
        // All rows are rebound, since any of them may have changed.
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        // Throws IndexOutOfBoundsException when index is outside data.
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        // With data empty, getItemCount returns 0 and no rows are shown.
        notifyDataSetChanged()
    }

}
