/*
 * Wraps a flow of selected variant entities so that every emitted list reaches the collector after
 * the enriching collector has filled in each variant's options from the given repository.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppOldRepositoryGetAllSelectedVariantMapFlow(
    private val upstream: Flow<List<SelectedVariantEntity>>,
    private val repository: AppOldRepository,
) : Flow<List<SelectedVariantEntity>> {
    override suspend fun collect(collector: FlowCollector<List<SelectedVariantEntity>>) {
        upstream.collect(AppOldRepositoryGetAllSelectedVariantMapCollector(collector,repository))
    }
}
