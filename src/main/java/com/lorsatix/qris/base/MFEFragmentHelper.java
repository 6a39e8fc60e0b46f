/*
 * Static helpers that push, pop and clear fragments, tagging each by its simple class name and
 * using that name for its back-stack entry so it can be found again.
 */
package com.lorsatix.qris.base;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MFEFragmentHelper {

    private MFEFragmentHelper() {

    }

    /**
     * Adds on top without removing the current fragment, so views stack in the container.
     */
    public static void addFragment(@IdRes int resId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager) {
        String fragmentName = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(resId, fragment, fragmentName);
        fragmentTransaction.addToBackStack(fragmentName);
        fragmentTransaction.commit();
    }

    /**
     * Removes each held fragment in its own transaction without touching the back stack;
     * commitAllowingStateLoss allows this after state is saved.
     */
    public static void clearAllFragments(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Pops only the top entry; a null manager or an empty stack does nothing.
     */
    public static void clearFragment(FragmentManager fragmentManager) {
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * If a fragment with the same class name exists, the stack pops back to its entry (flag 0
     * keeps that entry) and the passed instance goes unused. Otherwise the container is replaced
     * and an entry is recorded.
     */
    public static void replaceFragment(@IdRes int resId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager) {
        String fragmentName = fragment.getClass().getSimpleName();
        Fragment fragmentMatch = fragmentManager.findFragmentByTag(fragmentName);
        if (fragmentMatch == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(resId, fragment, fragmentName);
            fragmentTransaction.addToBackStack(fragmentName);
            fragmentTransaction.commit();
        } else {
            fragmentManager.popBackStack(fragmentName, 0);
        }

    }


}
