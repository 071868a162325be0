package com.galtevio.galtevioDriver.common

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtevio.galtevioDriver.utils.UtilsMethod
import com.galtevio.galtevioDriver.utils.network.DefaultResult
import com.galtevio.galtevioDriver.utils.network.awaitResult

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call

/**
 * CargoViewModel's request pattern in one place for the view models that share it: each call
 * launches on viewModelScope and stores its job in the single field below.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Only the most recently launched request is held here.
     */
    var job: Job? = null
    val loading = MutableLiveData<Boolean>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }

    /**
     * Runs [call] on the IO dispatcher, then on the main thread hands a 2xx body to [onOk]; an
     * error answer gives its first server message to onError and UtilsMethod.checkError, a failed
     * call its exception text to onError and UtilsMethod.checkException.
     */
    protected fun <T : Any> request(call: Call<T>, context: Context, onOk: (T) -> Unit) {
        this.job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.postValue(true)
            val result = call.awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> onOk(result.body)
                    is DefaultResult.Error -> {
                        result.bodyError.messageList?.first()?.let { onError(it) }
                        UtilsMethod.checkError(result.response.code(), result.response.message(), context)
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
     * Must be safe from any thread, including the exception handler's: use postValue.
     */
    abstract fun onError(message: String)

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
