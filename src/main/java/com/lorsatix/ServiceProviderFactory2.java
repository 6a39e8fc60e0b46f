/*
 * Supplies a DigiBankApi for Dagger. Each get() fetches a RetrofitProvider from the stored
 * provider and asks the module's provideCmsOffersService for the service.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ServiceProviderFactory2 implements Factory<DigiBankApi> {
  private final NetworkServiceModule module;

  private final Provider<RetrofitProvider> retrofitProvider;

  public ServiceProviderFactory2(NetworkServiceModule module,
      Provider<RetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DigiBankApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ServiceProviderFactory2 create(NetworkServiceModule module,
      Provider<RetrofitProvider> retrofitProvider) {
    return new ServiceProviderFactory2(module, retrofitProvider);
  }

  public static DigiBankApi provideService(NetworkServiceModule module,
      RetrofitProvider retrofitProvider) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so this
    // path never hands out a null DigiBankApi.
    return Preconditions.checkNotNull(module.provideCmsOffersService(retrofitProvider));
  }
}
