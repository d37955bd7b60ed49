/*
 * Request body with one optional field that defaults to null.
 */
package com.elnelia.myla.core.source.model

data class EmptyRequest(
    val empty: String? = null
)
