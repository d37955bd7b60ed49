/*
 * Exposes stored selected variants as a flow of variant models; each collection subscribes to the
 * upstream and hands its lists to the converting collector, which asks the repository for options.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import com.elnelia.myla.core.source.model.Variant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppOldRepositoryGetAllSelectedVariantConvertMapFlow(
    private val upstream: Flow<List<SelectedVariantEntity>>,
    private val repository: AppOldRepository,
) : Flow<List<Variant>> {
    override suspend fun collect(collector: FlowCollector<List<Variant>>) {
        upstream.collect(AppOldRepositoryGetAllSelectedVariantConvertMapCollector(collector,repository))
    }
}
