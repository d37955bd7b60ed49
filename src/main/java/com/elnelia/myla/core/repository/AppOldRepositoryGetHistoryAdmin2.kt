package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.remote.response.base.ListResponse

object AppOldRepositoryGetHistoryAdmin2: (ListResponse<TopupHistory>?) -> ListResponse<TopupHistory>?{
    override fun invoke(res: ListResponse<TopupHistory>?): ListResponse<TopupHistory>? {
        // When only one of the two bank entries is set, copy it to the other
        res?.data = res?.data?.map {
            if (it.bankStore == null && it.bankUser != null) it.bankStore =
                it.bankUser
            if (it.bankUser == null && it.bankStore != null) it.bankUser =
                it.bankStore
            it
        } ?: listOf()

        return res;
    }
}
