/*
 * Thin layer over AppService: each method returns an unexecuted Retrofit Call for the vehicle
 * endpoints. The caller must execute or enqueue it and handle the BaseResponse.
 */
package com.galtevio.galtevioDriver.ui.profile.vehicle

import com.galtevio.galtevioDriver.api.AppService
import com.galtevio.galtevioDriver.api.response.BaseResponse
import com.galtevio.galtevioDriver.common.VehicleResponse
import com.galtevio.galtevioDriver.models.Vehicle
import com.galtevio.galtevioDriver.models.body.VehicleRequestBody

import javax.inject.Inject

import retrofit2.Call

class VehicleRepository @Inject constructor(private val appService: AppService) {

    fun updateVehicle(body: VehicleRequestBody): Call<BaseResponse<Vehicle>> = appService.updateVehicle(body)

    fun getMyVehicle(): Call<BaseResponse<Vehicle>> = appService.getMyVehicle()

    fun getVehicleTypes(): Call<BaseResponse<VehicleResponse>> = appService.getVehicleTypes()

}
