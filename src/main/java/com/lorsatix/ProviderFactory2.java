/*
 * Supplies a new RemittancePresenter on each get(), built from whatever ApiClient the wrapped
 * provider returns at that moment; create and newInstance spare callers the constructor.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ProviderFactory2 implements DaggerFactory<RemittancePresenter> {
  private final Provider<ApiClient> provider;

  public ProviderFactory2(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  public static ProviderFactory2 create(Provider<ApiClient> provider) {
    return new ProviderFactory2(provider);
  }

  public static RemittancePresenter newInstance(ApiClient apiService) {
    return new RemittancePresenter(apiService);
  }

  @Override
  public RemittancePresenter get() {
    return newInstance(provider.get());
  }
}
