package com.elnelia.myla.core.source.model

/**
 * Base of the old response envelopes: success is 1 when the server accepted the call.
 */
open class ModelMainRespon {
    var success: Int = 0
    var message: String? = null
}
