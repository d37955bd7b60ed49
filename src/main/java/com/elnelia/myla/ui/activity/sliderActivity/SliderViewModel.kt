/*
 * Exposes AppOldRepository slider operations as LiveData for the slider screens. getLocal is built
 * once per ViewModel instance, while getAll, delete, create and update wrap a new repository flow
 * on every call, so each call starts its own request and callers must observe the returned value.
 */
package com.elnelia.myla.ui.activity.sliderActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.response.SliderResponse
import java.io.File

class SliderViewModel(private val repository: AppOldRepository) : ViewModel() {

    val getLocal = repository.getLocalSlider().asLiveData()

    fun getAll(): LiveData<Resource<List<SliderEntity>>> {
        return repository.getSlider().asLiveData()
    }

    fun delete(data: SliderEntity): LiveData<Resource<SliderResponse>> = repository.deleteSlider(data).asLiveData()

    fun create(data: SliderEntity, file: File?): LiveData<Resource<SliderResponse>> =
        repository.createSlider(data, file).asLiveData()

    fun update(data: SliderEntity, file: File?): LiveData<Resource<SliderResponse>> =
        repository.updateSlider(data, file).asLiveData()
}
