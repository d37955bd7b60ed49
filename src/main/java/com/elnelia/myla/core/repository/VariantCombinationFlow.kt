/*
 * Wraps a flow of selected variant lists so that each emitted list is turned into display
 * combinations by VariantCombinationCollector. For every item, that collector reads the
 * repository's current stored combinations.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import com.elnelia.myla.core.source.model.DisplayVariantCombination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VariantCombinationFlow(
    private val flow: Flow<List<SelectedVariantEntity>>,
    private val repository: AppOldRepository
) : Flow<List<DisplayVariantCombination>> {

    override suspend fun collect(collector: FlowCollector<List<DisplayVariantCombination>>) {
        val collectorWrapper = VariantCombinationCollector<List<SelectedVariantEntity>>(
            collector,
            repository
        )
        // Each call to collect starts its own collection of the upstream flow.
        flow.collect(collectorWrapper)
    }
}
