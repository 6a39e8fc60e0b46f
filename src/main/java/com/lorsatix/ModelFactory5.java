/*
 * Dagger factory that builds a new PeekBalanceViewModel on every get, reading the AppConfig from
 * its provider each time; newInstance builds one directly.
 */
package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory5 implements Factory<PeekBalanceViewModel> {

  private final Provider<AppConfig> repositoryProvider;

  public ModelFactory5(Provider<AppConfig> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PeekBalanceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PeekBalanceViewModel newInstance(AppConfig appComponent) {
    return new PeekBalanceViewModel(appComponent);
  }
}
