/*
 * Supplies MyCargoViewModel objects to Dagger, building each one from a CargoRepository drawn from
 * the provider; this is the repository type from the cargos package, the same one
 * CargoViewModel_Factory uses.
 */
package com.galtevio.galtevioDriver.ui.mycargo;

import com.galtevio.galtevioDriver.ui.cargos.CargoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCargoViewModel_Factory implements Factory<MyCargoViewModel> {
  private final Provider<CargoRepository> cargoRepositoryProvider;

  public MyCargoViewModel_Factory(Provider<CargoRepository> cargoRepositoryProvider) {
    this.cargoRepositoryProvider = cargoRepositoryProvider;
  }

  @Override
  public MyCargoViewModel get() {
    // Creates a new view model on each call; the repository it gets depends on how the provider is
    // scoped.
    return newInstance(cargoRepositoryProvider.get());
  }

  public static MyCargoViewModel_Factory create(Provider<CargoRepository> cargoRepositoryProvider) {
    return new MyCargoViewModel_Factory(cargoRepositoryProvider);
  }

  public static MyCargoViewModel newInstance(CargoRepository cargoRepository) {
    return new MyCargoViewModel(cargoRepository);
  }
}
