package com.galtevio.galtevioDriver.utils.network

import com.galtevio.galtevioDriver.api.response.ErrorResponse
import retrofit2.Response

/**
 * Outcome of one Retrofit call: a 2xx body, an HTTP error with its parsed error envelope, or a
 * failure that produced no HTTP response at all.
 */
sealed class DefaultResult<out T> {
    data class Ok<out T>(val body: T) : DefaultResult<T>()
    data class Error(val response: Response<*>, val bodyError: ErrorResponse) : DefaultResult<Nothing>()
    data class Exception(val exception: Throwable) : DefaultResult<Nothing>()
}
