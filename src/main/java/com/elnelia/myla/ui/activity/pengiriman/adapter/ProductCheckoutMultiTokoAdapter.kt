/*
 * Each row binds one store entity and loads that store's selected cart lines into its own inner
 * list. The row shows a subtotal of those lines plus the store's shipping cost. Choosing a courier
 * is a chain: popup menu, cost request, then a bottom sheet of services, and the chosen service is
 * written into the entity itself. After that write the row is redrawn and onUpdate runs. All rows
 * read one shared destination, and changing its district wipes every store's shipping so it must
 * be picked again.
 */
package com.elnelia.myla.ui.activity.pengiriman.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.observeOnce
import com.solrolix.myhelper.extension.popUpMenu
import com.solrolix.myhelper.extension.toDoubleSafety
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSimple
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import com.elnelia.myla.core.source.model.rajaongkir.Costs
import com.elnelia.myla.core.source.model.rajaongkir.ResponOngkir
import com.elnelia.myla.core.source.remote.network.ApiConfig
import com.elnelia.myla.databinding.ItemProductCheckoutTokoBinding
import com.elnelia.myla.databinding.LayoutPilihKurirBinding
import com.elnelia.myla.ui.activity.main.keranjang.KeranjangViewModel
import com.elnelia.myla.util.getHarga
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One row per store of the multi-store checkout: the store's selected cart lines (from Room) and
 * its own courier and service, whose cost is asked at the cost endpoint from the store's city to
 * the delivery address given in [setAlamat]. [setOnUpdate] runs when a store's shipping changes.
 */
