/*
 * Variant payload with VariantOptionOld options, lacking VariantRequest's index field and
 * Parcelable support.
 */
package com.elnelia.myla.core.source.remote.request

import com.elnelia.myla.core.source.model.VariantOptionOld

data class VariantRequestOld(
    val name: String? = null,
    val id: Int? = null,
    val variantOptions: List<VariantOptionOld>? = null
)
