/*
 * Shows a list of Store items in a RecyclerView, where each row has the store's name, its initials
 * and an image that Picasso loads from a URL built from the store's image field. The host sets the
 * list through addItem, removeAt or clear, and each of these changes the shared data list before
 * notifying the adapter. Tapping a row calls onClick. The overflow button opens a popup menu whose
 * "Edit" choice starts TambahBrandActivity with that store.
 */
package com.elnelia.myla.ui.activity.brand.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.getInitial
import com.solrolix.myhelper.extension.intentActivity
import com.squareup.picasso.Picasso
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.databinding.ItemTokoBinding
import com.elnelia.myla.ui.activity.brand.TambahBrandActivity
import com.elnelia.myla.util.toUrlLocation

class LocationAdapter(
    var onClick: ((Store) -> Unit)? = null, var onDelete: ((Store) -> Unit)? = null
) : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {
    /**
     * bind and getItemCount read this list. addItem, removeAt and clear change it in place and
     * notify the adapter afterwards.
     */
    var data: ArrayList<Store> = arrayListOf()
    /**
     * Assigned in onCreateViewHolder, which runs before any holder exists, so bind can use it to
     * start the edit screen.
     */
    lateinit var contex: Context
    inner class ViewHolder(private val itemBinding: ItemTokoBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            // The store is read when the row is bound and captured by the listeners below, so a
            // click acts on the item shown at that bind.
            val model = data[position]
            itemBinding.run {
                tvName.text = model.name
                tvInisial.text = model.name.getInitial()
                val image = model.image.toUrlLocation()
                Picasso.get().load(image).into(itemBinding.image)

                // add handler when click
                lyMain.setOnClickListener {
                    onClick?.invoke(model)
                }
                btnMore.setOnClickListener { v ->
                    val popupMenu = PopupMenu(itemBinding.root.context, v)
                    popupMenu.setOnMenuItemClickListener {
                        // Menu entries are matched by their title text, so renaming an entry
                        // passed to add() also needs the matching branch here changed.
                        when (it.toString()) {
                            "Edit" -> contex.intentActivity(TambahBrandActivity::class.java, model)
                            "Hapus" -> onDelete?.invoke(model)
                        }
                        // Returning true marks the menu click as handled.
                        true
                    }
                    popupMenu.menu.add("Atur sebagai toko demo")
                    popupMenu.menu.add("Edit")
                    popupMenu.show()
                }
            }
        }

    }

    /**
     * Replaces the whole list rather than appending. For example, passing 3 stores while 5 are
     * shown leaves exactly 3.
     */
    fun addItem(item: List<Store>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * The index must lie in 0 until data.size or the list throws. Rows after it shift down by one.
     */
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
        val binding: ItemTokoBinding = ItemTokoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
