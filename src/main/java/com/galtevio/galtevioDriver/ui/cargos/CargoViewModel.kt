/*
 * Runs the cargo screens' network requests and exposes their outcomes as LiveData. Each request
 * method launches a coroutine on the IO dispatcher, suspends on a repository call through
 * awaitResult, then switches to the main thread to clear the loading flag and, except in
 * viewContact, act on the DefaultResult. A success posts its payload to the LiveData for that
 * request. An HTTP error or caught exception posts an Event to errorMessage and is also passed to
 * UtilsMethod with the caller's Context. The loading flag is shared by all requests, and the
 * exception handler on every launch sends any uncaught throwable into onError.
 */
package com.galtevio.galtevioDriver.ui.cargos

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtevio.galtevioDriver.api.CityResponse
import com.galtevio.galtevioDriver.models.Cargo
import com.galtevio.galtevioDriver.models.CargoResponse
import com.galtevio.galtevioDriver.models.body.CargosFilterBody
import com.galtevio.galtevioDriver.utils.UtilsMethod
import com.galtevio.galtevioDriver.utils.network.DefaultResult
import com.galtevio.galtevioDriver.utils.network.awaitResult
import com.galtevio.galtevioDriver.viewmodel.Event

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call launches on viewModelScope, so clearing the view model cancels every request still
 * running, and stores its job in the single field below.
 */
class CargoViewModel @Inject constructor(private val cargoRepository: CargoRepository) : ViewModel() {


    /**
     * Only the most recently launched request is held here.
     */
    var job: Job? = null
    /**
     * Created on first access; both onError and the exception handler write here, so it carries
     * server messages and exception text alike.
     */
    val errorMessage by lazy { MutableLiveData<Event<String>>() }

    /**
     * One LiveData per request type; each is written only from the Ok branch of its own method, so
     * an observer of one never receives another request's result.
     */
    val getCargosListResponseLiveData = MutableLiveData<CargoResponse>()
    val getCargosDetailResponseLiveData = MutableLiveData<Cargo>()
    val acceptCargosResponseLiveData = MutableLiveData<Boolean>()
    val cancelCargosResponseLiveData = MutableLiveData<Any>()
    val cityListResponseLiveData = MutableLiveData<CityResponse>()

    /**
     * Attached to every launch below, so a throwable escaping a coroutine is reported as text on
     * errorMessage and also resets loading through onError.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    /**
     * Shared by all requests: with two calls in flight, the first one to finish sets it to false
     * while the other is still running.
     */
    val loading = MutableLiveData<Boolean>()

    fun getPendingCargosList(cargoBody: CargosFilterBody, context: Context) {
        // The returned job replaces whatever job was stored before.
        this.job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // postValue is needed here because this line runs on an IO thread, where LiveData's
            // setValue throws.
            loading.postValue(true)
            // Suspends until the call completes, giving one of the three DefaultResult cases
            // handled below.
            val result = cargoRepository.getCargosList(cargoBody).awaitResult()

            // Running on Main lets loading be set with value, which takes effect immediately.
            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        // postValue queues the update even on the main thread, so observers see
                        // loading turn false before the list arrives.
                        getCargosListResponseLiveData.postValue(result.body.body)
                    }
                    is DefaultResult.Error -> {
                        // A null messageList posts nothing here; an empty list makes first()
                        // throw, and the exception handler then reports that exception instead.
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        // The status code and message go to UtilsMethod together with the caller's
                        // Context, after the server's own message has been posted above.
                        UtilsMethod.checkError(
                            result.response.code(),
                            result.response.message(),
                            context
                        )
                    }
                    is DefaultResult.Exception -> {
                        // toString gives the exception's class name followed by its message.
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }

        }
    }

    /**
     * Same flow as getPendingCargosList, with the Ok body going to
     * getCargosDetailResponseLiveData.
     */
    fun getCargosDetail(cargosID: Int, context: Context) {
        this.job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = cargoRepository.getCargosDetail(cargosID).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        Log.i("jsmith", "here")
                        getCargosDetailResponseLiveData.postValue(result.body.body)
                    }
                    is DefaultResult.Error -> {
                        Log.i("jsmith", "her3")
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(
                            result.response.code(),
                            result.response.message(),
                            context
                        )
                    }
                    is DefaultResult.Exception -> {
                        Log.i("jsmith", "h3r3")
                        onError(result.exception.toString())
                        UtilsMethod.checkException(result.exception, context)
                    }
                }
            }

        }
    }

    /**
     * Unlike the other calls, a success posts the response's success flag rather than its body.
     */
    fun acceptCargos(cargosID: Int, context: Context) {
        this.job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = cargoRepository.acceptCargos(cargosID).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        acceptCargosResponseLiveData.postValue(result.body.success)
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
     * Same flow as the other requests, with the Ok body going to cancelCargosResponseLiveData.
     */
    fun cancelCargos(cargosID: Int, context: Context) {
        this.job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = cargoRepository.cancelCargos(cargosID).awaitResult()
            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        cancelCargosResponseLiveData.postValue(result.body.body)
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

    fun getCityList(page: Int, query: String, context: Context) {
        this.job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            // The repository takes the query before the page, the reverse of this method's
            // parameter order.
            val result = cargoRepository.getCityList(query, page).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        cityListResponseLiveData.postValue(result.body.body)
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
     * Only the loading flag is updated after the call. No LiveData carries its outcome, and
     * errorMessage hears of it only if something throws into the exception handler.
     */
    fun viewContact(cargoID: String, context: Context) {
        this.job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = cargoRepository.viewContact(cargoID).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
            }

        }
    }

    /**
     * Uses postValue for both updates so it can be called from the main-thread result branches as
     * well as from the exception handler, which may run on an IO thread.
     */
    fun onError(message: String) {
        errorMessage.postValue(Event(message))
        loading.postValue(false)
    }


    override fun onCleared() {
        super.onCleared()
        // job is null if no request was ever started; otherwise only the last one launched is
        // cancelled here.
        job?.cancel()
    }

}
