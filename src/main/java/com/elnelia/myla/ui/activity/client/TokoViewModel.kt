/*
 * Passes store and client-setting requests to AppOldRepository and turns each returned flow into
 * LiveData with asLiveData, so activities can observe Resource states. The repository is the only
 * state it holds. Each call builds a new LiveData, which collects its flow only while an observer
 * is active.
 */
package com.elnelia.myla.ui.activity.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.StoreSetting
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.ClientRequest
import com.elnelia.myla.core.source.remote.request.SettingTokoRequest
import com.elnelia.myla.core.source.remote.request.TokoDemoActiveRequest
import com.elnelia.myla.core.source.remote.response.ClientInfo
import com.elnelia.myla.core.source.remote.response.TokoResponse
import java.io.File

class TokoViewModel(val repo: AppOldRepository) : ViewModel() {

    /**
     * A null search is passed to the repository unchanged.
     */
    fun get(search: String? = null): LiveData<Resource<TokoResponse>> {
        return repo.getToko(search).asLiveData()
    }

    fun create(data: ClientRequest): LiveData<Resource<Store>> {
        return repo.createToko(data).asLiveData()
    }

    fun delete(id: Int): LiveData<Resource<Store>> {
        return repo.deleteToko(id).asLiveData()
    }

    /**
     * Used by SettingClientActivity to save client contact details; emits ClientInfo resources.
     */
    fun update(data: ClientRequest): LiveData<Resource<ClientInfo>> {
        return repo.updateClient(data).asLiveData()
    }

    fun setTokoDemo(data: TokoDemoActiveRequest): LiveData<Resource<Store>> {
        return repo.setTokoDemo(data).asLiveData()
    }

    /**
     * The first argument to uploadImage is always the fixed string "toko"; only the file varies.
     */
    fun uploadImage(imageFile: File): LiveData<Resource<String>> {
        return repo.uploadImage("toko", imageFile).asLiveData()
    }

    fun getSettingClient(): LiveData<Resource<StoreSetting>> {
        return repo.getSettingClient().asLiveData()
    }

    fun updateSettingClient(data: SettingTokoRequest): LiveData<Resource<StoreSetting>> {
        return repo.updateSettingClient(data).asLiveData()
    }
}
