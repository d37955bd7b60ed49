/*
 * Shows one editable form per SelectedVariantOptionEntity, with stock, price, reseller and grosir
 * fields and switches. Each bind fills the form from the item, then attaches switch and text
 * listeners. Every change runs updateData, which writes the form back into that same entity in
 * data and passes it to onChanged. boundItem stays null while the fields are filled, so text
 * listeners ignore the setText calls. A listener whose item is no longer the holder's boundItem is
 * also ignored. Prices are shown comma-grouped by value() and read back by getValue.
 */
package com.elnelia.myla.ui.activity.variantProduct.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.onChangeListener
import com.solrolix.myhelper.extension.remove
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.databinding.ItemSetupVariantProductSingelBinding

class SetupVarianSingelAdapter : RecyclerView.Adapter<SetupVarianSingelAdapter.Holder>() {

    lateinit var context: Context
    var data = arrayListOf<SelectedVariantOptionEntity>()
    /**
     * Receives the same instance held in data, already updated, not a copy.
     */
    var onChanged: ((SelectedVariantOptionEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        val binding = ItemSetupVariantProductSingelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    fun addItem(item: List<SelectedVariantOptionEntity>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * After the rebind, the holder's boundItem is the new instance, so listeners tied to the old
     * one stop writing.
     */
    fun updateAt(item: SelectedVariantOptionEntity, index: Int) {
        data[index] = item
        notifyItemChanged(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    // Reads a comma-grouped number from the field; empty means 0
    private fun getValue(editText: EditText): Int {
        // For example, "12,500" becomes 12500. Text that is still not a valid Int after the commas
        // are removed makes toInt throw.
        return if (editText.isEmpty(false)) 0 else editText.getString().remove(",").toInt()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    inner class Holder(private val itemBinding: ItemSetupVariantProductSingelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private var boundItem: SelectedVariantOptionEntity? = null

        fun bind(position: Int) {

            val item = data[position]
            // Cleared before the setText calls below, so no text listener writes these
            // programmatic values back into the item.
            boundItem = null

            itemBinding.apply {
                // Labels count from 1, so row 0 shows "Varian 1".
                tvInfo.text = "Varian ${position + 1}"
                tvNameVarian.text = item.name
                // A stock of 0 is shown as "1". The item keeps 0 until a later updateData reads
                // this field.
                edtStok.setText(if (item.stok != 0) "${item.stok}" else "1")
                edtHarga.setText(item.harga.value())
                edtHargaReseller.setText(item.hargaReseller.value())
                edtMinGrosir.setText(if (item.minGrosir != 0) "${item.minGrosir}" else "1")
                edtHargaGrosir.setText(item.grosir.value())
                edtHargaGrosirReseller.setText(item.grosirReseller.value())
                // Listeners are detached before isChecked is set, so the programmatic changes
                // don't run updateData. Without this, a recycled row's old listener could also
                // fire.
                switchVarian.setOnCheckedChangeListener(null)
                switchReseller.setOnCheckedChangeListener(null)
                switchGrosir.setOnCheckedChangeListener(null)
                switchVarian.isChecked = item.isSelected
                switchReseller.isChecked = item.isReseller
                switchGrosir.isChecked = item.isGrosir

                // These two sections follow the item's flags only at bind time; the switch
                // listeners below don't change them.
                lySetupGroisr.visible(item.isGrosir)
                lySetupReseller.visible(item.isReseller)

                switchReseller.setOnCheckedChangeListener { _, b ->
                    lyReseller.visible(b)
                    lyGrosirReseller.visible(b)
                    updateData(item, this, this@SetupVarianSingelAdapter)
                }

                switchGrosir.setOnCheckedChangeListener { _, b ->
                    divGrosir.visible(b)
                    updateData(item, this, this@SetupVarianSingelAdapter)
                }

                switchVarian.setOnCheckedChangeListener { _, _ ->
                    updateData(item, this, this@SetupVarianSingelAdapter)
                }

                lyReseller.visible(switchReseller.isChecked)
                divGrosir.visible(switchGrosir.isChecked)
                lyGrosirReseller.visible(switchGrosir.isChecked && switchReseller.isChecked)

                // Set only after every field is filled, so only later edits pass the check.
                boundItem = item
                edtStok.normalTextChange(item, this, this@SetupVarianSingelAdapter)
                edtMinGrosir.normalTextChange(item, this, this@SetupVarianSingelAdapter)
                edtHarga.textChange(item, this, this@SetupVarianSingelAdapter)
                edtHargaReseller.textChange(item, this, this@SetupVarianSingelAdapter)
                edtHargaGrosir.textChange(item, this, this@SetupVarianSingelAdapter)
                edtHargaGrosirReseller.textChange(item, this, this@SetupVarianSingelAdapter)
            }
        }

        // Copies the form values into the item, using the item's previous reseller/grosir flags
        // to decide which prices are kept, then stores the current switch states
        private fun updateData(
            getItem: SelectedVariantOptionEntity,
            binding: ItemSetupVariantProductSingelBinding,
            adapter: SetupVarianSingelAdapter
        ) {
            // The flags are read before they are overwritten below. When reseller is turned on,
            // this call still stores hargaReseller = 0 and then sets isReseller = true. Only the
            // next edit or toggle stores the typed reseller prices.
            val isReseller = getItem.isReseller
            val isGrosir = getItem.isGrosir

            // The name is copied back from the label, which bind set from item.name.
            getItem.name = binding.tvNameVarian.text.toString()
            getItem.harga = getValue(binding.edtHarga)
            getItem.stok = getValue(binding.edtStok)
            getItem.hargaReseller = if (isReseller) getValue(binding.edtHargaReseller) else 0
            getItem.grosir = if (isGrosir) getValue(binding.edtHargaGrosir) else 0
            // When grosir was off, minGrosir becomes 0, and the next bind shows it as "1".
            getItem.minGrosir = if (isGrosir) getValue(binding.edtMinGrosir) else 0
            getItem.grosirReseller =
                if (isReseller) getValue(binding.edtHargaGrosirReseller) else 0
            getItem.isSelected = binding.switchVarian.isChecked
            getItem.isReseller = binding.switchReseller.isChecked
            getItem.isGrosir = binding.switchGrosir.isChecked

            adapter.onChanged?.invoke(getItem)
        }

        private fun TextInputEditText.textChange(
            item: SelectedVariantOptionEntity,
            binding: ItemSetupVariantProductSingelBinding,
            adapter: SetupVarianSingelAdapter
        ) {
            addRupiahListener()
            onChangeListener {
                // The check compares references, so a listener from an earlier bind of this
                // recycled holder can't overwrite a different item.
                if (item === boundItem) updateData(item, binding, adapter)
            }
        }

        private fun TextInputEditText.normalTextChange(
            item: SelectedVariantOptionEntity,
            binding: ItemSetupVariantProductSingelBinding,
            adapter: SetupVarianSingelAdapter
        ) {
            onChangeListener {
                if (item === boundItem) updateData(item, binding, adapter)
            }
        }

        // Formats a price with comma grouping; zero shows as an empty field
        private fun Int.value(): String {
            // toRupiah's dots become commas, which getValue strips before parsing.
            return if (this != 0) this.toRupiah(true).replace(".", ",") else ""
        }

    }

}
