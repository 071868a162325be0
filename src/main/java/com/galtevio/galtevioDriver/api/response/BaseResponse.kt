/*
 * Gson envelope for most API replies. It carries a success flag, an optional message, message list
 * and status code, and a nullable payload of type T.
 */
package com.galtevio.galtevioDriver.api.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("msgText")
    val messageList: List<String>?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("body")
    val body: T?
)
