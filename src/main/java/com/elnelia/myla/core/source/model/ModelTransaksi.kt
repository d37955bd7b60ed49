/*
 * Wraps a list of CartEntity items as keranjangs, which is empty by default.
 */
package com.elnelia.myla.core.source.model

import com.elnelia.myla.core.source.local.entity.CartEntity

data class ModelTransaksi(
    var keranjangs: List<CartEntity> = listOf(),
)
