/*
 * Three requests go through the inherited request helper, and each posts to its own LiveData: the
 * type list, the driver's current vehicle, and the success flag of an update. Errors arrive as
 * Event-wrapped text through onError, which also resets loading.
 */
package com.galtevio.galtevioDriver.ui.profile.vehicle

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.galtevio.galtevioDriver.common.BaseViewModel
import com.galtevio.galtevioDriver.models.Vehicle
import com.galtevio.galtevioDriver.models.VehicleType
import com.galtevio.galtevioDriver.models.body.VehicleRequestBody
import com.galtevio.galtevioDriver.viewmodel.Event

import javax.inject.Inject

/**
 * The driver's vehicle and the vehicle type list.
 */
class VehicleViewModel @Inject constructor(private val vehicleRepository: VehicleRepository) : BaseViewModel() {

    val errorMessage by lazy { MutableLiveData<Event<String>>() }

    /**
     * Nullable: only the vehicleList inside the reply body is posted, and a missing body posts
     * null rather than an empty list.
     */
    val getVehicleTypeResponseLiveData = MutableLiveData<List<VehicleType>?>()
    /**
     * Vehicle carries the type's title text, not its id, so it lines up with the type list's
     * titles.
     */
    val getUserVehicleResponseLiveData = MutableLiveData<Vehicle?>()
    val updateVehicleResponseLiveData = MutableLiveData<Boolean>()

    fun getVehicleTypes(context: Context) =
        request(vehicleRepository.getVehicleTypes(), context) {
            getVehicleTypeResponseLiveData.postValue(it.body?.vehicleList)
        }

    fun getMyVehicle(context: Context) =
        request(vehicleRepository.getMyVehicle(), context) { getUserVehicleResponseLiveData.postValue(it.body) }

    fun updateVehicle(body: VehicleRequestBody, context: Context) =
        request(vehicleRepository.updateVehicle(body), context) { updateVehicleResponseLiveData.postValue(it.success) }

    override fun onError(message: String) {
        errorMessage.postValue(Event(message))
        loading.postValue(false)
    }
}
