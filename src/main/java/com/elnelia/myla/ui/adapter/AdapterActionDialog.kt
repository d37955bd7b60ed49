/*
 * Shows a list of strings as tappable rows and reports the tapped string to whoever set onClicked.
 * addList appends rather than replaces, so clear must be called first to swap the content.
 * removeItem and clear change the same backing list that getItemCount reads.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnelia.myla.R

class AdapterActionDialog : RecyclerView.Adapter<AdapterActionDialog.HolderNotif>() {

    /**
     * Set from the parent in onCreateViewHolder, so reading it before the first row is created
     * throws.
     */
    lateinit var context: Context
    var onClicked: ((String) -> Unit)? = null
    private val data = ArrayList<String>()

    inner class HolderNotif(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var parent: LinearLayout = itemView.findViewById(R.id.layout)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HolderNotif {
        context = viewGroup.context
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dialog_action, viewGroup, false)
        return HolderNotif(view)
    }

    override fun onBindViewHolder(holder: HolderNotif, position: Int) {
        val m = data[position]
        holder.tvName.text = m
        // The listener captures the string itself, so a tap reports the value bound here instead
        // of looking it up by position later.
        holder.parent.setOnClickListener {
            onClicked?.invoke(m)
        }
    }


    override fun getItemCount(): Int {
        return data.size
    }

    fun addList(item: ArrayList<String>) {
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
