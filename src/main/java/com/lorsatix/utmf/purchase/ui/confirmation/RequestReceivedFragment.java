/*
 * Shows the confirmation screen after a fund purchase or recurring (RSP) request has been sent,
 * filled from the fragment's arguments and a VerifyPurchaseViewModel. setupFragmentUI first copies
 * the arguments into fields and into the view model, and then each set…UI helper fills one section
 * from view-model getters. mFlowType and whether the purchase model has an RSP model decide the
 * labels, titles and which layouts are visible. Every button, the back action and logout first
 * record an analytics event and then pass navigation to the view model. The lifecycle callbacks
 * log background and foreground events only while the fragment is visible.
 */
package com.lorsatix.utmf.purchase.ui.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.OrderConfirmation;
import com.lorsatix.utmf.purchase.model.VerifyPurchaseModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.verify.VerifyPurchaseViewModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

public class RequestReceivedFragment extends BaseFragment<VerifyPurchaseViewModel> implements LifecycleListener {

    /**
     * Read from the "flow_type" argument, which defaults to 0 when absent. Value 1 selects the
     * fund-history button and the plain success subtitle, and getPageType also maps 5 and 6; every
     * other value takes the default branch.
     */
    private int mFlowType;
    /**
     * Parcelable from the arguments. A null getRspModel() marks a one-off purchase and a non-null
     * one marks a recurring plan; onBackButtonClick and handleRSP both branch on it.
     */
    private VerifyPurchaseModel purchaseModel;
    /**
     * Consulted only in the default branch of getPageType, to choose between the two recurring
     * page types.
     */
    private boolean isForcedRSPFlow;

    public RequestReceivedFragment() {
    }

    /**
     * The bundle should carry the keys that setViewModelData reads: "verifyPurchaseModel",
     * "flow_type", "isForcedRSPFlow" and "orderConfirmationModel".
     */
    public static RequestReceivedFragment newInstance(Bundle bundle) {
        RequestReceivedFragment fragment = new RequestReceivedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.utpurchase_frag_purchase_verify;
    }

    @Override
    protected void setupFragmentUI(View aView, Bundle aBundle, Intent aIntent) {
        setLifecycleListener(this);
        trackTimedActionEnd(getString(R.string.ut_purchase_aa_time_end_purchase));
        // The logout string passed here labels the right header menu, and setLogout later attaches
        // the logout action to mTextRightMenu.
        setHeader(2, "", false, getString(R.string.ut_purchase_logout));
        (aView.findViewById(R.id.frag_purchase_verify_header)).setVisibility(View.VISIBLE);
        // Must run before the other helpers, because they read mFlowType, purchaseModel and
        // view-model getters that depend on the models set here.
        setViewModelData();
        setButtonsUI(aView);
        setExpandCollapseUI(aView);
        setTotalAmountUI(aView);
        setFundUI(aView);
        setupFundTagView(aView);
        setCustomerRiskRating(aView);
        setDebitAccountUI(aView);
        setInvestmentAccountUI(aView);
        setPurchaseAmountUI(aView);
        setLogout();
        setDateUI(aView);
        setTransactionIDUI(aView);
        // Runs after the amount and date sections, so its label and visibility changes replace the
        // defaults set by the earlier helpers.
        handleRSP(aView);
        trackEventsAASerialID(getScreenName(), getString(R.string.utpurchase_event250));
        viewModel.sendAppsFlyerTagging("MutualFundSuccess");
    }

