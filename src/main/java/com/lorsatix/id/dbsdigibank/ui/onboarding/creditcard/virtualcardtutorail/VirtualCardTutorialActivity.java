/*
 * Runs the virtual card tutorial as a three-page pager: two content pages built from
 * DialogActionData arguments, then a final congratulations page. initViews builds the fragments
 * and gives the same list to a FragmentPagerAdapter and to the page-change listener. It also links
 * dot indicators to the pager and allows swiping only in the right direction. The fragments call
 * back into navigateToDashboard and openCardInfo, which log a button-click analytics event before
 * leaving. transform fills virtual card name and limit into the analytics events it is given.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.DigibankUtils;
import com.lorsatix.DialogActionData;
import com.lorsatix.ScrollDirection;
import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.PrivacyDetailsActivity;
import com.lorsatix.id.dbsdigibank.util.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class VirtualCardTutorialActivity extends AppBaseActivity<ValueProvider> {

    @BindView(R.id.pager)
    CustomViewPager mViewPager;
    @BindView(R.id.tab_dots)
    TabLayout mTabDots;
    private TutorialPagerAdapter pagerAdapter;
    @BindView(R.id.boarding_txt_next)
    ImageView mNext;

    /**
     * The adapter and the page listener share this list instance; the listener uses its size to
     * recognise the last page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_virtualcard_tutorial;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceSate) {
        // The adapter is filled before setAdapter, so getCount already reports three pages when
        // the pager first asks for them.
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        // Swiping is limited to ScrollDirection.right; how that direction is enforced is decided
        // inside CustomViewPager.
        mViewPager.setAllowedSwipeDirection(ScrollDirection.right);
        fragments = createTutorialFragments();
        pagerAdapter.setFragments(fragments);
        // With autoRefresh set to true, the TabLayout listens for adapter changes on the pager.
        // The setAdapter call that follows therefore still creates the dots.
        mTabDots.setupWithViewPager(mViewPager,true);
        mViewPager.setAdapter(pagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the last page (index 2 of three), the next arrow and the dots are hidden.
                // Nothing in this class makes them visible again.
                if (position == fragments.size() - 1) {
                    mNext.setVisibility(View.GONE);
                    mTabDots.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Logs under this screen's tracking name, with the button label inserted into the
     * template_st_1 string.
     */
    private void trackButtonClick(String button) {
        trackEvents(getTrackingScreenName(), "button click", String.format(getString(R.string.template_st_1), button));
    }

    /**
     * List order is page order. Each content page gets its own Bundle under the "model" key that
     * TutorialScreenFragment reads, while the final page takes no arguments.
     */
    private ArrayList<Fragment> createTutorialFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        Bundle tutBundle1 = new Bundle();
        DialogActionData dialogActionData1 = new DialogActionData();
        dialogActionData1.setIconResId(R.drawable.ic_cc_tutorial_spend);
        dialogActionData1.setTitle(getString(R.string.vc_get_acquainted_title));
        dialogActionData1.setDescription(getString(R.string.vc_get_acquainted_desc));
        tutBundle1.putParcelable("model", dialogActionData1);
        Fragment fragment1 = TutorialScreenFragment.newInstance();
        fragment1.setArguments(tutBundle1);

        Bundle tutBundle2 = new Bundle();
        DialogActionData dialogActionData2 = new DialogActionData();
        dialogActionData2.setIconResId(R.drawable.ic_cc_tutorial_control);
        dialogActionData2.setTitle(getString(R.string.vc_safeandSecure_title));
        dialogActionData2.setDescription(getString(R.string.vc_safeandSecure_desc));
        tutBundle2.putParcelable("model", dialogActionData2);
        Fragment fragment2 = TutorialScreenFragment.newInstance();
        fragment2.setArguments(tutBundle2);

        TutorialFinalScreenFragment finalFragment = TutorialFinalScreenFragment.newInstance();

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(finalFragment);
        return fragments;
    }


    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager, so getItem runs
     * only for a page whose fragment is not already there.
     */
    private class TutorialPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
        }

        /**
         * Reports zero pages until setFragments has been called.
         */
        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    /**
     * Logs the label, opens the dashboard, then finishes this activity so Back does not return to
     * the tutorial.
     */
    public void navigateToDashboard(String eventLabel) {
        trackButtonClick(eventLabel);
        openActivity(DashBoardActivity.class);
        finish();
    }

    /**
     * Every product field uses the virtual card name from the login response; the details field
     * also adds the card limit formatted as rupiah.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        event.setAppUserProductname(String.format(getString(R.string.vc_card_name_template), DigibankUtils.getVirtualCardName(getLoginResponse())));
        event.setAppUserProductDetails(String.format(getString(R.string.vc_card_name_amount_template), DigibankUtils.getVirtualCardName(getLoginResponse()), DigibankUtils.formatRupiah(DigibankUtils.getVirtualCardLimitFormatted(getLoginResponse()))));
        event.setAppUserProduct(String.format(getString(R.string.vc_card_name_flat_template), DigibankUtils.getVirtualCardName(getLoginResponse())));
        return event;
    }

    @OnClick(R.id.boarding_txt_next)
    public void onNextArrowClick() {
        // Moves one page forward. ViewPager clamps an index past the end to the last page, where
        // this arrow is hidden anyway.
        mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1));
    }

    /**
     * Opens card information in PrivacyDetailsActivity, passing the address in the "web_url"
     * extra. Unlike navigateToDashboard, it keeps this activity open underneath.
     */
    public void openCardInfo() {
        trackButtonClick(getString(R.string.ac_whatsvirtaulcard));
        Intent intent = new Intent(this, PrivacyDetailsActivity.class);
        intent.putExtra("web_url", "https://go.bank.example/cc-info");
        startActivity(intent);
    }
}
