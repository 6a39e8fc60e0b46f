package com.lorsatix.fd_create.utils;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.fd_create.fd_base.FycFdBaseFragment;

/**
 * A class which helps to manage fragments
 */
public class MFEFragmentHelper {

    /**
     * Only static helpers are offered, so the class is never instantiated.
     */
    private MFEFragmentHelper() {
    }

    /**
     * Add a fragment to current one
     * @param containerId {@link IdRes} id of the container to add fragment to.
     * @param fragment {@link Fragment} new fragment to add to the container.
     * @param fragmentManager {@link FragmentManager} fragment manager to perform the action.
     * @param shouldAddToBackStack boolean to decide if the transaction should be added to backStack.
     */
    public static void addFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager,
                                   boolean shouldAddToBackStack) {
        // The simple class name serves as both tag and back-stack name. Later lookups by tag or
        // back-stack name must use this same string.
        String fragmentTag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, fragment, fragmentTag);
        if (shouldAddToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        // commit() only schedules the transaction, so the fragment is not yet attached when this
        // method returns.
        transaction.commit();
    }

    /**
     * Clear a specific fragment from backStack, together with all entries above it.
     * @param backStackTagOrId {@link String} tag of the fragment to clear from backStack.
     * @param fragmentManager {@link FragmentManager} fragment manager to perform the action.
     */
    public static void clearBackStackByName(String backStackTagOrId, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStack(backStackTagOrId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Clear backStack entries
     * @param backStackIndex number of entries to pop from backStack.
     * @param fragmentManager {@link FragmentManager} fragment manager to perform the action.
     */
    public static void clearBackStackFragments(int backStackIndex, @NonNull FragmentManager fragmentManager){
        // Caps the pop count at the current entry count. A zero or negative count pops nothing.
        if (backStackIndex > fragmentManager.getBackStackEntryCount()) {
            backStackIndex = fragmentManager.getBackStackEntryCount();
        }
        for (int i = 0; i < backStackIndex; i++) {
            // Each call queues one asynchronous pop, so the entry count does not shrink while this
            // loop runs.
            fragmentManager.popBackStack();
        }
    }

    /**
     * Pop the topmost fragment.
     * @param fragmentManager {@link FragmentManager} fragment manager to perform the action.
     */
    public static void clearFragment(FragmentManager fragmentManager) {
        // Pops only when there is at least one back-stack entry.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Clear fragments in backStack till the specific fragment
     * @param backStackTagOrId tag of the fragment till which clear operation should be performed.
     * @param fragmentManager {@link FragmentManager} fragment manager to perform the action.
     */
    public static void clearFragmentsTillName(String backStackTagOrId, @NonNull FragmentManager fragmentManager) {
        int count = fragmentManager.getBackStackEntryCount();
        // Walks from the top entry down and pops each entry whose name differs from the target,
        // inclusively. It stops at the first match, which stays on the stack. If no entry matches,
        // every entry is popped. Indices stay valid because the pops are queued, not run.
        for (int i = count - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            if (!entry.getName().equals(backStackTagOrId))
                clearBackStackByName(entry.getName(), fragmentManager);
            else
                break;
        }
    }

    /**
     * Replace the fragment in the container.
     * @param containerId {@link IdRes} container id where the fragment should be added.
     * @param fragment fragment to be added to container.
     * @param fragmentManager fragmentManager {@link FragmentManager} fragment manager to perform the action.
     * @param shouldAddToBackStack boolean to decide if an added fragment should be added to backStack.
     */
    public static void replaceFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager,
                                       boolean shouldAddToBackStack) {
        // Uses the fragment's simple class name as both tag and back-stack name.
        replaceFragment(containerId, fragment, fragmentManager, shouldAddToBackStack, fragment.getClass().getSimpleName());
    }

    /**
     * Roll back to fragment
     * @param tagName the tag used to find the fragment in the backStack
     * @param fragmentManager {@link FragmentManager} fragment manager to perform the action.
     * @return boolean stating if the roll back was successful or not
     */
    public static boolean rollBackToFragment(String tagName, @NonNull FragmentManager fragmentManager) {
        // The fragment under tagName must be a FycFdBaseFragment; any other type throws
        // ClassCastException.
        FycFdBaseFragment fragmentToRollBack = (FycFdBaseFragment) fragmentManager.findFragmentByTag(tagName);
        // Returns false without touching the back stack when no fragment holds the tag.
        if (null == fragmentToRollBack) return false;
        clearFragmentsTillName(tagName, fragmentManager);
        return true;
    }

    /**
     * Replace the fragment in the container, or pop back to the fragment with the same tag if it already exists.
     */
    public static void replaceFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager,
                                        boolean shouldAddToBackStack, String tagName) {
        // A new transaction is committed only when no fragment holds this tag yet. Otherwise the
        // passed fragment is discarded.
        if (fragmentManager.findFragmentByTag(tagName) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment, tagName);
            if (shouldAddToBackStack) {
                transaction.addToBackStack(tagName);
            }
            transaction.commit();
        } else {
            // Flag 0 pops the entries above the named one and keeps the named entry itself.
            fragmentManager.popBackStack(tagName, 0);
        }
    }

    /**
     * Roll back to fragment and hand it a result
     * @param tagName the tag used to find the fragment in the backStack
     * @param fragmentManager {@link FragmentManager} fragment manager to perform the action.
     * @return boolean stating if the roll back was successful or not
     */
    public static boolean rollBackToFragment(String tagName, @NonNull FragmentManager fragmentManager,
                                             int requestCode, int resultCode, Bundle data) {
        FycFdBaseFragment fragmentToRollBack = (FycFdBaseFragment) fragmentManager.findFragmentByTag(tagName);
        if (null == fragmentToRollBack) return false;
        clearFragmentsTillName(tagName, fragmentManager);
        // The result is handed over right after the pops are queued, not after they have run.
        fragmentToRollBack.setFragmentResult(requestCode, resultCode, data);
        return true;
    }
}
