/*
 * Pager adapter that serves a fixed list of fragments and their page titles. Both lists are copied
 * at construction, so later changes to the caller's lists do not reach the pager. When the pager
 * destroys a page, the adapter also removes that fragment through the fragment's own manager.
 */
package com.lorsatix;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter2 extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;
    private final FragmentManager fragmentManager;

    public FragmentTabAdapter2(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        // The titles list must hold at least as many entries as fragments, or getPageTitle throws
        // IndexOutOfBoundsException for the positions it lacks.
        this.fragments = new ArrayList<>(fragments);
        this.titles = new ArrayList<>(titles);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        if (position <= getCount()) {
            FragmentManager manager = ((Fragment) object).getFragmentManager();
            // getFragmentManager returns null for a fragment that is no longer attached, in which
            // case there is nothing to remove.
            if (manager != null) {
                FragmentTransaction trans = manager.beginTransaction();
                trans.remove((Fragment) object);
                // Committing with state loss allowed lets the removal go through even after the
                // host has saved its state, where commit() would throw IllegalStateException.
                trans.commitAllowingStateLoss();
            }
        }
    }
}
