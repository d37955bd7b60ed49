/*
 * Sends a create-slider request through the repository's remote source and reduces the reply to a
 * slider response. createCall builds the multipart parts from the stored entity and the optional
 * file, and resultCall unwraps the payload.
 */
package com.elnelia.myla.core.repository

import com.solrolix.myhelper.extension.toMultipartBody
import com.solrolix.myhelper.extension.toRequestBody
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.remote.response.SliderResponse
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import java.io.File
import retrofit2.Response

class SliderCreateHandler(
    private val data: SliderEntity,
    private val file: File?,
    private val repository: AppOldRepository
) : ResponseHandler<SliderResponse, DataResponse<SliderResponse>>() {

    override suspend fun createCall(): Response<DataResponse<SliderResponse>> {
        // A null name or description is sent as an empty part; a null url or file is left out.
        return repository.remote.createSlider(
            data.name.toRequestBody(),
            data.deskripsi.toRequestBody(),
            file.toMultipartBody(),
            data.url?.toRequestBody()
        )
    }

    /**
     * When the response carries no data, a default SliderResponse is returned instead of null.
     */
    override suspend fun resultCall(data: DataResponse<SliderResponse>) = data.data ?: SliderResponse()
}
