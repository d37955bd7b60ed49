/*
 * Lists users as rows with a name, a phone and an initial, and hands the tapped user to the
 * onChange callback given at construction. It inflates the same row layout as the agent list but
 * calls toGone on the more button on every bind, so the only action left is tapping the whole row.
 * Content only grows through addList until clear empties it, and both tell RecyclerView to redraw
 * every row.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.toGone
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.util.getInitial

class AdapterAddAgen(
    val onChange : ((ModelUser)-> Unit)?=null
) : RecyclerView.Adapter<AdapterAddAgen.HolderNotif>() {

    lateinit var context: Context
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
        // A null or empty phone shows as "-", so the contact line is never blank.
        val phone = if (u.phone.isNullOrEmpty())"-" else u.phone

        // Applied on each bind because recycled rows come from the shared layout, which has this
        // button, and this list gives it no action.
        holder.btnMore.toGone()
        holder.customerName.text = u.name
        holder.customerContact.text = phone
        // The name must be non-null here, because !! throws on null and the bind fails.
        holder.tvInitial.text = u.name!!.getInitial()
        holder.parent.setOnClickListener {
            onChange?.invoke(u)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addList(item: ArrayList<ModelUser>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
