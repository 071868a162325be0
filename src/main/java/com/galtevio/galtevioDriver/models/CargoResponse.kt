/*
 * Gson model for one page of cargo: its page number and entries.
 */
package com.galtevio.galtevioDriver.models

import com.google.gson.annotations.SerializedName

data class CargoResponse(
    @SerializedName("current_page")
    val page: Int,
    @SerializedName("data")
    val cargoList: List<Cargo>,
)
