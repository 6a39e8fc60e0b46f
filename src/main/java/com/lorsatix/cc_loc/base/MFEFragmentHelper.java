package com.lorsatix.cc_loc.base;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MFEFragmentHelper {
    private MFEFragmentHelper() {
        // Private constructor.
    }

    /**
     * Adds the provided fragment to the container.
     *
     * @param containerId     id of the container root.
     * @param fragment        fragment to add.
     * @param fragmentManager fragment fragmentManager
     */
    public static void addFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager) {
        // Unlike replaceFragment, there is no tag check: a second instance of the same class can
        // be added, and tag lookups then find only one of them.
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    public static void clearFragment(FragmentManager fm) {
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            // Pops only the top entry, and the pop runs asynchronously.
            fm.popBackStack();
        }
    }

    /**
     * Replaces container with the provided fragment, or pops back to it if a fragment
     * with the same tag already exists.
     *
     * @param containerId     id of the container root.
     * @param fragment        fragment to replace.
     * @param fragmentManager fragment fragmentManager
     */
    public static void replaceFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager) {
        String tag = fragment.getClass().getSimpleName();
        // Tags are simple class names, so only one instance per fragment class is kept in the
        // manager here.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
        } else {
            // Flag 0 pops everything above the entry named by tag and keeps that entry; the
            // passed-in fragment is discarded.
            fragmentManager.popBackStack(tag, 0);
        }
    }
}
