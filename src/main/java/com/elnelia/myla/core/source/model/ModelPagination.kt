/*
 * Holds paging metadata, both counts and page URLs; it is open so other models can extend it.
 */
package com.elnelia.myla.core.source.model

open class ModelPagination {
    var current_page = 0
    var from = 0
    var last_page = 0
    var per_page = 0
    var to = 0
    var total = 0
    var first_page_url = ""
    var last_page_url = ""
    var next_page_url = ""
    var path = ""
    var prev_page_url = ""
}
