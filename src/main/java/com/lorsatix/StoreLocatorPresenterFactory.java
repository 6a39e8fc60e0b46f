/*
 * Factory that builds a new StoreLocatorPresenter on each get() from four separately held
 * ApiClient providers, each resolved at call time. Arguments keep their position throughout: the
 * first to fourth providers fill the first to fourth constructor parameters. Swapping the order in
 * create or in the constructor would swap which client fills each slot without any compile error.
 * newInstance builds a presenter directly from ApiClients that are already available.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class StoreLocatorPresenterFactory implements DaggerFactory<StoreLocatorPresenter> {
  private final Provider<ApiClient> firstProvider;

  private final Provider<ApiClient> secondProvider;

  private final Provider<ApiClient> thirdProvider;

  private final Provider<ApiClient> fourthProvider;

  public StoreLocatorPresenterFactory(
      Provider<ApiClient> firstProvider,
      Provider<ApiClient> secondProvider,
      Provider<ApiClient> thirdProvider,
      Provider<ApiClient> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static StoreLocatorPresenterFactory create(
      Provider<ApiClient> firstProvider,
      Provider<ApiClient> secondProvider,
      Provider<ApiClient> thirdProvider,
      Provider<ApiClient> fourthProvider) {
    return new StoreLocatorPresenterFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /** Creates a new {@link StoreLocatorPresenter}. */
  public static StoreLocatorPresenter newInstance(
      ApiClient first,
      ApiClient second,
      ApiClient third,
      ApiClient fourth) {
    return new StoreLocatorPresenter(first, second, third, fourth);
  }

  @Override
  public StoreLocatorPresenter get() {
    // Each provider's get is called once per presenter, in order from first to fourth.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
