/*
 * Pops the top back-stack entry of the given FragmentManager, but only when the stack is not
 * empty.
 */
package com.lorsatix;

import androidx.fragment.app.FragmentManager;

public class FragmentStackUtils {

    public static void popBackStackIfPresent(FragmentManager fm) {
        int backStackEntries = fm.getBackStackEntryCount();
        if (backStackEntries > 0) {
            fm.popBackStack();
        }
    }
}
