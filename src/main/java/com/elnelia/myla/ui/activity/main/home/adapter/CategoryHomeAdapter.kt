/*
 * Shows at most ten categories in a grid on the home screen. The tenth slot becomes a "more" entry
 * that opens ListCategoryUserActivity. Every other slot loads its image with Picasso and, when
 * tapped, opens SearchActivity with the category in JSON form. The cap in getItemCount makes
 * position 9 the last row, so the "more" entry appears only when the list holds at least ten
 * categories.
 */
package com.elnelia.myla.ui.activity.main.home.adapter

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
import com.elnelia.myla.databinding.ItemHomeCategoryBinding
import com.elnelia.myla.ui.activity.category.ListCategoryUserActivity
import com.elnelia.myla.ui.activity.search.SearchActivity
import com.elnelia.myla.util.toUrlCategory

class CategoryHomeAdapter() :
    RecyclerView.Adapter<CategoryHomeAdapter.ViewHolder>() {
    lateinit var contex: Context
    var data: ArrayList<Category> = arrayListOf()
    var onDelete : ((Variant, Int) -> Unit) ?= null

    inner class ViewHolder(private val itemBinding: ItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) = with(itemBinding) {
            val item = data[position]
            tvName.text = item.name


            // the tenth slot is a "more" entry leading to the full category list
            if(absoluteAdapterPosition == 9) {
                imageView.setImageResource(R.drawable.ic_more)
                tvName.text = root.context.getString(R.string.lainya)
            } else {
                val image = item.image.toUrlCategory()

                // If loading fails, the "more" icon is shown instead.
                Picasso.get().load(image).error(R.drawable.ic_more).into(imageView)
            }

            lyMain.setOnClickListener {
                // The position is read when the tap happens rather than when the row is bound, so
                // the choice follows the holder's current place in the adapter.
                if(absoluteAdapterPosition == 9) {
                    root.context.intentActivity(ListCategoryUserActivity::class.java)
                } else {
                    toActivity(itemBinding, item)
                }
            }

        }

        private fun toActivity(itemBinding: ItemHomeCategoryBinding, item: Category) {
            val context = itemBinding.root.context
            // Sends the category serialized with toJson together with the target activity class.
            context.intentActivity(SearchActivity::class.java, item.toJson())
        }
    }


    fun addItem(item: List<Category>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        val itemBinding =
            ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)

    }


    /**
     * With 15 categories this gives 10 rows and index 9 becomes "more". With 7 categories it gives
     * 7 rows and no "more" entry.
     */
    override fun getItemCount(): Int = if (data.size <= 10) data.size else 10

}
