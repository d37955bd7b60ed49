/*
 * Exposes the store location from AppOldRepository to the UI as LiveData and forwards update
 * requests to the repository. Both the property getter and the update call convert a repository
 * Flow with asLiveData on every use, so each read yields a new LiveData that observers should
 * keep.
 */
package com.elnelia.myla.ui.activity.lokasiToko

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.LokasiToko
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.LokasiTokoRequest

class SettingViewModel(val repo: AppOldRepository) : ViewModel() {
    val lokasiToko: LiveData<Resource<LokasiToko>>
        get() = repo.lokasiToko.asLiveData()
    fun updateLokasiToko(data: LokasiTokoRequest): LiveData<Resource<LokasiToko>> {
        return repo.updateLokasiToko(data).asLiveData()
    }
}
