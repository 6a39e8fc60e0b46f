package com.lorsatix;

import android.content.Context;

import com.lorsatix.mfecore.util.UiUtils;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UiUtilsFactory implements Factory<UiUtils> {
  private final Provider<? extends Context> contextProvider;

  public UiUtilsFactory(Provider<? extends Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static UiUtilsFactory create(Provider<? extends Context> contextProvider) {
    return new UiUtilsFactory(contextProvider);
  }

  public static UiUtils newInstance(Context context) {
    return new UiUtils(context);
  }

  @Override
  public UiUtils get() {
    // A new UiUtils on each call, built on the context the provider gives then.
    return newInstance(contextProvider.get());
  }
}
