/*
 * Wraps two ApiService calls, an image upload to a given path and a shipping tracking lookup, as
 * flows of Resource built by executeApi. Each method passes executeApi a lambda that makes the
 * request and a mapper that takes the response's data field.
 */
package com.elnelia.myla.core.repository

import com.solrolix.myhelper.extension.toMultipartBody
import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.model.tracking.DataTracking
import com.elnelia.myla.core.source.remote.network.ApiService
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.RajaOngkirRequest
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.executeApi
import java.io.File
import kotlinx.coroutines.flow.Flow

class AppRepository(
    private val remote: ApiService,
    private val local: LocalDataSource
) {

    fun uploadImage(path: String, imageFile: File?): Flow<Resource<String>> {
        // The mapper gets a nullable body, so it?.data yields null when the body is null.
        return executeApi({ remote.uploadImage(path, imageFile.toMultipartBody()) }, {
            it?.data
        })
    }

    fun tracking(data: RajaOngkirRequest): Flow<Resource<DataTracking>> {
        return executeApi({ remote.trackingShipping(data) }, {
            it?.data
        })
    }
}
