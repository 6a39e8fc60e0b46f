package com.lorsatix;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Receives screen and service events for analytics: the activity and fragment that come into view,
 * and one entry for each tracked service call.
 */
public interface FragmentNavigator3 {

    void launchFrom(Activity activity);

    void addFragment(Fragment fragment);

    void replaceFragment(Fragment fragment);

    void popBackStack();

    void logTransaction(String eventName, String eventParams, long value, long token);
}
