/*
 * Fills the injected fields of a PrimeAddMoneyFragment from six providers, calling get() on each
 * one every time injectMembers runs. Base-class fields come first, through the dagger-android and
 * BaseFragment injectors. The fragment's own viewModel comes last, through injectViewModel, which
 * writes the package-visible field directly. Whether the two view model slots end up holding the
 * same instance depends on how the providers are bound.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import com.lorsatix.AdobeAnalyticsTracker;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector;
import com.lorsatix.mfecore.util.UiUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PrimeAddMoneyFragment_MembersInjector implements MembersInjector<PrimeAddMoneyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;

  private final Provider<LandingPageViewModel> viewModelProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Separate from viewModelProvider: that one fills the base class's view model, this one the
   * viewModel field declared on PrimeAddMoneyFragment.
   */
  private final Provider<LandingPageViewModel> viewModelProvider2;

  public PrimeAddMoneyFragment_MembersInjector(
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
   * Takes arguments in the same order as the constructor; the order matters because two of them
   * share the Provider<LandingPageViewModel> type.
   */
  public static MembersInjector<PrimeAddMoneyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
      Provider<LandingPageViewModel> viewModelProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LandingPageViewModel> viewModelProvider2) {
    return new PrimeAddMoneyFragment_MembersInjector(androidInjectorProvider, adobeAnalyticsProvider, viewModelProvider, uiUtilsProvider, sessionManagerProvider, viewModelProvider2);
  }

  /**
   * Static and limited to one field, so it can be called without building an injector; it
   * overwrites any value already there.
   */
  public static void injectViewModel(PrimeAddMoneyFragment instance,
      LandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PrimeAddMoneyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance,androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdobeAnalytics(instance,adobeAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectViewModel(instance,viewModelProvider.get());
    BaseFragment_MembersInjector.injectUiUtils(instance,uiUtilsProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance,sessionManagerProvider.get());
    // Runs after the base-class steps, so both view model fields are set by the time injection
    // returns.
    injectViewModel(instance,viewModelProvider2.get());
  }
}
