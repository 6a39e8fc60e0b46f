package com.lorsatix;

import javax.inject.Provider;

public final class ApiFactory implements DaggerFactory<PermLimitPresenter> {
  private final Provider<ApiClient> provider;

  public ApiFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  public static ApiFactory create(Provider<ApiClient> provider) {
    return new ApiFactory(provider);
  }

  public static PermLimitPresenter provideInstance(ApiClient apiClient) {
    return new PermLimitPresenter(apiClient);
  }

  @Override
  public PermLimitPresenter get() {
    // Each call asks the provider again and builds a new PermLimitPresenter; nothing is cached.
    return provideInstance(provider.get());
  }
}
