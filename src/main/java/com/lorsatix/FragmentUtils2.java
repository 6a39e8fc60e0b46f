/*
 * Pops one back-stack entry, and does nothing when the manager is null or its back stack is empty.
 */
package com.lorsatix;

import androidx.fragment.app.FragmentManager;

public class FragmentUtils2 {
    public static void popBackStackIfPossible(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        }
    }
}
