/*
 * Gson model for error replies; "data" is typed Any, so Gson yields maps, lists or primitives, and
 * "msgText" fills messageList.
 */
package com.galtevio.galtevioDriver.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @Expose
    @field:SerializedName("message")
    val message: String? = null,

    @Expose
    @field:SerializedName("success")
    val success: Boolean? = null,

    @Expose
    @field:SerializedName("data")
    val data: Any? = null,

    @Expose
    @field:SerializedName("msgText")
    val messageList: List<String>?
)
