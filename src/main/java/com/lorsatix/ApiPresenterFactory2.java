/*
 * Builds DebitCardPresenter instances for Dagger injection. Each get() pulls an ApiClient from the
 * stored provider and hands it to newInstance, so every call constructs a new presenter.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiPresenterFactory2 implements Factory<DebitCardPresenter> {
  private final Provider<ApiClient> provider;

  public ApiPresenterFactory2(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  @Override
  public DebitCardPresenter get() {
    return newInstance(provider.get());
  }

  public static ApiPresenterFactory2 create(Provider<ApiClient> provider) {
    return new ApiPresenterFactory2(provider);
  }

  public static DebitCardPresenter newInstance(ApiClient api) {
    return new DebitCardPresenter(api);
  }
}
