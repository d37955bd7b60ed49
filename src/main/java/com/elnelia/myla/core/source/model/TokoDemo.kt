/*
 * Pairs an id with an optional Store, and both default to null.
 */
package com.elnelia.myla.core.source.model

data class TokoDemo(
    val id: Int? = null,
    val toko: Store? = null,
)
