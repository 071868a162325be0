/*
 * Registers MyCargoViewModel with Hilt through a map binding keyed by its class name and a
 * matching entry in a string key set.
 */
package com.galtevio.galtevioDriver.ui.mycargo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCargoViewModel_HiltModules {
  private MyCargoViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevio.galtevioDriver.ui.mycargo.MyCargoViewModel")
    public abstract ViewModel binds(MyCargoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevio.galtevioDriver.ui.mycargo.MyCargoViewModel";
    }
  }
}
