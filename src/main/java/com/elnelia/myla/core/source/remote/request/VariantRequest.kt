/*
 * Carries a variant's name, id, index and options; @Parcelize generates the Parcelable code.
 */
package com.elnelia.myla.core.source.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariantRequest(
    val name: String? = null,

    val id: Int? = null,

    val index: Int? = null,

    val variantOptions: List<VariantOptionRequest>? = null
) : Parcelable
