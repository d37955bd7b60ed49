/*
 * Wraps remote calls for fetching and creating services in flows that first emit a loading
 * resource, then the result of responseHandlerOld or an error resource, with the work moved to the
 * IO dispatcher by flowOn; the transfer-proof upload is passed through without this wrapping.
 */
package com.elnelia.myla.core.repository

import com.solrolix.myhelper.extension.toMultipartBody
import com.solrolix.myhelper.extension.toRequestBody
import com.elnelia.myla.core.source.local.dataDummy.MenuMain
import com.elnelia.myla.core.source.model.ResponModel
import com.elnelia.myla.core.source.remote.network.RemoteDataSource
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.util.responseHandlerOld
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class OldAppRepository(
    private val remote: RemoteDataSource
) {


    /**
     * Returns the raw Retrofit response with no loading or error wrapping, so the caller checks
     * success itself and must catch any thrown exception.
     */
    suspend fun uploadBuktiTransfer(
        id: RequestBody,
        fileImage: MultipartBody.Part? = null,
    ): Response<ResponModel> = remote.uploadBuktiTransfer(id, fileImage)

    fun getLayanan(page: Int?, search: String?): Flow<Resource<ListResponse<MenuMain>>> = flow {
        emit(Resource.loading())
        try {
            emit(remote.getLayanan(page, search).responseHandlerOld())
        } catch (e: Exception) {
            // Any exception from the call or the response handling ends as an error resource
            // carrying e.toString() and null data, rather than failing the flow.
            emit(Resource.error(e.toString(), null))
        }
    }.flowOn(Dispatchers.IO)

    fun createLayanan(data: MenuMain, file: File?): Flow<Resource<DataResponse<MenuMain>>> = flow {
        emit(Resource.loading())
        try {
            // Part building sits inside the try, so a failure converting the name, description or
            // file is also emitted as an error resource.
            val name = data.name.toRequestBody()
            val deskripsi = data.deskripsi.toRequestBody()
            val image = file.toMultipartBody()
            emit(remote.createLayanan(name, deskripsi, image).responseHandlerOld())
        } catch (e: Exception) {
            emit(Resource.error(e.toString(), null))
        }
    }.flowOn(Dispatchers.IO)
}
