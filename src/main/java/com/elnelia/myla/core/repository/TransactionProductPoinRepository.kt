/*
 * Wraps the remote endpoints for transaction product poin records (list, create, update, delete)
 * as flows of Resource. Each method builds an anonymous ResponseHandler: createCall issues the
 * Retrofit request through RemoteDataSource, resultCall pulls the payload out of the response
 * envelope, and asFlow turns the handler into a Flow. flowOn(Dispatchers.IO) moves the upstream
 * work, including the network call, onto the IO dispatcher, so callers can collect from the main
 * thread.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.model.TransactionProductPoin
import com.elnelia.myla.core.source.remote.network.RemoteDataSource
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.TransactionProductPoinRequest
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import com.elnelia.myla.util.convertToQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class TransactionProductPoinRepository(
    private val remote: RemoteDataSource,
    private val local: LocalDataSource,
) {
    fun getTransactionProductPoin(searchRequest: SearchRequest? = null): Flow<Resource<List<TransactionProductPoin>>> = object : ResponseHandler<List<TransactionProductPoin>, ListResponse<TransactionProductPoin>>() {
        override suspend fun createCall(): Response<ListResponse<TransactionProductPoin>> {
            // A null searchRequest is replaced by a default SearchRequest before convertToQuery,
            // so the list endpoint always receives a query built from some request object.
            return remote.getTransactionProductPoin((searchRequest ?: SearchRequest()).convertToQuery())
        }

        // Returns the list from the ListResponse envelope exactly as received, without a fallback
        // for a missing payload.
        override suspend fun resultCall(data: ListResponse<TransactionProductPoin>) = data.data
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Create
     */
    fun createTransactionProductPoin(data: TransactionProductPoinRequest): Flow<Resource<TransactionProductPoin>> = object : ResponseHandler<TransactionProductPoin, DataResponse<TransactionProductPoin>>() {
        override suspend fun createCall(): Response<DataResponse<TransactionProductPoin>> {
            return remote.createTransactionProductPoin(data)
        }

        override suspend fun resultCall(data: DataResponse<TransactionProductPoin>) = data.data
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Update
     */
    fun updateTransactionProductPoin(
        id: Int?,
        data: Map<String, String>,
    ): Flow<Resource<TransactionProductPoin>> = object : ResponseHandler<TransactionProductPoin, DataResponse<TransactionProductPoin>>() {
        override suspend fun createCall(): Response<DataResponse<TransactionProductPoin>> {
            // A null id is sent to the update endpoint as 0; the map carries the fields to change
            // as string pairs.
            return remote.updateTransactionProductPoin(
                id ?: 0,
                data,
            )
        }

        override suspend fun resultCall(data: DataResponse<TransactionProductPoin>): TransactionProductPoin {
            // If the response has no data, an empty TransactionProductPoin takes its place, so the
            // result is never null.
            return data.data ?: TransactionProductPoin()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Delete
     */
    fun deleteTransactionProductPoin(id: Int): Flow<Resource<TransactionProductPoin>> = object : ResponseHandler<TransactionProductPoin, DataResponse<TransactionProductPoin>>() {
        override suspend fun createCall(): Response<DataResponse<TransactionProductPoin>> {
            return remote.deleteTransactionProductPoin(id)
        }

        override suspend fun resultCall(data: DataResponse<TransactionProductPoin>): TransactionProductPoin {
            // As with update, a missing payload after delete becomes an empty
            // TransactionProductPoin instead of null.
            return data.data ?: TransactionProductPoin()
        }
    }.asFlow().flowOn(Dispatchers.IO)
}
