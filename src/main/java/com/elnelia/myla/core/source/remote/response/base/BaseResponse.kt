package com.elnelia.myla.core.source.remote.response.base

import com.elnelia.myla.core.source.model.ModelMainRespon

/**
 * The old `{"success":1,"message":"..."}` envelope, the same class as ModelMainRespon.
 */
typealias BaseResponse = ModelMainRespon
