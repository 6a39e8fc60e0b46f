/*
 * Builds BillerPresenter instances for Dagger injection. Each get() pulls an ApiClient from the
 * stored provider and hands it to newInstance, so every call constructs a new presenter.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiPresenterSecondFactory implements Factory<BillerPresenter> {
  private final Provider<ApiClient> provider;

  public ApiPresenterSecondFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  @Override
  public BillerPresenter get() {
    return newInstance(provider.get());
  }

  public static ApiPresenterSecondFactory create(Provider<ApiClient> provider) {
    return new ApiPresenterSecondFactory(provider);
  }

  public static BillerPresenter newInstance(ApiClient api) {
    return new BillerPresenter(api);
  }
}
