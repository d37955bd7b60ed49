/*
 * Carries a category's id, name, description and image for a remote request; each field is
 * optional.
 */
package com.elnelia.myla.core.source.remote.request

data class CategoryRequest(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null
)
