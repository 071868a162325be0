package com.galtevio.galtevioDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The driver's vehicle. vehicleType is the type's title text, not its id.
 */
data class Vehicle(
    @Expose @SerializedName("vehicle_plate_number") val vehiclePlateNumber: String?,
    @Expose @SerializedName("vehicle_smart_code") val vehicleSmartCode: String?,
    @Expose @SerializedName("vehicle_type") val vehicleType: String?,
)
