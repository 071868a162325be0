/*
 * Thin data layer for login: each method forwards its body to the matching AppService endpoint and
 * hands back the result, covering OTP request, OTP submission and profile fetch.
 */
package com.galtevio.galtevioDriver.ui.login

import com.galtevio.galtevioDriver.api.AppService
import com.galtevio.galtevioDriver.api.response.BaseResponse
import com.galtevio.galtevioDriver.models.OtpRequestResponse
import com.galtevio.galtevioDriver.models.OtpSubmitResponse
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.body.MobileRequestBody
import com.galtevio.galtevioDriver.models.body.OtpCodeSubmitBody
import javax.inject.Inject
import retrofit2.Call

class LoginRepository @Inject constructor(private val appService: AppService) {
    /**
     * Returns an unexecuted Retrofit Call; the caller must execute or enqueue it, and a single
     * Call can run only once.
     */
    fun otpCodeRequest(body: MobileRequestBody): Call<BaseResponse<OtpRequestResponse>> =
        appService.otpCodeRequest(body)

    fun otpCodeSubmit(body: OtpCodeSubmitBody): Call<BaseResponse<OtpSubmitResponse>> =
        appService.otpCodeSubmit(body)

    fun getProfileUser(): Call<BaseResponse<UserResponse>> = appService.getProfileUser()
}
