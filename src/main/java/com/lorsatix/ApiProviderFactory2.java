package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new SbnPresenter with a DelegatingApi taken fresh from the provider.
 */
public final class ApiProviderFactory2 implements Factory<SbnPresenter> {
  private final Provider<DelegatingApi> apiProvider;

  public ApiProviderFactory2(Provider<DelegatingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ApiProviderFactory2 create(Provider<DelegatingApi> apiProvider) {
    return new ApiProviderFactory2(apiProvider);
  }

  public static SbnPresenter newInstance(DelegatingApi api) {
    return new SbnPresenter(api);
  }

  @Override
  public SbnPresenter get() {
    return newInstance(apiProvider.get());
  }
}
