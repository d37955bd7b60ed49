/*
 * Carries an optional TokoDemo and a Store list that defaults to empty rather than null.
 */
package com.elnelia.myla.core.source.remote.response

import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.TokoDemo

open class TokoResponse (
    val toko: TokoDemo? = null,
    val tokos: List<Store> = emptyList(),
)
