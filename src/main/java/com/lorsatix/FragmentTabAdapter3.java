/*
 * Pager adapter backed by two parallel lists. addFragment appends a page and its title together,
 * so index i in both lists describes the same tab, and getCount, getItem and getPageTitle all read
 * by that shared index.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter3 extends FragmentPagerAdapter
{

    private final List<Fragment> fragments = new ArrayList<> ();
    private final List<String> titles = new ArrayList<> ();

    public FragmentTabAdapter3 (@NonNull FragmentManager fm, int behavior)
    {
        super (fm, behavior);
    }

    /**
     * Adding pages after the pager has read the count needs notifyDataSetChanged, per the pager
     * adapter contract.
     */
    public void addFragment (Fragment fragment, String title)
    {
        fragments.add (fragment);
        titles.add (title);
    }

    @Override
    public int getCount ()
    {
        return fragments.size ();
    }

    @NonNull
    @Override
    public Fragment getItem (int position)
    {
        return fragments.get (position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle (int position)
    {
        return titles.get (position);
    }

}
