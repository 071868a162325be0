/*
 * Supplies LoginRepository objects to Dagger by taking an AppService from the stored provider on
 * each get() and handing it to the repository constructor.
 */
package com.galtevio.galtevioDriver.ui.login;

import com.galtevio.galtevioDriver.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<AppService> appServiceProvider;

  public LoginRepository_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // There is no caching here: every call constructs a separate LoginRepository, even when the
    // provider hands back the same AppService.
    return newInstance(appServiceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<AppService> appServiceProvider) {
    return new LoginRepository_Factory(appServiceProvider);
  }

  public static LoginRepository newInstance(AppService appService) {
    return new LoginRepository(appService);
  }
}
