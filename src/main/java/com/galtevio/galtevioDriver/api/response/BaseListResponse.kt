/*
 * Generic Gson envelope whose "body" is a nullable list of T.
 */
package com.galtevio.galtevioDriver.api.response

import com.google.gson.annotations.SerializedName

data class BaseListResponse<T>(
    @SerializedName("success")
    val status: Boolean,
    @SerializedName("msg")
    val message: String,
    @SerializedName("body")
    val body: List<T>?
)
