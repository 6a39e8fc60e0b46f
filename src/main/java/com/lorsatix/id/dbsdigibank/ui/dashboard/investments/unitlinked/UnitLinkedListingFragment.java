/*
 * Lists the unit-linked policies of one investment with their count, total and valuation date, and
 * opens the details screen for a tapped policy. setUpFragmentUI reads the list, total and
 * investment id from the arguments. populateViews then fills the header and attaches a
 * UnitLinkedAdapter whose taps come back to onItemClick. With the new design flag on, a tap asks
 * PolicyDetailsPresenter for fresh data, and onPolicyDetailsLoaded copies it into the tapped item
 * before navigating. Otherwise the item is passed on as is; either way the details fragment
 * receives it under UNIT_LINKED.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ListingPresenter;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.PolicyDetailsPresenter;
import com.lorsatix.PolicyDetailsView;
import com.lorsatix.Logger2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;
import com.lorsatix.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class UnitLinkedListingFragment extends AppBaseFragment<ListingPresenter> implements PolicyDetailsView, OnItemClickListener2 {

    /**
     * Registered in onCreate; this fragment implements PolicyDetailsView to take the policy
     * details it loads.
     */
    @Inject
    PolicyDetailsPresenter policyDetailsPresenter;

    @BindView(2131365896)
    RecyclerView recyclerView;
    /**
     * Holds the tapped item between onItemClick and onPolicyDetailsLoaded, whose argument does not
     * say which item was requested.
     */
    private BancaResponse.UnitLinked selectedUnitLinked;

    @BindView(2131363332)
    DBSTextView tvToolbarSubTitle;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;

    @BindView(2131367260)
    DBSTextView tvTotal;

    @BindView(2131367265)
    DBSTextView tvTotalTxt;

    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_date)
    DBSTextView tv_date;
    /**
     * Replaced by the argument list in setUpFragmentUI; the empty default only lasts until then.
     */
    private ArrayList<BancaResponse.UnitLinked> unitLinkedList = new ArrayList<>();
    private String totalAmount = "";
    /**
     * Stays empty when the argument is missing or empty, and is then sent as is in the details
     * request.
     */
    private String investmentId = "";

    public static UnitLinkedListingFragment newInstance(Bundle bundle) {
        UnitLinkedListingFragment unitLinkedListingFragment = new UnitLinkedListingFragment();
        unitLinkedListingFragment.setArguments(bundle);
        return unitLinkedListingFragment;
    }

    private void populateViews() {
        this.tvToolbarTitle.setText(getString(2131892846));
        this.tvToolbarSubTitle.setVisibility(View.VISIBLE);
        // The count is turned into a string before formatting, e.g. three policies pass "3" into
        // the format string.
        this.tvToolbarSubTitle.setText(String.format(getString(2131890706), String.valueOf(this.unitLinkedList.size())));
        // The total comes ready-made from the arguments rather than being summed from the list.
        this.tvTotal.setText(AnalyticsTracker.formatRupiahNoPrefix(this.totalAmount));
        // The header date is taken from the first policy only, so the list must hold at least one
        // entry at this point.
        this.tv_date.setText(String.format(getString(2131890213), AnalyticsTracker.formatDate(this.unitLinkedList.get(0).getPolicyValueDt())));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.getItemAnimator().setChangeDuration(0L);
        // This fragment is the click listener, so row taps arrive in onItemClick with the adapter
        // position.
        UnitLinkedAdapter unitLinkedAdapter = new UnitLinkedAdapter(getActivity(), this.unitLinkedList, this);
        this.recyclerView.setAdapter(unitLinkedAdapter);
    }

    @Override
    public void onRetry() {
        hideProgress();
        // Hides any progress indicator first, then shows an error dialog built from string
        // resources.
        showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131887309), getString(2131887562), 2);
    }

    @Override // com.lorsatix.OnItemClickListener2
    public void onItemClick(View view, int i) {
        // The list holds references, so the setters later applied to selectedUnitLinked change
        // this same list entry.
        this.selectedUnitLinked = this.unitLinkedList.get(i);
        // The new design loads the policy details first; otherwise the listing data is shown directly
        if (AnalyticsTracker.isNewDesignEnabled()) {
            this.policyDetailsPresenter.fetchPolicyDetails(this.investmentId, this.selectedUnitLinked.getPolicyNum(), getAccessToken());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("UNIT_LINKED", this.selectedUnitLinked);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, UnitLinkedDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override // com.lorsatix.PolicyDetailsView
    public void onPolicyDetailsLoaded(PolicyDetailsResponse policyDetailsResponse) {
        PolicyDetailsResponse.PolicyDetails policyDetails = policyDetailsResponse.getPolicyDetails();
        // Each setter walks a chain of getters. If any link throws, the setters before it keep
        // their new values and the rest are skipped. The trace is logged and the details screen
        // still opens.
        try {
            this.selectedUnitLinked.setMktValueAmt(policyDetails.getBasicPolicyDetails().getMarketValue().getValue());
            this.selectedUnitLinked.setMktValueCur(policyDetails.getBasicPolicyDetails().getMarketValue().getCurrencyCode());
            this.selectedUnitLinked.setPremiumPaidAmt(policyDetails.getPremiumDetails().getPremiumAmount().getValue());
            // Premium paid and sum assured both take the policy-level currency code, while market
            // value uses the currency of the market value itself.
            this.selectedUnitLinked.setPremiumPaidCur(policyDetails.getBasicPolicyDetails().getCurrencyCode());
            this.selectedUnitLinked.setPremiumType(policyDetails.getPremiumDetails().getPremiumFrequency());
            this.selectedUnitLinked.setSumAssuredAmt(policyDetails.getBasicPolicyDetails().getSumInsuredAmount().getValue());
            this.selectedUnitLinked.setSumAssuredCur(policyDetails.getBasicPolicyDetails().getCurrencyCode());
            this.selectedUnitLinked.setPolicyIssueDat(policyDetails.getBasicPolicyDetails().getPolicyStartDate());
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("UNIT_LINKED", this.selectedUnitLinked);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, UnitLinkedDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registers the injected presenter, so injection must already have happened when onCreate
        // runs.
        setPresenters(this.policyDetailsPresenter);
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View root) {
        super.setUpFragmentUI(intent, bundle, root);
        if (getArguments() == null) {
            return;
        }
        if (AnalyticsTracker.isNewDesignEnabled()) {
            setupToolbar();
            DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        }
        this.unitLinkedList = getArguments().getParcelableArrayList("UNIT_LINKED");
        this.totalAmount = getArguments().getString("TOTAL_AMOUNT");
        // investmentId takes the argument only when it is non-empty; otherwise it falls back to
        // "".
        this.investmentId = StringUtils2.isNotEmpty(getArguments().getString("INVESTMENT_ID")) ? getArguments().getString("INVESTMENT_ID") : "";
        populateViews();
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment
    public int layoutId() {
        return 2131559136;
    }
}
