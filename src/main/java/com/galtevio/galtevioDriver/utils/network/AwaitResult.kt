package com.galtevio.galtevioDriver.utils.network

import com.galtevio.galtevioDriver.api.response.ErrorResponse
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Enqueues the call and suspends until it ends; cancelling the coroutine cancels the call. Nothing
 * is thrown: every outcome comes back as a DefaultResult.
 */
suspend fun <T : Any> Call<T>.awaitResult(): DefaultResult<T> = suspendCancellableCoroutine { continuation ->
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            continuation.resume(
                when {
                    !response.isSuccessful -> DefaultResult.Error(response, errorBodyOf(response))
                    body == null -> DefaultResult.Exception(NullPointerException("Empty body from ${call.request().url}"))
                    else -> DefaultResult.Ok(body)
                }
            )
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (!continuation.isCancelled) continuation.resume(DefaultResult.Exception(t))
        }
    })
    continuation.invokeOnCancellation { cancel() }
}

/**
 * An error body that is missing or is not the JSON error envelope gives an envelope with no
 * messages.
 */
private fun errorBodyOf(response: Response<*>): ErrorResponse =
    try {
        response.errorBody()?.charStream()?.use { Gson().fromJson(it, ErrorResponse::class.java) }
    } catch (e: Exception) {
        null
    } ?: ErrorResponse(messageList = null)
