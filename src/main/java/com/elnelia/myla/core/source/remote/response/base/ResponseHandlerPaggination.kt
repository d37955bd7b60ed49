/*
 * Produces the same loading, then success or error flow as ResponseHandler, but for paged list
 * endpoints. The subclass's resultCall turns the body into a ListResponse. Its items become the
 * success data, and its page fields become a Pagination sent in the same Resource. Non-2xx
 * responses call onFetchFailed and emit the error body's message and code, while thrown exceptions
 * emit a mapped message with a fixed marker code.
 */
package com.elnelia.myla.core.source.remote.response.base

import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.getErrorBody
import com.elnelia.myla.core.source.remote.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class ResponseHandlerPaggination<ResultType, RequestType> {
    private fun convertErrorMessage(message: String?): String{
        return if (message == "unexpected end of stream") "Internal Server Error" else "Terjadi kesalahan!"

    }

    fun asFlow(): Flow<Resource<List<ResultType>>> = result

    @Suppress("UNCHECKED_CAST")
    private val result: Flow<Resource<List<ResultType>>> = flow {
        emit(Resource.loading())
        try {
            val response = createCall()
            if(response.isSuccessful){
                // A 2xx response with a null body throws here and lands in the catch, emitting the
                // exception error rather than an empty list.
                val apiResponse = response.body()!!

                val data = resultCall(apiResponse)

                // Each page field goes through def with 0, and these values fill the Pagination
                // built below.
                val pag = def(data.current_page,0)

                val paggination = Pagination(pag,
                    per_page = def(data.per_page,0),
                    total = def(data.total,0),)

                // Only the item list is the payload; the paging info is passed next to it, so
                // collectors read both from one success.
                emit(Resource.success(data.data, paggination))
            }else{
                onFetchFailed()
                val pesan = response.getErrorBody()
                val msg = pesan?.message ?: "Terjadi kesalahan!"
                emit(Resource.error(msg, pesan?.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only "unexpected end of stream" becomes the server-error text; every other message
            // gets the generic fallback.
            val err = convertErrorMessage(e.message)

            emit(Resource.error(err, "EXCEPTION ERROR"))
        }
    }

    /**
     * Called only for non-2xx responses, before the error is emitted.
     */
    protected open fun onFetchFailed() {}

    protected abstract suspend fun createCall(): Response<RequestType>

    protected abstract suspend fun resultCall(data: RequestType): ListResponse<ResultType>

}
