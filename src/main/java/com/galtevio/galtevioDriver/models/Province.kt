/*
 * Gson model of a province, as nested in City: title and id.
 */
package com.galtevio.galtevioDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Province(
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("id") val id: Int,
)
