package com.elnelia.myla.core.source.remote.response.transaction

/**
 * The shipping of a transaction response has the shape of the checkout Shipping.
 */
typealias TransactionShipping = com.elnelia.myla.core.source.model.Shipping
