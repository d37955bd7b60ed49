/*
 * Shows one row per VariantImage with its name and a 300 by 300 picture loaded by Picasso, or an
 * add icon when there is no image. Owners feed rows through addItem, updateAt, remove and clear. A
 * tap on a row's button reaches them through onClicked with that row's position.
 */
package com.elnelia.myla.ui.activity.variantProduct.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.VariantImage
import com.elnelia.myla.databinding.ItemTambahImageVarianBinding
import com.elnelia.myla.util.toUrlProduct

class VariantImageAdapter() : RecyclerView.Adapter<VariantImageAdapter.Holder>() {

    val data: ArrayList<VariantImage> = arrayListOf()
    var onClicked: ((Int) -> Unit)? = null
    /**
     * Assigned from the parent each time a holder is created, so reading it before the first
     * onCreateViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var contex: Context

    inner class Holder(val binding: ItemTambahImageVarianBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            data[position].apply {
                binding.tvName.text = name

                // When image is null or empty, the local drawable is loaded instead. Otherwise
                // toUrlProduct turns the value into the URL handed to Picasso.
                if (!image.isNullOrEmpty()) {
                    val url = image.toUrlProduct()
                    Picasso.get().load(url).resize(300, 300).into(binding.imgView)
                } else
                    Picasso.get().load(R.drawable.ic_add_black_24dp).resize(300, 300).into(binding.imgView)

                // The position is read when the button is clicked, not when the row is bound.
                binding.btnImage.setOnClickListener {
                    onClicked?.invoke(adapterPosition)
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        contex = parent.context
        return Holder(ItemTambahImageVarianBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Appends to the existing rows instead of replacing them, so call clear first for a fresh
     * list.
     */
    fun addItem(item: List<VariantImage>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun addItem(item: VariantImage) {
        data.add(item)
        notifyDataSetChanged()
    }

    /**
     * i must be a valid index. Only that slot is notified, and later rows move up.
     */
    fun remove(i: Int) {
        data.removeAt(i)
        notifyItemRemoved(i)
    }

    fun updateAt(i: Int, item: VariantImage) {
        data[i] = item
        notifyItemChanged(i)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }


}
