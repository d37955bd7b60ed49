/*
 * Lists cart groups by store. Each row shows the store's brand name and city and nests a
 * KeranjangAdapter of that store's cart items, fed by LiveData from KeranjangViewModel and
 * observed on the given lifecycle owner. Nested delete and update events go to this adapter's
 * onDelete and onUpdate callbacks and to the view model. The isUpdate flag stops observer
 * emissions from reloading nested rows.
 */
package com.elnelia.myla.ui.activity.main.keranjang.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import com.elnelia.myla.databinding.ItemKeranjangTokoBinding
import com.elnelia.myla.ui.activity.main.keranjang.KeranjangViewModel

class KeranjangTokoAdapter(private val viewModel: KeranjangViewModel? = null, private val viewLifecycleOwner: LifecycleOwner? = null) : RecyclerView.Adapter<KeranjangTokoAdapter.ViewHolder>() {
    var data = ArrayList<KeranjangTokoEntity>()
    private var isUpdate = false

    inner class ViewHolder(private val itemBinding: ItemKeranjangTokoBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        // The store's cart list this row observes; a rebind stops observing the previous one.
        private var carts: LiveData<List<CartEntity>>? = null

        fun bind(item: KeranjangTokoEntity) {
            val context = itemBinding.root.context
            with(itemBinding) {
                tvNama.text = item.brand()?.name
                tvAlamat.text = item.brand()?.address?.city

                val adapter = KeranjangAdapter()
                var listKeranjang: ArrayList<CartEntity> = ArrayList()

                adapter.onDelete = {
                    if (listKeranjang.isEmpty()) {
                        // listKeranjang holds the last observed emission, or the initial empty
                        // list if none has arrived, so a delete at that point also drops the
                        // store.
                        viewModel?.dropKeranjangToko(data = item)
                    }

                    onDelete?.invoke(it)
                }

                adapter.onUpdate = {
                    onUpdate?.invoke()
                    viewModel?.updateKeranjang(it)
                }

                rvProduk.layoutManager = context.verticalLayoutManager()
                rvProduk.adapter = adapter

                // Without a lifecycle owner nothing is observed, so the nested list stays empty
                // and the checkbox acts on an empty list.
                if (viewLifecycleOwner != null) {
                    carts?.removeObservers(viewLifecycleOwner)
                    carts = viewModel?.getKeranjangByBrand(item.brandId)
                    carts?.observe(viewLifecycleOwner) {
                        listKeranjang = it as ArrayList<CartEntity>

                        // The flag is read when each emission arrives, so isUpdate(true) also
                        // affects rows bound earlier. The nested rows are kept, but listKeranjang
                        // and the checkbox still take the new values.
                        if (!isUpdate) {
                            adapter.addItem(item = it as ArrayList<CartEntity>)
                        }

                        // The store entry is dropped once its cart list comes back empty.
                        if (it.isEmpty()) {
                            viewModel?.dropKeranjangToko(data = item)
                        }

                        // Store checkbox is checked only when every product in it is selected
                        checkBox.isChecked = listKeranjang.filter { it.isSelected }.size == listKeranjang.size
                    }
                }

                // isChecked already holds the toggled state here. Each item's isSelected is set to
                // it in place, and the whole list is sent to updateKeranjang.
                checkBox.setOnClickListener {
                    viewModel?.updateKeranjang(keranjang = listKeranjang.map {
                        it.isSelected = checkBox.isChecked
                        it
                    })
                }

            }
        }
    }

    var onDelete: ((data: CartEntity) -> Unit)? = null
    var onUpdate: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemKeranjangTokoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(data[position])

    override fun getItemCount() = data.size

    /**
     * Replaces all rows and rebinds every visible row.
     */
    fun addItem(item: ArrayList<KeranjangTokoEntity>) {
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * p must be a valid index, or removeAt throws.
     */
    fun removeAt(p: Int) {
        data.removeAt(p)
        notifyItemRemoved(p)
    }

    fun updateAt(p: Int, item: KeranjangTokoEntity) {
        data[p] = item
        notifyItemChanged(p)
    }

    fun isUpdate(status: Boolean) {
        this.isUpdate = status
    }
}
