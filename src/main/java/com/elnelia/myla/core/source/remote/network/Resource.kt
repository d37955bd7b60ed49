package com.elnelia.myla.core.source.remote.network

import com.elnelia.myla.core.source.remote.response.base.Pagination

/**
 * One step of a remote or local call: loading, success with its body, or error with a message and
 * the error code sent by the server ("EXCEPTION ERROR" for local failures).
 */
data class Resource<out T>(
    val state: State,
    val body: T?,
    val message: String?,
    val errorCode: String? = null,
    val pagination: Pagination? = null
) {
    companion object {
        fun <T> success(data: T?, pagination: Pagination? = null): Resource<T> =
            Resource(State.SUCCESS, data, null, null, pagination)

        /**
         * The code may come as a number or a string in the error body; it is kept as text.
         */
        fun <T> error(message: String, errorCode: Any? = null): Resource<T> =
            Resource(State.ERROR, null, message, errorCode?.toString())

        fun <T> loading(): Resource<T> = Resource(State.LOADING, null, null)
    }
}
