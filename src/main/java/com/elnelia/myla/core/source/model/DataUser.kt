/*
 * Holds three counters for this month, last month and all.
 */
package com.elnelia.myla.core.source.model

data class DataUser(
    var thisMonth: Int = 0,
    var lastMonth: Int = 0,
    var all: Int = 0
)
