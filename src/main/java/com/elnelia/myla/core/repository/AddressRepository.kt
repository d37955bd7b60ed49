/*
 * Combines a local store of AddressEntity rows with remote calls for region lists and address
 * create, read, update and delete. Local methods pass straight through to LocalDataSource and
 * return its flows or results unchanged. Each remote method builds a one-off ResponseHandler:
 * createCall issues the Retrofit request, and resultCall maps the response body to the emitted
 * value. asFlow turns that handler into a Flow of Resource, and flowOn runs that upstream work on
 * Dispatchers.IO. Only getAddress and deleteAddress write to the local store, both from inside
 * resultCall.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.model.Region
import com.elnelia.myla.core.source.remote.network.RemoteDataSource
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.AddressRequest
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class AddressRepository constructor(
    private val remote : RemoteDataSource,
    private val local : LocalDataSource
){
    /**
     * These overloads are the single entry point for the local table, so readers of getAllAlamat
     * or getOneAlamat see rows written by getAddress and removed by deleteAddress.
     */
    fun getAllAlamat() : Flow<List<AddressEntity>> = local.getAllAlamat()
    fun getOneAlamat(status : Boolean) : Flow<AddressEntity?> = local.getOneAlamat(status)
    fun insertAlamat(body : List<AddressEntity>) = local.insertAlamat(body)
    fun insertAlamat(body : AddressEntity) = local.insertAlamat(body)
    fun updateAlamat(body : AddressEntity) = local.updateAlamat(body)
    fun updateAlamat(body : List<AddressEntity>) = local.updateAlamat(body)
    fun dropAllAlamat() = local.dropAllAlamat()
    fun dropAlamat(data : AddressEntity) = local.dropAlamat(data)

    /**
     * Every region lookup has this shape: resultCall unwraps the list from ListResponse and stores
     * nothing locally, and enable is forwarded unchanged, null included.
     */
    fun getProvince(
        enable : Boolean?
    ): Flow<Resource<List<Region>>> = object : ResponseHandler<List<Region>, ListResponse<Region>>(){
        override suspend fun resultCall(data: ListResponse<Region>): List<Region> = data.data
        override suspend fun createCall(): Response<ListResponse<Region>> = remote.getProvince(enable)
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * data defaults to null and goes to remote.getCity as given; getDistrict and getSubDistrict
     * treat it the same way.
     */
    fun getCity(
        data : Int? = null,
        enable : Boolean?
    ): Flow<Resource<List<Region>>> = object : ResponseHandler<List<Region>, ListResponse<Region>>(){
        override suspend fun resultCall(data: ListResponse<Region>): List<Region> = data.data
        override suspend fun createCall(): Response<ListResponse<Region>> = remote.getCity(data, enable)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getDistrict(
        data : Int? = null,
        enable : Boolean?
    ): Flow<Resource<List<Region>>> = object : ResponseHandler<List<Region>, ListResponse<Region>>(){
        override suspend fun resultCall(data: ListResponse<Region>): List<Region> = data.data
        override suspend fun createCall(): Response<ListResponse<Region>> = remote.getDistrict(data, enable)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getSubDistrict(
        data : Int? = null,
        enable : Boolean?
    ): Flow<Resource<List<Region>>> = object : ResponseHandler<List<Region>, ListResponse<Region>>(){
        override suspend fun resultCall(data: ListResponse<Region>): List<Region> = data.data
        override suspend fun createCall(): Response<ListResponse<Region>> = remote.getSubDistrict(data, enable)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getAddress(
        page : Int? = null,
        search : String?
    ): Flow<Resource<List<AddressEntity>>> = object : ResponseHandler<List<AddressEntity>, ListResponse<AddressEntity>>(){
        // Each fetched page is inserted into the local store before it is returned, so a flow from
        // getAllAlamat can also emit these rows.
        override suspend fun resultCall(data: ListResponse<AddressEntity>): List<AddressEntity> {
            local.insertAlamat(data.data)
            return data.data }
        override suspend fun createCall(): Response<ListResponse<AddressEntity>> = remote.getAddress(page, search)
    }.asFlow().flowOn(Dispatchers.IO)

    fun createAddress(
        data : AddressRequest
    ): Flow<Resource<AddressEntity>> = object : ResponseHandler<AddressEntity, DataResponse<AddressEntity>>(){
        // A body whose data is null yields a default AddressEntity instead, so this mapping never
        // returns null.
        override suspend fun resultCall(data: DataResponse<AddressEntity>): AddressEntity = data.data ?: AddressEntity()
        override suspend fun createCall(): Response<DataResponse<AddressEntity>> = remote.createAddress(data)
    }.asFlow().flowOn(Dispatchers.IO)

    fun deleteAddress(
        mData : AddressEntity
    ): Flow<Resource<AddressEntity>> = object : ResponseHandler<AddressEntity, DataResponse<AddressEntity>>(){
        // The local row is dropped inside resultCall, which runs after createCall has sent
        // mData.id; the returned entity falls back to a default AddressEntity, as in
        // createAddress.
        override suspend fun resultCall(data: DataResponse<AddressEntity>): AddressEntity {
            dropAlamat(mData)
            return data.data ?: AddressEntity() }
        override suspend fun createCall(): Response<DataResponse<AddressEntity>> = remote.deleteAddress(mData.id)
    }.asFlow().flowOn(Dispatchers.IO)

    fun updateAddress(
        data : AddressRequest
    ): Flow<Resource<AddressEntity>> = object : ResponseHandler<AddressEntity, DataResponse<AddressEntity>>(){
        // Unlike getAddress, this does not write the updated entity to the local store.
        override suspend fun resultCall(data: DataResponse<AddressEntity>): AddressEntity = data.data ?: AddressEntity()
        override suspend fun createCall(): Response<DataResponse<AddressEntity>> = remote.updateAddress(data)
    }.asFlow().flowOn(Dispatchers.IO)
}
