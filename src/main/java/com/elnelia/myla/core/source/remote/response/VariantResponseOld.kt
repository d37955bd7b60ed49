package com.elnelia.myla.core.source.remote.response

/**
 * The variant of the old product response has the same shape as VariantResponse.
 */
typealias VariantResponseOld = VariantResponse
