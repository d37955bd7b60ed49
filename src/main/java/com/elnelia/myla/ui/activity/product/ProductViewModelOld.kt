/*
 * Forwards product list, detail, create, update, delete and image upload requests to the
 * repository and wraps each returned stream in LiveData via asLiveData, so the work runs while an
 * observer is active. Each call builds a fresh LiveData, so calling again repeats the repository
 * work.
 */
package com.elnelia.myla.ui.activity.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.response.DetailProductsResponse
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import java.io.File

class ProductViewModelOld(val repo: AppOldRepository) : ViewModel() {

    fun getFavoriteProduct(searchRequest: SearchRequest ?= null): LiveData<Resource<ListResponse<Product>>> = repo.getFavoriteProduct(searchRequest).asLiveData()

    /**
     * All three filters are optional and reach getProduct in the order page, search, categoryId,
     * passed as null when omitted.
     */
    fun get(page: Int ?= null, search: String ?= null, categoryId: Int ?= null): LiveData<Resource<ListResponse<Product>>> = repo.getProduct(page, search, categoryId).asLiveData()

    fun getOne(id: Int): LiveData<Resource<Product>> = repo.getOne(id).asLiveData()

    fun create(data: ProductRequestOld): LiveData<Resource<Product>> = repo.createProduct(data).asLiveData()

    fun getProductsDetail(data: List<Int>): LiveData<Resource<DetailProductsResponse>> = repo.getProductsDetail(data).asLiveData()

    fun delete(id: Int): LiveData<Resource<Product>> = repo.deleteProduct(id).asLiveData()

    fun update(data: ProductRequestOld): LiveData<Resource<Product>> = repo.updateProduct(data).asLiveData()

    /**
     * Always uploads under the fixed "product" label, so callers supply only the file; the result
     * is the String the repository emits.
     */
    fun uploadImage(imageFile: File): LiveData<Resource<String>> = repo.uploadImage("product", imageFile).asLiveData()
}
