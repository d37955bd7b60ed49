/*
 * Exposes the AppRepository flows to the UI as LiveData via asLiveData, which collects the flow
 * while the LiveData has active observers; each call builds a new flow, so every invocation starts
 * a separate request.
 */
package com.elnelia.myla.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.source.model.tracking.DataTracking
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.RajaOngkirRequest
import java.io.File

class AppViewModel(private val repository: AppRepository) : ViewModel() {
    fun uploadImage(path: String, imageFile: File?): LiveData<Resource<String>> =
        repository.uploadImage(path, imageFile).asLiveData()

    fun tracking(data: RajaOngkirRequest): LiveData<Resource<DataTracking>> =
        repository.tracking(data).asLiveData()
}
