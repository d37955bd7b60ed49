/*
 * Lists a user's payment banks as cards, each with a name, a logo loaded by Picasso and a
 * single-choice marker. A tap stores the tapped row's position in selectedIndex, redraws every row
 * and passes the tapped BankUser to onClick. Each bind then shows ic_check only on the row whose
 * position equals selectedIndex, and a hollow circle on all the others.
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
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.util.toUrlPaymentMethod

class AdapterBankPembayaran(
    var data: ArrayList<BankUser>,
    val onClick: ((data: BankUser) -> Unit)? = null
) : RecyclerView.Adapter<AdapterBankPembayaran.Holder>() {
    /**
     * Set from the parent in onCreateViewHolder; it is lateinit, so reading it before the first
     * holder is created throws.
     */
    lateinit var context: Context

    /**
     * -1 matches no adapter position, so no row shows the check until a tap.
     */
    private var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.item_bank_pembayaran, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val o = data[position]

        holder.tvName.text = o.paymentMethod?.name
        // The logo URL is built from paymentMethod.image by toUrlPaymentMethod; image_loading
        // shows while it loads, and a fixed drawable is used if the load fails.
        Picasso.get()
            .load(o.paymentMethod?.image?.toUrlPaymentMethod())
            .placeholder(R.drawable.image_loading)
            .error(R.drawable.asset_bank_bca)
            .into(holder.image)

        holder.layout.setOnClickListener {
            // Example: tapping the third card sets selectedIndex to 2, and notifyDataSetChanged
            // rebinds every row so the previously checked row goes back to a hollow circle.
            selectedIndex = holder.absoluteAdapterPosition
            notifyDataSetChanged()
            onClick?.invoke(o)
        }

        val image = if (selectedIndex == holder.absoluteAdapterPosition) R.drawable.ic_check else R.drawable.ic_hollow_circel
        holder.imageClick.setImageResource(image)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: CardView = view.findViewById(R.id.layout)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val image: ImageView = view.findViewById(R.id.image)
        val imageClick: ImageView = view.findViewById(R.id.image_click)
    }
}
