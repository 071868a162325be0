/*
 * Each public method passes a repository call to the inherited request helper, with a callback
 * that posts part of the reply to one LiveData, and the screens react to those values. OtpFragment
 * chains them: an accepted submit stores the token and then calls getProfileUser, and that reply
 * opens the home screen whether it is null or not.
 */
package com.galtevio.galtevioDriver.ui.login

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.galtevio.galtevioDriver.common.BaseViewModel
import com.galtevio.galtevioDriver.models.OtpRequestResponse
import com.galtevio.galtevioDriver.models.OtpSubmitResponse
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.body.MobileRequestBody
import com.galtevio.galtevioDriver.models.body.OtpCodeSubmitBody

import javax.inject.Inject

/**
 * Login steps: request a code, submit it, then fetch the profile. errorMessage carries the plain
 * text for the screens to toast.
 */
class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) : BaseViewModel() {

    val errorMessage = MutableLiveData<String>()

    val otpRequestResponseLiveData = MutableLiveData<OtpRequestResponse?>()
    val otpSubmitResponseLiveData = MutableLiveData<OtpSubmitResponse>()
    /**
     * Nullable, because the profile observer moves on to the home screen even when the body is
     * null and only skips storing it.
     */
    val profileResponseLiveData = MutableLiveData<UserResponse?>()

    fun otpCodeRequest(mobile: String, context: Context) =
        request(loginRepository.otpCodeRequest(MobileRequestBody(mobile)), context) {
            otpRequestResponseLiveData.postValue(it.body)
        }

    fun otpCodeSubmit(mobile: String, otp: String, context: Context) =
        request(loginRepository.otpCodeSubmit(OtpCodeSubmitBody(mobile, otp)), context) { response ->
            // Without a token there is nothing to store, so nothing is posted.
            response.body?.let { otpSubmitResponseLiveData.postValue(it) }
        }

    fun getProfileUser(context: Context) =
        request(loginRepository.getProfileUser(), context) { profileResponseLiveData.postValue(it.body) }

    /**
     * Resetting loading enables OtpFragment's submit button again after a failed request.
     */
    override fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }
}
