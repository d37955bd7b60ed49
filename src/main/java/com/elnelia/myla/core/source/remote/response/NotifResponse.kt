/*
 * Carries one notification record with every field nullable; isRead alone can be reassigned after
 * construction.
 */
package com.elnelia.myla.core.source.remote.response

data class NotifResponse(

	val createdAt: String?,

	val dataId: Int?,

	val description: String?,

	val id: Int?,

	val name: String?,

	val status: String?,

	val type: String?,

	val updatedAt: String?,

	var isRead: Int?,

	val userId: Int?,
)
