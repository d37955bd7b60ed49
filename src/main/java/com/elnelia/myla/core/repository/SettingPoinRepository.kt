/*
 * Exposes the setting-poin endpoints of RemoteDataSource as Flows of Resource. Each method builds
 * an anonymous ResponseHandler whose createCall makes the request and whose resultCall takes the
 * payload out of the typed response. asFlow turns the handler into a Flow. flowOn(Dispatchers.IO)
 * then runs that upstream work on the IO dispatcher, so collectors on other threads receive the
 * results without running the network call themselves.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.model.SettingPoin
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

class SettingPoinRepository(
    private val remote:RemoteDataSource,
    private val local:LocalDataSource,
) {
    fun getSettingPoin(searchRequest: SearchRequest?=null): Flow<Resource<List<SettingPoin>>>{
        return object : ResponseHandler<List<SettingPoin>,ListResponse<SettingPoin>>(){
            override suspend fun createCall() =
                remote.getSettingPoin(
                    (searchRequest?:SearchRequest()).convertToQuery()
                )

            /**
             * The list payload is returned as is from the ListResponse wrapper.
             */
            override suspend fun resultCall(data: ListResponse<SettingPoin>): List<SettingPoin> {
                return data.data
            }

        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun createSettingPoin(data:Map<String,String>): Flow<Resource<SettingPoin>>{
        return object : ResponseHandler<SettingPoin,DataResponse<SettingPoin>>(){
            override suspend fun createCall() = remote.createSettingPoin(data)

            /**
             * Unlike delete and update, the payload is returned without a fallback.
             */
            override suspend fun resultCall(data: DataResponse<SettingPoin>)=data.data

        }.asFlow().flowOn(Dispatchers.IO)
    }
    fun deleteSettingPoin(id:Int): Flow<Resource<SettingPoin>>{
        return object : ResponseHandler<SettingPoin,DataResponse<SettingPoin>>(){
            override suspend fun createCall() = remote.deleteSettingPoin(id)

            /**
             * If the response has no data, an empty SettingPoin() is emitted instead, so the
             * non-null result type holds.
             */
            override suspend fun resultCall(data: DataResponse<SettingPoin>)=data.data?: SettingPoin()

        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun updateSettingPoin(id:Int?,data:Map<String,String>): Flow<Resource<SettingPoin>>{
        return object : ResponseHandler<SettingPoin,DataResponse<SettingPoin>>(){
            /**
             * A null id is sent to the endpoint as 0.
             */
            override suspend fun createCall() = remote.updateSettingPoin(id?:0,data)

            override suspend fun resultCall(data: DataResponse<SettingPoin>)=data.data?: SettingPoin()

        }.asFlow().flowOn(Dispatchers.IO)
    }
}
