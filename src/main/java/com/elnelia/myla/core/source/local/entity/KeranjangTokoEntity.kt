/*
 * Groups cart data per store with selection, shipping cost, courier and shipping service fields.
 */
package com.elnelia.myla.core.source.local.entity

import com.elnelia.myla.core.source.model.Store

open class KeranjangTokoEntity(
    var id: Int = 0,
    var brandId: Int = 0,
    var isSelected: Boolean = true,
    var ongkir: Int = 0,
    var kurir: String = "",
    var jasaKirim: String = "",
    var store: List<Store> = listOf()
    ) {

    /**
     * Returns null for an empty store list, otherwise only its first entry.
     */
    fun brand(): Store? = if (store.isEmpty()) null else store.first()

}
