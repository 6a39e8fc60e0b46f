/*
 * Implements Dagger's MembersInjector for IntroCardBenifitsFragment. The constructor, or create,
 * stores six providers, and injectMembers calls get on each one and writes the results into the
 * fragment. Superclass fields are filled first, through the DaggerFragment and BaseFragment
 * injectors, and the fragment's own mViewModel field last.
 */
package com.lorsatix.digiprime.ui.introcard;

import com.lorsatix.AdobeAnalyticsTracker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import dagger.MembersInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector;
import com.lorsatix.mfecore.util.UiUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IntroCardBenifitsFragment_MembersInjector implements MembersInjector<IntroCardBenifitsFragment> {
    private final Provider<AndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider;
    private final Provider<LandingPageViewModel> viewModelProvider;
    private final Provider<UiUtils> uiUtilsProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * A second LandingPageViewModel provider, used only for the fragment's own mViewModel field.
     * Whether it yields the same instance as viewModelProvider depends on how that binding is
     * scoped.
     */
    private final Provider<LandingPageViewModel> mViewModelProvider;

    public IntroCardBenifitsFragment_MembersInjector(Provider<AndroidInjector<Object>> androidInjectorProvider,
                                                     Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
                                                     Provider<LandingPageViewModel> viewModelProvider,
                                                     Provider<UiUtils> uiUtilsProvider,
                                                     Provider<SessionManager> sessionManagerProvider,
                                                     Provider<LandingPageViewModel> mViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.adobeAnalyticsProvider = adobeAnalyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.mViewModelProvider = mViewModelProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<IntroCardBenifitsFragment> create(Provider<AndroidInjector<Object>> androidInjectorProvider,
                                                                    Provider<AdobeAnalyticsTracker> adobeAnalyticsProvider,
                                                                    Provider<LandingPageViewModel> viewModelProvider,
                                                                    Provider<UiUtils> uiUtilsProvider,
                                                                    Provider<SessionManager> sessionManagerProvider,
                                                                    Provider<LandingPageViewModel> mViewModelProvider) {
        return new IntroCardBenifitsFragment_MembersInjector(
                androidInjectorProvider,
                adobeAnalyticsProvider,
                viewModelProvider,
                uiUtilsProvider,
                sessionManagerProvider,
                mViewModelProvider);
    }

    /**
     * Writes the package-private mViewModel field directly, which works because this class is in
     * the same package as the fragment.
     */
    public static void injectMViewModel(IntroCardBenifitsFragment fragment, LandingPageViewModel mViewModel) {
        fragment.mViewModel = mViewModel;
    }

    public void injectMembers(IntroCardBenifitsFragment fragment) {
        // The provider is declared as AndroidInjector<Object>, so its value is cast to
        // DispatchingAndroidInjector here. A provider returning any other kind would throw
        // ClassCastException at this line.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectAdobeAnalytics(fragment, adobeAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
        BaseFragment_MembersInjector.injectUiUtils(fragment, uiUtilsProvider.get());
        BaseFragment_MembersInjector.injectSessionManager(fragment, sessionManagerProvider.get());
        injectMViewModel(fragment, mViewModelProvider.get());
    }
}
