/*
 * Adapts the module's purchase-fragment method to the Factory interface. The module is fixed at
 * construction, and every get() goes through provideInstance and then the proxy method to the
 * module call.
 */
package com.oblalio.dbsunittrustlanding.modules;

import com.oblalio.dbsunittrustlanding.ui.purchase.PurchaseFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UTLandingMfeBindingFragmentModule_ProvidePurchaseFragmentFactory implements Factory<PurchaseFragment> {
  private final UTLandingMfeBindingFragmentModule module;

  public UTLandingMfeBindingFragmentModule_ProvidePurchaseFragmentFactory(
      UTLandingMfeBindingFragmentModule module) {
    this.module = module;
  }

  public static UTLandingMfeBindingFragmentModule_ProvidePurchaseFragmentFactory create(
      UTLandingMfeBindingFragmentModule module) {
    return new UTLandingMfeBindingFragmentModule_ProvidePurchaseFragmentFactory(module);
  }

  public static PurchaseFragment provideInstance(UTLandingMfeBindingFragmentModule module) {
    return proxyProvidePurchaseFragment(module);
  }

  public static PurchaseFragment proxyProvidePurchaseFragment(
      UTLandingMfeBindingFragmentModule instance) {
    // The module builds a fresh PurchaseFragment each time, so repeated get() calls return
    // distinct fragments. A null return raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providePurchaseFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PurchaseFragment get() {
    return provideInstance(module);
  }
}
