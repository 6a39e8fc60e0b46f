/*
 * Process-wide holder for navigation wiring. init creates the single instance on its first call
 * and, on every call, overwrites the static container id, fragment manager, navigator and
 * callbacks. getInstance returns null until init has run. Because the fields are static, every
 * holder reference sees the latest init values. createFragment always builds a new
 * PayPurchaseLandingFragment with an empty Bundle.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentNavigatorHolder {

    private static FragmentNavigatorHolder instance;
    private static KasistoChatController navigator;
    private static FragmentManager fragmentManager;
    private static int containerId;
    private static AnalyticsTracker4 callbacks;

    private FragmentNavigatorHolder() {

    }

    static FragmentNavigatorHolder getInstance() {
        return instance;
    }

    public static synchronized FragmentNavigatorHolder init(int containerId, FragmentManager fragmentManager,
                                                            KasistoChatController navigator, AnalyticsTracker4 callbacks) {
        if (instance == null) {
            instance = new FragmentNavigatorHolder();
        }
        FragmentNavigatorHolder.containerId = containerId;
        FragmentNavigatorHolder.fragmentManager = fragmentManager;
        FragmentNavigatorHolder.navigator = navigator;
        FragmentNavigatorHolder.callbacks = callbacks;
        return instance;
    }

    public AnalyticsTracker4 getCallbacks() {
        return callbacks;
    }

    FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public Fragment createFragment() {
        return PayPurchaseLandingFragment.newInstance(new Bundle());

    }

    KasistoChatController getNavigator() {
        return navigator;
    }

}
