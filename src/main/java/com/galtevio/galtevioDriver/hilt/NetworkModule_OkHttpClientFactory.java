/*
 * Provides the OkHttpClient that NetworkModule builds from a logging interceptor and an Android
 * Context. get fetches both inputs from their providers and calls the static okHttpClient, which
 * forwards to the module and rejects a null result. The Retrofit factory in this package takes a
 * provider of this same OkHttpClient type.
 */
package com.galtevio.galtevioDriver.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Context> provideContextProvider;

  public NetworkModule_OkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> provideContextProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.provideContextProvider = provideContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched before the context. Both are requested again on each get, so any
    // caching is up to the providers.
    return okHttpClient(httpLoggingInterceptorProvider.get(), provideContextProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> provideContextProvider) {
    return new NetworkModule_OkHttpClientFactory(httpLoggingInterceptorProvider, provideContextProvider);
  }

  public static OkHttpClient okHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttpClient(httpLoggingInterceptor, context));
  }
}
