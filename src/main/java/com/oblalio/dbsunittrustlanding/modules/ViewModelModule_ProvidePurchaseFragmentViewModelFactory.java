/*
 * Exposes ViewModelModule's purchase-fragment view-model method as a Factory of the base ViewModel
 * type. get() forwards the stored module through provideInstance to the proxy call.
 */
package com.oblalio.dbsunittrustlanding.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvidePurchaseFragmentViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidePurchaseFragmentViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  public static ViewModelModule_ProvidePurchaseFragmentViewModelFactory create(
      ViewModelModule module) {
    return new ViewModelModule_ProvidePurchaseFragmentViewModelFactory(module);
  }

  public static ViewModel provideInstance(ViewModelModule module) {
    return proxyProvidePurchaseFragmentViewModel(module);
  }

  public static ViewModel proxyProvidePurchaseFragmentViewModel(ViewModelModule instance) {
    // The module's result is returned typed as plain ViewModel. A null from the module stops here
    // with a NullPointerException.
    return Preconditions.checkNotNull(instance.providePurchaseFragmentViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideInstance(module);
  }
}
