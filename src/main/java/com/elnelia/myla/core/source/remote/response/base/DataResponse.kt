package com.elnelia.myla.core.source.remote.response.base

/**
 * Envelope of single-object responses: `{"data": ...}`. A missing key leaves data null.
 */
class DataResponse<T>(
    val data: T? = null
)
