/*
 * Registers CargoViewModel with Hilt: one module binds it into a ViewModel map keyed by class
 * name, and the other adds that name to a key set.
 */
package com.galtevio.galtevioDriver.ui.cargos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CargoViewModel_HiltModules {
  private CargoViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevio.galtevioDriver.ui.cargos.CargoViewModel")
    public abstract ViewModel binds(CargoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the string used as the StringKey above, so the set and the map name the
     * same class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevio.galtevioDriver.ui.cargos.CargoViewModel";
    }
  }
}
