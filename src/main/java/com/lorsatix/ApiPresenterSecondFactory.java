package com.lorsatix;

import javax.inject.Provider;

/**
 * Dependency factory that builds a new BillerPresenter on every get call, using the api from the
 * provider.
 */
public final class ApiPresenterSecondFactory implements DependencyFactory4<BillerPresenter> {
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
