/*
 * Factory that builds a new PfmSummaryPresenter on each get(), taking the ApiClient from the held
 * Provider at call time. newInstance builds a presenter directly from an ApiClient that is already
 * available.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class PfmSummaryPresenterFactory
    implements DaggerFactory<PfmSummaryPresenter> {
  private final Provider<ApiClient> provider;

  public PfmSummaryPresenterFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  public static PfmSummaryPresenterFactory create(
      Provider<ApiClient> provider) {
    return new PfmSummaryPresenterFactory(provider);
  }

  /** Creates a new {@link PfmSummaryPresenter}. */
  public static PfmSummaryPresenter newInstance(ApiClient api) {
    return new PfmSummaryPresenter(api);
  }

  @Override
  public PfmSummaryPresenter get() {
    return newInstance(provider.get());
  }
}
