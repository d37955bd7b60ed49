/*
 * Shows a bottom sheet where the user picks options from a list of variant combinations, then
 * hands back only the picked ones through onChanged. When the view is created, setupData copies
 * the incoming combinations into a working list and gives it to the adapter, and initListener
 * wires the close and save buttons. Saving reads listSelectedVariant, which is only filled once
 * the adapter has reported a change.
 */
package com.elnelia.myla.ui.activity.variantProduct.bottomSheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.model.DisplayVariantCombination
import com.elnelia.myla.databinding.LayoutPilihOpsiVarianBinding
import com.elnelia.myla.ui.activity.variantProduct.adapter.SelectEditVariantMultiAdapter
import com.elnelia.myla.ui.bottomSheet.BaseSuperBottomSheet

class SelectEditVariantMultiBottomSheet(var activity: Activity,var list: ArrayList<DisplayVariantCombination>) : BaseSuperBottomSheet(true) {

    private var _binding : LayoutPilihOpsiVarianBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays empty until the adapter's onChenged callback fires, so saving before any change passes
     * an empty list to onChanged.
     */
    private var listSelectedVariant : ArrayList<DisplayVariantCombination> = arrayListOf()

    var onChanged: ((List<DisplayVariantCombination>) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = LayoutPilihOpsiVarianBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        initListener()
    }

    fun initListener() {
        val lyHeader = binding.lyHeader
        lyHeader.tvTitle.setText("Pilih varian yang ingin diatur")

        binding.lyHeader.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnSimpan.setOnClickListener {
            // Drops combinations with no selected option; for example, a combination with A
            // selected and B not is kept, while one with neither selected is removed.
            val selectedCombinations = listSelectedVariant
                .filter { combination -> combination.variantOptions.any { it.isSelected } }

            // Each kept combination is rebuilt with only its selected options, so the A/B example
            // yields a combination holding just A, with id and variantMain unchanged.
            val transformedList = selectedCombinations.map { combination ->
                DisplayVariantCombination(
                    id = combination.id,
                    variantMain = combination.variantMain,
                    variantOptions = combination.variantOptions
                        .filter { it.isSelected }
                )
            }

            onChanged?.invoke(transformedList)
            dismiss()
        }
    }

    private fun setupData() = binding.apply {
        val list2 : ArrayList<DisplayVariantCombination> = ArrayList()
        // Builds a separate list for the adapter in which each option is recreated from id, name
        // and combination only, so every other option field takes its constructor default instead
        // of the caller's value.
        list.forEach {
            val varian : ArrayList<SelectedVariantOptionEntity> = ArrayList()
            it.variantOptions.forEach { sub ->
                varian.add(SelectedVariantOptionEntity(
                    id = sub.id,
                    name = sub.name,
                    combination = sub.combination
                    ))
            }
            list2.add(DisplayVariantCombination(
                id = it.id,
                variantMain = it.variantMain,
                variantOptions = varian
            ))
        }

        val adapter = SelectEditVariantMultiAdapter()
        adapter.addItem(list2)
        // Points listSelectedVariant at the same list2 instance the adapter was given, so at save
        // time it reflects the state held in those shared objects.
        adapter.onChenged = {
            listSelectedVariant = list2
        }
        rvData.layoutManager = activity.verticalLayoutManager()
        rvData.adapter = adapter

    }

}
