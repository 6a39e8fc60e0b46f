/*
 * Dagger members injector for PrimeUpgradedSuccessFragment. It holds one Provider per dependency,
 * and injectMembers calls get() on each in a fixed order. The Android injector and base-class
 * fields are set first, through the DaggerFragment and BaseFragment injectors. The subclass's own
 * viewModel field is set last, through injectViewModel.
 */
package com.lorsatix.digiprime.ui.accountupgraded;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector;
import com.lorsatix.mfecore.util.UiUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PrimeUpgradedSuccessFragment_MembersInjector implements MembersInjector<PrimeUpgradedSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;

  /**
   * Supplies the view model for the base class field. viewModelProvider2 supplies the subclass
   * field, so the two fields may hold different instances, depending on how the providers are
   * scoped.
   */
  private final Provider<LandingPageViewModel> viewModelProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LandingPageViewModel> viewModelProvider2;

  public PrimeUpgradedSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
      Provider<LandingPageViewModel> viewModelProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LandingPageViewModel> viewModelProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adobeAnalyticsProvider = adobeAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelProvider2 = viewModelProvider2;
  }

  /**
   * Static factory that just forwards the six providers to the constructor, in the same order.
   */
  public static MembersInjector<PrimeUpgradedSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
      Provider<LandingPageViewModel> viewModelProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LandingPageViewModel> viewModelProvider2) {
    return new PrimeUpgradedSuccessFragment_MembersInjector(androidInjectorProvider, adobeAnalyticsProvider, viewModelProvider, uiUtilsProvider, sessionManagerProvider, viewModelProvider2);
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the fragment's
   * package.
   */
  public static void injectViewModel(PrimeUpgradedSuccessFragment instance,
      LandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PrimeUpgradedSuccessFragment instance) {
    // Base-class injection runs before the subclass field is set, mirroring the class hierarchy,
    // so the subclass's viewModel is assigned after the base one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdobeAnalytics(instance, adobeAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModel(instance, viewModelProvider2.get());
  }
}
