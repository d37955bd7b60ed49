/*
 * Lists the products of a category, showing each product's name and its price formatted as rupiah.
 * Tapping a row's card passes that product to onClicked. Each Holder looks its views up by id once
 * from item_product_category, and those views are reused on every bind.
 */
package com.elnelia.myla.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.toRupiah
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Product

class AdapterProductCategory(var data:ArrayList<Product>):RecyclerView.Adapter<AdapterProductCategory.Holder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it cannot be read before the first row
     * exists.
     */
    lateinit var context: Context

    var onClicked: ((Product) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view){
        val divMain = view.findViewById<LinearLayout>(R.id.div_main)
        val layout = view.findViewById<CardView>(R.id.layout)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvHarga = view.findViewById<TextView>(R.id.tv_harga)
        val btnDetail = view.findViewById<TextView>(R.id.btn_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_category, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val m = data[position]
        holder.tvName.text = m.name
        // A null price sets null text, which empties the field, so a recycled row never keeps the
        // previous product's price.
        holder.tvHarga.text = m.price?.toRupiah()

        // The listener is replaced on every bind, so a recycled card always reports the product it
        // currently shows.
        holder.layout.setOnClickListener {
            onClicked?.invoke(m)
        }

        fun getColor(i: Int): Int {
            return context.getColor(i)
        }
    }
}
