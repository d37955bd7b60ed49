/*
 * Turns Retrofit calls into cold flows of Resource values, each emitting loading first and then
 * one success or error. executeApi takes the call and mapper as lambdas and runs upstream on the
 * IO dispatcher. ResponseHandler leaves the call and mapping to subclasses, adds an onFetchFailed
 * hook, and runs in the collector's context. Both read the message and code through getErrorBody
 * and catch exceptions, so failures arrive as an error Resource instead of being thrown to the
 * collector.
 */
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
    mapper: (T?) -> R? // Mapping fleksibel
): Flow<Resource<R>> = flow {
    emit(Resource.loading())

    try {
        val response = apiCall()

        if (response.isSuccessful) {
            // The mapper gets the body as nullable, so an empty successful body reaches it as null
            // and a success may carry null data.
            val mappedData = mapper(response.body())
            emit(Resource.success(mappedData))
        } else {
            val error = response.getErrorBody()
            Log.e("TAG", "executeApi: ${error?.message}")
            // A fixed fallback message is used when the error body or its message is missing; the
            // code is then null.
            val e = error?.message ?: "Terjadi kesalahan!"
            emit(Resource.error(e, error?.code))
        }
    } catch (e: Exception) {
        Log.e("TAG", "executeApi: ${e.message}")
        // Thrown failures, such as network errors, become an error whose message is the
        // exception's toString and whose code is null.
        emit(Resource.error(e.toString(), null))
    }
}.flowOn(Dispatchers.IO)

/**
 * Wraps a remote call into a flow that emits loading, then the result of resultCall on a 2xx
 * response, or an error with the message and code of the error body otherwise. The flow is cold,
 * so each collection reruns createCall.
 */
abstract class ResponseHandler<ResultType, RequestType> {
    private val result: Flow<Resource<ResultType>> = flow {
        emit(Resource.loading())
        try {
            val response = createCall()
            if (response.isSuccessful) {
                // Unlike executeApi, a 2xx response with a null body throws here and is caught
                // below, ending as the exception error.
                val data = resultCall(response.body()!!)
                emit(Resource.success(data))
            } else {
                onFetchFailed()
                val error = response.getErrorBody()
                emit(Resource.error(error?.message ?: "Terjadi kesalahan!", error?.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The code slot holds a fixed marker string, so collectors can tell thrown failures
            // from HTTP errors.
            emit(Resource.error(convertErrorMessage(e.message), "EXCEPTION ERROR"))
        }
    }

    private fun convertErrorMessage(message: String?): String {
        // Only the exact message "unexpected end of stream" maps to the server-error text; any
        // other message, null included, gets the generic fallback.
        return if (message == "unexpected end of stream") "Internal Server Error" else "Terjadi kesalahan!"
    }

    fun asFlow(): Flow<Resource<ResultType>> = result

    // Runs only for non-2xx responses, before the error is emitted, and not for exceptions.
    protected open fun onFetchFailed() {}

    protected abstract suspend fun createCall(): Response<RequestType>

    protected abstract suspend fun resultCall(data: RequestType): ResultType?
}
