/*
 * Holds an ordered list of fragments with matching tab titles and serves them to a view pager by
 * position through FragmentStatePagerAdapter. When the primary page changes inside a
 * MeasuringViewGroup, it passes that fragment's view to the container's measureCurrentView. Saving
 * state clears the "states" entry.
 */
package com.lorsatix;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adaptor for updating pager contents and title
 * For FragmentPager {@link FragmentStatePagerAdapter} or {@link FragmentPagerAdapter} can be used.
 * FragmentStatePagerAdapter will dereference fragments when it's no longer necessary.
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    /**
     * fragments and titles are index-aligned: addFragment appends to both, so position i maps to
     * the i-th fragment and the i-th title.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * -1 means no page has been passed to measureCurrentView yet, so the first primary item with a
     * view always qualifies.
     */
    private int currentPosition = -1;


    /**
     * @param fm fragment manager
     */
    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Add a sub fragment.
     *
     * @param fragment fragment
     * @param title    tab title
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // super.saveState() may return null, in which case a fresh Bundle is used; either way
        // "states" is then set to null.
        Bundle bundle = (Bundle) super.saveState();
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putParcelableArray("states", null);
        return bundle;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Only a changed position triggers measuring. If the fragment has no view yet,
        // currentPosition stays unchanged, so a later call for the same position tries again.
        if (position != currentPosition && (container instanceof MeasuringViewGroup)) {
            Fragment fragment = (Fragment) object;
            MeasuringViewGroup pager = (MeasuringViewGroup) container;
            if (fragment != null && fragment.getView() != null) {
                currentPosition = position;
                pager.measureCurrentView(fragment.getView());
            }
        }
    }
}
