/*
 * Shows a list of Category rows with name and image, hides the imageLaft view on each, and on tap
 * passes the category to SearchActivity. Content comes from addItem, which replaces data, with
 * removeAt and clear for removal. Each change is followed by a RecyclerView notify call so bound
 * positions match data.
 */
package com.elnelia.myla.ui.activity.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.databinding.ItemCategoryBinding
import com.elnelia.myla.ui.activity.search.SearchActivity
import com.elnelia.myla.util.toUrlCategory

class CategoryUserAdapter : RecyclerView.Adapter<CategoryUserAdapter.ViewHolder>() {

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
            val item = data[position]

            itemBinding.apply {

                tvName.text = item.name
                // Hidden on every bind, so a recycled row never shows it in this list.
                imageLaft.toGone()
                // toUrlCategory builds the address from item.image; on load failure
                // R.drawable.product is shown.
                Picasso.get().load(item.image.toUrlCategory()).error(R.drawable.product).into(image)

                lyMain.setOnClickListener {
                    // Here the tapped category goes as JSON to SearchActivity, unlike the update
                    // screen that CategoryAdapter targets.
                    root.context.intentActivity(SearchActivity::class.java, item.toJson())
                }
            }
        }
    }

    fun addItem(item: List<Category>) {
        // Clearing first makes this a full replacement, not an append.
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        // Only this row is animated out; every row after index moves up by one.
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

}
