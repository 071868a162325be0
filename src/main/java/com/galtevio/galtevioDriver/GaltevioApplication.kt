/*
 * Application entry point that sets up Hawk storage and a Hilt-injected ViewPump config at process
 * start.
 */
package com.galtevio.galtevioDriver

import android.app.Application

import com.orhanobut.hawk.Hawk

import dagger.hilt.android.HiltAndroidApp

import io.github.inflationx.viewpump.ViewPump

import javax.inject.Inject

@HiltAndroidApp
class GaltevioApplication : Hilt_GaltevioApplication() {
    @Inject
    lateinit var mCalligraphyConfig: ViewPump

    override fun onCreate() {
        // Hilt injects mCalligraphyConfig during super.onCreate(), so ViewPump.init must come
        // after it.
        super.onCreate()
        Hawk.init(this).build()
        ViewPump.init(mCalligraphyConfig)

    }
}
