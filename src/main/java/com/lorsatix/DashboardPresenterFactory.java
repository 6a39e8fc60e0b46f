/*
 * Factory that builds a new DashboardPresenter on each get(), taking the ApiClient from the held
 * Provider at call time. newInstance builds a presenter directly from an ApiClient that is already
 * available.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class DashboardPresenterFactory implements DaggerFactory<DashboardPresenter> {
  private final Provider<ApiClient> provider;

  public DashboardPresenterFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  public static DashboardPresenterFactory create(Provider<ApiClient> provider) {
    return new DashboardPresenterFactory(provider);
  }

  /** Creates a new {@link DashboardPresenter}. */
  public static DashboardPresenter newInstance(ApiClient api) {
    return new DashboardPresenter(api);
  }

  @Override
  public DashboardPresenter get() {
    return newInstance(provider.get());
  }
}
