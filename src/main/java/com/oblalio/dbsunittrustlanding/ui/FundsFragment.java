/*
 * Shows a three-page screen (purchase, my funds, history) in a view pager tied to a tab layout.
 * onViewCreated finds the views and calls setUpUI, which reads the fragment arguments for the
 * start tab and back-navigation flags, fills the adapter with the three child fragments and
 * installs page and tab listeners. Selecting a page calls that page's onFragmentSelected, while
 * selecting a tab restyles its label and may record analytics. The public moveTo methods refresh
 * the my-funds and history pages before switching, and backButtonAction logs the current tab
 * before asking the contract to return to the dashboard.
 */
package com.oblalio.dbsunittrustlanding.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.DummyViewModel;
import com.oblalio.dbsunittrustlanding.base.MfeBaseFragment;
import com.oblalio.dbsunittrustlanding.funddetail.TabAdapter;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.modules.main.DaggerInjector;
import com.oblalio.dbsunittrustlanding.ui.history.HistoryFragment;
import com.oblalio.dbsunittrustlanding.ui.portfolio.PortfolioFragment;
import com.oblalio.dbsunittrustlanding.ui.purchase.PurchaseFragment;
import com.lorsatix.ui.DBSViewPager;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class FundsFragment extends MfeBaseFragment<DummyViewModel> implements TabLayout.OnTabSelectedListener {


    /**
     * These indexes must match the order in which setUpUI adds pages, because onPageSelected and
     * refreshDataInAllTabs look pages up and cast them by these positions.
     */
    public static final int PURCHASE_TAB_INDEX = 0;
    public static final int MY_FUND_TAB_INDEX = 1;
    public static final int HISTORY_TAB_INDEX = 2;
    /**
     * setUpUI reassigns these on every view creation; backButtonAction and
     * moveToHistoryTabAndRefreshData use them directly.
     */
    private PortfolioFragment portfolioFragment;
    private HistoryFragment historyFragment;
    private DBSViewPager viewPager;
    private TabAdapter tabAdapter;
    private TabLayout tabLayout;
    /**
     * Read from EXTRA_DEFAULT_TAB_POSITION; it stays 0 when the fragment has no arguments.
     */
    private int defaultTabPosition;
    /**
     * Both flags are passed unchanged to navigateToDashboard when the user goes back.
     */
    private boolean shouldRefreshDashboard = false;
    private DBSTextView dbidTextTitleTextview;
    private boolean shouldNavigateToInvestment = false;

    /**
     * The tab must already carry the custom view set in setUpUI, or requireNonNull throws a
     * NullPointerException.
     */
    private DBSTextView getTextViewForTab(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        Objects.requireNonNull(view);
        return view.findViewById(R.id.mfe_tab);
    }

    /**
     * The arguments are read in setUpUI and also handed to the portfolio and history pages.
     */
    public static FundsFragment newInstance(Bundle data) {
        FundsFragment fragment = new FundsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * refresh data in the my funds and history tabs
     */
    private void refreshDataInAllTabs() {
        // The instanceof checks skip the refresh if a different page type sits at that index; the
        // purchase page is never refreshed here.
        Fragment PortfolioFragment = tabAdapter.getItem(MY_FUND_TAB_INDEX);
        if (PortfolioFragment instanceof com.oblalio.dbsunittrustlanding.ui.portfolio.PortfolioFragment) {
            ((com.oblalio.dbsunittrustlanding.ui.portfolio.PortfolioFragment) PortfolioFragment).refreshData();
        }

        Fragment historyFragment = tabAdapter.getItem(HISTORY_TAB_INDEX);
        if (historyFragment instanceof HistoryFragment) {
            ((HistoryFragment) historyFragment).refreshData();
        }
    }

    /**
     * button click analytics
     */
    private void sendPortfolioFragmentAnalytic(String fragmentName, String buttonName) {
        // The event label is the resource prefix followed directly by buttonName, with no
        // separator in between.
        trackEvents(fragmentName, "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), buttonName));
    }

    /**
     * UI setup
     */
    private void setUpUI() {
        dbidTextTitleTextview.setVisibility(View.VISIBLE);
        dbidTextTitleTextview.setText(getString(R.string.utlanding_reksa_dana));
        // Pages of an earlier view of this fragment are removed, so the pager adds this adapter's
        // new pages instead of reattaching the old ones.
        FragmentManager childManager = getChildFragmentManager();
        // Pages from an earlier view are removed synchronously, so the new adapter starts from an
        // empty child manager.
        if (!childManager.getFragments().isEmpty()) {
            FragmentTransaction removeOldPages = childManager.beginTransaction();
            for (Fragment page : childManager.getFragments()) {
                removeOldPages.remove(page);
            }
            removeOldPages.commitNowAllowingStateLoss();
        }
        // The child fragment manager makes the pages nested fragments of this one.
        tabAdapter = new TabAdapter(childManager);
        PurchaseFragment purchaseFragment = new PurchaseFragment();
        portfolioFragment = com.oblalio.dbsunittrustlanding.ui.portfolio.PortfolioFragment.newInstance(getArguments());
        historyFragment = HistoryFragment.newInstance(getArguments());
        // Without arguments the three fields keep their current values, so the pager opens on tab
        // 0.
        if (getArguments() != null) {
            defaultTabPosition = getArguments().getInt("EXTRA_DEFAULT_TAB_POSITION", 0);
            shouldRefreshDashboard = getArguments().getBoolean("EXTRA_FROM_DEEP_LINK", false);
            shouldNavigateToInvestment = getArguments().getBoolean("EXTRA_FROM_INVESTMENT_PRODUCT", false);
        }
        // An empty ID is stored when there are no arguments or the key is missing.
        UTLandingMFEProvider.getMutualFundMFELibInstance().setSelectedInvestmentID(getArguments() != null
                ? getArguments().getString("EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID", "") : "");

        tabAdapter.addFragment(purchaseFragment,
                getString(R.string.utlanding_purchase_tab_title));
        tabAdapter.addFragment(portfolioFragment,
                getString(R.string.utlanding_my_funds_tab_title));
        tabAdapter.addFragment(historyFragment,
                getString(R.string.utlanding_history_tab_title));
        // With three pages and a limit of 3, every page stays attached, so refreshData and the tab
        // switches reach live fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(tabAdapter);
        viewPager.setPagingEnabled(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The casts rely on the index constants matching the add order; a position outside
                // 0 to 2 falls through and does nothing.
                Fragment selectedFragment = tabAdapter.getItem(position);
                switch (position) {
                    case PURCHASE_TAB_INDEX:
                        ((PurchaseFragment) selectedFragment).onFragmentSelected();
                        break;
                    case MY_FUND_TAB_INDEX:
                        ((com.oblalio.dbsunittrustlanding.ui.portfolio.PortfolioFragment) selectedFragment).onFragmentSelected();
                        break;
                    case HISTORY_TAB_INDEX:
                        ((HistoryFragment) selectedFragment).onFragmentSelected();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // setupWithViewPager builds one tab per adapter page, so the custom views have to be
        // installed afterwards, as the loop below does.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.utlanding_mf_custom_tab);
                // The custom layout does not receive the adapter title by itself, so each title is
                // copied into its mfe_tab text view.
                getTextViewForTab(tabAt).setText(tabAdapter.getPageTitle(i));
            }
        }

        // Only positions 0 to 2 are accepted; for example a value of 5 is ignored and the first
        // tab stays selected. The switch runs 200 ms later on the handler, after setUpUI has
        // returned.
        if (defaultTabPosition > -1 && defaultTabPosition < 3) {
            new Handler().postDelayed(() -> {
                viewPager.setCurrentItem(defaultTabPosition);
            }, 200);
        }

        // The listener was added after the initial selection, so it is called once by hand to
        // style and track the starting tab.
        onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    }

    /**
     * The logged screen name depends on the selected tab; the my-funds tab uses the portfolio
     * page's own customised name.
     */
    public void backButtonAction() {
        if (tabLayout.getSelectedTabPosition() == MY_FUND_TAB_INDEX) {
            sendPortfolioFragmentAnalytic(portfolioFragment.customisedScreenName(), getString(R.string.utlanding_funds_list_button_click_back));
        } else if (tabLayout.getSelectedTabPosition() == HISTORY_TAB_INDEX) {
            sendPortfolioFragmentAnalytic(getString(R.string.utlanding_AllHistoryFragment), getString(R.string.utlanding_funds_list_button_click_back));
        } else if (tabLayout.getSelectedTabPosition() == PURCHASE_TAB_INDEX) {
            sendPortfolioFragmentAnalytic(getString(R.string.utlanding_PurchaseFragment), getString(R.string.utlanding_funds_list_button_click_back));
        }

        // Navigation happens whatever tab is selected, even when none of the three branches
        // matched.
        getMFEContract().navigateToDashboard(shouldRefreshDashboard,shouldNavigateToInvestment);
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_funds;
    }

    /**
     * move to history tab
     */
    public void moveToHistoryTabAndRefreshData() {
        // Data is refreshed and the pending history filter applied before the pager moves, so the
        // history page shows updated results when it appears.
        refreshDataInAllTabs();
        historyFragment.applyPendingFilter();
        viewPager.setCurrentItem(HISTORY_TAB_INDEX);
    }

    /**
     * move to my funds tab
     */
    public void moveToMyFundTabAndRefreshData() {
        refreshDataInAllTabs();
        viewPager.setCurrentItem(MY_FUND_TAB_INDEX);
    }

    /**
     * move to purchase tab
     */
    public void moveToPurchaseTabAndRefreshData() {
        refreshDataInAllTabs();
        viewPager.setCurrentItem(PURCHASE_TAB_INDEX);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The selected style is applied first. Analytics are sent only when the label matches
        // neither the purchase title nor the my-funds title, ignoring case, which in practice
        // means the history tab.
        AppCompatTextView textView = getTextViewForTab(tab);
        TextViewCompat.setTextAppearance(textView, R.style.CustomTabTextSelected);
        String name = textView.getText().toString();
        if (!name.equalsIgnoreCase(getString(R.string.utlanding_purchase_tab_title)) && !name.equalsIgnoreCase(getString(R.string.utlanding_my_funds_tab_title))) {
            trackAdobeAnalytic(getString(R.string.utlanding_AllHistoryFragment));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        // Restores the normal style so that only one tab looks selected.
        DBSTextView textView = getTextViewForTab(tab);
        TextViewCompat.setTextAppearance(textView, R.style.CustomTabText);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The injection component is built before the view model is fetched.
        DaggerInjector.buildComponent(getContext());
        // An existing view model is kept when the view is recreated.
        if (viewModel == null)
            viewModel = getViewModel();
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        ImageButton rmButton = view.findViewById(R.id.utlanding_btn_digiRm);
        dbidTextTitleTextview = view.findViewById(R.id.dbid_text_title_textview);
        if (tabAdapter != null) {
            tabAdapter = null;
        }
        setUpUI();
        b.B(view.findViewById(R.id.mfe_btn_back), v -> {
            backButtonAction();
        });
        // The RM button is optional in the layout. Its visibility comes from the view model, and
        // the tooltip check runs only when the button is shown.
        if (rmButton != null && viewModel != null) {
            rmButton.setVisibility(viewModel.shouldShowRmBtn() ? View.VISIBLE : View.GONE);
            if (rmButton.getVisibility() == View.VISIBLE) {
                viewModel.checkForToolTip(rmButton);
            }
            b.B(rmButton, v -> viewModel.launchDigiRm());
        }
    }

    @Override
    public DummyViewModel getViewModel() {
        // Scoped to the activity, so every fragment that asks for it from the same activity gets
        // the same instance.
        return ViewModelProviders.of(requireActivity()).get(DummyViewModel.class);
    }

    /**
     * Declares the same onFragmentSelected hook that onPageSelected calls on each page when it
     * becomes visible.
     */
    public interface FragmentPagerCallback {
        void onFragmentSelected();
    }
}
