/*
 * Exposes the repository's iPaymu read, update and connection calls as LiveData for the iPaymu
 * screens, converting each flow with asLiveData so collection follows the observer's lifecycle.
 */
package com.elnelia.myla.ui.activity.iPaymu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Ipaymu
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.IpaymuConnectionRequest
import com.elnelia.myla.core.source.remote.request.IpaymuRequest
import com.elnelia.myla.core.source.remote.response.IpaymuConnectionResponse

class IPaymuViewModel(private val repo: AppOldRepository) : ViewModel() {

    /**
     * Each read of this property calls getIpaymu again and yields a new LiveData, so callers
     * should observe one reference.
     */
    val ipaymu: LiveData<Resource<Ipaymu>>
        get() = repo.getIpaymu().asLiveData()

    fun updateIpaymu(data: IpaymuRequest): LiveData<Resource<Ipaymu>> =
        repo.updateIpaymu(data).asLiveData()

    fun connectIpaymu(data: IpaymuConnectionRequest): LiveData<Resource<IpaymuConnectionResponse>> =
        repo.connectIpaymu(data).asLiveData()
}
