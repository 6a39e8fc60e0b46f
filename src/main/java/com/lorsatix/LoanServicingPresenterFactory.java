/*
 * Factory that builds a new LoanServicingPresenter on every get call from the ApiClient its
 * provider supplies.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class LoanServicingPresenterFactory implements DaggerFactory<LoanServicingPresenter> {
  private final Provider<ApiClient> provider;

  public LoanServicingPresenterFactory(Provider<ApiClient> dataManagerProvider) {
    this.provider = dataManagerProvider;
  }

  public static LoanServicingPresenterFactory create(Provider<ApiClient> dataManagerProvider) {
    return new LoanServicingPresenterFactory(dataManagerProvider);
  }

  public static LoanServicingPresenter newInstance(ApiClient dataManager) {
    return new LoanServicingPresenter(dataManager);
  }

  @Override
  public LoanServicingPresenter get() {
    // The provider is asked on each call, so each presenter receives whatever ApiClient the
    // provider returns at that moment.
    return newInstance(provider.get());
  }
}
