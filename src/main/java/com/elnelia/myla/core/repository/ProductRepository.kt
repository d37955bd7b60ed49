/*
 * Wraps the product endpoints of ApiService. Each method passes executeApi two blocks: one that
 * makes the remote call and one that maps the response. Create, update and delete keep only the
 * response's data field. The two list queries pass the response through unchanged. getDetail
 * converts its data with toModel.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.maper.toModel
import com.elnelia.myla.core.source.local.AppDatabase
import com.elnelia.myla.core.source.local.entity.ProductEntity
import com.elnelia.myla.core.source.remote.network.ApiService
import com.elnelia.myla.core.source.remote.request.ProductRequest
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.response.base.executeApi
import com.elnelia.myla.util.convertToQuery

class ProductRepository(
    val db:AppDatabase,
    val remote: ApiService,
) {
    fun create(data: ProductRequest)=executeApi({
        remote.createProduct(data)
    }){
        it?.data
    }

    fun update(data: ProductRequest)=executeApi({
        remote.updateProduct(data.id,data)
    }){
        it?.data
    }

    fun delete(data: ProductEntity?)=executeApi({
        remote.deleteProduct(data?.id)
    }){
        it?.data
    }

    /**
     * get defaults to an empty SearchRequest, while getFavoriteProduct defaults to null. Both go
     * through convertToQuery to build the query map sent to the endpoint.
     */
    fun get(searchRequest: SearchRequest?= SearchRequest())=executeApi({
        val map=searchRequest.convertToQuery()
        remote.getProduct(map)
    }){
        it
    }

    fun getFavoriteProduct(searchRequest: SearchRequest?=null)=executeApi({
        val map=searchRequest.convertToQuery()
        remote.getFavoriteProduct(map)
    }){
        it
    }

    fun getDetail(id:Int?)= executeApi({
        remote.getDetailProduct(id)
    }){
        it?.data?.toModel()
    }


}
