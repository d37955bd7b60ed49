/*
 * Turns each emitted list of stored selected variants into variant models, reading the
 * repository's current selected options and attaching to each variant only those whose variantId
 * equals its id.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantOptionOld
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class AppOldRepositoryGetAllSelectedVariantConvertMapCollector(
    private val collector: FlowCollector<List<Variant>>,
    private val repository: AppOldRepository,
) : FlowCollector<List<SelectedVariantEntity>> {
    /**
     * Options are read again for every variant with first(), which suspends until one snapshot
     * arrives; a list of three variants means three reads.
     */
    override suspend fun emit(value: List<SelectedVariantEntity>) {
        // Convert each stored variant and its options into the model, marking every option as selected
        val data = value.map { item ->
            val opt = repository.getAllSelectedVariantOption().first().filter{ it.variantId == item.id }.map {
                VariantOptionOld(
                    id = it.id,
                    isSelected = true,
                    name = it.name,
                    image = it.image
                )
            }.toTypedArray()

            // The index is taken from the entity, and the option array is copied into a new
            // mutable list.
            Variant(
                id = item.id,
                name = item.name,
                variantOptions = opt.toMutableList(),
                index = item.index
            )
        }
        collector.emit(data.toList())
    }
}
