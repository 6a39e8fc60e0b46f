package com.lorsatix.cc_sbi.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.cc_sbi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the landing tabs: one fragment and one title per tab, in the order they are
 * added. The tab's custom view carries its title text view.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * The tab must already have its custom view set.
     */
    public TextView getTextViewForTab(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        return view.findViewById(R.id.mfe_tab);
    }
}
