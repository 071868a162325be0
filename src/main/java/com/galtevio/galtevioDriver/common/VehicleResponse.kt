/*
 * One page of vehicle types as Gson reads it: current_page fills currentPage and the data array
 * fills vehicleList.
 */
package com.galtevio.galtevioDriver.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galtevio.galtevioDriver.models.VehicleType

data class VehicleResponse(
    @Expose
    @field:SerializedName("current_page")
    val currentPage: Int,

    @Expose
    @field:SerializedName("data")
    val vehicleList: List<VehicleType>,
)
