/*
 * Keeps the flow's shared state (container id, fragment manager, provider, analytics contract,
 * lifecycle listener) in static fields behind a lazily created singleton, and starts the flow. The
 * four-argument getInstance must run first; the no-argument form returns null until then, and
 * BaseFragment reads everything through it. launchQris opens the scanner when the provider's
 * getQrisTutorialFlag returns true and shows the tutorial sheet otherwise. The sheet's callbacks
 * either store the flag and open the scanner, or pop the stack and return to the dashboard.
 */
package com.lorsatix.qris.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.qris.analytics.AnalyticsConst.AdobeAnalytics;
import com.lorsatix.qris.analytics.AnalyticsConst.AdobeButtonValues;
import com.lorsatix.qris.analytics.QrisPaymentsMFEAnalyticsContract;
import com.lorsatix.qris.ui.landing.QrisScannerFragment;
import com.lorsatix.qris.ui.landing.QrisTutorialFragment;

public class QrisPaymentsMFE {
    private static QrisPaymentsMFE qrisPaymentsMFE;
    private static QrisPaymentsMFEProvider mQrisPaymentsMFEProvider;
    private static int mContainerId;
    private static FragmentManager mFragmentManager;
    private static QrisPaymentsMFEAnalyticsContract mQrisPaymentsMFEAnalyticsContract;
    private static LifecycleListener lifecycleListener;

    private QrisPaymentsMFE() {
    }

    public static QrisPaymentsMFE getInstance() {
        return qrisPaymentsMFE;
    }

    /**
     * Creates the instance once but overwrites all four static fields on each call, so every
     * fragment uses the latest caller's manager and provider.
     */
    public static synchronized QrisPaymentsMFE getInstance(int containerId, FragmentManager fragmentManager, QrisPaymentsMFEProvider qrisPaymentsMfeProvider, QrisPaymentsMFEAnalyticsContract qrisPaymentsMfeAnalyticsContract) {
        if (qrisPaymentsMFE == null) {
            qrisPaymentsMFE = new QrisPaymentsMFE();
        }
        mContainerId = containerId;
        mFragmentManager = fragmentManager;
        mQrisPaymentsMFEProvider = qrisPaymentsMfeProvider;
        mQrisPaymentsMFEAnalyticsContract = qrisPaymentsMfeAnalyticsContract;
        return qrisPaymentsMFE;
    }

    /**
     * Package-private; BaseFragment reads it for its container id.
     */
    int getContainerId() {
        return mContainerId;
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    FragmentManager getMFEFragmentManager() {
        return mFragmentManager;
    }

    public QrisPaymentsMFEAnalyticsContract getQrisPaymentsMFEAnalyticsContract() {
        return mQrisPaymentsMFEAnalyticsContract;
    }

    public QrisPaymentsMFEProvider getQrisPaymentsMFEProvider() {
        return mQrisPaymentsMFEProvider;
    }

    public void launchQris(Bundle bundle) {
        // The scanner screen is reported before navigating; clearFragment pops the top entry, then
        // replaceFragment shows a new scanner or pops back to an existing one.
        if (getQrisPaymentsMFEProvider().getQrisTutorialFlag()) {
            getQrisPaymentsMFEAnalyticsContract().trackAdobeAnalytic(QrisScannerFragment.class.getSimpleName());
            MFEFragmentHelper.clearFragment(getMFEFragmentManager());
            MFEFragmentHelper.replaceFragment(mContainerId, QrisScannerFragment.newInstance(), getMFEFragmentManager());
        } else {
            showTutorialBottomSheet();
        }
    }

    public void showTutorialBottomSheet() {
        // Fails fast when getInstance was not given a manager and a provider.
        if (mFragmentManager == null || mQrisPaymentsMFEProvider == null)
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");
        QrisTutorialFragment qrisTutorialFragment = QrisTutorialFragment.newInstance();
        qrisTutorialFragment.setSheetDismissListener(new QrisTutorialFragment.OnSheetDismissListener() {
            @Override
            public void onAgreeOnNote() {
                getQrisPaymentsMFEAnalyticsContract().trackEvents(QrisTutorialFragment.class.getSimpleName(), AdobeAnalytics.BUTTON_CLICK, AdobeButtonValues.btnScan);
                getQrisPaymentsMFEAnalyticsContract().trackAdobeAnalytic(QrisScannerFragment.class.getSimpleName());
                mQrisPaymentsMFEProvider.storeQrisTutorialFlag();
                MFEFragmentHelper.clearFragment(getMFEFragmentManager());
                MFEFragmentHelper.replaceFragment(mContainerId, QrisScannerFragment.newInstance(), getMFEFragmentManager());
            }

            @Override
            public void onSheetDismissByTappingOutside() {
                // Popping after state is saved would throw IllegalStateException, so it is skipped
                // then, while the dashboard launch still runs.
                if (getMFEFragmentManager() != null && !getMFEFragmentManager().isStateSaved())
                    getMFEFragmentManager().popBackStack();
                mQrisPaymentsMFEProvider.launchDashboard();
            }


        });
        qrisTutorialFragment.show(getMFEFragmentManager(), QrisTutorialFragment.TAG);
    }

    /**
     * Written by BaseFragment.setLifecycleListener; each write replaces the previous listener.
     */
    static void setLifecycleListener(LifecycleListener lifecycleListener) {
        QrisPaymentsMFE.lifecycleListener = lifecycleListener;
    }
}
