/*
 * Holds an optional id and two keys, all mutable and null by default.
 */
package com.elnelia.myla.core.source.remote.request

data class IpaymuConnectionRequest(
    var id: Int? = null,
    var vaKey: String? = null,
    var apiKey: String? = null
)
