/*
 * Dagger factory for SoftTokenRegistrationPresenter: get() takes an ApiClient from the provider on
 * every call and builds a new presenter, while newInstance builds one from a client supplied
 * directly.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiServiceFactory4 implements Factory<SoftTokenRegistrationPresenter> {
  private final Provider<ApiClient> provider;

  public ApiServiceFactory4(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  public static ApiServiceFactory4 create(Provider<ApiClient> provider) {
    return new ApiServiceFactory4(provider);
  }

  public static SoftTokenRegistrationPresenter newInstance(ApiClient apiClient) {
    return new SoftTokenRegistrationPresenter(apiClient);
  }

  @Override
  public SoftTokenRegistrationPresenter get() {
    return newInstance(provider.get());
  }
}
