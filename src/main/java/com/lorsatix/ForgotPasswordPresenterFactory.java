/*
 * Dagger-style factory that builds a ForgotPasswordPresenter from an ApiClient provider. get asks
 * the provider for a client on every call and returns a new presenter each time, while newInstance
 * constructs directly when a client is already at hand.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements DaggerFactory<ForgotPasswordPresenter> {
  private final Provider<ApiClient> provider;

  public ForgotPasswordPresenterFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  public static ForgotPasswordPresenterFactory create(Provider<ApiClient> provider) {
    return new ForgotPasswordPresenterFactory(provider);
  }

  public static ForgotPasswordPresenter newInstance(ApiClient apiClient) {
    return new ForgotPasswordPresenter(apiClient);
  }

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(provider.get());
  }
}
