package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new SbnPresenter with a ApiClient taken fresh from the provider.
 */
public final class ApiProviderFactory2 implements Factory<SbnPresenter> {
  private final Provider<ApiClient> apiProvider;

  public ApiProviderFactory2(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ApiProviderFactory2 create(Provider<ApiClient> apiProvider) {
    return new ApiProviderFactory2(apiProvider);
  }

  public static SbnPresenter newInstance(ApiClient api) {
    return new SbnPresenter(api);
  }

  @Override
  public SbnPresenter get() {
    return newInstance(apiProvider.get());
  }
}
