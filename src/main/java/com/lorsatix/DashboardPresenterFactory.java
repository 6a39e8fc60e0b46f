package com.lorsatix;

import javax.inject.Provider;

public final class DashboardPresenterFactory implements DaggerFactory<DashboardPresenter> {
  private final Provider<DelegatingApi> provider;

  public DashboardPresenterFactory(Provider<DelegatingApi> provider) {
    this.provider = provider;
  }

  public static DashboardPresenterFactory create(Provider<DelegatingApi> provider) {
    return new DashboardPresenterFactory(provider);
  }

  /** Creates a new {@link DashboardPresenter}. */
  public static DashboardPresenter newInstance(DelegatingApi api) {
    return new DashboardPresenter(api);
  }

  @Override
  public DashboardPresenter get() {
    return newInstance(provider.get());
  }
}
