/*
 * Lists the given `SelectedVariantOptionEntity` items as selectable options and records each
 * option the user toggles. On save, it passes the ones still selected to the optional `onChanged`.
 * `setupData` converts the entities into `VariantOptionOld` rows for the adapter. The adapter
 * callback updates both the original `list` entries and the tracking list `listVarianOpstion`,
 * which the save button then filters by `isSelected`.
 */
package com.elnelia.myla.ui.activity.variantProduct.bottomSheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.model.VariantOptionOld
import com.elnelia.myla.databinding.LayoutPilihOpsiVarianBinding
import com.elnelia.myla.ui.activity.variantProduct.adapter.SelectEditVariantSingelAdapter
import com.elnelia.myla.ui.bottomSheet.BaseSuperBottomSheet
import com.elnelia.myla.util.doNothing

class SelectEditVarianOptionSingelBottomSheet(
    var activity: Activity,
    var list: ArrayList<SelectedVariantOptionEntity>,
) : BaseSuperBottomSheet(true) {
    private var _binding: LayoutPilihOpsiVarianBinding? = null
    private val binding get() = _binding!!
    /**
     * Optional result callback; when it is null, save only dismisses the sheet.
     */
    var onChanged : ((ArrayList<SelectedVariantOptionEntity>) -> Unit) ?= null

    /**
     * Entities the user has toggled, in first-toggle order, matched to adapter rows by id.
     */
    private val listVarianOpstion: ArrayList<SelectedVariantOptionEntity> = arrayListOf()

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
        binding.lyHeader.tvTitle.text = "Pilih varian yang ingin diatur"
        binding.lyHeader.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnSimpan.setOnClickListener {
            // Sends only entries whose `isSelected` is true.
            onChanged?.invoke(listVarianOpstion.filter { it.isSelected } as ArrayList<SelectedVariantOptionEntity>)
            dismiss()
        }
    }

    private fun setupData() {
        val adapter = SelectEditVariantSingelAdapter()
        // The adapter works on `VariantOptionOld`, so only id and name are carried over from each
        // entity.
        adapter.addItem(
            list.map { v ->
                VariantOptionOld(
                    id = v.id,
                    name = v.name
                )
            }
        )
        adapter.onChanged = {
            val i = list.indexOfFirst { a -> a.id == it.id }
            // first toggle of an option adds it; a later deselect removes it
            if(listVarianOpstion.find { a -> a.id == it.id } == null){
                list[i].apply {
                    this.isSelected = it.isSelected
                }
                listVarianOpstion.add(list[i])
            }else if(!it.isSelected){
                val selectedIndex = listVarianOpstion.indexOfFirst { a -> a.id == it.id }
                listVarianOpstion.removeAt(selectedIndex)
            }
            doNothing()
        }

        // Vertical list built from the activity.
        binding.rvData.layoutManager = activity.verticalLayoutManager()
        binding.rvData.adapter = adapter
    }
}
