/*
 * Shows a list of payment methods, each row with its name and a Picasso-loaded image, and reports
 * the tapped row's PaymentMethod through onClicked. The bind step reads the shared data list by
 * position, so items must be added through addItem before the list is drawn. addItem appends and
 * redraws everything, while remove drops one row with an item animation.
 */
package com.elnelia.myla.ui.activity.bankUser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.PaymentMethod
import com.elnelia.myla.databinding.ItemPilihBankBinding
import com.elnelia.myla.util.toUrlPaymentMethod

class AdapterSelectPaymentMethod(
    var onClicked: ((PaymentMethod) -> Unit)? = null
) : RecyclerView.Adapter<AdapterSelectPaymentMethod.Holder>() {

    /**
     * Set from the parent on every onCreateViewHolder call, and reading it before the first call
     * throws because it is lateinit.
     */
    lateinit var contex: Context

    /**
     * addItem appends without clearing, so calling it twice shows both lists back to back.
     */
    val data: ArrayList<PaymentMethod> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        contex = parent.context

        val binding = ItemPilihBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = data.size

    inner class Holder(val binding: ItemPilihBankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.apply {
                val dt = data[position]
                tvName.text = dt?.name
                // Picasso shows image_loading while fetching and error if the load fails, and the
                // stored image path is first turned into a URL by toUrlPaymentMethod.
                Picasso.get().load(dt?.image?.toUrlPaymentMethod()).placeholder(R.drawable.image_loading).error(R.drawable.error).into(image)
                // The lambda captures dt at bind time, so a tap reports the item last bound to
                // this row.
                layout.setOnClickListener { onClicked?.invoke(dt) }
            }

        }

    }

    fun addItem(item: List<PaymentMethod>) {
        data.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * i must be in 0 until data.size or ArrayList.removeAt throws, and notifyItemRemoved animates
     * only that row instead of rebinding all of them.
     */
    fun remove(i: Int) {
        data.removeAt(i)
        notifyItemRemoved(i)
    }



    override fun onBindViewHolder(holder: AdapterSelectPaymentMethod.Holder, position: Int) {
        holder.bind(position)
    }


}
