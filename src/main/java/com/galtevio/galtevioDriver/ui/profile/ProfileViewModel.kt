package com.galtevio.galtevioDriver.ui.profile

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galtevio.galtevioDriver.models.body.MobileRequestBody
import com.galtevio.galtevioDriver.models.body.UpdateProfileBody
import com.galtevio.galtevioDriver.utils.UtilsMethod
import com.galtevio.galtevioDriver.utils.network.DefaultResult
import com.galtevio.galtevioDriver.utils.network.awaitResult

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
 * Profile edits and logout, in CargoViewModel's request pattern. errorMessage carries plain text,
 * which the edit screen toasts.
 */
class ProfileViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    var job: Job? = null
    val errorMessage = MutableLiveData<String>()

    val updateProfileResponseLiveData = MutableLiveData<Boolean>()
    val logOutUserResponseLiveData = MutableLiveData<Boolean>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    val loading = MutableLiveData<Boolean>()

    fun updateUserProfile(body: UpdateProfileBody, context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = profileRepository.updateProfile(body).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        updateProfileResponseLiveData.postValue(result.body.success)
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

    fun logoutUser(mobile: String, context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = profileRepository.logoutUser(MobileRequestBody(mobile)).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        logOutUserResponseLiveData.postValue(result.body.success)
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
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
