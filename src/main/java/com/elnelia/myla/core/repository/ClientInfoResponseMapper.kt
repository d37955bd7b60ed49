/*
 * Unwraps the data of a possibly null client info response; a null response or null data yields
 * null.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.remote.response.ClientInfo
import com.elnelia.myla.core.source.remote.response.base.DataResponse

internal object ClientInfoResponseMapper : (DataResponse<ClientInfo>?) -> ClientInfo? {
    override fun invoke(response: DataResponse<ClientInfo>?): ClientInfo? {
        return response?.data
    }
}
