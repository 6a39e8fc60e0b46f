/*
 * Holds the module's shared settings in static fields: container id, fragment manager, provider,
 * analytics contract and lifecycle listener. The four-argument getInstance creates the single
 * instance on first use and overwrites four settings on every call, so the last caller wins. The
 * no-argument getInstance returns null until then. Screens read the settings through the instance,
 * and launchLanding and launchLoanSlider place the first screen in the container.
 */
package com.lorsatix.cc_loc.base;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.cc_loc.ui.landing.LocLandingFragment;
import com.lorsatix.cc_loc.ui.loanslider.LoanSliderFragment;

public class CcLocMFE {
    private static int mContainerId;
    private static LifecycleListener lifecycleListener;
    private static LocMFEAnalyticsContract mLocMFEAnalyticsContract;

    private static CcLocMFE ccLocMfe;
    private static CcLocProvider mProvider;
    private static FragmentManager mFragmentManager;

    private CcLocMFE() {
    }

    /**
     * Synchronized so two first callers cannot each create an instance.
     */
    public static synchronized CcLocMFE getInstance(@IdRes int mContainerId, @NonNull FragmentManager fragmentManager, CcLocProvider provider, LocMFEAnalyticsContract analyticsContract) {
        if (ccLocMfe == null) {
            ccLocMfe = new CcLocMFE();
        }
        CcLocMFE.mContainerId = mContainerId;
        CcLocMFE.mFragmentManager = fragmentManager;
        CcLocMFE.mProvider = provider;
        CcLocMFE.mLocMFEAnalyticsContract = analyticsContract;
        return ccLocMfe;
    }

    /**
     * Static and separate from getInstance, so it can be set whether or not the instance exists.
     */
    static void setLifecycleListener(LifecycleListener lifecycleListener) {
        CcLocMFE.lifecycleListener = lifecycleListener;
    }

    /**
     * Package-private for this package's classes; returns null before the four-argument call.
     */
    static CcLocMFE getInstance() {
        return ccLocMfe;
    }

    int getContainerId() {
        return mContainerId;
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    FragmentManager getMFEFragmentManager() {
        return mFragmentManager;
    }

    CcLocProvider getProvider() {
        return mProvider;
    }

    public LocMFEAnalyticsContract getSBIMFEAnalyticsContract() {
        return mLocMFEAnalyticsContract;
    }

    public void launchLanding(Bundle bundle) {
        Fragment fragment = LocLandingFragment.newInstance(bundle);
        MFEFragmentHelper.replaceFragment(mContainerId, fragment, mFragmentManager);
    }

    public void launchLoanSlider(Bundle bundle) {
        LoanSliderFragment fragment = LoanSliderFragment.newInstance(bundle);
        MFEFragmentHelper.replaceFragment(mContainerId, fragment, mFragmentManager);
    }
}
