/*
 * Converts stored category rows into Category models with the generic toModels call, using an
 * empty Category wherever that call returns null.
 */
package com.elnelia.myla.core.maper

import com.elnelia.myla.core.source.local.entity.CategoryEntity
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.util.toModels

fun List<CategoryEntity>.toModel(): List<Category> {
    val categories = ArrayList<Category>()
    categories.addAll(map {
        it.toModels(Category::class.java) ?: Category()
    })
    return categories
}
