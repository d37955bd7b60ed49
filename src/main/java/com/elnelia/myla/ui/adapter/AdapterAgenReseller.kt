/*
 * Lists users as rows that open a detail screen on tap and, depending on menuVisible, offer a
 * popup menu with a delete entry. Tapping a row starts DetailCustomerActivity with the user
 * serialized by toJson. Choosing the delete entry removes nothing by itself. It calls onDeleted
 * with the user and the row's current position, and removeItem is the method that drops the row at
 * that index. The rows are filled by addList, which appends, and clear empties them.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.ui.activity.userActivity.DetailCustomerActivity
import com.elnelia.myla.util.getInitial

class AdapterAgenReseller(private val menuVisible: Boolean = true) : RecyclerView.Adapter<AdapterAgenReseller.HolderNotif>() {

    lateinit var context: Context
    var onClicked: ((ModelUser) -> Unit)? = null
    /**
     * Receives the user and the row's adapter position at tap time, which is the index removeItem
     * expects.
     */
    var onDeleted: ((ModelUser,Int) -> Unit)? = null
    private val data = ArrayList<ModelUser>()

    inner class HolderNotif(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var customerName: TextView = itemView.findViewById(R.id.customer_name)
        var tvInitial: TextView = itemView.findViewById(R.id.tv_inisial)
        var customerContact: TextView = itemView.findViewById(R.id.customer_contact)
        var parent: LinearLayout = itemView.findViewById(R.id.layout)
        var btnMore: ImageView = itemView.findViewById(R.id.btn_more)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HolderNotif {
        context = viewGroup.context
        val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_agen, viewGroup, false)
        return HolderNotif(view)
    }

    override fun onBindViewHolder(holder: HolderNotif, position: Int) {
        val u = data[position]
        val phone = if (u.phone.isNullOrEmpty())"-" else u.phone

        holder.customerName.text = u.name
        holder.customerContact.text = phone
        holder.tvInitial.text = u.name!!.getInitial()
        holder.parent.setOnClickListener {
            context.intentActivity(DetailCustomerActivity::class.java, u.toJson())
        }
        // menuVisible is passed on every bind, so every recycled row gets the same setting.
        holder.btnMore.visible(menuVisible)
        holder.btnMore.setOnClickListener {
            // A new menu is built on each tap and anchored to the tapped button. It holds the
            // single entry added below.
            PopupMenu(context, it).apply {
                setOnMenuItemClickListener {
                    val m = it.toString()
                    // Items are matched by their title text, so this string must stay equal to the
                    // one passed to menu.add.
                    if (m == "Hapus Agen") {
                        // The position given is the row's current adapter position.
                        val pos = holder.adapterPosition
                        // NO_POSITION means the row has no current adapter position, for example
                        // while it is being removed, and the delete callback is skipped then.
                        if (pos != RecyclerView.NO_POSITION) onDeleted?.invoke(u,pos)
                    } else if (m == "Baca") {
                        logs("do this")
                    }
                    true
                }
                menu.add("Hapus Agen")
            }.show()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addList(item: ArrayList<ModelUser>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
