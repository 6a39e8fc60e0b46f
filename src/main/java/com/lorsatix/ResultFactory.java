/*
 * Creates AppointmentDetailsPresenter instances for Dagger-style injection. Each get call asks the
 * stored provider for an ApiClient and passes it through newInstance to the presenter constructor,
 * so every call builds a new presenter.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ResultFactory implements DaggerFactory<AppointmentDetailsPresenter> {
  private final Provider<ApiClient> apiClientProvider;

  public ResultFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static ResultFactory create(Provider<ApiClient> apiClientProvider) {
    return new ResultFactory(apiClientProvider);
  }

  public static AppointmentDetailsPresenter newInstance(ApiClient apiClient) {
    return new AppointmentDetailsPresenter(apiClient);
  }

  @Override
  public AppointmentDetailsPresenter get() {
    return newInstance(apiClientProvider.get());
  }
}
