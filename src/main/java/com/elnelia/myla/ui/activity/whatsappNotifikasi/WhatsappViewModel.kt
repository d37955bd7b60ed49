/*
 * Wraps three AppOldRepository calls as LiveData of Resource, converting each returned flow with
 * asLiveData. Nothing is cached here, so every call gives a separate stream.
 */
package com.elnelia.myla.ui.activity.whatsappNotifikasi

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Ipaymu
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.IpaymuConnectionRequest
import com.elnelia.myla.core.source.remote.request.IpaymuRequest
import com.elnelia.myla.core.source.remote.response.IpaymuConnectionResponse

class WhatsappViewModel(private val repo: AppOldRepository) : ViewModel() {

    fun getIpaymu(): LiveData<Resource<Ipaymu>> {
        // asLiveData starts collecting when an observer becomes active and cancels a few seconds
        // after the last one goes inactive.
        return repo.getIpaymu().asLiveData()
    }

    fun updateIpaymu(data: IpaymuRequest): LiveData<Resource<Ipaymu>> {
        return repo.updateIpaymu(data).asLiveData()
    }

    fun connectIpaymu(data: IpaymuConnectionRequest): LiveData<Resource<IpaymuConnectionResponse>> {
        return repo.connectIpaymu(data).asLiveData()
    }
}
