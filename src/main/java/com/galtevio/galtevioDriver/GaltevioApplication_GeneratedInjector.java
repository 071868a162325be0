/*
 * Defines one void method that receives a GaltevioApplication instance; implementations decide
 * what to do with it.
 */
package com.galtevio.galtevioDriver;

public interface GaltevioApplication_GeneratedInjector {
  void injectGaltevioApplication(GaltevioApplication galtevioApplication);
}
