/*
 * Exposes transaction endpoints on ApiService as flows of Resource. Each method hands executeApi
 * two lambdas: one performs the request, the other maps the response body to the value the caller
 * gets.
 */
package com.elnelia.myla.core.repository

import com.solrolix.myhelper.extension.toMultipartBody
import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.core.source.remote.network.ApiService
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.TransactionRequest
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.base.executeApi
import com.elnelia.myla.core.source.remote.response.transaction.TransactionResponse
import com.elnelia.myla.util.convertToQuery
import kotlinx.coroutines.flow.Flow
import java.io.File

class TransactionRepository(
    private val remote: ApiService,
    private val local: LocalDataSource,
) {
    fun create(data: TransactionRequest): Flow<Resource<TransactionResponse>> = executeApi({ remote.createTransaction(data) }, { it?.data })

    fun update(data: TransactionRequest): Flow<Resource<TransactionResponse>> = executeApi({ remote.updateTransaction(data.id, data) }, { it?.data })

    /**
     * The file is converted to a multipart body before upload, and the id identifies the
     * transaction the payment belongs to.
     */
    fun uploadPayment(id: Int?, data: File): Flow<Resource<TransactionResponse>> = executeApi({ remote.uploadPayment(id, data.toMultipartBody()) }, { it?.data })

    /**
     * Unlike the other methods, the mapper passes the whole ListResponse through instead of
     * unwrapping its data, and a null searchRequest goes to convertToQuery as it is.
     */
    fun get(searchRequest: SearchRequest? = null): Flow<Resource<ListResponse<TransactionEntity>>> = executeApi({ remote.getTransaction(searchRequest.convertToQuery()) }, { it })

    fun getDetail(id: Int?): Flow<Resource<TransactionEntity>> = executeApi({ remote.getDetailTransaction(id) }, { it?.data })
}
