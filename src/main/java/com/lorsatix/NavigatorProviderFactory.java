package com.lorsatix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dagger factory for the app component's FragmentNavigator. The service module has no provides
 * method for it: each get() makes a navigator that works on the FragmentManager it is handed, as
 * the screens' own navigator methods do through FragmentHelper. The component keeps one by
 * wrapping this factory in a ScopedProvider.
 */
public final class NavigatorProviderFactory implements DaggerFactory<FragmentNavigator> {
    private NavigatorProviderFactory() {
    }

    public static NavigatorProviderFactory create(ServiceModule module) {
        return new NavigatorProviderFactory();
    }

    @Override
    public FragmentNavigator get() {
        return new AppFragmentNavigator();
    }

    private static final class AppFragmentNavigator implements FragmentNavigator {
        @Override
        public void clearBackStackByName(String name, FragmentManager fragmentManager) {
            FragmentHelper.clearBackStackByName(this, name, fragmentManager);
        }

        @Override
        public void clearFragmentsTillName(String name, FragmentManager fragmentManager) {
            FragmentHelper.clearFragmentsTillName(this, name, fragmentManager);
        }

        @Override
        public void addFragment(int containerViewId, Fragment fragment, FragmentManager fragmentManager,
                                boolean addToBackStack, String tag) {
            FragmentHelper.addFragment(this, containerViewId, fragment, fragmentManager, addToBackStack, tag);
        }

        @Override
        public void replaceFragment(int containerViewId, Fragment fragment, FragmentManager fragmentManager,
                                    boolean addToBackStack, boolean animate, String tag) {
            FragmentHelper.replaceFragment(this, containerViewId, fragment, fragmentManager, addToBackStack, animate, tag);
        }
    }
}
