/*
 * Base adapter that keeps the FragmentManager in fm and adds lookup by name through
 * getItem(String). The position-based pager methods return null and 0.
 */
package com.lorsatix.changepin.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * This adapter helps to maintain close to ViewPagerAdapter
 */
public abstract class DBSFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Package-private so DBSFragmentNavigator can start transactions and pop the back stack with
     * it.
     */
    FragmentManager fm;
    public DBSFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    @Override public Fragment getItem(int position) {
        return null;
    }

    @Override public int getCount() {
        return 0;
    }

    public abstract DBSBaseFragment getItem(String fragment);
}
