package com.elnelia.myla.core.source.remote.response

/**
 * Answer of products-detail; no field of it is read.
 */
class DetailProductsResponse
