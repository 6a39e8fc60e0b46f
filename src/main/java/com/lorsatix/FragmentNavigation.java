/*
 * Two static back stack helpers over a FragmentManager.
 */
package com.lorsatix;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Back stack helpers for fragment navigation.
 */
public class FragmentNavigation {

    /**
     * Replaces the container's content and records the transaction on the back stack under the
     * fragment's simple class name, so back undoes it. commit is asynchronous.
     */
    public static void replaceWithBackStack(@IdRes int container, Fragment fragment,
                                            @NonNull FragmentManager manager) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(container, fragment);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * A null manager or an empty back stack makes this a no-op.
     */
    public static void popBackStackIfPresent(FragmentManager fragmentManager){
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }


}
