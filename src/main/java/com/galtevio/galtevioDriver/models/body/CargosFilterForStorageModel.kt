/*
 * Holds the cargo filter as chosen province, vehicle type and Persian calendar date objects rather
 * than ids and strings; every field has a default, so it can be built with no arguments.
 */
package com.galtevio.galtevioDriver.models.body

import com.galtevio.galtevioDriver.models.Province
import com.galtevio.galtevioDriver.models.VehicleType
import saman.zamani.persiandate.PersianDate

data class CargosFilterForStorageModel(
        val fromCity: List<Province>? = null,
        val toCity: List<Province>? = null,
        val vehicleTypes: List<VehicleType> = mutableListOf(),
        val startDate: PersianDate? = null,
        val finishDate: PersianDate? = null
)
