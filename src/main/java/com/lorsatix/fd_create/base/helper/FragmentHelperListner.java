/*
 * Declares fragment navigation operations over a caller-supplied FragmentManager: adding or
 * replacing a fragment in a container, looking fragments up by tag, counting them, and popping or
 * clearing back-stack entries by count or by stop name. Every method receives the manager as a
 * parameter, so an implementation needs no manager of its own and one implementation can serve
 * several managers.
 */
package com.lorsatix.fd_create.base.helper;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentHelperListner {

    /**
     * This API is for addition of the Fragments
     */
    void addFragment(@IdRes int containerResId, @NonNull Fragment fragment,
                                     @NonNull FragmentManager fragmentManager, boolean addToBackStack,
                                     boolean allowStateLoss);

    /**
     * Takes the same arguments as addFragment; the overload below also takes a tag string, the
     * same kind of value that getFragmentByTag and getCurrentFragment accept.
     */
    void replaceFragment(@IdRes int containerResId, @NonNull Fragment fragment,
                                         @NonNull FragmentManager fragmentManager,
                                         boolean addToBackStack, boolean allowStateLoss);

    void replaceFragment(@IdRes int containerResId, @NonNull Fragment fragment,
                                         @NonNull FragmentManager fragmentManager,
                                         boolean addToBackStack, boolean allowStateLoss, final String tag);
    Fragment getFragmentByTag(@NonNull FragmentManager fragmentManager, String tag);

    void dismissBackStackUntil(
            @NonNull FragmentManager fragmentManager);

    /**
     * Clears by a count of entries, unlike the clearing methods below, which stop at a fragment
     * name.
     */
    void clearBackStackFragments(final int count,
                                                 @NonNull FragmentManager fragmentManager);

    void clearFragmentsTillName(String stopFragmentName,
                                                @NonNull FragmentManager fragmentManager);

    void clearBackStackByName(String stopFragmentName,
                                              @NonNull FragmentManager fragmentManager);

    void clearBackStackByNameExclusive(String stopFragmentName,
                                                       @NonNull FragmentManager fragmentManager);

    /**
     * The only clearing method that returns a value, a boolean, so callers can branch on its
     * outcome.
     */
    boolean rollBackToFragment(String stopFragmentName,
                                               @NonNull FragmentManager fragmentManager);

    /**
     * Overload of clearBackStackByName that also receives an Activity.
     */
    void clearBackStackByName(Activity mActivity, String stopFragmentName,
                                              @NonNull FragmentManager fragmentManager);

    Fragment getCurrentFragment(FragmentManager manager,String tag);

    void clearFragment(FragmentManager mFragmentManager) ;

    void clearAllFragments(FragmentManager mFragmentManager);

    int getFragmentCount(@NonNull FragmentManager fragmentManager);
}
