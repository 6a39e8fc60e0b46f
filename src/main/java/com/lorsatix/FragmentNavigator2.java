/*
 * Contract for fragment navigation through a supplied FragmentManager. It clears back-stack
 * entries by name and adds or replaces a fragment in a container view, optionally recording the
 * change on the back stack under a name.
 */
package com.lorsatix;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentNavigator2 {
    void clearBackStackByName(String name, @NonNull FragmentManager fragmentManager);

    void clearFragmentsTillName(String name, @NonNull FragmentManager fragmentManager);

    void addFragment2(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean saveToBackStack, String name);

    void replaceFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, boolean saveToBackStack, boolean allowStateLoss, String name);
}
