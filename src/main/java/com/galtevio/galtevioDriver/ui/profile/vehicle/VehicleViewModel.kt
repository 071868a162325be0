package com.galtevio.galtevioDriver.ui.profile.vehicle

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galtevio.galtevioDriver.models.Vehicle
import com.galtevio.galtevioDriver.models.VehicleType
import com.galtevio.galtevioDriver.models.body.VehicleRequestBody
import com.galtevio.galtevioDriver.utils.UtilsMethod
import com.galtevio.galtevioDriver.utils.network.DefaultResult
import com.galtevio.galtevioDriver.utils.network.awaitResult
import com.galtevio.galtevioDriver.viewmodel.Event

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The driver's vehicle and the vehicle type list, in CargoViewModel's request pattern.
 */
class VehicleViewModel @Inject constructor(private val vehicleRepository: VehicleRepository) : ViewModel() {

    var job: Job? = null
    val errorMessage by lazy { MutableLiveData<Event<String>>() }

    val getVehicleTypeResponseLiveData = MutableLiveData<List<VehicleType>?>()
    val getUserVehicleResponseLiveData = MutableLiveData<Vehicle?>()
    val updateVehicleResponseLiveData = MutableLiveData<Boolean>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    val loading = MutableLiveData<Boolean>()

    fun getVehicleTypes(context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = vehicleRepository.getVehicleTypes().awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        getVehicleTypeResponseLiveData.postValue(result.body.body?.vehicleList)
                    }
                    is DefaultResult.Error -> {
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(
                            result.response.code(),
                            result.response.message(),
                            context
                        )
                    }
                    is DefaultResult.Exception -> {
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }

        }
    }

    fun getMyVehicle(context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = vehicleRepository.getMyVehicle().awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        getUserVehicleResponseLiveData.postValue(result.body.body)
                    }
                    is DefaultResult.Error -> {
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(
                            result.response.code(),
                            result.response.message(),
                            context
                        )
                    }
                    is DefaultResult.Exception -> {
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }

        }
    }

    fun updateVehicle(body: VehicleRequestBody, context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = vehicleRepository.updateVehicle(body).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        updateVehicleResponseLiveData.postValue(result.body.success)
                    }
                    is DefaultResult.Error -> {
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(
                            result.response.code(),
                            result.response.message(),
                            context
                        )
                    }
                    is DefaultResult.Exception -> {
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }

        }
    }

    /**
     * postValue keeps this safe from any thread, including the exception handler's.
     */
    fun onError(message: String) {
        errorMessage.postValue(Event(message))
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
