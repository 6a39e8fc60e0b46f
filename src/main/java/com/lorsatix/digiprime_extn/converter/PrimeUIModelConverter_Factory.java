/*
 * Dagger factory for PrimeUIModelConverter: a single shared factory instance, while get() builds a
 * new converter on every call, so nothing is cached.
 */
package com.lorsatix.digiprime_extn.converter;

import dagger.internal.Factory;

public final class PrimeUIModelConverter_Factory implements Factory<PrimeUIModelConverter> {
  private static final PrimeUIModelConverter_Factory INSTANCE = new PrimeUIModelConverter_Factory();

  public static PrimeUIModelConverter_Factory create() {
    return INSTANCE;
  }

  public static PrimeUIModelConverter newInstance() {
    return new PrimeUIModelConverter();
  }

  @Override
  public PrimeUIModelConverter get() {
    return newInstance();
  }
}
