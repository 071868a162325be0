/*
 * Supplies CargoViewModel objects to Dagger by pulling a CargoRepository from its provider and
 * passing it to the view model's constructor through newInstance.
 */
package com.galtevio.galtevioDriver.ui.cargos;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CargoViewModel_Factory implements Factory<CargoViewModel> {
  private final Provider<CargoRepository> cargoRepositoryProvider;

  public CargoViewModel_Factory(Provider<CargoRepository> cargoRepositoryProvider) {
    this.cargoRepositoryProvider = cargoRepositoryProvider;
  }

  @Override
  public CargoViewModel get() {
    // Each call yields a fresh view model; the repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(cargoRepositoryProvider.get());
  }

  public static CargoViewModel_Factory create(Provider<CargoRepository> cargoRepositoryProvider) {
    return new CargoViewModel_Factory(cargoRepositoryProvider);
  }

  public static CargoViewModel newInstance(CargoRepository cargoRepository) {
    return new CargoViewModel(cargoRepository);
  }
}
