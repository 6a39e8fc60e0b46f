/*
 * Dagger factory that yields a Context. get pulls a Fragment from the provider and passes it to
 * provideContext. provideContext delegates to FragmentContextModule and throws a
 * NullPointerException with the quoted message if that returns null.
 */
package com.lorsatix;

import android.content.Context;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FragmentContextFactory implements Factory<Context> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentContextFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static Context provideContext(Fragment fragment) {
    return Preconditions.checkNotNull(FragmentContextModule.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentContextFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentContextFactory(fragmentProvider);
  }

  @Override
  public Context get() {
    return provideContext(fragmentProvider.get());
  }
}
