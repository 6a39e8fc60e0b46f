/*
 * Static helpers that add, replace and pop fragments through a FragmentManager, naming
 * transactions and back stack entries with tags so later calls can find them. Some helpers pass
 * part of the work back to the FragmentHelperListner, such as replacing, clearing by name and
 * counting. The rest act on the FragmentManager directly. The pops and commits here are queued,
 * not run at once.
 */
package com.lorsatix;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.fd_create.base.helper.FragmentHelperListner;

import java.util.List;

public final class FragmentTransactions {

    /**
     * If a fragment with the tag already exists, no transaction is made; instead the back stack is
     * popped down to the entry named by the tag, which stays on top. Otherwise the fragment
     * replaces the container's content, and when asked, the back stack entry gets the same tag.
     */
    public static void replaceFragmentByTag(FragmentHelperListner listener, @IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean useAnimation, String tag) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }
            transaction.commit();
        } else {
            fragmentManager.popBackStack(tag, 0);
        }
    }

    /**
     * The listener does the work, with the fragment's simple class name as the tag, so two
     * instances of one class share a tag.
     */
    public static void replaceFragment(FragmentHelperListner listener, @IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean useAnimation) {
        listener.replaceFragment(containerId, fragment, fragmentManager, addToBackStack, useAnimation, fragment.getClass().getSimpleName());
    }

    /**
     * Adds on top of the container's current fragments instead of replacing them. The simple class
     * name is both the fragment tag and the back stack name.
     */
    public static void addFragment(FragmentHelperListner listener, @IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean useAnimation) {
        String fragmentTag = fragment.getClass().getSimpleName();
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(containerId, fragment, fragmentTag);
        if (addToBackStack)
            ft.addToBackStack(fragmentTag);
        ft.commit();
    }

    /**
     * Returns false without touching the stack when no fragment has the tag. Otherwise the
     * listener clears the entries above it and the method returns true.
     */
    public static boolean popToFragmentIfPresent(FragmentHelperListner listener, String fragmentTag, @NonNull FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if(fragment==null)
            return false;
        else
            listener.clearFragmentsTillName(fragmentTag, fragmentManager);
        return true;
    }

    public static void popBackStack(FragmentHelperListner listener, FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Walks down from the top entry and asks the listener to clear each one by name until it
     * reaches the entry named fragmentTag, which is kept. For entries A, B, C and tag A, C is
     * cleared first, then B.
     */
    public static void clearFragmentsTillName(FragmentHelperListner listener, String fragmentTag, @NonNull FragmentManager fragmentManager) {
        for (int backStack = fragmentManager.getBackStackEntryCount() - 1; backStack >= 0; backStack--) {
            FragmentManager.BackStackEntry backEntry = fragmentManager.getBackStackEntryAt(backStack);
            if (backEntry.getName().equals(fragmentTag)) {
                break;
            }
            listener.clearBackStackByName(backEntry.getName(), fragmentManager);
        }//end of for
    }

    /**
     * Reads the count once and queues that many single pops, so the stack is empty once they run.
     */
    public static void clearBackStack(FragmentHelperListner listener, @NonNull FragmentManager fragmentManager) {
        int count = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Caps the request at the stack size: asking for 5 pops with 3 entries queues 3.
     */
    public static void popFragments(FragmentHelperListner listener, int fragmentCount, @NonNull FragmentManager fragmentManager) {
        if (fragmentCount > fragmentManager.getBackStackEntryCount()) {
            fragmentCount = fragmentManager.getBackStackEntryCount();
        }
        for (int i = 0; i < fragmentCount; i++) {
            fragmentManager.popBackStack();
        }
    }

    public static void clearBackStackByName(FragmentHelperListner listener, String fragmentTag, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public static void popBackStackTillName(FragmentHelperListner listener, String fragmentTag, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStack(fragmentTag, 0);
    }

    /**
     * With one fragment or none, as counted by the listener, the activity finishes instead;
     * otherwise the named entry and everything above it are popped.
     */
    public static void popBackStackOrFinish(FragmentHelperListner listener, Activity activity, String fragmentTag, @NonNull FragmentManager fragmentManager) {
        //checking for count
        if (listener.getFragmentCount(fragmentManager) <= 1) {
            activity.finish();
        } else {
            fragmentManager.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Removes each fragment in its own transaction and commits while allowing state loss, so this
     * also works after the activity has saved its state.
     */
    public static void removeAllFragments(FragmentHelperListner listener, FragmentManager fragmentManager) {
        List<Fragment> listFragment = fragmentManager.getFragments();
        for (Fragment frag : listFragment) {
            if (frag != null) {
                final FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(frag);
                ft.commitAllowingStateLoss();
            }
        }
    }

    public static Fragment getFragmentByTag(FragmentHelperListner listener, @NonNull FragmentManager fragmentManager, String tag) {
       return fragmentManager.findFragmentByTag(tag);
    }

    public static Fragment findFragmentByTag(FragmentHelperListner listener, FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    public static int getFragmentCount(FragmentHelperListner listener, @NonNull FragmentManager fragmentManager) {
        return fragmentManager.getBackStackEntryCount();
    }
}
