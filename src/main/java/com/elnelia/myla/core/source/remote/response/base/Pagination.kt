/*
 * Page metadata of a paginated remote response, with snake_case field names kept as they are;
 * numeric fields default to 0 and URL fields to null.
 */
package com.elnelia.myla.core.source.remote.response.base

data class Pagination(
        val current_page: Int = 0,
        val first_page_url: String? = null,
        val from: Int = 0,
        val last_page: Int = 0,
        val last_page_url: String? = null,
        val next_page_url: String? = null,
        val path: String? = null,
        val per_page: Int = 0,
        val prev_page_url: String? = null,
        val to: Int = 0,
        val total: Int = 0
)
