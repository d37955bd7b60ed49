/*
 * Category record with an id, name, description, image reference and active flag.
 */
package com.elnelia.myla.core.source.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, while imageDummy and isActive are non-null and default to 0
 * and false.
 */
@Parcelize
data class Category(
    val id: Int? = null,

    val name: String? = null,

    val description: String? = null,

    val image: String? = null,

    val imageDummy: Int = 0,

    val isActive: Boolean = false
) : Parcelable
