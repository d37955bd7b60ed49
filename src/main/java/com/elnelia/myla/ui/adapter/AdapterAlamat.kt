/*
 * Shows saved addresses as cards. Tapping a card marks that address as default and hands it to
 * listener, and the edit button opens CreateAddressActivity with the address. The list is the
 * public data property, which getItemCount and onBindViewHolder both read directly, and context is
 * captured from the parent when the first card is created.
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
import com.solrolix.myhelper.extension.intentActivity
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.ui.activity.address.CreateAddressActivity

class AdapterAlamat(
    var data: List<AddressEntity>,
    var listener: (AddressEntity) -> Unit,
) : RecyclerView.Adapter<AdapterAlamat.Holder>() {
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        return Holder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_alamat,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val m = data[position]
        holder.tvNama.text  = m.name
        holder.tvPhone.text  = m.phone
        // The fields join in the order address, city, postal code, then type in parentheses. A
        // null field prints as the text null, because of how Kotlin string templates work.
        holder.tvAlamat.text  = "${m.address}, ${m.city}, ${m.postalCode}, (${m.type})"

        holder.layout.setOnClickListener {
            // isDefault is set on the entity object itself before the listener runs, so the
            // listener receives it already set to true.
            m.isDefault = true
            listener.invoke(m)
        }

        // Relies on context, which is set in onCreateViewHolder before any holder can be bound.
        holder.btnEdit.setOnClickListener {
            context.intentActivity(CreateAddressActivity::class.java,m)
        }

    }

    class Holder(view: View): RecyclerView.ViewHolder(view) {
        val tvNama = view.findViewById<TextView>(R.id.tv_nama)
        val tvPhone = view.findViewById<TextView>(R.id.tv_phone)
        val tvAlamat = view.findViewById<TextView>(R.id.tv_alamat)
        val layout = view.findViewById<CardView>(R.id.layout)
        val btnEdit = view.findViewById<ImageView>(R.id.btn_edit)
    }

}
