/*
 * A Dagger factory that produces Preferences. The constructor and create only store the module and
 * the provider. Each get() pulls a SecurePreferences2 from the provider and asks
 * ServiceModule.bindStoreProvider for a new result, going through provideInstance.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvidesFactory2 implements Factory<Preferences> {
  private final ServiceModule module;

  private final Provider<SecurePreferences2> securePreferencesProvider;

  public ModuleProvidesFactory2(
      ServiceModule module,
      Provider<SecurePreferences2> securePreferencesProvider) {

    this.module = module;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public Preferences get() {
    return provideInstance(module, securePreferencesProvider.get());
  }

  public static ModuleProvidesFactory2 create(
      ServiceModule module,
      Provider<SecurePreferences2> securePreferencesProvider) {
    return new ModuleProvidesFactory2(module, securePreferencesProvider);
  }

  public static Preferences provideInstance(
      ServiceModule module,
      SecurePreferences2 securePreferences) {
    // A null result from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(module.bindStoreProvider(securePreferences));
  }

}
