/*
 * Wraps AppOldRepository calls for store records in LiveData. Each method turns the repository's
 * stream into a LiveData of Resource via asLiveData. It keeps no state, so each call returns a
 * separate LiveData.
 */
package com.elnelia.myla.ui.activity.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.BrandRequest
import java.io.File

class BrandViewModel(private val repo: AppOldRepository) : ViewModel() {

    fun get(search: String? = null): LiveData<Resource<List<Store>>> {
        return repo.getBrand(search).asLiveData()
    }


    fun create(data: BrandRequest): LiveData<Resource<Store>> {
        return repo.createBrand(data).asLiveData()
    }


    fun delete(id: Int): LiveData<Resource<Store>> {
        return repo.deleteBrand(id).asLiveData()
    }


    fun update(data: BrandRequest): LiveData<Resource<Store>> {
        return repo.updateBrand(data).asLiveData()
    }

    /**
     * Passes the repository the fixed first argument "location" along with the file.
     */
    fun uploadImage(imageFile: File): LiveData<Resource<String>> {
        return repo.uploadImage("location", imageFile).asLiveData()
    }


}
