/*
 * Wires the app's network stack and view models by hand. A logging interceptor and the application
 * context feed the OkHttp client. That client, with a Gson converter, feeds Retrofit and then
 * AppService, and the view model providers draw on that one service. viewModelFactory resolves a
 * requested class through those providers. Hilt_GaltevioApplication builds this in onCreate and
 * calls injectGaltevioApplication, after which BaseActivity and BaseFragment use viewModelFactory.
 */
package com.galtevio.galtevioDriver.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtevio.galtevioDriver.GaltevioApplication
import com.galtevio.galtevioDriver.GaltevioApplication_GeneratedInjector
import com.galtevio.galtevioDriver.api.AppService
import com.galtevio.galtevioDriver.ui.cargos.CargoRepository_Factory
import com.galtevio.galtevioDriver.ui.cargos.CargoViewModel_Factory
import com.galtevio.galtevioDriver.ui.cargos.CargoViewModel_HiltModules
import com.galtevio.galtevioDriver.ui.home.HomeRepository_Factory
import com.galtevio.galtevioDriver.ui.home.HomeViewModel
import com.galtevio.galtevioDriver.ui.home.HomeViewModel_HiltModules
import com.galtevio.galtevioDriver.ui.login.LoginRepository_Factory
import com.galtevio.galtevioDriver.ui.login.LoginViewModel
import com.galtevio.galtevioDriver.ui.login.LoginViewModel_HiltModules
import com.galtevio.galtevioDriver.ui.mycargo.MyCargoViewModel_Factory
import com.galtevio.galtevioDriver.ui.mycargo.MyCargoViewModel_HiltModules
import com.galtevio.galtevioDriver.ui.profile.ProfileRepository
import com.galtevio.galtevioDriver.ui.profile.ProfileViewModel
import com.galtevio.galtevioDriver.ui.profile.vehicle.VehicleRepository
import com.galtevio.galtevioDriver.ui.profile.vehicle.VehicleViewModel

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck

import javax.inject.Provider

/**
 * The application's singleton component, in the shape of the one Hilt generates: one AppService
 * for the whole process, and a new repository and view model on every view model request.
 */
class AppComponent(applicationContextModule: ApplicationContextModule) :
    GaltevioApplication_GeneratedInjector {

    /**
     * DoubleCheck memoizes the outermost factory, so the first get() builds the client, Retrofit
     * and service, and every later get() on any thread returns that same AppService.
     */
    private val appServiceProvider: Provider<AppService> = DoubleCheck.provider(
        NetworkModule_ProvideFreeAppServiceFactory.create(
            NetworkModule_GetRetrofitFactory.create(
                NetworkModule_OkHttpClientFactory.create(
                    NetworkModule_HttpLoggingInterceptorFactory.create(),
                    ApplicationContextModule_ProvideContextFactory.create(applicationContextModule)
                ),
                NetworkModule_GsonConverterFactoryFactory.create(NetworkModule_GsonFactory.create())
            )
        )
    )

    /**
     * Keyed by the view model's class name, the key Hilt's view model map uses.
     */
    private val viewModelProviders: Map<String, Provider<out ViewModel>> = mapOf(
        CargoViewModel_HiltModules.KeyModule.provide() to
                CargoViewModel_Factory.create(CargoRepository_Factory.create(appServiceProvider)),
        MyCargoViewModel_HiltModules.KeyModule.provide() to
                MyCargoViewModel_Factory.create(CargoRepository_Factory.create(appServiceProvider)),
        LoginViewModel_HiltModules.KeyModule.provide() to
                Provider { LoginViewModel(LoginRepository_Factory.newInstance(appServiceProvider.get())) },
        HomeViewModel_HiltModules.KeyModule.provide() to
                Provider { HomeViewModel(HomeRepository_Factory.newInstance(appServiceProvider.get())) },
        ProfileViewModel::class.java.name to
                Provider { ProfileViewModel(ProfileRepository(appServiceProvider.get())) },
        VehicleViewModel::class.java.name to
                Provider { VehicleViewModel(VehicleRepository(appServiceProvider.get())) },
    )

    /**
     * ViewModelProvider calls create only when its owner has no stored view model for the class,
     * so each provider below runs once per activity or fragment scope, not on every read.
     */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looked up by the binary class name, for example
            // com.galtevio.galtevioDriver.ui.profile.ProfileViewModel; a class with no entry fails
            // here when a viewModel property is first read.
            val provider = viewModelProviders[modelClass.name]
                ?: throw IllegalArgumentException("No view model bound for ${modelClass.name}")
            // cast checks the provider's result against the requested class and throws
            // ClassCastException if an entry maps a name to the wrong view model.
            return modelClass.cast(provider.get())
        }
    }

    override fun injectGaltevioApplication(galtevioApplication: GaltevioApplication) {
        // Only this field is set; it runs before Application.onCreate in Hilt_GaltevioApplication,
        // so it is ready by the time that onCreate returns.
        galtevioApplication.mCalligraphyConfig =
            NetworkModule_ProvideCalligraphyDefaultConfigFactory.provideCalligraphyDefaultConfig()
    }
}
