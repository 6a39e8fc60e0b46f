package com.lorsatix;

import javax.inject.Provider;

public final class ApiFactory implements DaggerFactory<PermanentLimitPresenter> {
  private final Provider<ApiClient> provider;

  public ApiFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  public static ApiFactory create(Provider<ApiClient> provider) {
    return new ApiFactory(provider);
  }

  public static PermanentLimitPresenter provideInstance(ApiClient apiClient) {
    return new PermanentLimitPresenter(apiClient);
  }

  @Override
  public PermanentLimitPresenter get() {
    // Each call asks the provider again and builds a new PermanentLimitPresenter; nothing is cached.
    return provideInstance(provider.get());
  }
}
