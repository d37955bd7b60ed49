/*
 * Shows a list of Category rows, each with its name and an image, and passes the tapped category
 * to UpdateCategoryActivity. The owner fills the list through addItem, which replaces the whole
 * data list, and can drop one row with removeAt or empty it with clear. onBindViewHolder then
 * reads data by position through the inner ViewHolder.
 */
package com.elnelia.myla.ui.activity.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.toJson
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.databinding.ItemCategoryBinding
import com.elnelia.myla.ui.activity.category.UpdateCategoryActivity
import com.elnelia.myla.util.toUrlCategory

class CategoryAdapter
    : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    lateinit var contex: Context
    var data = arrayListOf<Category>()
    var onDelete: ((Variant, position: Int) -> Unit)? = null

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
            // data must still hold this position, so each mutator below notifies the adapter right
            // after changing data to keep positions in step.
            val item = data[position]

            itemBinding.apply {

                tvName.text = item.name
                // The address comes from item.image through toUrlCategory; if the load fails,
                // R.drawable.product is shown instead.
                Picasso.get().load(item.image.toUrlCategory()).error(R.drawable.product).into(image)

                lyMain.setOnClickListener {
                    toActivity(itemBinding, item)
                }

            }
        }

        private fun toActivity(binding: ItemCategoryBinding, category: Category) {
            // The category is serialized by toJson and handed with UpdateCategoryActivity to
            // intentActivity.
            binding.root.context.intentActivity(UpdateCategoryActivity::class.java, category.toJson())
        }
    }

    // Replaces rather than appends: an empty list leaves the adapter empty, and
    // notifyDataSetChanged redraws every row.
    fun addItem(item: List<Category>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        // index must lie in 0 until data.size or removeAt throws; with 3 items, removeAt(1) moves
        // the former third item to position 1.
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

}
