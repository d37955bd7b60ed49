/*
 * Hands product data operations from the repository to the screen, turning each repository stream
 * into LiveData with asLiveData so the work runs only while an observer is active. Each call
 * builds a new LiveData, so calling a method again starts the repository work again.
 */
package com.elnelia.myla.ui.activity.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.ProductRepository
import com.elnelia.myla.core.source.local.entity.ProductEntity
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.ProductRequest
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.response.base.ListResponse

class ProductViewModel(val repo: ProductRepository) : ViewModel() {

    /**
     * A null search request is passed on unchanged, and the repository decides what an absent
     * filter means.
     */
    fun getFavoriteProduct(searchRequest: SearchRequest ?= null): LiveData<Resource<ListResponse<ProductEntity>>> = repo.getFavoriteProduct(searchRequest).asLiveData()

    fun get(searchRequest: SearchRequest ?= null): LiveData<Resource<ListResponse<ProductEntity>>> = repo.get(searchRequest).asLiveData()

    fun getDetail(id: Int): LiveData<Resource<ProductEntity>> = repo.getDetail(id).asLiveData()

    fun create(data: ProductRequest): LiveData<Resource<ProductEntity>> = repo.create(data).asLiveData()

    fun delete(data: ProductEntity?): LiveData<Resource<ProductEntity>> = repo.delete(data).asLiveData()

    fun update(data: ProductRequest): LiveData<Resource<ProductEntity>> = repo.update(data).asLiveData()

}
