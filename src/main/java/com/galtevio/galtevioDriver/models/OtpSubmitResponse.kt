/*
 * Gson model of the one-time-code submit reply: token, token type and action.
 */
package com.galtevio.galtevioDriver.models

import com.google.gson.annotations.SerializedName

data class OtpSubmitResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("action") val action: String,
)
