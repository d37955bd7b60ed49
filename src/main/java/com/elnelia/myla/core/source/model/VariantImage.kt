/*
 * Pairs an optional option id with an image name and string, compared by value as a data class.
 */
package com.elnelia.myla.core.source.model

data class VariantImage(
    var variantOptionId : Int? = null,
    var name : String? = null,
    var image : String? = null
)
