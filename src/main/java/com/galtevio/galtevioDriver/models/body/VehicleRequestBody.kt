/*
 * Vehicle registration payload with snake_case JSON keys.
 */
package com.galtevio.galtevioDriver.models.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VehicleRequestBody(
    @field:Expose
    @SerializedName("vehicle_plate_number")
    val vehiclePlateNumber: String,
    @field:Expose
    @SerializedName("vehicle_smart_code")
    val vehicleSmartCode: String,
    @field:Expose
    @SerializedName("vehicle_type_id")
    val vehicleTypeID: Int
)
