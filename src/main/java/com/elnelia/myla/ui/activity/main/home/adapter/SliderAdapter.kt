/*
 * Shows the home slider images, each loaded with Picasso from a URL built from the entity's image
 * field, with a loading placeholder and an error drawable. The list is private and changes only
 * through addItems and clear, both of which refresh every row.
 */
package com.elnelia.myla.ui.activity.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.databinding.ItemHomeSliderBinding
import com.elnelia.myla.util.toUrlSlider

class SliderAdapter() :
    RecyclerView.Adapter<SliderAdapter.ViewHolder>() {
    private var data: ArrayList<SliderEntity> = arrayListOf()

    /**
     * Appends to what is already there instead of replacing it, so passing the same list twice
     * shows every slide twice unless clear is called first.
     */
    fun addItems(items : List<SliderEntity>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ItemHomeSliderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: SliderEntity, position: Int) = with(itemBinding) {
            // toUrlSlider builds the full image URL from the entity's image value.
            val url = item.image.toUrlSlider()
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.error).into(imageView)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemHomeSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }
    override fun getItemCount(): Int = data.size
}
