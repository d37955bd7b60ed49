/*
 * Bundles a variant's id, name, position and option list into a Parcelable value generated by the
 * Parcelize plugin.
 */
package com.elnelia.myla.core.source.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Variant(
    val id: Int? = null,
    val name: String? = null,
    var variantOptions: List<VariantOptionOld> = listOf(),
    val index: Int? = null
) : Parcelable
