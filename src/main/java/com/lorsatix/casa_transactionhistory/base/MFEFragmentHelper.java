package com.lorsatix.casa_transactionhistory.base;

import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * MFEFragmentHelper - helper class for fragment related operations.
 */

public class MFEFragmentHelper {

    /**
     * Fallback message for checkNotNull when none is given.
     */
    public static final String ERROR_STRING = "This object is null";

    /**
     * Static helpers only; not instantiable.
     */
    private MFEFragmentHelper() {
    }

    /**
     * Adds the fragment.
     *
     * @param containerId    the container id
     * @param fragment       the fragment
     * @param fm             the fragment manager
     * @param isAddBackStack whether the transaction is added to the back stack
     */
    public static void addFragment(@IdRes int containerId,
                                   @NonNull Fragment fragment,
                                   @NonNull FragmentManager fm,
                                   boolean isAddBackStack) {

        checkNotNull(containerId, " container is null");
        checkNotNull(fragment, " fragment is null");
        checkNotNull(fm, " fragmentManager is null");

        // The simple class name is both the tag and the back-stack name, so two instances of one
        // class share a tag.
        final String tag = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTrasaction = fm.beginTransaction();

        fragmentTrasaction.add(containerId, fragment, tag);
        if (isAddBackStack) {
            fragmentTrasaction.addToBackStack(tag);
        }
        // commit is asynchronous, and it throws IllegalStateException if the manager's state is
        // already saved.
        fragmentTrasaction.commit();

    }

    /**
     * Returns the reference, or throws if it is null.
     *
     * @param <T>          the type parameter
     * @param reference    the reference
     * @param errorMessage the error message
     * @return the non-null reference
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable T reference, String errorMessage) {
        if (reference == null) {
            // A null or empty message falls back to ERROR_STRING.
            String errorMsg = TextUtils.isEmpty(errorMessage) ? ERROR_STRING : errorMessage;
            throw new RuntimeException(errorMsg);
        }
        return reference;
    }

    /**
     * Pops only the top entry, and asynchronously. A null manager or an empty back stack does
     * nothing.
     */
    public static void clearFragment(FragmentManager fragmentManager) {
        if (null != fragmentManager) {
            int backCount = fragmentManager.getBackStackEntryCount();

            if (backCount > 0) {
                fragmentManager.popBackStack();
            }
        }

    }

    /**
     * Gets the fragment count.
     *
     * @param fm the fragment manager
     * @return the fragment count
     */
    public static int getFragmentCount(@NonNull FragmentManager fm) {
        return fm.getBackStackEntryCount();
    }

    /**
     * Replace fragment.
     *
     * @param containerId the container id
     * @param fragment    the fragment
     * @param fm          the fragment manager
     */
    public static void replaceFragment(@IdRes int containerId,
                                       @NonNull Fragment fragment,
                                       @NonNull FragmentManager fm) {

        final String tag = fragment.getClass().getSimpleName();
        // Looks up an existing fragment of the same class by its tag.
        Fragment fragmentFromBackStack = fm.findFragmentByTag(tag);

        if (null == fragmentFromBackStack) {
            FragmentTransaction fragmentTrasaction = fm.beginTransaction();
            fragmentTrasaction.replace(containerId, fragment, tag);
            fragmentTrasaction.addToBackStack(tag);
            fragmentTrasaction.commit();
        } else {
            // Flag 0 pops the entries above that tag's entry and leaves it on top. The new
            // fragment instance is never added.
            fm.popBackStack(tag, 0);
            // The found fragment must be a BaseFragment or this cast throws. It receives the new
            // fragment's arguments instead.
            BaseFragment baseFragment = (BaseFragment) fragmentFromBackStack;
            baseFragment.onRefreshFragment(fragment.getArguments());
        }
    }
}
