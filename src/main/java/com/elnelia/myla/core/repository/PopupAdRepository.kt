/*
 * Exposes list, create, delete and update calls for popup ads, each as a flow built from an
 * anonymous ResponseHandler. Every handler supplies createCall, which performs the remote request,
 * and resultCall, which takes the payload out of the parsed body; asFlow turns that pair into a
 * Flow of Resource. flowOn moves the upstream work onto the IO dispatcher, so collectors may stay
 * on the main thread.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.model.PopupAd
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

class PopupAdRepository(
    private val remote: RemoteDataSource,
    private val local: LocalDataSource
) {

    fun getPopupAd(searchRequest: SearchRequest? = null): Flow<Resource<List<PopupAd>>> = object :
        ResponseHandler<List<PopupAd>, ListResponse<PopupAd>>() {
        override suspend fun createCall(): Response<ListResponse<PopupAd>> {
            // A null request falls back to a default SearchRequest, so a query map is always built
            // and sent even when the caller gives no filters.
            val body = searchRequest ?: SearchRequest()
            return remote.getPopupAd(body.convertToQuery())
        }

        override suspend fun resultCall(data: ListResponse<PopupAd>): List<PopupAd>? {
            // The list comes straight from the body and may be null, for example when the server
            // sends no data field.
            return data.data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun createPopupAd(data: Map<String, String>): Flow<Resource<PopupAd>> = object :
        ResponseHandler<PopupAd, DataResponse<PopupAd>>() {

        override suspend fun createCall(): Response<DataResponse<PopupAd>> {
            // The map is forwarded as-is, so its keys must already match the field names the
            // endpoint expects.
            return remote.createPopupAd(data)
        }

        override suspend fun resultCall(data: DataResponse<PopupAd>): PopupAd? {
            return data.data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun deletePopupAd(id: Int): Flow<Resource<PopupAd>> = object :
        ResponseHandler<PopupAd, DataResponse<PopupAd>>() {

        override suspend fun createCall(): Response<DataResponse<PopupAd>> {
            return remote.deletePopupAd(id)
        }

        override suspend fun resultCall(data: DataResponse<PopupAd>): PopupAd {
            // A body without data still yields a default PopupAd here, whereas createPopupAd hands
            // null on to the handler.
            return data.data ?: PopupAd()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun updatePopupAd(id: Int?, data: Map<String, String>): Flow<Resource<PopupAd>> = object :
        ResponseHandler<PopupAd, DataResponse<PopupAd>>() {

        override suspend fun createCall(): Response<DataResponse<PopupAd>> {
            // A null id is sent as 0, so the update request is still made rather than rejected
            // locally.
            return remote.updatePopupAd(id ?: 0, data)
        }

        override suspend fun resultCall(data: DataResponse<PopupAd>): PopupAd {
            return data.data ?: PopupAd()
        }
    }.asFlow().flowOn(Dispatchers.IO)
}
