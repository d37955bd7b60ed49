/*
 * Thin ViewModel that turns repository flows into LiveData for the activity. Each call builds a
 * new flow, which runs while the returned LiveData is observed.
 */
package com.elnelia.myla.ui.activity.popupAd

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.PopupAdRepository
import com.elnelia.myla.core.source.model.PopupAd
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.util.toMap

class PopupAdViewModel(private val repository: PopupAdRepository) : ViewModel() {
    fun getAll(): LiveData<Resource<List<PopupAd>>> = repository.getPopupAd().asLiveData()

    /**
     * Only the ad's id is passed to the repository.
     */
    fun delete(data: PopupAd): LiveData<Resource<PopupAd>> = repository.deletePopupAd(data.id).asLiveData()

    /**
     * The ad is sent as a map built by toMap. update sends the same map keyed by data.id.
     */
    fun create(data: PopupAd): LiveData<Resource<PopupAd>> = repository.createPopupAd(data.toMap()).asLiveData()

    fun update(data: PopupAd): LiveData<Resource<PopupAd>> = repository.updatePopupAd(data.id, data.toMap()).asLiveData()
}
