package com.lorsatix.fd_manage.fd_base;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FdManageFragmentHelper {
    private FdManageFragmentHelper(){ };
    // Pops up to the given number of back stack entries
    public static void clearBackStackFragments(int entriesToBePopped, @NonNull FragmentManager fragmentManager) {
        int backEntry = fragmentManager.getBackStackEntryCount();
        // Clamped to the current count, so asking for more entries than exist pops them all. Each
        // pop is queued, so the count is read before any pop takes effect.
        int until = entriesToBePopped > backEntry?backEntry:entriesToBePopped;
        for (int i = 0; i < until ; i++) {
           fragmentManager.popBackStack();
        }
    }

    /**
     * will clear from top --> Name
     */
    public static void clearFragmentsTillName(String name, @NonNull FragmentManager fragmentManager) {
        // Walks from the top entry down until the entry called name, which stays with everything
        // below it. If no entry has that name, the whole stack is popped.
        int backEntry = fragmentManager.getBackStackEntryCount();
        for (int i = backEntry-1; i >= 0 ; i--) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            if(entry.getName().equals(name)){
                break;
            }
            // Pops are queued, so getBackStackEntryAt still sees the original stack while the loop
            // runs.
            clearBackStackByName(entry.getName(), fragmentManager);
        }
    }
    /**
     * will clear from top --> Name
     */
    public static void clearBackStackByName(String name, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStack(name,FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    /**
     * use this method to replace to replace old fragment with new fragment
     * @param container - primary container id
     * @param fragment - fragment to be loaded
     * @param fragmentManager - from activity
     * @param addToBackStack - for back navigation should be true
     * Only restriction - can not add same instance again to backstack.
     */
    public static void replaceFragment(@IdRes int container, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack) {
        replaceFragment(container,fragment,fragmentManager,addToBackStack, fragment.getClass().getSimpleName());
    }
    public static void replaceFragment(@IdRes int container, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack, String tag) {
        // If a fragment with this tag already exists, the passed fragment is not used. The stack
        // is popped back to the tagged entry, and flag 0 keeps that entry on top.
        if(fragmentManager.findFragmentByTag(tag)==null){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(container, fragment, tag);
            if (addToBackStack) {
                ft.addToBackStack(tag);
            }
            ft.commit();
        }else{
            fragmentManager.popBackStack(tag,0);
        }
    }
    /**
     * Rollback to Fragment based on its tag
     */
    public static boolean rollBackToFragment(String index, @NonNull FragmentManager fragmentManager) {
        // The tagged fragment must extend FdManageBaseFragment, or the cast throws.
        FdManageBaseFragment fragment = (FdManageBaseFragment) fragmentManager.findFragmentByTag(index);
        if(fragment==null) return  false;
        clearFragmentsTillName(index,fragmentManager);
        return true;
    }
    public static boolean rollBackToFragment(String index, @NonNull FragmentManager fragmentManager,int requestCode, int resultCode, Bundle data) {
        FdManageBaseFragment fragment = (FdManageBaseFragment) fragmentManager.findFragmentByTag(index);
        if(fragment==null) return  false;
        clearFragmentsTillName(index,fragmentManager);
        // The result is stored now and delivered when the fragment's view is shown again after the
        // pops.
        fragment.setFragmentResult(requestCode,resultCode, data);
        return true;
    }
    /**
     * use this method to add another fragment to the existed fragment
     * @param container - primary container id
     * @param fragment - fragment to be added over existed fragment
     * @param fragmentManager - from activity
     * @param addToBackStack - for back navigation should be true
     */
    public static void addFragment(@IdRes int container, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean addToBackStack) {
        // Unlike replaceFragment, this adds even when a fragment with the same tag exists, so tags
        // can repeat on the back stack.
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(container, fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commit();
    }

    public static void clearFragment(FragmentManager fragmentManager) {
        // Pops only the top entry, and only when one exists.
        if (fragmentManager.getBackStackEntryCount() > 0)
            fragmentManager.popBackStack();
    }
}
