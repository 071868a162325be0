/*
 * Both calls pass a repository request to the inherited request helper and post only the reply's
 * success flag, so observers get true or false but no profile data back. UserResponse keeps its
 * editable fields as vars so the caller can update its stored copy after a true.
 */
package com.galtevio.galtevioDriver.ui.profile

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.galtevio.galtevioDriver.common.BaseViewModel
import com.galtevio.galtevioDriver.models.body.MobileRequestBody
import com.galtevio.galtevioDriver.models.body.UpdateProfileBody

import javax.inject.Inject

/**
 * Profile edits and logout. errorMessage carries plain text, which the edit screen toasts.
 */
class ProfileViewModel @Inject constructor(private val profileRepository: ProfileRepository) : BaseViewModel() {

    val errorMessage = MutableLiveData<String>()

    val updateProfileResponseLiveData = MutableLiveData<Boolean>()
    val logOutUserResponseLiveData = MutableLiveData<Boolean>()

    fun updateUserProfile(body: UpdateProfileBody, context: Context) =
        request(profileRepository.updateProfile(body), context) { updateProfileResponseLiveData.postValue(it.success) }

    /**
     * The number goes in the same MobileRequestBody that is used to request a login code.
     */
    fun logoutUser(mobile: String, context: Context) =
        request(profileRepository.logoutUser(MobileRequestBody(mobile)), context) {
            logOutUserResponseLiveData.postValue(it.success)
        }

    override fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }
}
