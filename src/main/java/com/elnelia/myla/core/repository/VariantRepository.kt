/*
 * Moves variant data between a remote API and a local database. Variant calls go through
 * executeApi, whose mapper writes the server result into the variant DAO before handing it on.
 * getAllVariant reads straight from that DAO, so it shows what earlier calls stored. Variant
 * option calls are anonymous ResponseHandler flows that run on the IO dispatcher and use only the
 * remote service.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.AppDatabase
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.core.source.remote.network.ApiService
import com.elnelia.myla.core.source.remote.request.VariantOptionRequest
import com.elnelia.myla.core.source.remote.request.VariantRequest
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import com.elnelia.myla.core.source.remote.response.base.executeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.Response

class VariantRepository(
    private val db: AppDatabase,
    private val remote: ApiService
) {
    fun local() =
        db.variantDao()

    /**
     * The map returns each emitted value unchanged. A null name is passed through to the DAO's
     * getAll.
     */
    fun getAllVariant(name: String? = null) =
        local().getAll(name).map { it }

    /**
     * Always requests page 1. The mapper inserts the response's list, or an empty list when the
     * response or its data is null, then returns the whole response rather than just the list.
     */
    fun get(search: String?) =
        executeApi(
            apiCall = { remote.getVariant(page = 1, search = search)},
            mapper = {
                local().insert(it?.data ?: emptyList())
                it
            }
        )

    /**
     * The mapper returns only the response's data, which can be null.
     */
    fun create(data: VariantRequest) =
        executeApi(
            apiCall = { remote.createVariant(data) },
            mapper = {
                local().insert(it?.data ?: VariantEntity())
                it?.data
            })


    /**
     * The server call uses only data.id, but the local delete removes the caller's entity, not
     * anything from the response.
     */
    fun delete(data: VariantEntity) =
        executeApi(
            apiCall = { remote.deleteVariant(data.id) },
            mapper = {
                local().delete(data)
                it?.data
            })

    /**
     * The request's id is sent both as the path argument and inside the body.
     */
    fun update(data: VariantRequest) =
        executeApi(
            apiCall = { remote.updateVariant(data.id, data) },
            mapper = {
                local().insert(it?.data ?: VariantEntity())
                it?.data
            })


    // ========== START OF VARIANT OPTIONS ==========

    fun getVariantOption(search: String) = object : ResponseHandler<List<VariantOption>, ListResponse<VariantOption>>() {
        // Sends 0 as the first argument, whereas get sends page = 1.
        override suspend fun createCall(): Response<ListResponse<VariantOption>> = remote.getVariantOption(0, search)
        override suspend fun resultCall(data: ListResponse<VariantOption>): List<VariantOption> = data.data
    }.asFlow().flowOn(Dispatchers.IO)

    fun createVariantOption(data: VariantOptionRequest) = object : ResponseHandler<VariantOption, DataResponse<VariantOption>>() {
        override suspend fun createCall(): Response<DataResponse<VariantOption>> = remote.createVariantOption(data)
        // A null data falls back to an empty VariantOption(), so the flow emits a non-null value.
        override suspend fun resultCall(data: DataResponse<VariantOption>): VariantOption = data.data ?: VariantOption()
    }.asFlow().flowOn(Dispatchers.IO)

    fun deleteVariantOption(id: Int) = object : ResponseHandler<VariantOption, DataResponse<VariantOption>>() {
        override suspend fun createCall(): Response<DataResponse<VariantOption>> = remote.deleteVariantOption(id)
        override suspend fun resultCall(data: DataResponse<VariantOption>): VariantOption = data.data ?: VariantOption()
    }.asFlow().flowOn(Dispatchers.IO)

    fun updateVariantOption(data: VariantOptionRequest) = object : ResponseHandler<VariantOption, DataResponse<VariantOption>>() {
        override suspend fun createCall(): Response<DataResponse<VariantOption>> = remote.updateVariantOption(data.id, data)
        override suspend fun resultCall(data: DataResponse<VariantOption>): VariantOption = data.data ?: VariantOption()
    }.asFlow().flowOn(Dispatchers.IO)

    // ========== END OF VARIANT OPTIONS ==========
}
