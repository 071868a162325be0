/*
 * Supplies CargoRepository objects to Dagger: get() takes an AppService from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.galtevio.galtevioDriver.ui.cargos;

import com.galtevio.galtevioDriver.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CargoRepository_Factory implements Factory<CargoRepository> {
  private final Provider<AppService> appServiceProvider;

  public CargoRepository_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public CargoRepository get() {
    // Builds a new repository on every call; whether the AppService is shared depends only on the
    // provider passed in.
    return newInstance(appServiceProvider.get());
  }

  public static CargoRepository_Factory create(Provider<AppService> appServiceProvider) {
    return new CargoRepository_Factory(appServiceProvider);
  }

  public static CargoRepository newInstance(AppService appService) {
    return new CargoRepository(appService);
  }
}
