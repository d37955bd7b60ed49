/*
 * Fills in each emitted list of selected variant entities by reading the repository's current
 * selected options and rebuilding every entity with the options whose variantId equals its id.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class AppOldRepositoryGetAllSelectedVariantMapCollector(
    private val collector: FlowCollector<List<SelectedVariantEntity>>,
    private val repository: AppOldRepository,
) : FlowCollector<List<SelectedVariantEntity>> {
    /**
     * Options are read once per variant with first(), so a list of n variants causes n repository
     * reads.
     */
    override suspend fun emit(value: List<SelectedVariantEntity>) {
        // Attach to each variant the stored options that belong to it
        val data = value.map { item ->
            val opt = repository.getAllSelectedVariantOption().first().filter{ it.variantId == item.id }.toList()
            SelectedVariantEntity(
                id = item.id,
                name = item.name,
                variantOptions = opt
            )
        }
        collector.emit(data)
    }
}
