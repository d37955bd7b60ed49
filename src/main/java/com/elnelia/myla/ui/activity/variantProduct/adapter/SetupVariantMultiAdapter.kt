/*
 * Edits product variant combinations in a two-level list. Each outer row shows a main variant name
 * and holds a nested list, laid out with a flow layout, of combination rows with stock, price,
 * reseller and wholesale fields and three switches. An inner edit is copied into that row's
 * VariantCombinationEntity by updateData, which fires the inner onChanged. The outer holder
 * forwards that event to the outer onChanged. Both adapters change their lists only through
 * addItem, removeAt, updateAt and clear, and each of these sends the matching notify call.
 */
package com.elnelia.myla.ui.activity.variantProduct.adapter

import android.annotation.SuppressLint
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
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.DisplayVariantCombination
import com.elnelia.myla.databinding.ItemSetupVariantProductSingelBinding
import com.elnelia.myla.databinding.ItemVarianProductMultiBinding
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class SetupVariantMultiAdapter : RecyclerView.Adapter<SetupVariantMultiAdapter.Holder>() {

    /**
     * Each item supplies the row title from the first entry of variantMain and the nested list
     * from variantOptions.
     */
    var data = arrayListOf<DisplayVariantCombination>()
    /**
     * This is assigned in onCreateViewHolder, so reading it before the first holder is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var contex: Context

    /**
     * This receives the combination edited in any nested list, passed on unchanged.
     */
    var onChanged: ((VariantCombinationEntity) -> Unit)? = null

    /**
     * A fresh instance is built on every outer bind, so it holds the options of exactly one outer
     * row.
     */
    class SetupVarianSingelAdapter : RecyclerView.Adapter<SetupVarianSingelAdapter.Holder>() {

        var data = arrayListOf<SelectedVariantOptionEntity>()
        lateinit var context: Context
        var onChanged: ((VariantCombinationEntity) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            this.context = parent.context
            return Holder(
                ItemSetupVariantProductSingelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * The whole list is replaced rather than appended to, and every row is redrawn.
         */
        fun addItem(item: List<SelectedVariantOptionEntity>) {
            this.data.clear()
            this.data.addAll(item)
            notifyDataSetChanged()
        }

        /**
         * The index must be in range. Later rows move up, but their "Varian n" label only changes
         * when they are bound again.
         */
        fun removeAt(index: Int) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }

        fun updateAt(item: SelectedVariantOptionEntity, index: Int) {
            data[index] = item
            notifyItemChanged(index)
        }

        fun clear() {
            data.clear()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(position)
        }

        /**
         * Commas are stripped before parsing, so "15,000" gives 15000 and an empty field gives 0.
         * Any other non-digit text, or a number beyond Int range, makes toInt throw
         * NumberFormatException.
         */
        private fun getValue(edt: EditText): Int {
            return if (edt.isEmpty(false)) {
                0
            } else {
                edt.getString().remove(",").toInt()
            }
        }

        inner class Holder(private val itemBinding: ItemSetupVariantProductSingelBinding) :
            RecyclerView.ViewHolder(
                itemBinding.root
            ) {
            /**
             * This stays null while bind fills the fields, so watchers fired by setText write
             * nothing. It is set to this row's model at the end.
             */
            private var boundModel: VariantCombinationEntity? = null
            /**
             * Text watchers are attached only on the holder's first bind. Later binds reuse them,
             * and the watchers reach the new combination through boundModel.
             */
            private var listenersAdded = false

            @SuppressLint("SetTextI18n")
            fun bind(position: Int) {
                itemBinding.apply {
                    // Clearing this first matters because the setText calls below trigger watchers
                    // from an earlier bind. Without it, they would overwrite the previously bound
                    // combination with this row's text.
                    boundModel = null
                    // A missing combination gives a new default entity that is not stored in data,
                    // so its edits reach only onChanged.
                    var combination = data[position].combination ?: VariantCombinationEntity()
                    tvInfo.text = "Varian ${position + 1}"
                    tvNameVarian.text = combination.name
                    // A stock of 0 is shown as "1", but the entity keeps 0 until an edit runs
                    // updateData. The minimum wholesale field below works the same way.
                    edtStok.setText(
                        if (combination.totalStock == 0) "1" else combination.totalStock.toString()
                    )
                    edtHarga.setText(rupiahText(combination.price))
                    edtHargaReseller.setText(rupiahText(combination.resellerPrice))
                    edtMinGrosir.setText(
                        if (combination.minGrosir == 0) "1" else combination.minGrosir.toString()
                    )
                    edtHargaGrosir.setText(rupiahText(combination.grosirPrice))
                    edtHargaGrosirReseller.setText(rupiahText(combination.resellerGrosirPrice))

                    // The flags are rebuilt from the stored amounts and replace whatever was
                    // saved. For example, minGrosir 5 with grosirPrice 0 gives isGrosir true, and
                    // resellerPrice 0 gives isReseller false.
                    combination.isGrosir =
                        combination.minGrosir != 0 || combination.grosirPrice != 0
                    combination.isReseller = combination.resellerPrice != 0
                    // Listeners are removed before isChecked is restored, so restoring this row's
                    // state does not call updateData through listeners of an earlier bind.
                    switchVarian.setOnCheckedChangeListener(null)
                    switchReseller.setOnCheckedChangeListener(null)
                    switchGrosir.setOnCheckedChangeListener(null)
                    switchVarian.isChecked = combination.isSelected
                    switchReseller.isChecked = combination.isReseller
                    switchGrosir.isChecked = combination.isGrosir
                    lySetupGroisr.visible(combination.isGrosir)
                    lySetupReseller.visible(combination.isReseller)

                    val model = combination
                    // Switch listeners, unlike the text watchers, are created again on each bind
                    // and capture this bind's model directly.
                    switchReseller.setOnCheckedChangeListener { buttonView, isChecked ->
                        lyReseller.visible(isChecked)
                        lyGrosirReseller.visible(isChecked)
                        updateData(model, this)
                    }
                    switchGrosir.setOnCheckedChangeListener { buttonView, isChecked ->
                        divGrosir.visible(isChecked)
                        updateData(model, this)
                    }
                    switchVarian.setOnCheckedChangeListener { buttonView, isChecked ->
                        updateData(model, this)
                    }

                    // At bind time the wholesale-reseller section needs both switches on. Toggling
                    // reseller alone later shows it regardless of the wholesale switch.
                    lyReseller.visible(switchReseller.isChecked)
                    divGrosir.visible(switchGrosir.isChecked)
                    lyGrosirReseller.visible(switchGrosir.isChecked && switchReseller.isChecked)

                    // After the first bind these calls return at once because listenersAdded is
                    // true.
                    addNormalTextListener(model, this, edtStok)
                    addNormalTextListener(model, this, edtMinGrosir)

                    addTextListener(model, this, edtHarga)
                    addTextListener(model, this, edtHargaReseller)
                    addTextListener(model, this, edtHargaGrosir)
                    addTextListener(model, this, edtHargaGrosirReseller)
                    listenersAdded = true
                    boundModel = model
                }
            }

            /**
             * The name comes from the label, and each amount comes from getValue, so empty fields
             * are stored as 0.
             */
            private fun updateData(
                model: VariantCombinationEntity,
                binding: ItemSetupVariantProductSingelBinding
            ) {
                // The flags are read from the switches as they stand now. Reseller and
                // wholesale amounts are therefore kept or zeroed by the state after this
                // change.
                val isReseller = binding.switchReseller.isChecked
                val isGrosir = binding.switchGrosir.isChecked
                binding.apply {
                    model.name = tvNameVarian.text.toString()
                    model.price = getValue(edtHarga)
                    model.totalStock = getValue(edtStok)
                    model.resellerPrice = if (isReseller) getValue(edtHargaReseller) else 0
                    model.grosirPrice = if (isGrosir) getValue(edtHargaGrosir) else 0
                    model.minGrosir = if (isGrosir) getValue(edtMinGrosir) else 0
                    model.resellerGrosirPrice =
                        if (isReseller) getValue(edtHargaGrosirReseller) else 0

                    model.isSelected = switchVarian.isChecked
                    model.isReseller = switchReseller.isChecked
                    model.isGrosir = switchGrosir.isChecked
                }
                // The same entity instance that was changed is passed out, not a copy.
                onChanged?.invoke(model)
            }

            private fun addTextListener(
                model: VariantCombinationEntity,
                binding: ItemSetupVariantProductSingelBinding,
                edt: TextInputEditText
            ) {
                // This guard stops watchers from being added again on rebinds. Otherwise one
                // keystroke would run updateData once per earlier bind.
                if (listenersAdded) return
                edt.addRupiahListener()
                edt.onChangeListener {
                    // Through boundModel, the watcher updates whichever combination is bound now,
                    // not the one captured when the watcher was added.
                    boundModel?.let { updateData(it, binding) }
                }
            }

            private fun addNormalTextListener(
                model: VariantCombinationEntity,
                binding: ItemSetupVariantProductSingelBinding,
                edt: TextInputEditText
            ) {
                if (listenersAdded) return
                edt.onChangeListener {
                    boundModel?.let { updateData(it, binding) }
                }
            }

            /**
             * Zero gives an empty field. Dots in the formatted amount become commas, which is the
             * separator getValue removes when parsing.
             */
            private fun rupiahText(harga: Int): String {
                return if (harga == 0) "" else harga.toRupiah(true).replace(".", ",")
            }
        }
    }

    /**
     * The whole list is replaced, and each outer row gets a new nested adapter on rebind.
     */
    fun addItem(item: List<DisplayVariantCombination>) {
        this.data.clear()
        this.data.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * The index must be in range, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun updateAt(item: DisplayVariantCombination, index: Int) {
        data[index] = item
        notifyItemChanged(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        this.contex = parent.context
        return Holder(
            ItemVarianProductMultiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    inner class Holder(private val itemBinding: ItemVarianProductMultiBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * A new inner adapter and FlowLayoutManager are created on every bind, so nested view
         * state is not carried across rebinds.
         */
        fun bind(position: Int) {
            itemBinding.apply {
                val d = data[position]
                // The first entry of variantMain must exist, or this index throws.
                tvName.text =
                    d.variantMain[0].name
                val rvAdapter = SetupVarianSingelAdapter()
                rvAdapter.addItem(d.variantOptions)
                val layMan = FlowLayoutManager()
                layMan.setAutoMeasureEnabled(true)
                rvOpsiVarian.layoutManager = layMan
                rvOpsiVarian.adapter = rvAdapter
                // The outer onChanged is read when each event fires, so a handler set after
                // binding is still used.
                rvAdapter.onChanged = {
                    onChanged?.invoke(it)
                }
            }
        }
    }
}
