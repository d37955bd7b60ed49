package com.elnelia.myla.core.source.remote.response.base

/**
 * Envelope of list responses, paginator style: `{"current_page":1,"last_page":3,"per_page":15,"total":42,"data":[...]}`.
 * Unpaged lists may send only data.
 */
class ListResponse<T>(
    val current_page: Int? = null,
    val last_page: Int? = null,
    val per_page: Int? = null,
    val total: Int? = null,
    var data: List<T> = listOf()
)
