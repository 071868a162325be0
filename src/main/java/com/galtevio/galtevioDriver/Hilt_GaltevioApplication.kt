package com.galtevio.galtevioDriver

import android.app.Application

import com.galtevio.galtevioDriver.hilt.AppComponent

import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * Base class of GaltevioApplication, in place of the one Hilt generates: creates the application
 * component and injects the application before Application.onCreate runs.
 */
abstract class Hilt_GaltevioApplication : Application() {

    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        component = AppComponent(ApplicationContextModule(this))
        component.injectGaltevioApplication(this as GaltevioApplication)
        super.onCreate()
    }
}
