/*
 * Holds four integer stage counts, each starting at zero.
 */
package com.elnelia.myla.core.source.model

data class Redeem(
    var new: Int = 0,
    var processing: Int = 0,
    var sending: Int = 0,
    var success: Int = 0
)
