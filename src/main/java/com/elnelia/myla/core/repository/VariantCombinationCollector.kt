package com.elnelia.myla.core.repository

import com.elnelia.myla.core.maper.toModel
import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import com.elnelia.myla.core.source.model.DisplayVariantCombination
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class VariantCombinationCollector<T>(
    private val collector: FlowCollector<List<DisplayVariantCombination>>,
    private val repository: AppOldRepository
) : FlowCollector<T> {

    // Maps each upstream list against the current stored combinations before passing it on
    override suspend fun emit(value: T) {
        // VariantCombinationFlow only creates this with T as List<SelectedVariantEntity>, so
        // the cast holds for that use.
        val original = value as List<SelectedVariantEntity>
        // Takes one snapshot of stored combinations per upstream list. Later changes to them only
        // show up on the next upstream emission.
        val details = repository.getAllVariantCombination().first()
        val mappedCombination = original.toModel(details)

        collector.emit(mappedCombination)
    }
}
