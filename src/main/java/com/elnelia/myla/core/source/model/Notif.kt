/*
 * Holds one notification record; every field is nullable except isRead, which is mutable so it can
 * change after the object is created.
 */
package com.elnelia.myla.core.source.model

data class Notif (
    val createdAt: String? = null,
    val dataId: Int? = null,
    val description: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val status: String? = null,

    val type: String? = null,
    val updatedAt: String? = null,
    var isRead: Boolean = false,
    val userId: Int? = null,
)
