/*
 * Adapts a collector of category models so it can take lists of category entities, converting each
 * list with toModel and passing the result on.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.maper.toModel
import com.elnelia.myla.core.source.local.entity.CategoryEntity
import com.elnelia.myla.core.source.model.Category
import kotlinx.coroutines.flow.FlowCollector

class AppOldRepositoryGetAllCategoryMapCollector(private val collector: FlowCollector<List<Category>>) : FlowCollector<List<CategoryEntity>> {
    override suspend fun emit(value: List<CategoryEntity>) {
        val data = value.toModel()
        collector.emit(data)
    }
}
