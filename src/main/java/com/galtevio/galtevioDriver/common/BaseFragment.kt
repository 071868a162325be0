package com.galtevio.galtevioDriver.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.GaltevioApplication
import com.galtevio.galtevioDriver.models.UserResponse

abstract class BaseFragment<VM : ViewModel>(private val viewModelClass: Class<VM>) : Fragment() {

    /**
     * Scoped to this fragment, not to its activity, and created only when first read.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(
            this,
            (requireContext().applicationContext as GaltevioApplication).component.viewModelFactory
        )[viewModelClass]
    }

    /**
     * True when the stored profile has a first name, a last name and a national code.
     */
    fun hasUserCompleteHisPersonalInfo(): Boolean =
        Hawk.get<UserResponse>("USER_INFO")?.hasCompletePersonalInfo() == true

    fun isThereVehiclObject(): Boolean = Hawk.contains("VEHICLE_INFO")

    // A missing profile or flag counts as false.
    fun isUserActive(): Boolean = Hawk.get<UserResponse>("USER_INFO")?.isActive == true

    fun isUserVerified(): Boolean = Hawk.get<UserResponse>("USER_INFO")?.isVerified == true
}
