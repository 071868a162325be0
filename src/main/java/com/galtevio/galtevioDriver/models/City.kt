/*
 * Gson model of a city with its nested province; isChecked is a mutable flag without Gson
 * annotations.
 */
package com.galtevio.galtevioDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class City(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("province") val province: Province,
    var isChecked: Boolean = false,
)
