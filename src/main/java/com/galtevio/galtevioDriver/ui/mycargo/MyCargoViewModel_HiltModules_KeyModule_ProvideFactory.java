/*
 * Wraps the MyCargoViewModel key string from KeyModule in a stateless Dagger Factory, which
 * create() hands out as one shared instance.
 */
package com.galtevio.galtevioDriver.ui.mycargo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCargoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCargoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held by InstanceHolder, which the JVM initializes lazily on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(MyCargoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyCargoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCargoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
