package com.lorsatix;

import javax.inject.Provider;

public final class RewardsPresenterFactory implements DependencyFactory4<RewardsPresenter> {
  private final Provider<ApiClient> provider;

  public RewardsPresenterFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  @Override
  public RewardsPresenter get() {
    return newInstance(provider.get());
  }

  public static RewardsPresenterFactory create(Provider<ApiClient> provider) {
    return new RewardsPresenterFactory(provider);
  }

  public static RewardsPresenter newInstance(ApiClient apiClient) {
    return new RewardsPresenter(apiClient);
  }
}
