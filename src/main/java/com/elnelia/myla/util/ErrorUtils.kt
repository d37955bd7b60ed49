package com.elnelia.myla.util

import com.elnelia.myla.core.source.remote.response.base.ErrorResponse
import retrofit2.Response

object ErrorUtils {
    /**
     * Parses the error body of a failed response; null when it is absent or not JSON.
     */
    fun <T> convertErrorBody(response: Response<T>): ErrorResponse? = response.convertErrorBody()
}
