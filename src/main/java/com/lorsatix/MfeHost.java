/*
 * Shared holder for hosting an investment dashboard. getInstance lazily creates one MfeHost.
 * configure must run first to supply the container id, fragment manager, provider and tracker.
 * showFragment then adds fragments into that container and onto the back stack.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MfeHost {
    public static MfeHost instance;
    /**
     * Static, so configure on any instance replaces it for all callers of getMfeProvider.
     */
    public static InvestDashboardContract provider;
    private int containerId;
    private FragmentManager fragmentManager;
    private AnalyticsTracker5 tracker;

    public static synchronized MfeHost getInstance() {
        MfeHost mfeHost;
        synchronized (MfeHost.class) {
            if (instance == null) {
                instance = new MfeHost();
            }
            mfeHost = instance;
        }
        return mfeHost;
    }

    public Fragment createHomeFragment() {
        return InvestmentDashboardFragment.newInstance(new Bundle());
    }

    public AnalyticsTracker5 getProvider() {
        return this.tracker;
    }

    public FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public InvestDashboardContract getMfeProvider() {
        return provider;
    }

    public void configure(int fragmentContainer, FragmentManager fragmentManager, InvestDashboardContract provider, AnalyticsTracker5 tracker) {
        // tracker may be null; only the fragment manager and provider are checked.
        if (fragmentManager == null || provider == null) {
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this MFE");
        }
        this.containerId = fragmentContainer;
        this.fragmentManager = fragmentManager;
        MfeHost.provider = provider;
        this.tracker = tracker;
    }

    public void showFragment(Fragment fragment) {
        // The tag and back-stack name are the fragment's simple class name, so two fragments of
        // one class share a name.
        String backStateName = fragment.getClass().getSimpleName();
        // Before configure runs, fragmentManager is null and this throws NullPointerException.
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.add(this.containerId, fragment, backStateName);
        transaction.addToBackStack(backStateName);
        transaction.commit();
    }
}
