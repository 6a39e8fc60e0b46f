/*
 * Static setters that assign each injected field of BaseFragment2 directly, one per dependency,
 * taking the fragment and the value to store.
 */
package com.lorsatix.mfecore.ui.base.fragment;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.BaseViewModel2;
import com.lorsatix.MembersInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.util.UiUtils;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel2>
        implements MembersInjector<BaseFragment2<VM>> {
    public static <VM extends BaseViewModel2> void injectViewModel(BaseFragment2<VM> instance,
                                                                   VM value) {
        instance.viewModel = value;
    }

    public static <VM extends BaseViewModel2> void injectUiUtils(BaseFragment2<VM> instance,
                                                         UiUtils value) {
        instance.uiUtils = value;
    }

    public static <VM extends BaseViewModel2> void injectAdobeAnalytics(BaseFragment2<VM> instance,
                                                                AdobeAnalyticsTracker value) {
        instance.adobeAnalytics = value;
    }


    /**
     * sessionManager is package-private in BaseFragment2, so this setter compiles only because
     * both classes share a package.
     */
    public static <VM extends BaseViewModel2> void injectSessionManager(BaseFragment2<VM> instance,
                                                             SessionManager value) {
        instance.sessionManager = value;
    }
}
