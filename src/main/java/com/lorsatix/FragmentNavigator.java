package com.lorsatix;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The fragment navigation an activity offers its screens (AppContext); the fragments' own
 * counterpart is {@link FragmentNavigator2}.
 */
public interface FragmentNavigator {

    void clearBackStackByName(String name, @NonNull FragmentManager fragmentManager);

    void clearFragmentsTillName(String name, @NonNull FragmentManager fragmentManager);

    void addFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager,
                     boolean addToBackStack, String tag);

    void replaceFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager,
                         boolean addToBackStack, boolean animate, String tag);

    /**
     * Puts the fragment in the activity's container in place of the current one, with the given
     * FragmentTransaction transition (0: none).
     */
    static void replace(FragmentActivity activity, @NonNull Fragment fragment, @IdRes int containerViewId,
                        int transition, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setTransition(transition);
        transaction.replace(containerViewId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Adds the fragment to the activity's container, over the current one.
     */
    static void add(FragmentActivity activity, @NonNull Fragment fragment, @IdRes int containerViewId,
                    boolean addToBackStack, String tag) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Adds the fragment over the current one, tagged with its class name.
     */
    static void addFragment(FragmentActivity activity, @NonNull Fragment fragment, @IdRes int containerViewId,
                            boolean addToBackStack) {
        add(activity, fragment, containerViewId, addToBackStack, fragment.getClass().getSimpleName());
    }

    /**
     * Shows the fragment in place of the current one, tagged with its class name.
     */
    static void showFragment(FragmentActivity activity, @NonNull Fragment fragment, @IdRes int containerViewId,
                             boolean addToBackStack) {
        replace(activity, fragment, containerViewId, 0, addToBackStack, fragment.getClass().getSimpleName());
    }
}
