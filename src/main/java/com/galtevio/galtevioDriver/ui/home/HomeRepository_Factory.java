/*
 * Supplies HomeRepository objects to Dagger: each get() reads an AppService from the stored
 * provider and constructs a repository with it via newInstance.
 */
package com.galtevio.galtevioDriver.ui.home;

import com.galtevio.galtevioDriver.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<AppService> appServiceProvider;

  public HomeRepository_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(appServiceProvider.get());
  }

  // Static entry point that builds the factory; newInstance below skips the provider for callers
  // that already hold an AppService.
  public static HomeRepository_Factory create(Provider<AppService> appServiceProvider) {
    return new HomeRepository_Factory(appServiceProvider);
  }

  public static HomeRepository newInstance(AppService appService) {
    return new HomeRepository(appService);
  }
}
