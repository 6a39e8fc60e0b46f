package com.lorsatix;

import javax.inject.Provider;

public final class StoreLocatorPresenterFactory implements DaggerFactory<StoreLocatorPresenter> {
  private final Provider<DelegatingApi> firstProvider;

  private final Provider<DelegatingApi> secondProvider;

  private final Provider<DelegatingApi> thirdProvider;

  private final Provider<DelegatingApi> fourthProvider;

  public StoreLocatorPresenterFactory(
      Provider<DelegatingApi> firstProvider,
      Provider<DelegatingApi> secondProvider,
      Provider<DelegatingApi> thirdProvider,
      Provider<DelegatingApi> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static StoreLocatorPresenterFactory create(
      Provider<DelegatingApi> firstProvider,
      Provider<DelegatingApi> secondProvider,
      Provider<DelegatingApi> thirdProvider,
      Provider<DelegatingApi> fourthProvider) {
    return new StoreLocatorPresenterFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /** Creates a new {@link StoreLocatorPresenter}. */
  public static StoreLocatorPresenter newInstance(
      DelegatingApi first,
      DelegatingApi second,
      DelegatingApi third,
      DelegatingApi fourth) {
    return new StoreLocatorPresenter(first, second, third, fourth);
  }

  @Override
  public StoreLocatorPresenter get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
