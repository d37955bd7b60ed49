/*
 * Shows address entries in a RecyclerView, highlights the row at selectedIndex, and passes row
 * actions to optional callbacks. The host fills the list through addItem, removeAt or clear. bind
 * reads both data and selectedIndex. Tapping a row moves selectedIndex and redraws every row. The
 * default address hides the more button and shows the default badge, while other addresses open a
 * popup menu that calls onDelete or setAsDefault.
 */
package com.elnelia.myla.ui.activity.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.popUpMenu
import com.solrolix.myhelper.extension.setBackgroundTint
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.databinding.ItemAlamatBinding

/**
 * The callbacks are nullable vars, so they can be set after construction; each is called with ?.,
 * so leaving one null makes its action do nothing.
 */
class AddressAdapter(
    var onDelete: ((AddressEntity, Int) -> Unit)? = null,
    var setAsDefault: ((AddressEntity) -> Unit)? = null,
    var onClick: ((AddressEntity) -> Unit)? = null,
    var onChange: ((AddressEntity) -> Unit)? = null
) : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

    var data: ArrayList<AddressEntity> = ArrayList()
    /**
     * Position of the highlighted row; it starts at 0, so the first item is highlighted until a
     * row is tapped, and getSelected reads it.
     */
    var selectedIndex = 0

    inner class ViewHolder(private val itemBinding: ItemAlamatBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val adapter = this@AddressAdapter
            val data = adapter.data[position]
            val context = itemBinding.root.context
            val utama = data.isDefault
            if (utama && adapter.selectedIndex == adapterPosition) {
                setSelected(itemBinding, context)
            } else {
                setUnselected(itemBinding, context)
            }
            // This check runs after the one above and sets the same views, so a row's final colors
            // depend only on whether its position equals selectedIndex.
            if (adapter.selectedIndex == adapterPosition) {
                setSelected(itemBinding, context)
            } else {
                setUnselected(itemBinding, context)
            }

            itemBinding.btnMore.visible(!utama)
            itemBinding.cardUtama.visible(utama)
            itemBinding.tvAlamat.text = data.address
            itemBinding.tvNama.text = data.name
            itemBinding.tvPhone.text = data.phone
            itemBinding.tvType.text = data.type

            itemBinding.lyMain.setOnClickListener {
                // adapterPosition is read when the tap happens; notifyDataSetChanged rebinds every
                // row so the previously highlighted row returns to the unselected colors.
                adapter.selectedIndex = adapterPosition
                adapter.notifyDataSetChanged()
                adapter.onClick?.invoke(data)
            }
            itemBinding.btnUbah.setOnClickListener {
                adapter.onChange?.invoke(data)
            }
            itemBinding.btnMore.setOnClickListener {
                val menu = listOf("Delete", "Jadikan alamat utama & pilih")
                // The callback receives the chosen label, and any label other than "Delete" is
                // treated as set-as-default.
                context.popUpMenu(it, menu) { m ->
                    if (m == "Delete") {
                        // The position passed is the one current at click time, so the host can
                        // hand it straight to removeAt.
                        adapter.onDelete?.invoke(data, adapterPosition)
                    } else {
                        adapter.setAsDefault?.invoke(data)
                    }
                }
            }

        }

        /**
         * The stroke takes a resolved color int, while setBackgroundTint is given the resource id.
         */
        private fun setSelected(binding: ItemAlamatBinding, context: Context) {
            binding.lyMain.setStrokeColor(context.getColor(R.color.colorPrimary))
            binding.lyMain.setBackgroundTint(R.color.colorPrimary_50)
        }

        private fun setUnselected(binding: ItemAlamatBinding, context: Context) {
            binding.lyMain.setStrokeColor(context.getColor(R.color.gray4))
            binding.lyMain.setBackgroundTint(R.color.white)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAlamatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Replaces the whole content rather than appending, and leaves selectedIndex unchanged.
     */
    fun addItem(item: List<AddressEntity>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        data.removeAt(index)
        // Only this row is notified; rows after index shift down by one position.
        this.notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when data is empty or selectedIndex is past the end, for
     * example after the last row is removed.
     */
    fun getSelected(): AddressEntity {
        return data[selectedIndex]
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
