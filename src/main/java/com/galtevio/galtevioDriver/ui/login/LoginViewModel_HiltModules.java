/*
 * Registers LoginViewModel for Hilt view model lookup: BindsModule puts it in a ViewModel map
 * keyed by class name, and KeyModule contributes that name to a set.
 */
package com.galtevio.galtevioDriver.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevio.galtevioDriver.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this equal to the StringKey on binds above; a mismatch would leave the set and the
      // map naming different entries.
      return "com.galtevio.galtevioDriver.ui.login.LoginViewModel";
    }
  }
}
