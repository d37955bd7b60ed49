/*
 * Groups four integer counters, each defaulting to zero.
 */
package com.elnelia.myla.core.source.model

data class Topup(
    var new: Int = 0,
    var verify: Int = 0,
    var withdrawal: Int = 0,
    var success: Int = 0,
)
