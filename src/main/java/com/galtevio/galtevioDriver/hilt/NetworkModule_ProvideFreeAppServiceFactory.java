/*
 * Provides the AppService API interface by passing a Retrofit instance to
 * NetworkModule.provideFreeAppService. The Retrofit comes from secondRetrofitProvider when get
 * runs, or straight from the caller of the static method. A null service from the module is
 * rejected.
 */
package com.galtevio.galtevioDriver.hilt;

import com.galtevio.galtevioDriver.api.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFreeAppServiceFactory implements Factory<AppService> {
  private final Provider<Retrofit> secondRetrofitProvider;

  public NetworkModule_ProvideFreeAppServiceFactory(
      Provider<Retrofit> secondRetrofitProvider) {
    this.secondRetrofitProvider = secondRetrofitProvider;
  }

  @Override
  public AppService get() {
    // The Retrofit is pulled only when the service is requested, not when the factory is created.
    return provideFreeAppService(secondRetrofitProvider.get());
  }

  public static NetworkModule_ProvideFreeAppServiceFactory create(
      Provider<Retrofit> secondRetrofitProvider) {
    return new NetworkModule_ProvideFreeAppServiceFactory(secondRetrofitProvider);
  }

  public static AppService provideFreeAppService(Retrofit secondRetrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFreeAppService(secondRetrofit));
  }
}
