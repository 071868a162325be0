/*
 * Passes profile requests straight through to AppService: each method returns the Retrofit Call
 * without running it, so the caller chooses execute or enqueue and unwraps the BaseResponse. The
 * service arrives by constructor injection.
 */
package com.galtevio.galtevioDriver.ui.profile

import com.galtevio.galtevioDriver.api.AppService
import com.galtevio.galtevioDriver.api.response.BaseResponse
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.body.MobileRequestBody
import com.galtevio.galtevioDriver.models.body.UpdateProfileBody

import javax.inject.Inject

import retrofit2.Call

class ProfileRepository @Inject constructor(private val appService: AppService) {

    fun updateProfile(body: UpdateProfileBody): Call<BaseResponse<Any>> {
        return appService.updateProfile(body)
    }

    fun getProfileUser(): Call<BaseResponse<UserResponse>> {
        return appService.getProfileUser()
    }

    fun logoutUser(body: MobileRequestBody): Call<BaseResponse<Any>> {
        return appService.logoutUser(body)
    }
}
