/*
 * Function object that unwraps a topup history list response, giving its data list, or null when
 * the response is null.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.remote.response.base.ListResponse

object AppOldRepositoryGetHistoryTopup2: (ListResponse<TopupHistory>?) -> List<TopupHistory>? {
    override fun invoke(res: ListResponse<TopupHistory>?): List<TopupHistory>? {
        return res?.data
    }
}
