package com.lorsatix.maxilien.base;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MFEFragmentHelper {
    private MFEFragmentHelper() {}
    /**
     *
     * @param containerId  container view ID to hold fragment
     * @param fragment fragment to add
     * @param fragmentManager fragment Manager to handle fragment transaction
     */
    public static void addFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager){
        // The tag is the simple class name, so instances of the same class share both a tag and a
        // back stack name.
        final String tag = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerId, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        // commit throws IllegalStateException if it is called after the manager's state has been
        // saved.
        fragmentTransaction.commit();
    }

    /**
     *
     * @param fragmentManager fragment Manager to handle fragment transaction
     */
    public static void clearFragment(FragmentManager fragmentManager) {
        // Pops only the top entry, asynchronously. With a null manager or an empty back stack, it
        // does nothing.
        if(fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0){
            fragmentManager.popBackStack();
        }
    }

    /**
     *
     * @param containerId  container view ID to hold fragment
     * @param fragment fragment to show
     * @param fragmentManager fragment Manager to handle fragment transaction
     */
    public static void replaceFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager){
         final String tag = fragment.getClass().getSimpleName();
         // If a fragment with this tag exists, pops back through its entry inclusively, dropping
         // it and everything above, and then shows the passed fragment in its place.
         Fragment f = fragmentManager.findFragmentByTag(tag);
         if(f != null){
             fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
         }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(containerId, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
    }
}
