/*
 * Holds photo path strings for an add-photo strip and shows at most five of them as image slots.
 * An empty entry shows the add-photo asset and hides its close button. A non-empty entry loads the
 * URL made by toUrlProduct and shows the close button. Tapping any image calls onClicked. Tapping
 * close removes that entry from data and reports its former index through onDeleted.
 */
package com.elnelia.myla.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.util.toUrlProduct

class AdapterGambar : RecyclerView.Adapter<AdapterGambar.HolderGambar>() {

    var onClicked: (() -> Unit)? = null
    var onDeleted: ((index: Int) -> Unit)? = null

    private var spareIndex = 0

    private val data = arrayListOf<String>()

    /**
     * Appends one path and redraws every row.
     */
    fun addItem(item: String) {
        data.add(item)
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list with the given paths instead of adding to it.
     */
    fun addItem(item: ArrayList<String>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AdapterGambar.HolderGambar {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_gambar, viewGroup, false)

        return HolderGambar(view)
    }

    override fun onBindViewHolder(holder: AdapterGambar.HolderGambar, position: Int) {
        val o = data[position]

        holder.btnAddFoto.setOnClickListener {
            onClicked?.invoke()
        }

        if (o != "") {
            Picasso.get()
                .load(o.toUrlProduct())
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .noFade()
                .into(holder.btnAddFoto)
            holder.btnClose.visibility = View.VISIBLE
        } else {
            Picasso.get()
                .load(R.drawable.asset_addphotos)
                .placeholder(R.drawable.asset_addphotos)
                .error(R.drawable.image_error)
                .noFade()
                .into(holder.btnAddFoto)
            holder.btnClose.visibility = View.GONE
        }

        holder.btnClose.setOnClickListener {
            // adapterPosition is NO_POSITION while the row has no bound position, and removeAt
            // with it would throw, so the tap is ignored in that case.
            val positionIndex = holder.adapterPosition
            if (positionIndex == RecyclerView.NO_POSITION) return@setOnClickListener
            val countBefore = itemCount
            data.removeAt(positionIndex)
            // Because itemCount is capped, a removal may leave it unchanged. Example: with 7
            // entries countBefore is 5; removing index 1 leaves 6 entries and itemCount is still
            // 5, so no removal is announced and only notifyItemRangeChanged(1, 6) rebinds rows
            // from index 1.
            if (itemCount < countBefore) notifyItemRemoved(positionIndex)
            notifyItemRangeChanged(positionIndex, data.size)

            onDeleted?.invoke(positionIndex)
        }
    }

    override fun getItemCount(): Int {
        // Caps the shown rows at five; entries past index 4 stay in data but are never bound.
        return if (data.size <= 5) data.size else 5
    }

    inner class HolderGambar internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var btnAddFoto: ImageView = itemView.findViewById(R.id.btn_addFoto)
        internal var btnClose: ImageView = itemView.findViewById(R.id.btn_close)
    }
}
