/*
 * Adds, replaces and pops fragments on a FragmentManager, keying each fragment and its back-stack
 * entry by one tag, by default the fragment's simple class name. That shared tag lets a repeated
 * add or replace pop back to the existing screen instead of adding another. It also lets
 * rollBackToFragment trim the stack down to a named entry before handing that fragment a result.
 * FragmentManager queues each pop rather than running it at once.
 */
package com.lorsatix.utmf.purchase.utils;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.utmf.purchase.ui.base.BaseFragment;

public class MFEFragmentHelper {
    private MFEFragmentHelper() {
    }

    public static void addFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack) {
        // Two instances of one class share this tag, so a call with a new instance does not add it
        // but pops back to the existing one.
        String tag = fragment.getClass().getSimpleName();
        if (fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(containerViewId, fragment, tag);

            if (addToBackStack) {
                ft.addToBackStack(tag);
            }

            ft.commit();
            Log.e("AA", "addFrag - " + tag);
        } else {
            // Flag 0 pops every entry above the one named tag and keeps that entry, so its
            // fragment comes back on top.
            fragmentManager.popBackStack(tag, 0);
            Log.e("AA", "popFrag - " + tag);
        }
    }

    public static void replaceFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        replaceFragment(containerViewId, fragment, fragmentManager, addToBackStack, tag);
    }

    public static void replaceFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack, String tag) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(containerViewId, fragment, tag);

            if (addToBackStack) {
                ft.addToBackStack(tag);
            }

            ft.commit();
        } else {
            fragmentManager.popBackStack(tag, 0);
        }
    }

    public static void clearBackStackFragments(int restrictedBackStackIndex, @NonNull FragmentManager fragmentManager) {
        // The count is clamped to the stack size; a zero or negative count pops nothing.
        if (restrictedBackStackIndex > fragmentManager.getBackStackEntryCount()) {
            restrictedBackStackIndex = fragmentManager.getBackStackEntryCount();
        }

        for (int i = 0; i < restrictedBackStackIndex; i++) {
            fragmentManager.popBackStack();
        }
    }

    public static boolean rollBackToFragment(String fragmentTag, @NonNull FragmentManager fragmentManager) {
        // A fragment found under the tag must be a BaseFragment, or this cast throws
        // ClassCastException.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            return false;
        } else {
            clearFragmentsTillName(fragmentTag, fragmentManager);
            return true;
        }
    }

    public static boolean rollBackToFragment(String fragmentTag, @NonNull FragmentManager fragmentManager, int targetRequestCode, int resultCode, Bundle data) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            return false;
        } else {
            clearFragmentsTillName(fragmentTag, fragmentManager);
            // The result goes to the fragment found under the tag, after the pops down to it are
            // queued.
            fragment.setFragmentResult(targetRequestCode, resultCode, data);
            return true;
        }
    }

    public static void clearFragmentsTillName(String name, @NonNull FragmentManager fragmentManager) {
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // Walk the back stack from the top down to the named entry
        for (int i = backStackEntryCount - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            // Each other entry is popped inclusively by its own name; e.g. stack A,B,C with name A
            // pops C, then B, and stops at A. If the name is absent every entry is popped, and an
            // entry with a null name throws here.
            if (!entry.getName().equals(name)) {
                clearBackStackByName(entry.getName(), fragmentManager);
            } else {
                break;
            }
        }
    }

    public static void clearBackStackByName(String name, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public static void clearFragment(FragmentManager supportFragmentManager) {
        if(supportFragmentManager.getBackStackEntryCount() > 0){
            supportFragmentManager.popBackStack();
        }
    }
}
