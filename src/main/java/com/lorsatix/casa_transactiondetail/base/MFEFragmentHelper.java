package com.lorsatix.casa_transactiondetail.base;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * This class offers helper methods to perform various transactions within a Fragment Manager
 */

public class MFEFragmentHelper {

    /**
     * Static helpers only, so the class is never instantiated.
     */
    private MFEFragmentHelper() {
    }

    /**
     * This method adds a new fragment to a container and to the back stack
     *
     * @param layoutId        - id of the container the fragment is added to
     * @param fragment        - fragment to be added
     * @param fragmentManager - the fragment manager
     */
    public static void addFragment(@IdRes int layoutId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager) {
        // The simple class name is the tag. Two fragments of the same class share a tag, and
        // findFragmentByTag returns only one of them.
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(layoutId, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * This method clears the back stack entry based on the back stack count
     *
     * @param backStackCount  - number of entries to be removed from the back stack
     * @param fragmentManager - the fragment manager
     */
    public static void clearBackStackFragmentsByCount(int backStackCount, @NonNull FragmentManager fragmentManager) {
        // Caps the count at the stack size. For example, a count of 5 with 3 entries pops 3. A
        // zero or negative count pops nothing.
        if (backStackCount > fragmentManager.getBackStackEntryCount()) {
            backStackCount = fragmentManager.getBackStackEntryCount();
        }
        for (int i = 0; i < backStackCount; i++) {
            // popBackStack only enqueues the pop. The entries are gone only after the manager runs
            // its pending operations.
            fragmentManager.popBackStack();
        }
    }

    /**
     * This method pops the top back stack entry, if there is one
     *
     * @param fragmentManager - the fragment manager
     */
    public static void clearFragment(FragmentManager fragmentManager) {
        // A null manager or an empty stack is a no-op.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * This method removes the given fragment from the fragment manager
     *
     * @param childFragment   - the fragment to be removed
     * @param fragmentManager - the fragment manager
     */
    public static void removeCurrentFragment(Fragment childFragment, @NonNull FragmentManager fragmentManager) {
        if (childFragment != null) {
            // A null fragment is ignored.
            fragmentManager.beginTransaction().remove(childFragment).commit();
        }
    }

    /**
     * This method removes a specific fragment identified by a tag from the fragment manager
     *
     * @param childFragmentTag - fragment tag to be removed
     * @param fragmentManager  - the fragment manager
     */
    public static void removeFragmentByTag(String childFragmentTag, @NonNull FragmentManager fragmentManager) {
        Fragment childFragment = fragmentManager.findFragmentByTag(childFragmentTag);
        if (childFragment != null) {
            fragmentManager.beginTransaction().remove(childFragment).commit();
        }
    }

    /**
     * This method replaces an existing fragment in a view by a new fragment.
     * The transaction is added to the back stack; if a fragment with the same tag
     * already exists, the back stack is popped back to it instead
     *
     * @param containerViewId - view id of the layout to be replaced
     * @param fragment        - the new fragment to replace the old one
     * @param fragmentManager - Fragment manager
     */
    public static void replaceFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager
            fragmentManager) {
        String tag = fragment.getClass().getSimpleName();
        // If a fragment of this class is already present, the stack pops back to its entry instead
        // of adding a new instance. Flag 0 keeps that entry on the stack, and the passed fragment
        // is then not used.
        Fragment currentFrag = fragmentManager.findFragmentByTag(tag);
        if (currentFrag == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerViewId, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
        } else {
            fragmentManager.popBackStack(tag, 0);
        }
    }

    /**
     * This method replaces an existing fragment in a view by a new fragment
     * without adding the transaction to the back stack
     *
     * @param containerViewId - view id of the layout to be replaced
     * @param newFragment     - the new fragment to replace the old one
     * @param fragmentManager - Fragment manager
     */
    public static void replaceFragmentWithoutStack(@IdRes int containerViewId, @NonNull Fragment newFragment, @NonNull FragmentManager fragmentManager) {
        String tag = newFragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Not added to the back stack, so Back does not return to the replaced fragment.
        transaction.replace(containerViewId, newFragment, tag);
        transaction.commit();
    }
}
