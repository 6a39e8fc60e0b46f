/*
 * Static helpers for showing module screens inside a container, with each fragment tagged by its
 * simple class name and pushed onto the back stack so a back press returns to the previous screen.
 * The private constructor blocks instantiation.
 */
package com.lorsatix.cc_sbi.base;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MFEFragmentHelper {
    private MFEFragmentHelper() {
    }

    /**
     * Always adds a new instance, even when one with the same tag is already shown; commit is
     * asynchronous, so the fragment appears later.
     */
    public static void addFragment(@IdRes int containerViewId,
                                   @NonNull Fragment fragment,
                                   @NonNull FragmentManager fragmentManager) {
        String tag = fragment.getClass().getSimpleName();

        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();

        fragmentTransaction.add(containerViewId, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    /**
     * Pops only the top entry and does nothing for a null manager or an empty back stack.
     */
    public static void clearFragment(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        }
    }

    public static void replaceFragment(@IdRes int containerViewId,
                                       @NonNull Fragment fragment,
                                       @NonNull FragmentManager fragmentManager) {
        String tag = fragment.getClass().getSimpleName();

        Fragment activeFragment = fragmentManager.findFragmentByTag(tag);

        // If a fragment with this tag exists, the stack is popped back to its entry (flag 0 keeps
        // that entry) and the fragment passed in is never used.
        if (activeFragment == null) {
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();

            fragmentTransaction.replace(containerViewId, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        } else {
            fragmentManager.popBackStack(tag, 0);
        }
    }
}
