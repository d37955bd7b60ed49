/*
 * Mutable option record whose fields all have defaults, so it can be built with no arguments.
 */
package com.elnelia.myla.core.source.local.entity

open class VariantOptionEntity(

    var id: Int = 0,

    var variantId: Int? = null,

    var name: String? = null
)
