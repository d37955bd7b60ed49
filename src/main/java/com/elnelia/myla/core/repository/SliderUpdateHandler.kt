package com.elnelia.myla.core.repository

import com.solrolix.myhelper.extension.toMultipartBody
import com.solrolix.myhelper.extension.toRequestBody
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.remote.response.SliderResponse
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import java.io.File
import retrofit2.Response

internal class SliderUpdateHandler(
    private val slider: SliderEntity,
    private val file: File?,
    private val repository: AppOldRepository
) : ResponseHandler<SliderResponse, DataResponse<SliderResponse>>() {

    override suspend fun createCall(): Response<DataResponse<SliderResponse>> {
        // A null name or description is sent as an empty part; a null url is left out.
        val judulBody = slider.name.toRequestBody()
        val deskripsiBody = slider.deskripsi.toRequestBody()
        val urlBody = slider.url?.toRequestBody()
        // Without a new file the image part is left out and the stored image stays.
        val gambarBody = file.toMultipartBody()

        // Arguments follow updateSlider's parameter order, with the image before the url.
        return repository.remote.updateSlider(
            slider.id,
            judulBody,
            deskripsiBody,
            gambarBody,
            urlBody
        )
    }

    override suspend fun resultCall(data: DataResponse<SliderResponse>): SliderResponse {
        // A missing data field gives an empty SliderResponse instead of null.
        return data.data ?: SliderResponse()
    }
}
