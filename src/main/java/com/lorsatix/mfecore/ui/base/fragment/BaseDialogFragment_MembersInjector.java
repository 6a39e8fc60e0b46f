/*
 * Static setters that assign each injected field of BaseDialogFragment directly, one per
 * dependency, taking the fragment and the value to store.
 */
package com.lorsatix.mfecore.ui.base.fragment;

import androidx.databinding.ViewDataBinding;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.BaseViewModel2;
import com.lorsatix.MembersInjector;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.util.UiUtils;

public final class BaseDialogFragment_MembersInjector<VB extends ViewDataBinding, VM extends BaseViewModel2>
        implements MembersInjector<BaseDialogFragment<VB, VM>> {

    public static <VB extends ViewDataBinding, VM extends BaseViewModel2>
    void injectViewModel(BaseDialogFragment<VB, VM> instance, VM value) {
        instance.viewModel = value;
    }

    public static <VB extends ViewDataBinding, VM extends BaseViewModel2>
    void injectUiUtils(BaseDialogFragment<VB, VM> instance, UiUtils value) {
        instance.uiUtils = value;
    }

    public static <VB extends ViewDataBinding, VM extends BaseViewModel2>
    void injectAdobeAnalytics(BaseDialogFragment<VB, VM> instance, AdobeAnalyticsTracker value) {
        instance.adobeAnalytics = value;
    }

    /**
     * This works only because the class shares BaseDialogFragment's package: sessionManager has no
     * access modifier, so code in another package could not set it.
     */
    public static <VB extends ViewDataBinding, VM extends BaseViewModel2>
    void injectSessionManager(BaseDialogFragment<VB, VM> instance, SessionManager value) {
        instance.sessionManager = value;
    }

}
