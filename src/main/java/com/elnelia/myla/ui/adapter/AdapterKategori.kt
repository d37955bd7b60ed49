/*
 * Shows menu entries from MenuMain as tappable tiles, each with a name and an image loaded by
 * Picasso, limited to the first eight entries. A tap passes the entry's name to the Listener given
 * at construction.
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
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.dataDummy.MenuMain

class AdapterKategori(private var data: ArrayList<MenuMain>, val listener: Listener): RecyclerView.Adapter<AdapterKategori.Holder>() {
    /**
     * Taken from the parent in onCreateViewHolder; it is lateinit, so it throws if read before a
     * holder is created.
     */
    private lateinit var activity: Context
    /**
     * Holds the count that getItemCount returned most recently.
     */
    private var visibleItemCount = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_kategori, viewGroup, false)
        activity = viewGroup.context

        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]

        holder.tvNama.text = item.name
        // item.image is passed to Picasso unchanged, and noFade shows the result without a
        // fade-in.
        Picasso.get()
            .load(item.image)
            .placeholder(R.drawable.image_loading)
            .error(R.drawable.error)
            .noFade()
            .into(holder.image)

        holder.layout.setOnClickListener {
            // Only the name reaches the listener, so the caller tells entries apart by name alone.
            listener.onClicked(item.name)
        }
    }

    override fun getItemCount(): Int {
        // Example: 12 entries give 8 rows, while 5 entries give 5.
        visibleItemCount = if (data.size < 8) data.size else 8
        return visibleItemCount
    }

    inner class Holder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvNama: TextView = itemView.findViewById(R.id.tv_nama)
        var image: ImageView = itemView.findViewById(R.id.image)
        var layout: LinearLayout = itemView.findViewById(R.id.layout)
    }

    /**
     * Implemented by the host to react to the name of a tapped tile.
     */
    interface Listener {
        fun onClicked(data: String)
    }
}