    @Override
    protected void onBackButtonClick(View aView) {
        trackEvents(getScreenName(), "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_close)));
        // Managing an existing RSP clears three back-stack fragments, which returns past the whole
        // flow. Every other case goes to the purchase tab.
        if (purchaseModel.getRspModel() != null && purchaseModel.isManageRSP()) {
            MFEFragmentHelper.clearBackStackFragments(3, getMFEFragmentManager());
            return;
        }
        viewModel.navigateToPurchaseTab();
    }

    private void handleRSP(View aView) {
        // Handles three cases. A managed RSP also rewrites the title and subtitle. Any RSP shows
        // the recurring details and hides the NAV and cutoff rows. No RSP shows the NAV and cutoff
        // rows and hides the recurring layout.
        RelativeLayout rspSetupLayout = getView().findViewById(R.id.setup_recurring_details_layout);
        RelativeLayout navLayout = getView().findViewById(R.id.nav_layout);
        getView().findViewById(R.id.page_text_layout).setVisibility(View.GONE);

        DBSTextView subtitle = getView().findViewById(R.id.success_subtitle);
        if (purchaseModel.getRspModel() != null) {
            if (purchaseModel.isManageRSP()) {
                ((DBSTextView) getView().findViewById(R.id.success_title)).setText(getString(R.string.ut_purchase_successfully_changed));
                subtitle.setText(getString(R.string.ut_purchase_your_instruction_is_effective));
            }
            setRSPMonthlyRecurringUI(aView);
            rspSetupLayout.setVisibility(View.VISIBLE);
            navLayout.setVisibility(View.GONE);
            aView.findViewById(R.id.daily_cutoff_time_label).setVisibility(View.GONE);
            aView.findViewById(R.id.daily_cutoff_time_value).setVisibility(View.GONE);
        } else {
            navLayout.setVisibility(View.VISIBLE);
            rspSetupLayout.setVisibility(View.GONE);
            aView.findViewById(R.id.daily_cutoff_time_label).setVisibility(View.VISIBLE);
            aView.findViewById(R.id.daily_cutoff_time_value).setVisibility(View.VISIBLE);
        }


        // Comes last, so for flow type 1 this subtitle overrides the one set in the manage-RSP
        // branch above.
        if (mFlowType == 1) {
            subtitle.setText(getString(R.string.ut_purchase_successfully_subtitle));
        }
    }

    private void moveToUtHistoryTab() {
        // Unlike the other handlers, this builds the label from a concatenation format string
        // resource instead of "%s%s".
        trackEvents(getScreenName(), "button click", String.format(getString(R.string.ut_purchase_concat_two_strings),
                getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_aa_btnHisory)));
        viewModel.navigateToFundsHistoryTab();
    }

