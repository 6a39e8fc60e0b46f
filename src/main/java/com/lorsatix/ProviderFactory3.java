/*
 * Dagger-style factory for RemittancePresenter2: get() pulls an ApiClient from the provider and
 * builds a new presenter on every call, caching nothing; newRemittancePresenter builds one
 * directly.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ProviderFactory3 implements DaggerFactory<RemittancePresenter2> {
  private final Provider<ApiClient> apiProvider;

  public ProviderFactory3(Provider<ApiClient> api) {
    this.apiProvider = api;
  }

  @Override
  public RemittancePresenter2 get() {
    return new RemittancePresenter2(apiProvider.get());
  }

  public static ProviderFactory3 create(Provider<ApiClient> api) {
    return new ProviderFactory3(api);
  }

  public static RemittancePresenter2 newRemittancePresenter(ApiClient api) {
    return new RemittancePresenter2(api);
  }
}
