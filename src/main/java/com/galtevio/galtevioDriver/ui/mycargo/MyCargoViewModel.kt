package com.galtevio.galtevioDriver.ui.mycargo

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galtevio.galtevioDriver.models.CargoResponse
import com.galtevio.galtevioDriver.models.body.PageBody
import com.galtevio.galtevioDriver.ui.cargos.CargoRepository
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
 * The driver's own loads: the paged list, cancelling and ending a trip, in CargoViewModel's request
 * pattern.
 */
class MyCargoViewModel @Inject constructor(private val cargoRepository: CargoRepository) : ViewModel() {

    var job: Job? = null
    val errorMessage by lazy { MutableLiveData<Event<String>>() }

    val getMyCargosResponseLiveData = MutableLiveData<CargoResponse>()
    val cancelCargoResponseLiveData = MutableLiveData<Boolean>()
    val endCargoResponseLiveData = MutableLiveData<Boolean>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    val loading = MutableLiveData<Boolean>()

    fun getMyCargos(page: Int, context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = cargoRepository.getMyCargos(PageBody(page)).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        getMyCargosResponseLiveData.postValue(result.body.body)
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

    fun cancelCargo(id: Int, context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = cargoRepository.cancelCargo(id).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        cancelCargoResponseLiveData.postValue(result.body.success)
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

    fun endCargo(id: Int, context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = cargoRepository.endCargo(id).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        endCargoResponseLiveData.postValue(result.body.success)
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
