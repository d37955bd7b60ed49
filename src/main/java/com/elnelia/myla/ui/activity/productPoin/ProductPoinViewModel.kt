/*
 * Exposes ProductPoinRepository operations as LiveData for the screens; create and update turn the
 * request into a map with toMap, and update also passes its id separately.
 */
package com.elnelia.myla.ui.activity.productPoin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.ProductPoinRepository
import com.elnelia.myla.core.source.remote.request.ProductPoinRequest
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.util.toMap

class ProductPoinViewModel (val repo : ProductPoinRepository) : ViewModel(){

    /**
     * A null search is passed straight through, and each call returns a new LiveData.
     */
    fun get(search : SearchRequest?=null) = repo.getProductPoin(search).asLiveData()

    fun create(data : ProductPoinRequest) = repo.createProductPoin(data.toMap()).asLiveData()

    fun delete(id : Int) = repo.deleteProductPoin(id).asLiveData()

    fun update(data : ProductPoinRequest) = repo.updateProductPoin(data.id,data.toMap()).asLiveData()

}
