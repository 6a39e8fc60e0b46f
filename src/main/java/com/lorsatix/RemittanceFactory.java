/*
 * Dagger factory for RemittancePresenter: get asks the provider for an ApiClient on every call and
 * builds a new presenter from it. create and newInstance are static forms of those two steps.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;

import javax.inject.Provider;

public final class RemittanceFactory implements DaggerFactory<RemittancePresenter> {
  private final Provider<ApiClient> apiClientProvider;

  public RemittanceFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RemittancePresenter get() {
    return newInstance(apiClientProvider.get());
  }

  public static RemittanceFactory create(Provider<ApiClient> apiClientProvider) {
    return new RemittanceFactory(apiClientProvider);
  }

  public static RemittancePresenter newInstance(ApiClient apiClient) {
    return new RemittancePresenter(apiClient);
  }
}
