package com.elnelia.myla.core.source.remote.response.base

import android.util.Log
import com.solrolix.myhelper.extension.getErrorBody
import com.elnelia.myla.core.source.remote.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

fun <T, R> executeApi(
    apiCall: suspend () -> Response<T>,
    mapper: (T?) -> R // Mapping fleksibel
): Flow<Resource<R>> = flow {
    emit(Resource.loading())

    try {
        val response = apiCall()

        if (response.isSuccessful) {
            // The body is null for an empty successful response, so the mapper must accept null.
            val mappedData = mapper(response.body())
            emit(Resource.success(mappedData))
        } else {
            val error = response.getErrorBody()
            Log.e("TAG", "executeApi: ${error?.message}")
            val e = error?.message ?: "Terjadi kesalahan!"
            emit(Resource.error(e, error?.code))
        }
    } catch (e: Exception) {
        Log.e("TAG", "executeApi: ${e.message}")
        // Any exception, whether from apiCall or from mapper, becomes an error with no code.
        emit(Resource.error(e.toString(), null))
    }
}.flowOn(Dispatchers.IO)
