/*
 * Exposes three repository calls to the notification screen: page fetch, read-status update and
 * transaction detail. Each one is turned into LiveData with asLiveData, so work begins when the
 * activity observes it. Every call returns a new LiveData.
 */
package com.elnelia.myla.ui.activity.main.notif

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Notif
import com.elnelia.myla.core.source.model.Transaksi
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.NotifRequest
import com.elnelia.myla.core.source.remote.response.base.ListResponse

class NotifViewModel(private val repo: AppOldRepository) : ViewModel() {

    fun getNotif(page: Int): LiveData<Resource<ListResponse<Notif>>> {
        return repo.getNotif(page).asLiveData()
    }

    fun updateReadStatus(data: NotifRequest): LiveData<Resource<Notif>> {
        return repo.updateNotif(data).asLiveData()
    }

    fun detailTransaksi(id: Int): LiveData<Resource<Transaksi>> {
        return repo.getDetailTransaksi(id).asLiveData()
    }
}
