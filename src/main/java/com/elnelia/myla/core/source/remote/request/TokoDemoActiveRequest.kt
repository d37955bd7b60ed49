/*
 * Moshi-serialized request that pairs an id with a tokoId.
 */
package com.elnelia.myla.core.source.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokoDemoActiveRequest(
    val id : Int? = null,
    val tokoId : Int? = null,
)
