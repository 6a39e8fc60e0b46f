package com.lorsatix;

import dagger.internal.Factory;

public final class ModelFactory5 implements Factory<PeekBalanceViewModel> {

  /**
   * Builds a fresh view model on every call; nothing is cached.
   */
  public static PeekBalanceViewModel newInstance(Provide4 appComponent) {
    return new PeekBalanceViewModel(appComponent);
  }
}
