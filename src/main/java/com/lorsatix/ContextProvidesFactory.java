/*
 * Dagger factory that produces LocalePreferences by passing a Context from its provider to
 * HelperFactory.createHelper.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextProvidesFactory implements DaggerFactory<LocalePreferences> {
  private final HelperFactory module;

  private final Provider<Context> contextProvider;

  public ContextProvidesFactory(HelperFactory module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalePreferences get() {
    // Nothing is cached: each get pulls a Context and calls createHelper again.
    return provideFromModule(module, contextProvider.get());
  }

  public static ContextProvidesFactory create(HelperFactory module,
      Provider<Context> contextProvider) {
    return new ContextProvidesFactory(module, contextProvider);
  }

  public static LocalePreferences provideFromModule(HelperFactory module, Context context) {
    // If createHelper returns null, this throws a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(module.createHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
