package com.lorsatix;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment navigation an activity offers its screens (AppContext); the fragments' own
 * counterpart is {@link FragmentNavigator2}.
 */
public interface FragmentNavigator {

    void clearBackStackByName(String name, @NonNull FragmentManager fragmentManager);

    void clearFragmentsTillName(String name, @NonNull FragmentManager fragmentManager);

    void addFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager,
                     boolean addToBackStack, String tag);

    void replaceFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager,
                         boolean addToBackStack, boolean animate, String tag);
}
