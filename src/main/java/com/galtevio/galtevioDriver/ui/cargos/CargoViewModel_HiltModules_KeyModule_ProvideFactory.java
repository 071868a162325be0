/*
 * Wraps the CargoViewModel key string from KeyModule in a stateless Dagger Factory, which create()
 * hands out as one shared instance.
 */
package com.galtevio.galtevioDriver.ui.cargos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CargoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CargoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder class initialization makes the shared instance lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(CargoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CargoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CargoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
