package com.lorsatix;

import javax.inject.Provider;

public final class PfmSummaryPresenterFactory
    implements DaggerFactory<PfmSummaryPresenter> {
  private final Provider<DelegatingApi> provider;

  public PfmSummaryPresenterFactory(Provider<DelegatingApi> provider) {
    this.provider = provider;
  }

  public static PfmSummaryPresenterFactory create(
      Provider<DelegatingApi> provider) {
    return new PfmSummaryPresenterFactory(provider);
  }

  /** Creates a new {@link PfmSummaryPresenter}. */
  public static PfmSummaryPresenter newInstance(DelegatingApi api) {
    return new PfmSummaryPresenter(api);
  }

  @Override
  public PfmSummaryPresenter get() {
    return newInstance(provider.get());
  }
}
