package com.galtevio.galtevioDriver.common

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.GaltevioApplication
import com.galtevio.galtevioDriver.models.UserResponse

import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity<VM : ViewModel>(private val viewModelClass: Class<VM>) :
    AppCompatActivity() {

    /**
     * Created on first use from the application component's factory, and kept for the activity.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this, (application as GaltevioApplication).component.viewModelFactory)[viewModelClass]
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the subclass's own onCreate body, so error observers are in place before
        // any request starts.
        handleErrorResponse()
    }

    abstract fun handleErrorResponse()

    /**
     * True when the stored profile has a first name, a last name and a national code.
     */
    fun hasUserCompleteHisPersonalInfo(): Boolean =
        Hawk.get<UserResponse>("USER_INFO")?.hasCompletePersonalInfo() == true
}
