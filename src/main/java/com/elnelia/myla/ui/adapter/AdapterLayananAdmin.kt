/*
 * Shows a list of service entries (MenuMain) on an admin screen, each row with a name and an image
 * loaded by Picasso from a URL built from the entry's image field. The hosting screen sets the
 * three nullable callbacks. Each row's main area, delete button and edit button hand the bound
 * item to onClicked, onDelete and onEdit respectively, and a tap does nothing while its callback
 * is unset.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.dataDummy.MenuMain
import com.elnelia.myla.databinding.ItemLayananAdminBinding
import com.elnelia.myla.util.toUrlLayanan

class AdapterLayananAdmin(var data: ArrayList<MenuMain>):RecyclerView.Adapter<AdapterLayananAdmin.Holder>() {

    /**
     * Assigned in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var onClicked: ((MenuMain) -> Unit)? = null
    var onDelete: ((MenuMain) -> Unit)? = null
    var onEdit: ((MenuMain) -> Unit)? = null

    inner class Holder(private val itemBinding: ItemLayananAdminBinding):RecyclerView.ViewHolder(itemBinding.root){
        fun bind(position: Int) = with(itemBinding) {
            // The item is read from the adapter's data at bind time, so each listener below
            // captures this exact item rather than a position that could shift later.
            val m = data[position]
            tvName.text = m.name
            Picasso.get().load(m.image.toUrlLayanan()).placeholder(R.drawable.image_loading).error(R.drawable.image_error).into(btnImage)

            divMain.setOnClickListener {
                if (onClicked != null) onClicked?.invoke(m)
            }

            btnHapus.setOnClickListener {
                onDelete?.invoke(m)
            }

            btnEdit.setOnClickListener {
                onEdit?.invoke(m)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        val view = ItemLayananAdminBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }
}
