/*
 * Provides list, create, delete and update operations for point products, each returned as a flow
 * made from an anonymous ResponseHandler. createCall performs the matching remote request and
 * resultCall picks the value to emit out of the parsed body; asFlow builds the Flow of Resource
 * from them, and flowOn runs that upstream on the IO dispatcher. No call here touches the local
 * data source.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.model.ProductPoin
import com.elnelia.myla.core.source.remote.network.RemoteDataSource
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import com.elnelia.myla.util.convertToQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class ProductPoinRepository(
    private val remote: RemoteDataSource,
    private val local: LocalDataSource
) {

    fun getProductPoin(searchRequest: SearchRequest? = null): Flow<Resource<List<ProductPoin>>> = object :
        ResponseHandler<List<ProductPoin>, ListResponse<ProductPoin>>() {
        override suspend fun createCall(): Response<ListResponse<ProductPoin>> {
            // Without a request a default SearchRequest is used, so convertToQuery always has an
            // object to turn into the query map.
            val body = searchRequest ?: SearchRequest()
            return remote.getProductPoin(body.convertToQuery())
        }

        override suspend fun resultCall(data: ListResponse<ProductPoin>): List<ProductPoin>? {
            // The returned list may be null if the body carries no data; no empty-list
            // substitution happens here.
            return data.data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun createProductPoin(data: Map<String, String>): Flow<Resource<ProductPoin>> = object :
        ResponseHandler<ProductPoin, DataResponse<ProductPoin>>() {

        override suspend fun createCall(): Response<DataResponse<ProductPoin>> {
            return remote.createProductPoin(data)
        }

        override suspend fun resultCall(data: DataResponse<ProductPoin>): ProductPoin? {
            // Unlike delete and update, a missing payload is passed on as null instead of a
            // default ProductPoin.
            return data.data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun deleteProductPoin(id: Int): Flow<Resource<ProductPoin>> = object :
        ResponseHandler<ProductPoin, DataResponse<ProductPoin>>() {

        override suspend fun createCall(): Response<DataResponse<ProductPoin>> {
            return remote.deleteProductPoin(id)
        }

        override suspend fun resultCall(data: DataResponse<ProductPoin>): ProductPoin {
            // A response whose body has null data, as a delete may return, still produces a
            // default-constructed ProductPoin.
            return data.data ?: ProductPoin()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun updateProductPoin(id: Int?, data: Map<String, String>): Flow<Resource<ProductPoin>> = object :
        ResponseHandler<ProductPoin, DataResponse<ProductPoin>>() {

        override suspend fun createCall(): Response<DataResponse<ProductPoin>> {
            // A null id falls back to 0, and the data map is sent unchanged as the update fields.
            return remote.updateProductPoin(id ?: 0, data)
        }

        override suspend fun resultCall(data: DataResponse<ProductPoin>): ProductPoin {
            return data.data ?: ProductPoin()
        }
    }.asFlow().flowOn(Dispatchers.IO)
}
