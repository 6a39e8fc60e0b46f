/*
 * Dagger factory for CardRewardsPresenter: create() wraps an ApiClient provider, and each get()
 * asks that provider for an ApiClient and passes it to newInstance(), which builds a fresh
 * presenter.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds CardRewardsPresenter instances from a ApiClient provider.
 */
public final class CardRewardsPresenterFactory implements Factory<CardRewardsPresenter> {
  private final Provider<ApiClient> delegatingApiProvider;

  public CardRewardsPresenterFactory(Provider<ApiClient> provider) {
    this.delegatingApiProvider = provider;
  }

  @Override
  public CardRewardsPresenter get() {
    // The provider is queried on every call, so this factory keeps no presenter or ApiClient
    // between calls.
    return newInstance(delegatingApiProvider.get());
  }

  public static CardRewardsPresenterFactory create(Provider<ApiClient> provider) {
    return new CardRewardsPresenterFactory(provider);
  }

  public static CardRewardsPresenter newInstance(ApiClient delegatingApi) {
    return new CardRewardsPresenter(delegatingApi);
  }
}
