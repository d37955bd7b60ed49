/*
 * Pairs a combination id with its main and option variant selections; open, with mutable fields.
 */
package com.elnelia.myla.core.source.model

import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity

open class DisplayVariantCombination(
    var id: Int = 0,
    var variantMain: List<SelectedVariantOptionEntity> = emptyList(),
    var variantOptions: List<SelectedVariantOptionEntity> = emptyList(),
)
