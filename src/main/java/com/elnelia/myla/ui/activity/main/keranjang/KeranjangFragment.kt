/*
 * Shows the shopping cart, keeps a running total of the selected items and sends the selected
 * items to checkout. Cart emissions from the view model fill the adapters and recompute the total.
 * Edits from either adapter recompute the total at once and schedule a debounced save through the
 * shared handler and inputFinishChecker. The isUpdate flag, set on single deletes, stops the next
 * emission from replacing the list adapter's items. Prefs.isMultiToko chooses which adapter is
 * shown and helps choose the checkout screen.
 */
package com.elnelia.myla.ui.activity.main.keranjang

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import com.elnelia.myla.core.source.model.ModelTransaksi
import com.elnelia.myla.databinding.FragmentKeranjangBinding
import com.elnelia.myla.ui.activity.main.keranjang.adapter.KeranjangAdapter
import com.elnelia.myla.ui.activity.main.keranjang.adapter.KeranjangTokoAdapter
import com.elnelia.myla.ui.activity.pengiriman.PengirimanActivity
import com.elnelia.myla.ui.activity.pengiriman.PengirimanMultiTokoActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getHarga
import com.elnelia.myla.util.verticalLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class KeranjangFragment : Fragment() {

    private var _binding: FragmentKeranjangBinding? = null
    private val binding get() = _binding!!
    private val viewModel : KeranjangViewModel by viewModel()

    private var adapter = KeranjangAdapter()
    private var adapterToko = KeranjangTokoAdapter()

    private var totalHarga = 0

    private var listKeranjang = arrayListOf<CartEntity>()

    private var delay: Long = 1000
    /**
     * Bound to the looper of the thread that builds the fragment; myLooper()!! throws if that
     * thread has none.
     */
    private var handler: Handler = Handler(Looper.myLooper()!!)

    private var isUpdate = false
    private var lastTextEdit = 0L

    // Saves the cart only once edits have paused for the debounce delay
    private val inputFinishChecker = Runnable {
        // Passes once at least 500 ms have gone by since the last edit. With delay 1000, a
        // runnable posted at edit time t runs at t+1000, which is past t+500, so it saves. A newer
        // edit removes the pending runnable first, so only the last edit in a burst triggers a
        // save.
        if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
            viewModel.updateKeranjang(adapter.data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentKeranjangBinding.inflate(inflater, container, false)
        val root: View = binding.root

        displayProduk()
        observer()
        mainButton()

        return root
    }


    private fun observer() {

        viewModel.getKeranjangs().observe(viewLifecycleOwner) {
            // The cast assumes the emitted list is an ArrayList.
            listKeranjang = it as ArrayList<CartEntity>
            // After a single delete the adapter is not refilled here; onDelete does that later.
            // The flag is cleared right after, so the next emission refills as usual.
            if (!isUpdate) {
                adapter.addItem(listKeranjang)
            }
            isUpdate = false
            adapterToko.isUpdate(false)
            hitungTotal(listKeranjang)
            binding.tvKosong.visible(it.isEmpty())

        }

        viewModel.getKeranjangTokos().observe(viewLifecycleOwner){
            adapterToko.addItem(it as ArrayList<KeranjangTokoEntity>)
        }

    }


    private fun displayProduk() {

        adapter.onDelete = {
            onDelete(it)
        }
        adapter.onUpdate = {
            onUpdate()
        }

        // Replaced here because it needs the view model and lifecycle owner, so its callbacks must
        // be set after this line.
        adapterToko = KeranjangTokoAdapter(viewModel,viewLifecycleOwner)

        adapterToko.onDelete = {
            onDelete(it)
        }

        adapterToko.onUpdate = {
            onUpdate()
        }

        binding.rvProduk.layoutManager = verticalLayoutManager()
        binding.rvProduk.adapter = if (Prefs.isMultiToko) adapterToko else adapter

    }

    private fun onDelete(it : CartEntity) {
        isUpdate = true
        adapterToko.isUpdate(true)
        viewModel.dropKeranjang(it)
        // 600 ms later the list adapter is refilled from listKeranjang, which holds the observer's
        // latest emission if the deletion has come through by then.
        Handler(Looper.myLooper()!!).postDelayed({
            adapter.addItem(listKeranjang)
        }, 600)
    }

    private fun onUpdate() {
        listKeranjang = adapter.data
        hitungTotal(adapter.data)
        delay()
    }

    private fun delay() {
        // Drops any pending save so rapid edits restart the wait.
        handler.removeCallbacks(inputFinishChecker)
        lastTextEdit = System.currentTimeMillis()
        handler.postDelayed(inputFinishChecker, delay)
    }

    private fun hitungTotal(listKeranjang: ArrayList<CartEntity>) {
        totalHarga = 0
        var selected = listKeranjang.filter { it.isSelected }
        // For an empty cart this is true (0 == 0), but isExist stays false, so the checkbox ends
        // up unchecked.
        var selectAll = selected.size == listKeranjang.size
        var isExist = false
        selected.forEach {
            isExist = true
            // Price tier depends on the total selected quantity of the same product
            var qtyAll = selected.filter { k-> k.productId == it.productId  }.sumOf { f-> f.qty }
            val harga =  getHarga(it, qtyAll) * it.qty
            val p = it.product
            // The discount is applied to the whole line amount, not to the unit price.
            val hasil = if (p.isDisount()) p.hargaDiscount(harga) else harga
            totalHarga += hasil
        }
        if (isExist) binding.btnDelete.toVisible() else binding.btnDelete.toGone()
        binding.cbAll.isChecked = selectAll && isExist

        binding.tvTotal.text = totalHarga.toRupiah()
    }

    private fun mainButton() {
        binding.btnDelete.setOnClickListener {
            val data = listKeranjang.filter { it.isSelected }
            // A bulk delete clears the flag so the next emission refills the adapter directly.
            isUpdate = false
            adapterToko.isUpdate(false)
            viewModel.dropKeranjang(data)
        }

        binding.btnBayar.setOnClickListener {
            if (listKeranjang.any { it.isSelected }) {
                // Saves the selection state first; only the selected rows are then sent as JSON
                // under "EXTRA_PRODUCT".
                viewModel.updateKeranjang(listKeranjang)
                val list = listKeranjang.filter { it.isSelected }

                val modelTransaksi = ModelTransaksi(list)

                // The multi-store screen opens only in multi-store mode with more than one store
                // group.
                val kelas = if(Prefs.isMultiToko && adapterToko.data.size > 1) PengirimanMultiTokoActivity::class.java else PengirimanActivity::class.java

                intentActivity(kelas, modelTransaksi.toJson(), "EXTRA_PRODUCT")
            } else {
                Toast.makeText(requireContext(), "Tidak ada produk yg terpilih", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.cbAll.setOnClickListener {
            // Sets each entity's flag in place to the checkbox state after the click toggled it.
            viewModel.updateKeranjang(listKeranjang.map {
                it.isSelected = binding.cbAll.isChecked
                it

            })
        }
    }

    override fun onResume() {
        // Recomputes the total from the last known list when the fragment returns to the
        // foreground.
        hitungTotal(listKeranjang)
        super.onResume()
    }

}
