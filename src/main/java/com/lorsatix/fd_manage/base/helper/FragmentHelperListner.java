/*
 * Contract for fragment-management helpers that work on a FragmentManager passed into each call
 * rather than one held by the implementation. It covers finding fragments by name or tag, adding
 * and replacing fragments in a container identified by a view id, several ways of popping or
 * clearing the back stack, and counting fragments.
 */
package com.lorsatix.fd_manage.base.helper;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentHelperListner {

    Fragment getCurrentFragment(FragmentManager fragmentManager, String fragmentName);

    Fragment getFragmentByTag(@NonNull FragmentManager fragmentManager, String fragmentName);

    void addFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean isAdd, boolean addTransaction);

    void replaceFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean isAdd, boolean addTransaction);

    /**
     * Same parameters as the previous overload, plus a trailing name string.
     */
    void replaceFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean isAdd, boolean addTransaction, String name);

    void clearAllFragments(FragmentManager fragmentManager);

    void clearBackStackFragments(int containerId, @NonNull FragmentManager fragmentManager);

    void dismissBackStackUntil(@NonNull FragmentManager fragmentManager);

    int getFragmentCount(@NonNull FragmentManager fragmentManager);

    void clearFragment(FragmentManager fragmentManager);

    /**
     * This overload also takes an Activity as its first argument; the later clearBackStackByName
     * takes only a tag and the manager.
     */
    void clearBackStackByName(Activity activity, String backStackName, @NonNull FragmentManager fragmentManager);

    boolean rollBackToFragment(String fragmentTag, @NonNull FragmentManager fragmentManager);

    void clearBackStackByName(String fragmentTag, @NonNull FragmentManager fragmentManager);

    void clearBackStackByNameExclusive(String backStackName, @NonNull FragmentManager fragmentManager);

    void clearFragmentsTillName(String fragmentTag, @NonNull FragmentManager fragmentManager);
}
