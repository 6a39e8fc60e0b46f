package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dependency factory that builds a new BillerPresenter on every get call, using the api from the
 * provider.
 */
public final class ApiPresenterSecondFactory implements Factory<BillerPresenter> {
  private final Provider<DelegatingApi> provider;

  public ApiPresenterSecondFactory(Provider<DelegatingApi> provider) {
    this.provider = provider;
  }

  @Override
  public BillerPresenter get() {
    return newInstance(provider.get());
  }

  public static ApiPresenterSecondFactory create(Provider<DelegatingApi> provider) {
    return new ApiPresenterSecondFactory(provider);
  }

  public static BillerPresenter newInstance(DelegatingApi api) {
    return new BillerPresenter(api);
  }
}
