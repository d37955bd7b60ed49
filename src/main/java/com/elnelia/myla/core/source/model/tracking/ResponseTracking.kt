/*
 * Holds a tracking response: a nullable payload, a message and a numeric success value.
 */
package com.elnelia.myla.core.source.model.tracking

data class ResponseTracking(
    val rajaongkir: DataTracking?,
    val message: String?,
    val success: Int?,
)
