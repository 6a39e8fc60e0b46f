/*
 * Builds the two-tab offers screen: a ViewPager with DealsOffersFragment at index 0 and
 * OffersWebFragment at index 1, linked to a TabLayout. The FROM_DEALS_FRAGMENT argument is passed
 * to the first page and decides which tab opens, index 1 when true and index 0 otherwise. Each tab
 * gets a custom label layout whose text is the adapter's page title. The tab listener callbacks
 * switch the label's text appearance and typeface between selected and unselected styles.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorsatix.DigibankUtils;
import com.lorsatix.FontCache3;
import com.lorsatix.FragmentTabAdapter;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger5;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class OfferMainFragment extends AppBaseFragment<ValueCallback2> implements TabLayout.OnTabSelectedListener {


    @BindView(com.lorsatix.digiprime_extn.R.id.adrm_offers_viewpager)
    ViewPager viewPager;
    @BindView(com.lorsatix.digiprime_extn.R.id.tab_layout) TabLayout tabLayout;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back) ImageButton backBtn;
    /**
     * Defaults to false when the fragment has no arguments; otherwise it is read once in
     * setUpFragmentUI.
     */
    boolean fromDealsFragment = false;


    /**
     * The caller's bundle is attached as is, and it should carry the FROM_DEALS_FRAGMENT flag.
     */
    public static OfferMainFragment newInstance(Bundle args) {
        OfferMainFragment promoMainFragment = new OfferMainFragment();
        promoMainFragment.setArguments(args);
        return promoMainFragment;
    }

    @Override
    public int layoutId() {
        return 2131558993;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Selected tabs use the CustomTabTextSelected appearance and typeface index 2. onTabUnselected
     * applies the matching CustomTabText style with index 1.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView txtview = DigibankUtils.getTabLabelView(tab);
        TextViewCompat.setTextAppearance(txtview, com.lorsatix.ut_landing_extn.R.style.CustomTabTextSelected);
        txtview.setTypeface(FontCache3.getTypeface(getContext(), 2));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView txtview = DigibankUtils.getTabLabelView(tab);
        TextViewCompat.setTextAppearance(txtview, com.lorsatix.ut_landing_extn.R.style.CustomTabText);
        txtview.setTypeface(FontCache3.getTypeface(getContext(), 1));
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        String title = getString(2131890922);
        setTitle(title);

        if (getArguments() != null) {
            Bundle extras = getArguments();
            // Bundle.getBoolean returns false when the key is absent, so a bundle without the flag
            // behaves like a normal entry.
            fromDealsFragment = Objects.requireNonNull(extras).getBoolean("FROM_DEALS_FRAGMENT");
        }
        Logger5.errorChunked(getClass().getName(),"promo check setUpFragmentUI = "+fromDealsFragment);

        // Page order sets the tab indices used below: 0 is the deals list, 1 is the web offers
        // page.
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getFragmentManager());
        fragmentTabAdapter.addFragment(DealsOffersFragment.newInstance(fromDealsFragment), getString(2131890921));
        fragmentTabAdapter.addFragment(OffersWebFragment.newInstance(), getString(2131890920));
        viewPager.setAdapter(fragmentTabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The listener is added after setupWithViewPager, and the select call at the end then
        // restyles the chosen tab through onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        // Each tab's default view is replaced by the custom layout, and the page title is copied
        // into its label, because the custom view does not carry the text over.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
               tab.setCustomView(2131558603);
                TextView title1 = DigibankUtils.getTabLabelView(tab);
                title1.setText(fragmentTabAdapter.getPageTitle(i));
           }
        }

        // With true, tab 1 (OffersWebFragment) opens; with false or no arguments, tab 0
        // (DealsOffersFragment) opens.
        if (fromDealsFragment) {
            tabLayout.getTabAt(1).select();
        } else {
            tabLayout.getTabAt(0).select();
        }
    }
}
