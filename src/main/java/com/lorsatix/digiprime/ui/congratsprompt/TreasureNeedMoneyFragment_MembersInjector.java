/*
 * Fills a TreasureNeedMoneyFragment's injected fields from six providers, calling get() on each
 * provider at injection time. injectMembers first sets the members inherited from the Dagger and
 * base fragment classes through their own injectors, and sets the fragment's own viewModel field
 * last. create and the constructor take the providers in the same order, and that order maps
 * one-to-one onto the fields.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector;
import com.lorsatix.mfecore.util.UiUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TreasureNeedMoneyFragment_MembersInjector implements MembersInjector<TreasureNeedMoneyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;

  private final Provider<LandingPageViewModel> viewModelProvider;

  private final Provider<UiUtils> uiUtilsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * A second LandingPageViewModel provider, used only for the fragment's own viewModel field;
   * viewModelProvider feeds the base class's view model instead.
   */
  private final Provider<LandingPageViewModel> viewModelProvider2;

  public TreasureNeedMoneyFragment_MembersInjector(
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

  public static MembersInjector<TreasureNeedMoneyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
      Provider<LandingPageViewModel> viewModelProvider, Provider<UiUtils> uiUtilsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LandingPageViewModel> viewModelProvider2) {
    return new TreasureNeedMoneyFragment_MembersInjector(androidInjectorProvider, adobeAnalyticsProvider, viewModelProvider, uiUtilsProvider, sessionManagerProvider, viewModelProvider2);
  }

  @Override
  public void injectMembers(TreasureNeedMoneyFragment instance) {
    // Inherited members are set before the subclass field, working down from the Dagger fragment
    // through the base fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdobeAnalytics(instance, adobeAnalyticsProvider.get());
    // get() is called separately on each of the two view model providers, so whether both slots
    // receive one instance depends on how those providers are bound.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModel(instance, viewModelProvider2.get());
  }

  public static void injectViewModel(TreasureNeedMoneyFragment instance,
      LandingPageViewModel viewModel) {
    // Plain field assignment, which works only while viewModel stays non-private and this class
    // stays in the fragment's package.
    instance.viewModel = viewModel;
  }
}
