package com.elnelia.myla.core.source.remote.response

import com.elnelia.myla.core.source.model.Store

/**
 * A brand (branch) has the shape of a store.
 */
typealias BrandResponse = Store
