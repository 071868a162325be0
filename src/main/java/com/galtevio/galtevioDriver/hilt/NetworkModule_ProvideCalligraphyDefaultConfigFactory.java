/*
 * Provides a ViewPump configuration from NetworkModule.provideCalligraphyDefaultConfig. It needs
 * no dependencies, so a single stateless factory instance serves every request.
 */
package com.galtevio.galtevioDriver.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.inflationx.viewpump.ViewPump;

public final class NetworkModule_ProvideCalligraphyDefaultConfigFactory implements Factory<ViewPump> {
  @Override
  public ViewPump get() {
    return provideCalligraphyDefaultConfig();
  }

  public static NetworkModule_ProvideCalligraphyDefaultConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewPump provideCalligraphyDefaultConfig() {
    // Each call asks the module again; this factory keeps no previously built ViewPump.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCalligraphyDefaultConfig());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCalligraphyDefaultConfigFactory INSTANCE = new NetworkModule_ProvideCalligraphyDefaultConfigFactory();
  }
}
