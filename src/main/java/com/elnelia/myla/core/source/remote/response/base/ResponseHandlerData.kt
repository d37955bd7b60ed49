/*
 * Turns a Retrofit call that returns a raw JsonObject into a flow of Resource values: loading
 * first, then either success carrying the parsed data field or an error. The subclass supplies
 * createCall, and onFetchFailed runs only when the HTTP response is unsuccessful. ResultType is
 * read from the subclass's generic superclass so that Gson can build a concrete DataResponse type.
 */
package com.elnelia.myla.core.source.remote.response.base

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.solrolix.myhelper.extension.getErrorBody
import com.solrolix.myhelper.extension.logs
import com.elnelia.myla.core.source.remote.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Wraps a remote call into a flow that emits loading, then the `data` of a parsed
 * `DataResponse` on success, or an error resource otherwise.
 */
abstract class ResponseHandlerData<ResultType, RequestType> {
    /**
     * This is a cold flow, so each collection of asFlow runs createCall again from the start.
     */
    private val result: Flow<Resource<ResultType>> = flow {
        emit(Resource.loading())
        try {
            val response = createCall()

            val jsonObject = if (response.isSuccessful) {
                response.body()
            } else {
                onFetchFailed()
                val error = getErrorBody(response)
                val errorMessage = error?.message ?: "Terjadi kesalahan!"
                emit(Resource.error<ResultType>(errorMessage, error?.code))
                logs(errorMessage)
                // Returning here keeps the error body from being parsed as data, so the error is
                // the last emission.
                return@flow
            }
            val json = Gson().fromJson<DataResponse<ResultType>>(
                jsonObject.toString(),
                dataResponseType()
            )
            emit(Resource.success<ResultType>(json.data))
        } catch (e: Exception) {
            e.printStackTrace()
            // This fixed code marks the failure as a thrown exception rather than a server error
            // body.
            emit(Resource.error<ResultType>(convertErrorMessage(e.message), "EXCEPTION ERROR"))
        }
    }

    /**
     * Builds the DataResponse type with the concrete ResultType declared by the subclass
     */
    private fun dataResponseType(): Type {
        // The cast needs a subclass that extends this class directly with concrete type arguments;
        // otherwise it throws, and the flow's catch turns that into an error emission.
        val resultType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return TypeToken.getParameterized(DataResponse::class.java, resultType).type
    }

    /**
     * Maps an exception message to a user-facing error message
     */
    private fun convertErrorMessage(message: String?): String {
        return if (message == "unexpected end of stream")
            "Internal Server Error"
        else
            "Terjadi kesalahan!"
    }

    fun asFlow(): Flow<Resource<ResultType>> = result

    protected abstract suspend fun resultCall(data: ResultType): ResultType

    protected open fun onFetchFailed() {}

    protected abstract suspend fun createCall(): Response<JsonObject>
}
