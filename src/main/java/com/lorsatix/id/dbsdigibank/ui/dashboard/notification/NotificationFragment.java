/*
 * Hosts the notifications screen: alerts and deals tabs in a ViewPager, each with a badge of new
 * items. setUpFragmentUI loads the cached inbox response, clears system notifications and builds
 * the UI. setUpUI counts new alerts and deals, setupViewPager splits the response into lists,
 * stores them in preferences2 for the child fragments and adds the pages, and setupTabViews puts a
 * title-and-badge view on each tab. Children call showNotifications to refresh badges in place,
 * and a 1001 result from the details dialog reloads the list through presenter32.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lorsatix.FragmentTabAdapter;
import com.lorsatix.NotificationQuery;
import com.lorsatix.NotificationView;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.gcm.MyFcmListenerService;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.DBSViewPager;
import com.lorsatix.ui.components.DBSBadge;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

public class NotificationFragment extends AppBaseFragment<ValueCallback2> implements TabLayout.OnTabSelectedListener, NotificationView {

    @BindView(com.lorsatix.ut_landing_extn.R.id.view_pager)
    DBSViewPager viewPager;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tabs)
    TabLayout tabLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbid_text_title_textview;
    @Inject
    NotificationPresenter presenter32;
    private FragmentTabAdapter pagerAdapter;
    private NotificationFragmentResponse response;
    private int alertCount = 0;
    private int dealsCount = 0;
    /**
     * Title string ids by page index, matching the order in setupViewPager: 0 is the alerts page
     * and 1 the deals page.
     */
    private final int[] tabTitles = new int[]{2131887133, 2131888499};
    /**
     * Badge text per tab, where "0" hides the badge; the initial values are overwritten in setUpUI
     * and again in showNotifications.
     */
    private final String[] badgeCounts = new String[]{Integer.toString(0), Integer.toString(dealsCount)};
    private List<NotificationFragmentResponse.CardList> alertList;
    private List<NotificationFragmentResponse.CardList> dealsList;
    BackActionListener backActionListener;

    @Override
    public int layoutId() {
        return 2131559024;
    }

    public static NotificationFragment newInstance(Bundle bundle) {
        final NotificationFragment notificationFragment = new NotificationFragment();
        notificationFragment.setArguments(bundle);
        return notificationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter32);

    }

    @Override
    public void onResume() {
        super.onResume();
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View v) {
        response = (NotificationFragmentResponse) preferences2.getData("retrieveInappCorrespondenceNewList");
        MyFcmListenerService.clearNotifications(getContext());
        setUpUI();
    }

    private void setupTabViews() {
        // Must follow setupViewPager, because setupWithViewPager is what creates the tabs; each
        // tab gets a newly inflated view, and a badge string of "0" hides the badge while any
        // other string is shown as is.
        for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
            if (tabLayout.getTabAt(tabIndex) != null) {
                ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(2131559606, null);

                com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tabTextView = layout.findViewById(2131364501);
                DBSBadge tabValue = layout.findViewById(2131365262);
                tabTextView.setText(getResources().getString(tabTitles[tabIndex]));
                tabLayout.getTabAt(tabIndex).setCustomView(layout);
                if (badgeCounts[tabIndex].equalsIgnoreCase("0")) {
                    tabValue.setVisibility(View.GONE);
                } else {
                    tabValue.setVisibility(View.VISIBLE);
                    tabValue.setText(badgeCounts[tabIndex]);
                }
            }
        }
    }

    private void setupViewPager() {
        Bundle bundle = new Bundle();

        alertList = presenter32.getAlertCards(response);
        dealsList = presenter32.getDealCards(response);
        // NotificationDealsFragment reads the inbox response and "dealsList" in its own
        // setUpFragmentUI, so these writes must happen before the child fragments set up.
        preferences2.putObject("retrieveInappCorrespondenceNewList", response);
        preferences2.putObject("alertList", alertList);
        preferences2.putObject("dealsList", dealsList);

        pagerAdapter = new FragmentTabAdapter(getParentFragmentManager());
        AlertFragment alertFragment = AlertFragment.newInstance(bundle);
        alertFragment.setNotificationFragment(this);

        NotificationDealsFragment dealsFragment = NotificationDealsFragment.newInstance(bundle);
        dealsFragment.setParentFragment(this);

        pagerAdapter.addFragment(alertFragment, getString(tabTitles[0]));
        pagerAdapter.addFragment(dealsFragment, getString(tabTitles[1]));

        // A limit of 2 covers both pages, so neither child fragment is destroyed when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(true);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    private void updateBadges() {
        for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
            TabLayout.Tab tabView = tabLayout.getTabAt(tabIndex);
            if (tabView!=null) {
                // Relies on setupTabViews having set a custom view on every tab; a tab without one
                // would make this null.
                View layout = tabView.getCustomView();

                DBSBadge tabValue = layout.findViewById(2131365262);

                if (badgeCounts[tabIndex].equalsIgnoreCase("0")) {
                    tabValue.setVisibility(View.GONE);
                } else {
                    tabValue.setVisibility(View.VISIBLE);
                    tabValue.setText(badgeCounts[tabIndex]);
                }

            }
        }
    }

    private void setUpUI() {
        setNavbarBackgroundWhite();
        setKasistoVisible(false);
        dbid_text_title_textview.setVisibility(View.VISIBLE);
        dbid_text_title_textview.setText(getString(2131890464));

        alertCount = presenter32.countNewAlerts(response);
        dealsCount = presenter32.countNewDeals(response);

        badgeCounts[0] = Integer.toString(alertCount);
        badgeCounts[1] = Integer.toString(dealsCount);

        setupViewPager();
        setupTabViews();
        // onTabSelected has an empty body, so this call changes nothing on screen.
        onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showNotifications(NotificationFragmentResponse response) {
        // Only the counts and badge views are refreshed; the pager and its lists are not rebuilt,
        // and the response is stored for later reads.
        this.response = response;
        alertCount = presenter32.countNewAlerts(response);
        dealsCount = presenter32.countNewDeals(this.response);

        badgeCounts[0] = Integer.toString(alertCount);
        badgeCounts[1] = Integer.toString(dealsCount);

        updateBadges();
        preferences2.putObject("retrieveInappCorrespondenceNewList", response);
    }

    @Override
    public void doBackButtonAction() {
        super.doBackButtonAction();
        // Leaving while the deals tab (index 1) is selected sends an extra analytics event before
        // the back listener runs.
        if(tabLayout.getSelectedTabPosition()==1){
            trackEvents(getString(2131891426),"", getString(2131886309));
        }
        if (backActionListener != null) {
            backActionListener.onBackAction();
        }
    }

    public void setBackActionListener(BackActionListener listener) {
        backActionListener = listener;
    }

    public interface BackActionListener {
        void onBackAction();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: the details dialog was closed, reload the notification list
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            NotificationQuery notificationQuery = new NotificationQuery();
            // Asks for up to 20 records of type "ALL", starting at cursor "1".
            notificationQuery.setCursor("1");
            notificationQuery.setMaxRec("20");
            notificationQuery.setType("ALL");
            presenter32.loadNotifications(notificationQuery);
        }
    }
}
