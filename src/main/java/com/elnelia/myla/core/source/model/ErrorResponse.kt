/*
 * Error details where code, message and param all default to null.
 */
package com.elnelia.myla.core.source.model

data class ErrorResponse(
    val code: Int? = null,
    val message: String? = null,
    val param: String? = null
)
