/*
 * Unwraps the data of a possibly null top-up history response; a null response or null data yields
 * null.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.remote.response.base.DataResponse

internal object TopupResponseMapper : (DataResponse<TopupHistory>?) -> TopupHistory? {
    override fun invoke(response: DataResponse<TopupHistory>?): TopupHistory? {
        return response?.data
    }
}
