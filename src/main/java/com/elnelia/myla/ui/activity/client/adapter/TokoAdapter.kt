/*
 * Shows a list of Store items, each row with its name, the initial from that name and an image
 * that Picasso loads from the converted URL. The adapter owns the list in data: addItem swaps in a
 * whole new list, removeAt drops one row, and clear empties it. Each row's more button opens a
 * popup menu, and choosing "Atur sebagai toko demo" hands that row's Store to onSetActive, which
 * the host sets.
 */
package com.elnelia.myla.ui.activity.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.getInitial
import com.solrolix.myhelper.extension.logs
import com.squareup.picasso.Picasso
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.databinding.ItemTokoBinding
import com.elnelia.myla.util.toUrlToko

class TokoAdapter : RecyclerView.Adapter<TokoAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contex: Context
    /**
     * Public and mutable: editing it without a notify call leaves the shown rows out of step with
     * the list.
     */
    var data = ArrayList<Store>()

    /**
     * If left null, the menu choice does nothing because the call is made with a safe call.
     */
    var onSetActive: ((Store) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        contex = parent.context
        return ViewHolder(ItemTokoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Replaces rather than appends: three rows followed by addItem of two gives two rows.
     */
    fun addItem(item: List<Store>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * The index must be in 0 until size, otherwise ArrayList throws before any notify happens.
     */
    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear(){
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(private val itemBinding: ItemTokoBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val item = data[position]
            itemBinding.tvName.text = item.name
            itemBinding.tvInisial.text = item.name.getInitial()
            val image = item.image.toUrlToko()
            Picasso.get().load(image).into(itemBinding.image)

            itemBinding.lyMain.setOnClickListener {

            }

            itemBinding.btnMore.setOnClickListener { view ->
                val popupMenu = PopupMenu(itemBinding.root.context, view)
                // Matching uses the item's toString, which is its title, so these strings must
                // equal the titles added below exactly. Returning true marks the click as handled.
                popupMenu.setOnMenuItemClickListener {
                    when (it.toString()) {
                        "Atur sebagai toko demo" -> {
                            onSetActive?.invoke(item)
                        }
                        "Edit" -> {
                            logs("do this")
                        }
                    }

                    true
                }

                // The menu is built again on every tap, so its items are added fresh each time.
                popupMenu.menu.add("Atur sebagai toko demo")
                popupMenu.menu.add("Edit")
                popupMenu.show()
            }
        }
    }
}
