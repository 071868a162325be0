/*
 * Gson model for one page of province search results; the JSON "data" array becomes provinceList.
 */
package com.galtevio.galtevioDriver.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galtevio.galtevioDriver.models.Province

data class CityResponse(
    @Expose
    @field:SerializedName("current_page")
    val currentPage: Int,

    @Expose
    @field:SerializedName("data")
    val provinceList: List<Province>,
)
