package com.lorsatix;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Opens a fragment in a container of the given activity. The tag names both the fragment and its
 * back-stack entry.
 */
public final class FragmentLauncher {

    private FragmentLauncher() {
    }

    /**
     * Replaces what the container shows with the fragment.
     */
    public static void openFragment(FragmentActivity activity, @NonNull Fragment fragment, @IdRes int containerId,
                                    boolean addToBackStack, String tag) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds the fragment on top of what the container shows; a non-zero enterAnimation is played
     * as it comes in.
     */
    public static void openFragmentWithFlags(FragmentActivity activity, @NonNull Fragment fragment, @IdRes int containerId,
                                             int enterAnimation, boolean addToBackStack, String tag) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (enterAnimation != 0) {
            transaction.setCustomAnimations(enterAnimation, 0, 0, 0);
        }
        transaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
