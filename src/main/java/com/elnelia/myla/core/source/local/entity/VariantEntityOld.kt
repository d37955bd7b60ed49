/*
 * Mutable holder pairing a variant's id and name with its list of option entities.
 */
package com.elnelia.myla.core.source.local.entity

open class VariantEntityOld(

    var id: Int = 0,

    var name: String? = null,

    var variantOptions: List<VariantOptionEntity> = emptyList()
)
