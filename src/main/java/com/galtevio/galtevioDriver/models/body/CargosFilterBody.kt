/*
 * Request payload for filtering cargos, with snake_case JSON keys set by SerializedName; page is
 * mutable so one filter can be reused across pages.
 */
package com.galtevio.galtevioDriver.models.body

import com.google.gson.annotations.SerializedName

data class CargosFilterBody(
    var page: Int = 1,
    @SerializedName("from_province_id")
    val from_province_id: List<Int>?,
    @SerializedName("to_province_id")
    val to_province_id: List<Int>?,
    @SerializedName("vehicle_type_ids")
    val vehicleTypes: List<Int>? = emptyList(),
    @SerializedName("to_be_started_at_from")
    val startDate: String?,
    @SerializedName("to_be_finished_at_to")
    val finishDate: String?
)