class ProductCheckoutMultiTokoAdapter(
    private val viewModel: KeranjangViewModel? = null,
    private val owner: LifecycleOwner? = null
) : RecyclerView.Adapter<ProductCheckoutMultiTokoAdapter.ViewHolder>() {

    /**
     * Entities are mutated in place by the courier choice and by setAlamat, so the list doubles as
     * the per-store shipping state.
     */
    private val data = ArrayList<KeranjangTokoEntity>()
    /**
     * Shared by every row; a courier cannot be picked until its districtId is set.
     */
    private var alamat: AddressEntity? = null
    /**
     * Runs after any store's shipping is set or cleared, so the owner can recompute totals.
     */
    private var onUpdate: (() -> Unit)? = null

    /**
     * Returns the backing list itself, not a copy, so it reflects later addItem calls and any
     * shipping chosen since.
     */
    fun getData(): List<KeranjangTokoEntity> = data

    fun setOnUpdate(onUpdate: () -> Unit) {
        this.onUpdate = onUpdate
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(list: List<KeranjangTokoEntity>) {
        // Replaces the whole list rather than merging, so the shipping of the previous entities is
        // not carried over.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /** Another destination clears every store's shipping, which is then chosen again. */
    @SuppressLint("NotifyDataSetChanged")
    fun setAlamat(alamat: AddressEntity?) {
        // Compares districtId only; if the old and new ids are both null or equal, the chosen
        // shipping stays.
        if (alamat?.districtId != this.alamat?.districtId) data.forEach {
            it.ongkir = 0
            it.kurir = ""
            it.jasaKirim = ""
        }
        this.alamat = alamat
        notifyDataSetChanged()
        // Called even when nothing was cleared, so the owner recomputes on every address set.
        onUpdate?.invoke()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemProductCheckoutTokoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(private val itemBinding: ItemProductCheckoutTokoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private val context = itemBinding.root.context
        /**
         * Each holder owns one inner adapter; a recycled holder keeps the carts of its previous
         * store until the observer replaces them.
         */
        private val adapter = ProductCheckoutAdapter(false)

        @SuppressLint("SetTextI18n")
        fun bind(item: KeranjangTokoEntity, position: Int) = itemBinding.apply {
            val store = item.brand()
            // The order number is the row position plus one, so the first store reads "Pesanan 1".
            tvNomorPesanan.text = "Pesanan ${position + 1}"
            tvNama.text = store?.name
            lyAlamat.visible(store?.address != null)
            tvAlamat.text = store?.address?.city
            lyCodInfo.toGone()
            rvProduct.layoutManager = context.verticalLayoutManager()
            rvProduct.adapter = adapter
            if (viewModel != null && owner != null) {
                // observeOnce takes one emission per bind; only lines marked selected are listed
                // and counted in the subtotal.
                viewModel.getKeranjangByBrand(item.brandId).observeOnce(owner) { carts ->
                    adapter.addItem(carts.filter { it.isSelected })
                    setSubTotal(item)
                }
            }
            // No courier yet shows the prompt text, and the service row stays hidden while
            // jasaKirim is empty.
            tvKurir.text = item.kurir.ifEmpty { "Pilih kurir" }
            lyLayanan.visible(item.jasaKirim.isNotEmpty())
            tvLayananKurir.text = "${item.kurir} ${item.jasaKirim}"
            tvLayananOngkir.text = item.ongkir.toRupiah()
            tvMessageError.toGone()
            // Computed with whatever rows the inner adapter holds at bind time, and again in the
            // observer once the carts arrive.
            setSubTotal(item)
            btnKurir.setOnClickListener { pilihKurir(item) }
        }

        private fun setSubTotal(item: KeranjangTokoEntity) {
            val carts = adapter.data
            // The quantity given to getHarga is the total across all lines of the same product,
            // while each line is multiplied by its own qty. Example: two lines of one product with
            // qty 2 and 3 each use qty 5, times 2 and times 3 respectively.
            val total = carts.sumOf { cart ->
                val qty = carts.filter { it.productId == cart.productId }.sumOf { it.qty }
                val harga = getHarga(cart, qty) * cart.qty
                if (cart.product.isDisount()) cart.product.hargaDiscount(harga) else harga
            }
            // The store's shipping cost is added on top of the goods total.
            itemBinding.tvSubTotal.text = (total + item.ongkir).toRupiah()
        }

        private fun pilihKurir(item: KeranjangTokoEntity) {
            val origin = item.brand()?.address?.cityId
            val destination = alamat?.districtId
            // Without a destination the menu never opens and only a toast is shown.
            if (destination == null) {
                context.toastSimple("Atur alamat untuk melanjutkan")
                return
            }
            context.popUpMenu(itemBinding.btnKurir, listOf("JNE", "POS", "TIKI", "JNT", "SICEPAT")) { courier ->
                itemBinding.tvKurir.text = courier
                itemBinding.pd.toVisible()
                itemBinding.lyLayanan.toGone()
                itemBinding.tvMessageError.toGone()
                // Weight is the sum of weight times qty, floored at 1. Example: 300 × 1 plus 250 ×
                // 2 gives 800.
                val berat = adapter.data.sumOf { it.product.weight.def() * it.qty }.coerceAtLeast(1)
                // The backend on this machine asks no RajaOngkir key. The reply touches views, so
                // it is handed to the UI thread whatever thread Retrofit calls back on.
                ApiConfig.provideApiService.ongkirPro("", "${origin.def()}", "$destination", berat, courier.lowercase())
                    .enqueue(object : Callback<ResponOngkir> {
                        override fun onResponse(call: Call<ResponOngkir>, response: Response<ResponOngkir>) {
                            itemBinding.root.post {
                                itemBinding.pd.toGone()
                                // Only the first result is read. An unsuccessful response or an
                                // empty result shows the error text instead of the sheet.
                                val result = response.body()?.rajaongkir?.results?.firstOrNull()
                                if (!response.isSuccessful || result == null) itemBinding.tvMessageError.toVisible()
                                else showLayanan(item, courier, result.costs, berat / 1000.0)
                            }
                        }

                        // A network failure ends the same way: spinner hidden, error text shown.
                        override fun onFailure(call: Call<ResponOngkir>, t: Throwable) {
                            itemBinding.root.post {
                                itemBinding.pd.toGone()
                                itemBinding.tvMessageError.toVisible()
                            }
                        }
                    })
            }
        }

        private fun showLayanan(
            item: KeranjangTokoEntity,
            courier: String,
            costs: ArrayList<Costs>,
            berat: Double
        ) {
            val dialog = BottomSheetDialog(context)
            val sheet = LayoutPilihKurirBinding.inflate(LayoutInflater.from(context))
            sheet.lyHeader.tvTitle.text = "Pilih layanan $courier"
            sheet.lyHeader.btnClose.setOnClickListener { dialog.dismiss() }
            sheet.rvData.layoutManager = context.verticalLayoutManager()
            // Picking a service stores the courier, the service name, and the first cost value as
            // an Int. Example: "18000" becomes 18000.0 and then 18000.
            sheet.rvData.adapter = KurirAdapter(costs, berat, courier) { cost ->
                item.kurir = courier
                item.jasaKirim = cost.service
                item.ongkir = cost.cost[0].value.toDoubleSafety().toInt()
                dialog.dismiss()
                // Rebinding the row refreshes the courier, service and subtotal texts from the
                // updated entity.
                notifyItemChanged(bindingAdapterPosition)
                onUpdate?.invoke()
            }
            dialog.setContentView(sheet.root)
            dialog.show()
        }
    }
}
