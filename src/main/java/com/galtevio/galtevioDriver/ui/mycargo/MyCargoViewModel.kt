/*
 * Each call passes a repository request and a callback to the inherited request helper. The list
 * reply is posted as its body, while cancel and end post only the reply's success flag, so their
 * observers learn whether the action went through but get no cargo data back.
 */
package com.galtevio.galtevioDriver.ui.mycargo

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.galtevio.galtevioDriver.common.BaseViewModel
import com.galtevio.galtevioDriver.models.CargoResponse
import com.galtevio.galtevioDriver.models.body.PageBody
import com.galtevio.galtevioDriver.ui.cargos.CargoRepository
import com.galtevio.galtevioDriver.viewmodel.Event

import javax.inject.Inject

/**
 * The driver's own loads: the paged list, cancelling and ending a trip.
 */
class MyCargoViewModel @Inject constructor(private val cargoRepository: CargoRepository) : BaseViewModel() {

    /**
     * Wrapped in Event, unlike the plain strings of the login and profile view models, and created
     * lazily on first access.
     */
    val errorMessage by lazy { MutableLiveData<Event<String>>() }

    val getMyCargosResponseLiveData = MutableLiveData<CargoResponse>()
    val cancelCargoResponseLiveData = MutableLiveData<Boolean>()
    val endCargoResponseLiveData = MutableLiveData<Boolean>()

    fun getMyCargos(page: Int, context: Context) =
        request(cargoRepository.getMyCargos(PageBody(page)), context) { getMyCargosResponseLiveData.postValue(it.body) }

    fun cancelCargo(id: Int, context: Context) =
        request(cargoRepository.cancelCargo(id), context) { cancelCargoResponseLiveData.postValue(it.success) }

    fun endCargo(id: Int, context: Context) =
        request(cargoRepository.endCargo(id), context) { endCargoResponseLiveData.postValue(it.success) }

    override fun onError(message: String) {
        errorMessage.postValue(Event(message))
        loading.postValue(false)
    }
}
