/*
 * Wraps a flow of category entity lists as a flow of category models; collecting it collects the
 * upstream through the mapping collector, so the conversion runs once per emission.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.entity.CategoryEntity
import com.elnelia.myla.core.source.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppOldRepositoryGetAllCategoryMapFlow(private val upstream: Flow<List<CategoryEntity>>) : Flow<List<Category>> {
    override suspend fun collect(collector: FlowCollector<List<Category>>) {
        upstream.collect(AppOldRepositoryGetAllCategoryMapCollector(collector))
    }
}
