/*
 * Holds a chosen variant's id, name, selected options and an optional index, with no behaviour.
 */
package com.elnelia.myla.core.source.local.entity

open class SelectedVariantEntity(var id: Int = 0,
                       var name: String? = null,
                       var variantOptions: List<SelectedVariantOptionEntity> = listOf(),
                       var index: Int? = null
                        ){}
