/*
 * Screen showing a completed SBN redemption order that arrives in the fragment arguments.
 * setUpFragmentUI accepts the order only for two completed-SBN navigation types. It rewrites
 * several of the order's display fields in place, then asks the injected
 * InvestmentDashboardPresenter to turn the order and a string-array of titles into FieldItem rows.
 * CompletedSBNBondAdapter shows those rows in a RecyclerView. The submit button appears only when
 * the order has order details, and it passes the already formatted order on to
 * RedeemBondsListingFragment. detailsMapper must be injected before onCreate, which registers it
 * as a presenter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BondSellView;
import com.lorsatix.BondUtils;
import com.lorsatix.ContentView3;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FieldItem;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemBondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RetrieveRedeemSBNOrderResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CompletedRedeemSBNBondDetailFragment extends AppBaseFragment<ContentView3> implements BondSellView {
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_btn_pref_next)
    DBSButton submitButton;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;

    /**
     * Stays null unless the navigation type matches, and setUpFragmentUI and showRedeemFlow both
     * check for that.
     */
    private RetrieveRedeemSBNOrderResponse redeemOrder;

    @BindView(com.lorsatix.ut_landing_extn.R.id.bond_name_label)
    DBSTextView bondNameTxt;

    @BindView(com.lorsatix.ut_landing_extn.R.id.market_value)
    DBSTextView marketValue;

    @BindView(com.lorsatix.ut_landing_extn.R.id.pending_sbn_details_recycler_view)
    RecyclerView redeemDetailsRecyclerView;

    /**
     * Assigned by prepareRedeemData to the list that buildRedeemRows returns. The adapter then
     * holds this same list.
     */
    List<FieldItem> redeemDetails;

    /**
     * Raw amount string taken from the arguments and formatted only when it is shown.
     */
    private String selectedBondAmount;

    @Inject
    InvestmentDashboardPresenter detailsMapper;

    @Override
    public int layoutId() {
        return 2131558893;
    }

    /**
     * The extras must contain "BOND_NAVIGATION_TYPE_KEY", because setUpFragmentUI calls equals on
     * that value without a null check.
     */
    public static CompletedRedeemSBNBondDetailFragment newInstance(Bundle extras) {
        CompletedRedeemSBNBondDetailFragment fragment = new CompletedRedeemSBNBondDetailFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and relies on detailsMapper already being injected.
        setPresenters(detailsMapper);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View v) {
        super.setUpFragmentUI(intent, savedInstanceState, v);
        String navigationType = getArguments().getString("BOND_NAVIGATION_TYPE_KEY");

        // For any other navigation type redeemOrder stays null, the early return below skips all
        // setup, and the views keep their layout defaults.
        if (navigationType.equals(BondUtils.NotificationType.TYPE_NV_COMPLETED_SBN_FROM_MY_BONDS.name())
                || navigationType.equals(BondUtils.NotificationType.TYPE_NV_COMPLETED_SBN_FROM_HISTORY.name()))
            redeemOrder = getArguments().getParcelable("Bond Redeem Details");

        if(redeemOrder == null) return;

        selectedBondAmount = getArguments().getString("SELECTED_BOND_AMOUNT");
        submitButton.setText(getString(2131891588));
        tvToolbarTitle.setText(getString(2131887460));
        prepareRedeemData();

        bondNameTxt.setText(redeemOrder.getBondName());
        // A null or empty amount is shown as a formatted "0", so the field is never left blank.
        if(StringUtils4.isNotEmpty(selectedBondAmount))
            marketValue.setText(DigibankUtils.formatRupiahNoPrefix(selectedBondAmount));
        else
            marketValue.setText(DigibankUtils.formatRupiahNoPrefix("0"));

        //Redeem detail list set up
        if(redeemDetails!=null && redeemDetails.size()>0)
            setupRedeemDetailsList(redeemDetails);

        // The submit button and the analytics call depend only on whether getOrderDetails is
        // non-empty, not on the rows built above.
        if (!CollectionUtils.isEmpty(redeemOrder.getOrderDetails())) {
            submitButton.setVisibility(View.VISIBLE);
            trackAdobeAnalytic(getString(2131886691));
        } else
            submitButton.setVisibility(View.GONE);
    }

    /**
     * Mutates redeemOrder itself rather than copying it. The formatted coupon, payment and period
     * values therefore also reach RedeemBondsListingFragment through showRedeemFlow.
     */
    private void prepareRedeemData(){
        redeemDetails = new ArrayList<>();
        // Unlike the fields below, coupon interest is wrapped in its format string without first
        // checking whether it is empty.
        redeemOrder.setCouponInterest(String.format(getString(2131888292), redeemOrder.getCouponInterest()));

        String couponPayment = redeemOrder.getCouponPayment();
        if (StringUtils4.isNotEmpty(couponPayment)) {
            // Reduces the payment text to what BondUtils.findLastMatch returns for the digit
            // pattern \d+, and only that value is inserted into the formatted string.
            couponPayment = BondUtils.findLastMatch("\\d+", couponPayment);
            redeemOrder.setCouponPayment(getString(2131888295, couponPayment));
        }

        String startDt = redeemOrder.getRedemptionStartDt();
        String endDt = redeemOrder.getRedemptionEndDt();
        // The redemption period is set only when both dates are present. Each date is converted
        // from the yyyy-MM-dd pattern to dd MMM yyyy before the two are combined into one string.
        if (StringUtils4.isNotEmpty(startDt) && StringUtils4.isNotEmpty(endDt)) {
            startDt = DigibankUtils.reformatDateWithPattern(startDt, "yyyy-MM-dd", "dd MMM yyyy");
            endDt = DigibankUtils.reformatDateWithPattern(endDt, "yyyy-MM-dd", "dd MMM yyyy");
            redeemOrder.setRedeemPeriod(String.format(getString(2131891592), startDt, endDt));
        }

        List<String> rowTitles = Arrays.asList(getResources().getStringArray(2130903112));
        // Replaces the empty list created at the top of this method with the presenter's rows
        // built from the order and the titles.
        redeemDetails = detailsMapper.buildRedeemRows(redeemOrder, rowTitles);
    }

    private void setupRedeemDetailsList(List<FieldItem> redeemDetails) {
        // Fixed size lets RecyclerView skip re-measuring itself when rows change. This suits a
        // list that is built once and not changed afterwards.
        redeemDetailsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        redeemDetailsRecyclerView.setLayoutManager(manager);
        redeemDetailsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter keeps a reference to the list, not a copy.
        CompletedSBNBondAdapter adapter = new CompletedSBNBondAdapter(getActivity(), redeemDetails);
        redeemDetailsRecyclerView.setAdapter(adapter);
    }

    @OnClick
    public void showRedeemFlow() {
        // Does nothing when no order was accepted in setUpFragmentUI.
        if (redeemOrder != null) {
            trackEvents(getString(2131886691), "button click", getString(2131886695));

            Bundle bundle1 = new Bundle();
            bundle1.putParcelable("Bond Redeem Details", redeemOrder);

            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RedeemBondsListingFragment.newInstance(bundle1), getFragmentManager(), true, false);
        }
    }

    /**
     * Left empty because this screen does not act on sell-order results.
     */
    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse bondsSellOrderResponse) {}
}
