/*
 * Wraps the module's fund-details method as a Dagger Factory. get() passes the held module to
 * provideInstance, which forwards it to the proxy method; the proxy calls the module and throws if
 * the module returns null.
 */
package com.oblalio.dbsunittrustlanding.modules;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundInDetailsFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UTLandingMfeBindingFragmentModule_ProvideFundInfoFragmentFactory implements Factory<FundInDetailsFragment> {
  private final UTLandingMfeBindingFragmentModule module;

  public UTLandingMfeBindingFragmentModule_ProvideFundInfoFragmentFactory(
      UTLandingMfeBindingFragmentModule module) {
    this.module = module;
  }

  public static UTLandingMfeBindingFragmentModule_ProvideFundInfoFragmentFactory create(
      UTLandingMfeBindingFragmentModule module) {
    return new UTLandingMfeBindingFragmentModule_ProvideFundInfoFragmentFactory(module);
  }

  public static FundInDetailsFragment provideInstance(UTLandingMfeBindingFragmentModule module) {
    return proxyProvideFundInfoFragment(module);
  }

  public static FundInDetailsFragment proxyProvideFundInfoFragment(
      UTLandingMfeBindingFragmentModule instance) {
    // Each call returns whatever the module returns, here a new fragment, because nothing is
    // cached between get() calls. A null result fails here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideFundInfoFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FundInDetailsFragment get() {
    return provideInstance(module);
  }
}
