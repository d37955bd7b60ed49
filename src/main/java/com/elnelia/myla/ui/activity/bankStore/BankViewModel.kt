/*
 * Exposes the repository's iPaymu bank list to the UI as LiveData of Resource.
 */
package com.elnelia.myla.ui.activity.bankStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.IpaymuBank
import com.elnelia.myla.core.source.remote.network.Resource

class BankViewModel(private val repository: AppOldRepository) : ViewModel() {

    /**
     * Each call converts a fresh repository flow with asLiveData, which collects only while
     * observed.
     */
    fun getIpaymu(): LiveData<Resource<List<IpaymuBank>>> {
        return repository.getIpaymuBank().asLiveData()
    }


}
