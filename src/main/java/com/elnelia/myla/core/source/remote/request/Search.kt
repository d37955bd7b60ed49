/*
 * One column filter: the condition defaults to equality, and the value and type are optional.
 */
package com.elnelia.myla.core.source.remote.request

data class Search(
    val column : String,
    val value : String? = null,
    val condition : String = "=",
    val type : String? = null
)
