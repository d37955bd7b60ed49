/*
 * Fetches product details for a list of ids from the remote source of AppOldRepository through the
 * ResponseHandler hooks. createCall wraps the ids in a ProductRequestOld and sends it, and
 * resultCall unwraps the reply's data.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import com.elnelia.myla.core.source.remote.response.DetailProductsResponse
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import retrofit2.Response

class GetProductsDetailHandler(
    private val productIds: List<Int>,
    private val repository: AppOldRepository
) : ResponseHandler<DetailProductsResponse, DataResponse<DetailProductsResponse>>() {

    override suspend fun createCall(): Response<DataResponse<DetailProductsResponse>> {
        val requestData = ProductRequestOld(ids = productIds)

        return repository.remote.getProductsDetail(requestData)
    }

    override suspend fun resultCall(data: DataResponse<DetailProductsResponse>): DetailProductsResponse {
        // A null data field becomes an empty DetailProductsResponse rather than null.
        return data.data ?: DetailProductsResponse()
    }
}
