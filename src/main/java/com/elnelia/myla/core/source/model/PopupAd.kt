/*
 * Holds a popup ad; by default its id is 0 and it is active.
 */
package com.elnelia.myla.core.source.model

data class PopupAd(
    var id: Int = 0,
    var name: String? = null,
    var deskripsi: String? = null,
    var image: String? = null,
    var isActive: Boolean = true,
    var url: String? = null
)
