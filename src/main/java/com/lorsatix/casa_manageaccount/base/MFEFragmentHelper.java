package com.lorsatix.casa_manageaccount.base;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Purpose: Class for managing all Fragment related
 * activities like adding, navigating or destroying a fragment
 * inside the MFE
 */
public class MFEFragmentHelper {

    private MFEFragmentHelper() {
        // Helper class cannot be instantiated
    }

    /**
     * Pops one entry only. Does nothing for a null manager or an empty back stack.
     */
    public static void clearFragment(FragmentManager mFragmentManager) {
        if (mFragmentManager != null && mFragmentManager.getBackStackEntryCount() > 0)
            mFragmentManager.popBackStack();
    }

    /**
     * <p>Adds/ Replaces a fragment with a tag that has container,
     * fragment and addToBackstack</p>
     * <p>Inorder to make addToBackstack work the toAdd fragment
     * tag is given name for the fragment added as tag</p>
     *
     * @param containerId     {@code containerId} is an integer denoting the id of the parent container in which to place the fragment's view.
     * @param toAdd           {@code toAdd} The fragment to be added.
     * @param mFragmentManager {@code mFragmentManager} Fragment manager to be used for adding the fragment
     */
    public static void replaceFragment(@IdRes int containerId, @NonNull Fragment toAdd, @NonNull FragmentManager mFragmentManager) {

        // The class simple name serves as both tag and back-stack name, so the lookup finds at
        // most one instance per fragment class.
        String backStateName = toAdd.getClass().getSimpleName();

        Fragment fragment = mFragmentManager.findFragmentByTag(backStateName);

        if (fragment == null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.replace(containerId, toAdd, backStateName);
            transaction.addToBackStack(backStateName);
            transaction.commit();
        } else {
            // Flag 0 pops the entries above the named one and keeps it. toAdd is discarded and
            // only its arguments reach the existing instance.
            mFragmentManager.popBackStack(backStateName, 0);
            // Throws ClassCastException if the tagged fragment is not a BaseFragment.
            BaseFragment baseFragment = (BaseFragment) fragment;
            baseFragment.onRefreshFragment(toAdd.getArguments());
        }
    }


}