    private void onClickOfViewPortfolioSummarynavigateToPurchaseTab() {
        trackEvents(getScreenName(), "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_view_portfolio_summary)));
        viewModel.navigateToMyFundTab();
    }

    private void onClickOfViewReturnToInvestmentnavigateToPurchaseTab() {
        trackEvents(getScreenName(), "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_return_to_invest)));
        viewModel.navigateToPurchaseTab();
    }

    private void onLogout() {
        trackEvents(getScreenName(), "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_logout)));
        viewModel.logout();
    }

    private void setButtonsUI(View aView) {
        Button btnViewPortfolio = aView.findViewById(R.id.btn_place_order);
        // The label is chosen once here, while the lambda checks mFlowType again when it runs.
        // Both use the same field, so the label and the action stay matched unless the field
        // changes.
        btnViewPortfolio.setText(1 == mFlowType ? R.string.ut_purchase_view_fund_history : R.string.ut_purchase_view_portfolio_summary);
        b.B(btnViewPortfolio, view -> {
            if (1 == mFlowType) {
                moveToUtHistoryTab();
            } else {
                onClickOfViewPortfolioSummarynavigateToPurchaseTab();
            }
        });

        Button btnCancel = aView.findViewById(R.id.button_cancel);
        // The cancel button is relabelled to return to investment and navigates to the purchase
        // tab, the same target as the default back action.
        btnCancel.setText(R.string.ut_purchase_return_investement);

        b.B(btnCancel, view -> onClickOfViewReturnToInvestmentnavigateToPurchaseTab());
    }

    private void setCustomerRiskRating(View aView) {
        LinearLayout customerRiskRatingLayout = aView.findViewById(R.id.customer_risk_rating_value_layout);
        // The tag view is added only when the rating is non-empty; otherwise the layout keeps no
        // children.
        String customerRatingName = viewModel.getCustomerRiskRating();
        if (StringUtils2.isNotEmpty(customerRatingName)) {
            View customerRatingNameTagView = ViewUtils.buildTagView(getContext(),
                    customerRatingName, getResources().getColor(R.color.colorB5),
                    getResources().getColor(R.color.colorB5), true);
            customerRiskRatingLayout.addView(customerRatingNameTagView);
        }
    }

    private void setDateUI(View aView) {
        aView.findViewById(R.id.date_and_time_label).setVisibility(View.VISIBLE);
        TextView tvDateAndTime = aView.findViewById(R.id.date_and_time_value);
        tvDateAndTime.setVisibility(View.VISIBLE);
        tvDateAndTime.setText(viewModel.getTransactionDateTime());
    }

    private void setDebitAccountUI(View aView) {
        ((TextView) aView.findViewById(R.id.debiting_account_value)).setText(viewModel.getDebitAccountName());
        ((TextView) aView.findViewById(R.id.debiting_account_number)).setText(viewModel.getDebitAccountID());
    }

    private void setExpandCollapseUI(View aView) {
        final ImageView ivExpandCollapse = aView.findViewById(R.id.iv_expand_collapse);
        ivExpandCollapse.setVisibility(View.VISIBLE);
        final LinearLayout detailsLayout = aView.findViewById(R.id.details_layout);
        // The details start collapsed. The lambda flips the visibility and swaps the icon in the
        // same branch, so the icon always matches the state it will toggle to next.
        detailsLayout.setVisibility(View.GONE);
        b.B(ivExpandCollapse, view -> {
            if (detailsLayout.getVisibility() == View.GONE) {
                detailsLayout.setVisibility(View.VISIBLE);
                ivExpandCollapse.setImageResource(R.drawable.ic_collapse_icon);
            } else {
                detailsLayout.setVisibility(View.GONE);
                ivExpandCollapse.setImageResource(R.drawable.ic_expand_icon);
            }
        });
    }

    /**
     * The NAV price is formatted with the unformatted currency code, then wrapped as a spannable
     * together with the display currency.
     */
    private void setFundUI(View aView) {
        ((TextView) aView.findViewById(R.id.nav_label)).setText(viewModel.getNAVDate());
        ((TextView) aView.findViewById(R.id.nav_details)).
                setText(ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(), CommonUtils.formatNAVPrice(viewModel.getNAVValue(), viewModel.getNonFormattedFundCurrency())));
        ((TextView) aView.findViewById(R.id.fund_name_value)).setText(viewModel.getFundName());
        ((TextView) aView.findViewById(R.id.fund_house_value)).setText(viewModel.getFundHouseName());
    }

    private void setInvestmentAccountUI(View aView) {
        ((TextView) aView.findViewById(R.id.investment_id_value)).setText(viewModel.getInvestmentIDName());
        ((TextView) aView.findViewById(R.id.investment_id_number)).setText(viewModel.getInvestmentID());
    }

    private void setLogout() {
        // mTextRightMenu is inherited from BaseFragment and holds the logout label passed to
        // setHeader.
        b.B(mTextRightMenu, view -> onLogout());
    }

    private void setPurchaseAmountUI(View aView) {
        ((TextView) aView.findViewById(R.id.subscription_amount_value)).
                setText(viewModel.getSubscriptionAmount());
        ((TextView) aView.findViewById(R.id.digi_fee_amount_value)).
                setText(viewModel.getTransactionFeeAmount());
        ((TextView) aView.findViewById(R.id.vat_amount_value)).
                setText(viewModel.getTransactionVATAmount());
    }

    private void setTotalAmountUI(View aView) {
        ((TextView) aView.findViewById(R.id.currency)).
                setText(viewModel.getFundCurrency());
        ((TextView) aView.findViewById(R.id.total_amount)).
                setText(viewModel.getFormattedTotalAmount());
    }

    private void setTransactionIDUI(View aView) {
        aView.findViewById(R.id.transaction_id_label).setVisibility(View.VISIBLE);
        TextView tvTransactionId = aView.findViewById(R.id.transaction_id_value);
        tvTransactionId.setVisibility(View.VISIBLE);
        tvTransactionId.setText(viewModel.getTransactionID());
    }

    private void setViewModelData() {
        // getInt and getBoolean fall back to 0 and false for missing keys, so an absent flow type
        // takes the default branch of getPageType.
        purchaseModel = getArguments().getParcelable("verifyPurchaseModel");
        mFlowType = getArguments().getInt("flow_type");
        isForcedRSPFlow = getArguments().getBoolean("isForcedRSPFlow");
        OrderConfirmation orderConfirmation = getArguments().getParcelable("orderConfirmationModel");
        // The view model is given both models before any getter is called; the display getters
        // used by the later helpers read from them.
        viewModel.setVerifyPurchaseModel(purchaseModel);
        viewModel.setOrderConfirmation(orderConfirmation);
    }

    private void setupFundTagView(View aView) {
        // Appends up to two tags in a fixed order: the fund category in black on pink, then the
        // risk level. An empty value skips only its own tag.
        LinearLayout productRiskRatingLayout = aView.findViewById(R.id.product_risk_rating_value_layout);
        String fundCategoryName = viewModel.getFundCategory();
        String riskRatingName = viewModel.getFundRiskLevel();
        if (StringUtils2.isNotEmpty(fundCategoryName)) {
            View fundCategoryNameTagView = ViewUtils.buildTagView(getContext(),
                    fundCategoryName, getResources().getColor(R.color.black),
                    getResources().getColor(R.color.pink), true);
            productRiskRatingLayout.addView(fundCategoryNameTagView);
        }
        if (StringUtils2.isNotEmpty(riskRatingName)) {
            View riskRatingNameTagView = ViewUtils.buildTagView(getContext(),
                    riskRatingName, getResources().getColor(R.color.colorB5),
                    getResources().getColor(R.color.colorB5), true);
            productRiskRatingLayout.addView(riskRatingNameTagView);
        }
    }

    @Override
    public void appInBackground() {
        // The isVisible check keeps a hidden or detached instance from logging background events
        // for a screen the user is not on.
        if (isVisible()) {
            AnalyticSupport support = new AnalyticSupport();
            support.createAnalytic("app.action.background", "1");
            trackAdobeSpecificAction(getScreenName(), support.getAAValues(),
                    getString(R.string.ut_purchase_aa_background));
        }
    }

    @Override
    public void appInForeground() {
        // This mirrors appInBackground, with the restore action key and the foreground label.
        if (isVisible()) {
            AnalyticSupport support = new AnalyticSupport();
            support.createAnalytic("app.action.restore", "1");
            trackAdobeSpecificAction(getScreenName(), support.getAAValues(),
                    getString(R.string.ut_purchase_aa_foreground));
        }
    }

    @Override
    public VerifyPurchaseViewModel getViewModel() {
        // A new factory is built on every call, but ViewModelProviders.of(this, …) returns the
        // instance already held for this fragment when one exists, so repeated calls share state.
        BaseViewModelFactory vmFactory = new BaseViewModelFactory(getContext(), getProvider(), getFund());
        return ViewModelProviders.of(this, vmFactory).get(VerifyPurchaseViewModel.class);
    }

    /**
     * Called only from handleRSP when an RSP model is present. Besides filling the schedule, it
     * relabels the total as a monthly payable amount and the subscription label for RSP.
     */
    private void setRSPMonthlyRecurringUI(View aView) {
        ((TextView) aView.findViewById(R.id.tv_first_debitdate_details)).setText(viewModel.getFirstDebitDatedDetails());
        ((TextView) aView.findViewById(R.id.tv_dayOfDebit_details)).setText(getString(R.string.ut_purchase_day_of_debit_details, viewModel.getDayOfDebitDetails()));
        ((TextView) aView.findViewById(R.id.tv_endDate_details)).setText(viewModel.getEndDateDetails());
        ((TextView) aView.findViewById(R.id.total_payable_amount)).setText(R.string.ut_purchase_monthly_payable_amount);
        ((TextView) aView.findViewById(R.id.subscription_amount_label)).setText(R.string.utpurchase_subscription_amount_rsp_label);
        ((TextView) aView.findViewById(R.id.tv_tenurePeriod_details)).setText(viewModel.setTenureText());
    }

    @Override
    public String getPageType() {
        // Maps flow type to the analytics page type. Example: flow_type 5 gives the manage-RSP
        // type, and 6 gives the delete-RSP type. Flow type 3 with isForcedRSPFlow true gives the
        // RSP type; with false it gives the recurring type. Flow type 1 keeps the base class
        // value.
        switch (mFlowType) {
            case 1:
                return super.getPageType();
            case 5:
                return getString(R.string.ut_purchase_PageType_ManageRsp);
            case 6:
                return getString(R.string.ut_purchase_PageType_DeleteRsp);
            default:
                if(isForcedRSPFlow){
                    return getString(R.string.ut_purchase_PageTypeRsp);
                }
                return getString(R.string.ut_purchase_PageType_Recurring);
        }
    }
}
