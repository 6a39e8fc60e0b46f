package com.lorsatix;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * The fragment transactions behind the navigator methods of AppContext, BaseFragment2 and
 * BaseDialogFragment ({@link FragmentNavigator}, {@link FragmentNavigator2}): each takes the
 * navigating host first. Unless a tag is given, a fragment is tagged with its class's simple name,
 * and a back-stack entry carries the same name, so the by-name lookups and pops find it. Of two
 * flags the first puts the transaction on the back stack, the second animates it.
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    private static String tagOf(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    private static FragmentTransaction begin(FragmentManager fragmentManager, boolean animate) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return transaction;
    }

    private static void add(@IdRes int containerId, Fragment fragment, FragmentManager fragmentManager,
                            boolean addToBackStack, boolean animate, String tag, boolean allowStateLoss) {
        FragmentTransaction transaction = begin(fragmentManager, animate);
        transaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    private static void replace(@IdRes int containerId, Fragment fragment, FragmentManager fragmentManager,
                                boolean addToBackStack, boolean animate, String tag) {
        FragmentTransaction transaction = begin(fragmentManager, animate);
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public static int getFragmentCount(Object host, @NonNull FragmentManager fragmentManager) {
        return fragmentManager.getBackStackEntryCount();
    }

    public static int getBackStackCount(Object host, @NonNull FragmentManager fragmentManager) {
        return fragmentManager.getBackStackEntryCount();
    }

    /**
     * Index of the top back-stack entry, -1 when the stack is empty.
     */
    public static int findBackStackIndex(Object host, @NonNull FragmentManager fragmentManager) {
        return fragmentManager.getBackStackEntryCount() - 1;
    }

    public static void addFragment(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                   @NonNull FragmentManager fragmentManager, boolean addToBackStack, String tag) {
        add(containerId, fragment, fragmentManager, addToBackStack, false, tag, false);
    }

    public static void addFragment(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                   @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean animate) {
        add(containerId, fragment, fragmentManager, addToBackStack, animate, tagOf(fragment), false);
    }

    public static void addFragment2(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                    @NonNull FragmentManager fragmentManager, boolean addToBackStack, String name) {
        add(containerId, fragment, fragmentManager, addToBackStack, false, name, false);
    }

    public static void addFragment3(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                    @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean animate,
                                    String name) {
        add(containerId, fragment, fragmentManager, addToBackStack, animate, name, false);
    }

    public static void addFragmentWithBackStack(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                                @NonNull FragmentManager fragmentManager, boolean addToBackStack,
                                                boolean animate) {
        add(containerId, fragment, fragmentManager, addToBackStack, animate, tagOf(fragment), false);
    }

    public static void addFragmentWithAnimation(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                                @NonNull FragmentManager fragmentManager, boolean addToBackStack,
                                                boolean animate) {
        add(containerId, fragment, fragmentManager, addToBackStack, animate, tagOf(fragment), false);
    }

    /**
     * As addFragment, but commits even after the host saved its state.
     */
    public static void addFragmentSafely(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                         @NonNull FragmentManager fragmentManager, boolean addToBackStack,
                                         boolean animate) {
        add(containerId, fragment, fragmentManager, addToBackStack, animate, tagOf(fragment), true);
    }

    /**
     * Shows the fragment if it is already added, else adds it under the tag.
     */
    public static void showFragment(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                    @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean animate,
                                    String tag) {
        if (fragment.isAdded()) {
            FragmentTransaction transaction = begin(fragmentManager, animate);
            transaction.show(fragment);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }
            transaction.commit();
        } else {
            add(containerId, fragment, fragmentManager, addToBackStack, animate, tag, false);
        }
    }

    public static void replaceFragment(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                       @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean animate,
                                       String tag) {
        replace(containerId, fragment, fragmentManager, addToBackStack, animate, tag);
    }

    public static void replaceFragmentInternal(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                               @NonNull FragmentManager fragmentManager, boolean addToBackStack,
                                               boolean animate) {
        replace(containerId, fragment, fragmentManager, addToBackStack, animate, tagOf(fragment));
    }

    public static void swapFragment(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                    @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean animate) {
        replace(containerId, fragment, fragmentManager, addToBackStack, animate, tagOf(fragment));
    }

    /**
     * Puts the fragment in the container in place of what is there, without a back-stack entry.
     */
    public static void attachFragment(Object host, @IdRes int containerId, @NonNull Fragment fragment,
                                      @NonNull FragmentManager fragmentManager) {
        replace(containerId, fragment, fragmentManager, false, false, tagOf(fragment));
    }

    public static Fragment findFragmentByTag(Object host, @NonNull FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    public static Fragment findFragmentByName(Object host, @NonNull FragmentManager fragmentManager, String name) {
        return fragmentManager.findFragmentByTag(name);
    }

    /**
     * The fragment added last that is still there, or null.
     */
    public static Fragment findCurrentFragment(Object host, @NonNull FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                return fragment;
            }
        }
        return null;
    }

    public static void popFragment(Object host, @NonNull FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    public static void popBackStackImmediate(Object host, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStackImmediate();
    }

    /**
     * Closes that many screens: pops count back-stack entries, at most as many as there are
     * (BaseFragment2.removeFragment's callers name how many pickers they opened).
     */
    public static void popBackStackToId(Object host, int count, @NonNull FragmentManager fragmentManager) {
        for (int i = Math.min(count, fragmentManager.getBackStackEntryCount()); i > 0; i--) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Pops back to the entry of that name, which stays. False when no such entry exists.
     */
    public static boolean popBackStackByName(Object host, String name, @NonNull FragmentManager fragmentManager) {
        return fragmentManager.popBackStackImmediate(name, 0);
    }

    /**
     * Pops back to the entry of that name and hands the fragment found there the result, which a
     * BasePresenterFragment delivers when its view comes back.
     */
    public static boolean popBackStackImmediate2(Object host, String name, @NonNull FragmentManager fragmentManager,
                                                 int requestCode, int resultCode, Bundle data) {
        Fragment target = fragmentManager.findFragmentByTag(name);
        if (target instanceof BasePresenterFragment) {
            ((BasePresenterFragment<?>) target).setFragmentResult(requestCode, resultCode, data);
        }
        return fragmentManager.popBackStackImmediate(name, 0);
    }

    /**
     * Pops the entry of that name and every entry above it.
     */
    public static void clearBackStackByName(Object host, String name, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Pops the entries above the one of that name, which stays.
     */
    public static void clearFragmentsTillName(Object host, String name, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStack(name, 0);
    }

    /**
     * Pops the whole back stack.
     */
    public static void clearBackStack(Object host, @NonNull FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops the top entry: the screen that calls it closes and the one under it shows again (its
     * callers close a picker, a sub-screen or, from the first entry, go back to the dashboard).
     */
    public static void clearFragments(Object host, @NonNull FragmentManager fragmentManager) {
        popFragment(host, fragmentManager);
    }

    /**
     * Pops the whole back stack and removes the fragments added without an entry too.
     */
    public static void clearAllFragments(Object host, @NonNull FragmentManager fragmentManager) {
        clearBackStack(host, fragmentManager);
        fragmentManager.executePendingTransactions();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds the fragment to the activity's container with the given FragmentTransaction transition
     * (0: none).
     */
    public static void addFragment(FragmentActivity activity, @NonNull Fragment fragment, @IdRes int containerId,
                                   int transition, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setTransition(transition);
        transaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * As above, tagged with the fragment's tag (its class name).
     */
    public static void addFragment(FragmentActivity activity, @NonNull Fragment fragment, @IdRes int containerId,
                                   int transition, boolean addToBackStack) {
        addFragment(activity, fragment, containerId, transition, addToBackStack, tagOf(fragment));
    }
}
