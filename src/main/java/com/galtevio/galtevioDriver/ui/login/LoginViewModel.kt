package com.galtevio.galtevioDriver.ui.login

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galtevio.galtevioDriver.models.OtpRequestResponse
import com.galtevio.galtevioDriver.models.OtpSubmitResponse
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.body.MobileRequestBody
import com.galtevio.galtevioDriver.models.body.OtpCodeSubmitBody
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
 * Login steps: request a code, submit it, then fetch the profile. Same request pattern as
 * CargoViewModel; errorMessage carries the plain text for the screens to toast.
 */
class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) : ViewModel() {

    var job: Job? = null
    val errorMessage = MutableLiveData<String>()

    val otpRequestResponseLiveData = MutableLiveData<OtpRequestResponse?>()
    val otpSubmitResponseLiveData = MutableLiveData<OtpSubmitResponse>()
    val profileResponseLiveData = MutableLiveData<UserResponse?>()

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    val loading = MutableLiveData<Boolean>()

    fun otpCodeRequest(mobile: String, context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = loginRepository.otpCodeRequest(MobileRequestBody(mobile)).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        otpRequestResponseLiveData.postValue(result.body.body)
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

    fun otpCodeSubmit(mobile: String, otp: String, context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = loginRepository.otpCodeSubmit(OtpCodeSubmitBody(mobile, otp)).awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        // Without a body there is no token, so nothing is published.
                        result.body.body?.let { otpSubmitResponseLiveData.postValue(it) }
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

    fun getProfileUser(context: Context) {
        this.job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            loading.postValue(true)
            val result = loginRepository.getProfileUser().awaitResult()

            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is DefaultResult.Ok -> {
                        profileResponseLiveData.postValue(result.body.body)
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
