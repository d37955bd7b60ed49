/*
 * Shows home-screen categories as cards, each with its name and an image that Picasso loads from
 * the URL toUrlCategory builds out of the category's image field.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.TabelCategory
import com.elnelia.myla.util.toUrlCategory

class AdapterCategoryHome(var data: ArrayList<TabelCategory>) :
    RecyclerView.Adapter<AdapterCategoryHome.Holder>() {
    /**
     * Set from the parent's context in onCreateViewHolder; it is lateinit, so reading it before
     * any holder exists throws.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.item_category, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val o = data[position]

        holder.tvName.text = o.name

        val image = o.image.toUrlCategory()
        // Picasso shows image_loading until the load finishes and the error drawable if the load
        // fails.
        Picasso.get()
            .load(image)
            .placeholder(R.drawable.image_loading)
            .error(R.drawable.error)
            .into(holder.image)

        holder.layout.setOnClickListener {
        }
    }

    /**
     * Looks up the card, the image (id btn_image) and the name views once for each inflated
     * item_category layout, so later binds reuse them without searching again.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: CardView = view.findViewById(R.id.layout)
        val image: ImageView = view.findViewById(R.id.btn_image)
        val tvName: TextView = view.findViewById(R.id.tv_name)
    }
}
