/*
 * Makes HomeViewModel known to Hilt by binding it into a ViewModel map under its class name and
 * adding the same name to a string set.
 */
package com.galtevio.galtevioDriver.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one returned by KeyModule.provide must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.galtevio.galtevioDriver.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevio.galtevioDriver.ui.home.HomeViewModel";
    }
  }
}
