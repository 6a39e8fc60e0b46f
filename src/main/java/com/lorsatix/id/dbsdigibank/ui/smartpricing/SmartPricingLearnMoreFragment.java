/*
 * Shows a full-screen page explaining smart pricing and the customer's quota balances, using a
 * SmartPrincingIntroAPIResponse read from preferences2. setUpFragmentUI creates the adapter and
 * reads the login response, fills header texts and the hyperlink, then populateQuotaTabs builds up
 * to two tabs keyed by container type, and setupTabs picks between a tab bar, a single sub-header
 * or an empty-data message. Selecting a tab restyles its label and feeds that tab's balances to
 * the adapter. The hyperlink pushes LearnMoreWebFragment into content_frame.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.FontCache3;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ValueCallback2;
import com.lorsatix.BalanceInfo;
import com.lorsatix.HeaderAdapterData;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SmartPricingLearnMoreFragment extends AppBaseFragment<ValueCallback2> implements TabLayout.OnTabSelectedListener {

    @BindView(com.lorsatix.qris.R.id.rc_learn_more_info)
    RecyclerView rcLearnMoreInfo;
    @BindView(com.lorsatix.qris.R.id.hyperlink)
    TextView hyperlink;
    @BindView(com.lorsatix.qris.R.id.header)
    TextView header;
    @BindView(com.lorsatix.qris.R.id.more_info)
    TextView moreInfo;
    @BindView(com.lorsatix.fd_create_extn.R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(com.lorsatix.qris.R.id.subHeader)
    TextView subHeader;
    /**
     * Toggled opposite to emptyData: after setupTabs or a tab selection exactly one of the two is
     * visible.
     */
    @BindView(com.lorsatix.maxilien_extn.R.id.group)
    Group group;
    @BindView(com.lorsatix.qris.R.id.empty_data)
    TextView emptyData;

    /**
     * Insertion order puts the container 0 tab before the container 1 tab, so tabs.get(0) in
     * setupTabs is the first one added. If both containers share a type string, the second put
     * overwrites the first's value in its original position, leaving a single tab.
     */
    private final LinkedHashMap<String,HeaderAdapterData> quotaTabs = new LinkedHashMap<>();
    /**
     * Must be set before populateQuotaTabs, because buildQuotaTab matches segments against it.
     */
    private LoginResponse loginResponse;
    private LearnMoreAdapter adapter;


    /**
     * Records the analytics event, then adds LearnMoreWebFragment for the hyperlink URL into
     * content_frame through addFragmentWithBackStack.
     */
    private void openLearnMore(SmartPrincingIntroAPIResponse apiResponse, View view) {
        trackEvents(getString(2131892398), "", getString(2131892404));
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, LearnMoreWebFragment.newInstance(apiResponse.getLearnMoreScreen().getHyperlink().getUrl()), getFragmentManager(), true, false);
    }

    public static SmartPricingLearnMoreFragment newInstance() {
        return new SmartPricingLearnMoreFragment();
    }


    /**
     * Returns null when the learn-more screen or its quota container list is missing; otherwise a
     * HeaderAdapterData headed by the container type. For example, a customer with segment "X" and
     * sub-segment "y" matches a segment entry "x" / "Y", and each of its quotas becomes one
     * BalanceInfo row.
     */
    private HeaderAdapterData buildQuotaTab(SmartPrincingIntroAPIResponse smartPrincingIntroAPIResponse,int tabindex) {

        if(smartPrincingIntroAPIResponse.getLearnMoreScreen() == null || smartPrincingIntroAPIResponse.getLearnMoreScreen().getQuotaContainer() == null)
            return null;

        SmartPrincingIntroAPIResponse.QuotaContainer quotaContainer = smartPrincingIntroAPIResponse.getLearnMoreScreen().getQuotaContainer().get(tabindex);
        HeaderAdapterData headerAdapterData = new HeaderAdapterData();
        headerAdapterData.setHeader(quotaContainer.getType());
        List<BalanceInfo> balanceInfoList = new ArrayList<>();
        // Only the first segment matching the customer's segment and sub-segment is used
        for (SmartPrincingIntroAPIResponse.Segment segment : quotaContainer.getSegments()) {
            if (loginResponse.getCustSegment().equalsIgnoreCase(segment.getSegment()) &&
                    loginResponse.getCustSubSegment().equalsIgnoreCase(segment.getSubsegment())) {
                for (SmartPrincingIntroAPIResponse.Quota quota : segment.getQuota()) {
                    BalanceInfo balanceInfo = new BalanceInfo();
                    balanceInfo.setBalance(quota.getBalance());
                    // The balance is passed through as returned, while totalQuota is converted to
                    // a String.
                    balanceInfo.setTotalQuota(String.valueOf(quota.getTotalQuota()));
                    balanceInfoList.add(balanceInfo);
                }
                headerAdapterData.setAdapterData(balanceInfoList);
                return headerAdapterData;
            }
        }
        // When no segment matches, only the header is set and the adapter data stays unset, which
        // setupTabs and onTabSelected treat as empty because CollectionUtils.isEmpty accepts null.
        return headerAdapterData;
    }

    /**
     * Each container index has its own feature flag, so for example with only ATM pricing enabled
     * the map gets a single entry built from container 1. The key is that container's type, the
     * same value used as its header.
     */
    private void populateQuotaTabs(SmartPrincingIntroAPIResponse smartPrincingIntroAPIResponse) {
        HeaderAdapterData headerAdapterData;
        if (DigibankUtils.isSmartPricingEnabledAndConfigured()) {
            headerAdapterData = buildQuotaTab(smartPrincingIntroAPIResponse, 0);
            if (headerAdapterData != null)
                quotaTabs.put(smartPrincingIntroAPIResponse.getLearnMoreScreen().getQuotaContainer().get(0).getType(), headerAdapterData);
        }
        if (DigibankUtils.isAtmPricingEnabled()) {
            headerAdapterData = buildQuotaTab(smartPrincingIntroAPIResponse, 1);
            if(headerAdapterData != null)
                quotaTabs.put(smartPrincingIntroAPIResponse.getLearnMoreScreen().getQuotaContainer().get(1).getType(), headerAdapterData);
        }
    }

    /**
     * With no entries only the empty-data message shows; with one, the tab bar is hidden and the
     * sub-header shows the key; with two, a tab is built per key.
     */
    private void setupTabs() {
        if (quotaTabs.isEmpty()) {
            tabLayout.setVisibility(View.GONE);
            subHeader.setVisibility(View.GONE);
            group.setVisibility(View.GONE);
            emptyData.setVisibility(View.VISIBLE);
            return;
        }

        List<String> tabs = new ArrayList<>(quotaTabs.keySet());

        if(quotaTabs.size() < 2){
            tabLayout.setVisibility(View.GONE);
            subHeader.setVisibility(View.VISIBLE);
            subHeader.setText(tabs.get(0));
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            subHeader.setVisibility(View.GONE);
            // The listener is registered before any addTab because TabLayout selects the first tab
            // added and notifies listeners, so the first tab gets the selected style through
            // onTabSelected.
            tabLayout.addOnTabSelectedListener(this);
            for (String tabName : tabs) {
                TabLayout.Tab tab = tabLayout.newTab();
                // The tag holds the map key so onTabSelected can look up the tab's data.
                tab.setTag(tabName);
                tab.setCustomView(2131558603);
                TextView mTab = DigibankUtils.getTabLabelView(tab);
                if(quotaTabs.get(tabName)!=null) {
                    mTab.setText(quotaTabs.get(tabName).getHeader());
                }
                tabLayout.addTab(tab);
            }
        }

        // The first key's data is shown initially, matching the tab TabLayout selects first or the
        // sole sub-header.
        if (quotaTabs.get(tabs.get(0)) != null && !CollectionUtils.isEmpty(quotaTabs.get(tabs.get(0)).getAdapterData())) {
            group.setVisibility(View.VISIBLE);
            emptyData.setVisibility(View.GONE);
            adapter.setData(quotaTabs.get(tabs.get(0)).getAdapterData());
        } else {
            group.setVisibility(View.GONE);
            emptyData.setVisibility(View.VISIBLE);
        }
    }
    

    @Override
    public int layoutId() {
        return 2131559592;
    }

    @OnClick
    public void onBackCLick() {
        clearFragments(getFragmentManagerSafe());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The status bar colour is set here and again in onRefreshFragment, so it is reapplied
        // whenever the base class refreshes this fragment.
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRefreshFragment(Bundle data) {
        super.onRefreshFragment(data);
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //Do Nothing
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView mTab = DigibankUtils.getTabLabelView(tab);
        // Selected labels get CustomTabTextSelected and typeface 2; onTabUnselected restores
        // CustomTabText and typeface 1.
        TextViewCompat.setTextAppearance(mTab, com.lorsatix.ut_landing_extn.R.style.CustomTabTextSelected);
        mTab.setTypeface(FontCache3.getTypeface(getContext(), 2));
        // Tags are map keys set in setupTabs, so a non-null tag finds its HeaderAdapterData; a
        // null tag or an empty balance list shows the empty-data message.
        if (tab.getTag() == null || CollectionUtils.isEmpty(quotaTabs.get(tab.getTag().toString()).getAdapterData())) {
            group.setVisibility(View.GONE);
            emptyData.setVisibility(View.VISIBLE);
        } else {
            group.setVisibility(View.VISIBLE);
            emptyData.setVisibility(View.GONE);
            adapter.setData(quotaTabs.get(tab.getTag().toString()).getAdapterData());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView mTab = DigibankUtils.getTabLabelView(tab);
        TextViewCompat.setTextAppearance(mTab, com.lorsatix.ut_landing_extn.R.style.CustomTabText);
        mTab.setTypeface(FontCache3.getTypeface(getContext(), 1));
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        trackAdobeAnalytic(getString(2131892398));
        // The adapter must exist before setupTabs calls setData on it.
        adapter = new LearnMoreAdapter();
        rcLearnMoreInfo.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rcLearnMoreInfo.setAdapter(adapter);
        loginResponse = getLoginResponse();
        // With no stored response the header texts, hyperlink and tabs are left unfilled.
        if (preferences2.getData("SMART_PRICE_INTRO_API_RESPONSE") != null) {

            SmartPrincingIntroAPIResponse smartPrincingIntroAPIResponse = (SmartPrincingIntroAPIResponse) preferences2.getData("SMART_PRICE_INTRO_API_RESPONSE");
            header.setText(smartPrincingIntroAPIResponse.getLearnMoreScreen().getHeader());
            moreInfo.setText(smartPrincingIntroAPIResponse.getLearnMoreScreen().getInfo());
            // The lambda captures the response, so the link opens the URL from the same response
            // that filled the page.
            DigibankUtils.setClickableLink(getContext2(), smartPrincingIntroAPIResponse.getLearnMoreScreen().getHyperlink().getLabel(), null, hyperlink, 2131100188, 2131100188, v-> openLearnMore(smartPrincingIntroAPIResponse,v));
            populateQuotaTabs(smartPrincingIntroAPIResponse);
            setupTabs();
        }
    }
}
