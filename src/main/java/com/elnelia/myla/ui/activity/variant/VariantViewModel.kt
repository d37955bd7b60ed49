/*
 * Exposes the variant repository to screens as LiveData. Each method turns a repository Flow into
 * LiveData, and each call builds a new LiveData, so observers do not share one stream.
 */
package com.elnelia.myla.ui.activity.variant

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.VariantRepository
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.VariantRequest
import com.elnelia.myla.core.source.remote.response.base.ListResponse

class VariantViewModel (val repo: VariantRepository) : ViewModel() {

    val variant = repo.getAllVariant().asLiveData()

    /**
     * A null name is passed straight through to getAllVariant.
     */
    fun getLocal(name: String? = null) = repo.getAllVariant(name).asLiveData()
    /**
     * Each Resource emission has a state that screens switch on: loading, success or error.
     */
    fun get(search: String? = null): LiveData<Resource<ListResponse<VariantEntity>>> {
        return repo.get(search).asLiveData()
    }

    fun create(data: VariantRequest) = repo.create(data).asLiveData()
    fun delete(data: VariantEntity) = repo.delete(data).asLiveData()
    fun update(data: VariantRequest) = repo.update(data).asLiveData()
}
