/*
 * Dagger-style factory that builds a new MeetAgentNowPresenter on each get, pulling one ApiClient
 * from each of four providers. create wraps the providers, and newInstance builds the presenter
 * directly from ready clients.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class FixedDepositPresenterFactory implements DaggerFactory<MeetAgentNowPresenter> {
  private final Provider<ApiClient> firstProvider;

  private final Provider<ApiClient> secondProvider;

  private final Provider<ApiClient> thirdProvider;

  private final Provider<ApiClient> fourthProvider;

  public FixedDepositPresenterFactory(Provider<ApiClient> firstProvider,
      Provider<ApiClient> secondProvider, Provider<ApiClient> thirdProvider,
      Provider<ApiClient> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static FixedDepositPresenterFactory create(Provider<ApiClient> firstProvider,
      Provider<ApiClient> secondProvider, Provider<ApiClient> thirdProvider,
      Provider<ApiClient> fourthProvider) {
    return new FixedDepositPresenterFactory(firstProvider, secondProvider, thirdProvider,
        fourthProvider);
  }

  public static MeetAgentNowPresenter newInstance(ApiClient firstProvider, ApiClient secondProvider, ApiClient thirdProvider, ApiClient fourthProvider) {
    return new MeetAgentNowPresenter(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  @Override
  public MeetAgentNowPresenter get() {
    // Providers are resolved in order, first to fourth, on every call, and each result goes to the
    // constructor in the same position; swapping the arguments changes which client fills which
    // parameter.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
