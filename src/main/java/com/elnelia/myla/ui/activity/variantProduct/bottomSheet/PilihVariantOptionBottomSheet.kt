/*
 * Shows the options of `variants` as a checkable, searchable list and marks the ones already on
 * `productVariant` as selected. On save, it passes the ticked options to `onChanged` and closes.
 * `onCreateView` inflates the binding. `onViewCreated` then calls `setupData`, which builds
 * `listVariant` and the adapter, and then `initListener`, which wires the header and save button.
 * `listVariant` is the shared state: the adapter callback, the search filter and the save button
 * all read or update it.
 */
package com.elnelia.myla.ui.activity.variantProduct.bottomSheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.util.EditTextSearchListener
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantOptionOld
import com.elnelia.myla.databinding.LayoutPilihOpsiVarianBinding
import com.elnelia.myla.ui.activity.variantProduct.adapter.SelectEditVariantSingelAdapter
import com.elnelia.myla.ui.bottomSheet.BaseSuperBottomSheet
import com.elnelia.myla.util.doNothing

class PilihVariantOptionBottomSheet(
    var activity: Activity,
    var productVariant: Variant,
    var variants: Variant?,
    var onChanged: (List<VariantOptionOld>) -> Unit,
) : BaseSuperBottomSheet(true) {
    private var _binding: LayoutPilihOpsiVarianBinding? = null
    private val binding get() = _binding!!
    /**
     * Receives the ticked options when save is pressed, and is the list handed to `onChanged`.
     */
    private val listSelectedVariantOption = ArrayList<VariantOptionOld>()
    /**
     * Working copy of the options from `variants`, carrying their `isSelected` flags.
     */
    private var listVariant = arrayListOf<VariantOptionOld>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutPilihOpsiVarianBinding.inflate(inflater, container, false)
        val view: View = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        initListener()

    }

    fun initListener() {
        binding.lyHeader.tvTitle.text = "Pilih Warna"
        binding.lyHeader.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnSimpan.setOnClickListener {
            // Only ticked entries are sent: three options with two ticked passes those two.
            listSelectedVariantOption.addAll(listVariant.filter { it.isSelected })
            onChanged(listSelectedVariantOption)
            dismiss()
        }
    }

    private fun setupData() {
        val listAdapter = ArrayList<VariantOptionOld>()
        listAdapter.addAll(productVariant.variantOptions)
        val adapter = SelectEditVariantSingelAdapter(listAdapter)
        // Rebuilt from `variants`, copying only id and name into new objects, so setting flags
        // here does not touch the objects inside `variants`.
        listVariant = arrayListOf()
        variants?.variantOptions?.forEach {
            listVariant.add(VariantOptionOld(it.id, it.name))
        }
        // mark options already present on the product as selected
        listVariant.forEach { vo1 ->
            productVariant.variantOptions.forEach { vo2 ->
                if (vo2.id == vo1.id) {
                    vo1.isSelected = true
                }
            }
        }

        // Save is enabled only when more than one option is ticked: two ticked enables it, one
        // keeps it disabled.
        binding.btnSimpan.isEnabled = listVariant.count { it.isSelected } > 1
        adapter.addItem(listVariant)
        // Swaps the toggled item into `listVariant` by id and re-applies the same more-than-one
        // rule, so later search results, which are filtered from `listVariant`, show current
        // flags.
        adapter.onChanged = {
            val i = listVariant.indexOfFirst { v -> v.id == it.id }
            listVariant[i] = it
            binding.btnSimpan.isEnabled = listVariant.count { it.isSelected } > 1
            doNothing()
        }

        binding.rvData.layoutManager = activity.verticalLayoutManager()
        binding.rvData.adapter = adapter

        var search: String? = null
        // Filters `listVariant` by a case-insensitive substring of `name`, passing 500 as `time`;
        // options whose `name` is null never match.
        val s = EditTextSearchListener(binding.lySearch.edtSearch, time = 500) { s ->
            search = s.ifEmpty { null }
            val filter = listVariant.filter { l ->
                l.name?.lowercase()?.contains(search?.lowercase().toString()) == true
            }
            adapter.addItem(filter)
        }

        // Clearing the search field shows the full `listVariant` again, with its current flags.
        s.setOnClear {
            search = null
            adapter.addItem(listVariant)
        }
    }
}
