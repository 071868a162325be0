package com.galtevio.galtevioDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A data class, so a type restored from storage equals the same type from the server.
 */
data class VehicleType(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("title") val title: String?,
)
