/*
 * Hosts a two-tab pager of deposit certificates. It reads a parcelled CertificateResponse from its
 * arguments and splits the receipts into those whose status equals "PLACEMENT" and all others.
 * Each list goes to its own child fragment. Tabs use a custom layout, and the tab listener methods
 * swap the label between selected and unselected text styles. The bound click handler pops the
 * back stack, and setUpFragmentUI relies on tabLayout, viewPager and title already being bound.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.FragmentTabAdapter;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger5;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CertificateFragment extends AppBaseFragment<ValueCallback2> implements TabLayout.OnTabSelectedListener {

    @BindView(com.lorsatix.fd_create_extn.R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.view_pager)
    DBSViewPager viewPager;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView title;

    FragmentTabAdapter pagerAdapter;


    /**
     * Stores the response in the arguments under "certificates_response", which setUpFragmentUI
     * reads back. A null response leaves both tabs with empty lists.
     */
    public static CertificateFragment newInstance(CertificateResponse certificateResponse) {
        CertificateFragment fragment = new CertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("certificates_response", certificateResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick
    public void OnClickViewAdapter() {

        // Returns to the previous entry on the hosting activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();

    }


    @Override
    public int layoutId() {
        return 2131559038;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Applies the selected text style to the tab's label. onTabUnselected restores the normal
        // style, so only the current tab looks selected.
        TextViewCompat.setTextAppearance(AnalyticsTracker.getTabLabelView(tab), com.lorsatix.ut_landing_extn.R.style.CustomTabTextSelected);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextViewCompat.setTextAppearance(AnalyticsTracker.getTabLabelView(tab), com.lorsatix.ut_landing_extn.R.style.CustomTabText);
    }

    /**
     * Reselecting keeps the style already applied, so nothing is done.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View rootView) {

        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        title.setText(getResources().getString(2131888591));


        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());

        // Both lists start empty, so the tabs are still built when the arguments are missing or
        // reading them fails part-way.
        ArrayList<FDReceiptModelResponse> placementList = new ArrayList<>();
        ArrayList<FDReceiptModelResponse> disbursementList = new ArrayList<>();

        try {
            Bundle args = getArguments();
            if (null != args && args.getParcelable("certificates_response") != null) {
                CertificateResponse certificateResponse = args.getParcelable("certificates_response");
                // Receipts with statuses PLACEMENT, MATURED, PLACEMENT put the first and third in
                // placementList and the second in disbursementList. A null list or a null status
                // throws, and the receipts sorted before that point are kept.
                for (int i = 0; i < certificateResponse.getFDReceipt().size(); i++) {
                    if (certificateResponse.getFDReceipt().get(i).getStatus().equals("PLACEMENT")) {
                        placementList.add(certificateResponse.getFDReceipt().get(i));
                    } else {
                        disbursementList.add(certificateResponse.getFDReceipt().get(i));
                    }
                }
            }
        } catch (Exception e) {
            // The error is only logged, and the tabs are still built from whatever was collected.
            Logger5.errorChunked("FragmentHelper", "Error Exception " + e.getMessage());
        }


        PlacementDepositFragment tab1 = PlacementDepositFragment.newInstance(placementList);
        DisbursementDepositFragment tab2 = DisbursementDepositFragment.newInstance(disbursementList);
        // The order of addFragment fixes the tab order: placements at position 0 and disbursements
        // at position 1.
        pagerAdapter.addFragment(tab1, getString(2131891194));
        pagerAdapter.addFragment(tab2, getString(2131888792));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(true);
        // setupWithViewPager creates one tab per adapter page, so the adapter must be set on the
        // pager first.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);


        // Each tab gets the custom layout, and the label inside it is then given the adapter's
        // page title for that position.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            tab.setCustomView(2131558603);
            TextView tabLabel = AnalyticsTracker.getTabLabelView(tab);
            tabLabel.setText(pagerAdapter.getPageTitle(i));
        }

        // Styles the initially selected tab, because it was selected before this listener was
        // attached.
        onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    }


}
