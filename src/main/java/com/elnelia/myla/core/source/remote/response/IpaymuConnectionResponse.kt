package com.elnelia.myla.core.source.remote.response

/**
 * Answer of the iPaymu connection test; only success or failure matters, no field is read.
 */
class IpaymuConnectionResponse
