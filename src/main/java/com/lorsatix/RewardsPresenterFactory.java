/*
 * A Dagger Factory that builds a new RewardsPresenter from the provider's ApiClient on each get
 * call. newInstance builds one straight from a given ApiClient.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RewardsPresenterFactory implements Factory<RewardsPresenter> {
  private final Provider<ApiClient> provider;

  public RewardsPresenterFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  @Override
  public RewardsPresenter get() {
    // provider.get() runs on every call, so that provider decides whether the ApiClient is shared.
    return newInstance(provider.get());
  }

  public static RewardsPresenterFactory create(Provider<ApiClient> provider) {
    return new RewardsPresenterFactory(provider);
  }

  public static RewardsPresenter newInstance(ApiClient apiClient) {
    return new RewardsPresenter(apiClient);
  }
}
