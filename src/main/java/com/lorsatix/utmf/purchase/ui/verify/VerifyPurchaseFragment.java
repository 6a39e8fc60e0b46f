/*
 * Shows a read-only review of a mutual fund purchase or recurring (RSP) plan and submits it when
 * the user confirms. setupFragmentUI first copies the model, flow type and forced-RSP flag from
 * the arguments, then fills each section of the layout from the view model. Placing an order
 * passes through checkForSufficientBalanceAvailability and checkCutoffTimeFeasibility for one-off
 * purchases, while an RSP model skips both checks. placeOrder picks the RSP-update or
 * fund-purchase call, and navigateToPurchaseConfirmation forwards the same arguments plus the
 * resulting confirmation to the next screen. The fragment also listens to dialog buttons and app
 * background/foreground changes to record analytics.
 */
package com.lorsatix.utmf.purchase.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.OrderConfirmation;
import com.lorsatix.utmf.purchase.model.VerifyPurchaseModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.confirmation.RequestReceivedFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

public class VerifyPurchaseFragment extends BaseFragment<VerifyPurchaseViewModel> implements DBSDialogFragment.OnPopupCloseListener, LifecycleListener {

    /**
     * Null until setViewModelData runs, so any method that reads it must run after setupFragmentUI
     * has started.
     */
    private VerifyPurchaseModel purchaseModel;
    /**
     * Stays 0 until read from the arguments. getPageType falls to its default branch for 0 and for
     * any value other than 1, 5 or 6.
     */
    private int mFlowType;
    private boolean isForcedRSPFlow;

    /**
     * The bundle must hold "verifyPurchaseModel", "flow_type" and "isForcedRSPFlow", because
     * setViewModelData reads these keys. A missing int or boolean reads as 0 or false.
     */
    public static VerifyPurchaseFragment newInstance(Bundle bundle) {
        VerifyPurchaseFragment frag = new VerifyPurchaseFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment dbsDialogFragment) {

    }

    @Override
    public void appInBackground() {
        // Only records an event while this screen is showing, so a backgrounded app does not log
        // against a hidden fragment.
        if(isVisible()){
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.background","1");
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_background));
        }
    }

    @Override
    public void appInForeground() {
        if(isVisible()){
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.restore","1");
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.utpurchase_frag_purchase_verify;
    }

    @NonNull
    @Override
    public String getPageType() {
        // Example: flow 5 gives the manage-RSP page type and flow 6 gives the delete-RSP type.
        // Flow 2 (or 0 before the arguments are read) gives the forced-RSP type when
        // isForcedRSPFlow is true, otherwise the recurring type.
        switch (mFlowType) {
            case 1:
                return super.getPageType();
            case 5:
                return getString(R.string.ut_purchase_PageType_ManageRsp);
            case 6:
                return getString(R.string.ut_purchase_PageType_DeleteRsp);
            default:
                return isForcedRSPFlow ? getString(R.string.ut_purchase_PageTypeRsp) : getString(R.string.ut_purchase_PageType_Recurring);
        }
    }

    @Override
    public void negativeOnclick(DBSDialogFragment dbsDialogFragment) {
        // Reached as the cancel button of the cut-off alert that checkCutoffTimeFeasibility shows
        // with this fragment as its listener. The event name is the cut-off key plus the screen
        // name.
        trackEvents(String.format("%s%s",getString(R.string.ut_purchase_checkCutoffTimeFeasibility),getScreenName()),
                "button click",String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_cancel)));
        viewModel.navigateToPurchaseTab();
    }

    public void onCancelNavigateToPurchaseTab() {
        trackEvents(getScreenName(), "button click",String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_cancel)));
        viewModel.navigateToPurchaseTab();
    }

    @Override
    public void positiveOnclick(DBSDialogFragment dbsDialogFragment) {
        // Proceed on the cut-off alert places the order anyway, without re-checking the time.
        trackEvents(String.format("%s%s",getString(R.string.ut_purchase_checkCutoffTimeFeasibility),getScreenName()), "button click",String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_proceed)));
        placeOrder();
    }

    @Override
    protected void setupFragmentUI(@NonNull View view, @Nullable Bundle savedInstanceState, Intent data) {
        // setViewModelData must run before the UI setters, because they read the view model's
        // purchase model and handleRSP reads purchaseModel directly. setCTAButtons binds the
        // cancel button before handleRSP, so in the RSP case the pop-back-stack handler is bound
        // to that button after the navigate-to-tab handler.
        setLifecycleListener(this);
        setHeader(1, getString(R.string.ut_purchase_verify_details), false, "");
        setCTAButtons(view);
        setViewModelData();
        setTotalAmountUI(view);
        setFundUI(view);
        setupFundTagView(view);
        setCustomerRiskRating(view);
        setDebitAccountUI(view);
        setInvestmentAccountUI(view);
        setPurchaseAmountUI(view);
        handleRSP(view);
        // Sends the screen-view event only after every section has been filled.
        trackEventsAASerialID(getScreenName(), getString(R.string.utpurchase_event232));
    }

    /**
     * Show/hide RSP details.
     */
    private void handleRSP(@NonNull final View view) {
        final RelativeLayout setupRecurringDetailsLayout = getView().findViewById(R.id.setup_recurring_details_layout);
        final RelativeLayout navLayout = getView().findViewById(R.id.nav_layout);
        final LinearLayout pageTextLayout = getView().findViewById(R.id.page_text_layout);
        // A present RSP model means a recurring plan: the schedule section and page text are
        // shown, and the NAV row and daily cut-off rows are hidden. A one-off purchase gets the
        // opposite visibility.
        if (purchaseModel.getRspModel() != null) {

            setRSPMonthlyRecurringUI(view);
            setupRecurringDetailsLayout.setVisibility(View.VISIBLE);
            pageTextLayout.setVisibility(View.VISIBLE);
            navLayout.setVisibility(View.GONE);

            view.findViewById(R.id.daily_cutoff_time_label).setVisibility(View.GONE);
            view.findViewById(R.id.daily_cutoff_time_value).setVisibility(View.GONE);

            // For a recurring plan, cancel returns to the previous screen instead of jumping to
            // the purchase tab.
            b.B((Button) view.findViewById(R.id.button_cancel), v -> {
                getFragmentManager().popBackStack();
            });

        } else {
            navLayout.setVisibility(View.VISIBLE);
            setupRecurringDetailsLayout.setVisibility(View.GONE);
            pageTextLayout.setVisibility(View.GONE);

            view.findViewById(R.id.daily_cutoff_time_label).setVisibility(View.VISIBLE);
            view.findViewById(R.id.daily_cutoff_time_value).setVisibility(View.VISIBLE);
        }

    }

    /**
     * To set models view.
     */
    private void setViewModelData() {
        // Hands the same parcelled model to the view model, so both this fragment and the view
        // model's getters work from one model.
        purchaseModel = getArguments().getParcelable("verifyPurchaseModel");
        mFlowType = getArguments().getInt("flow_type");
        isForcedRSPFlow = getArguments().getBoolean("isForcedRSPFlow");
        viewModel.setVerifyPurchaseModel(purchaseModel);
    }

    /**
     * Primary Cta buttons bind.
     */
    private void setCTAButtons(View view) {

        // Both actions lead into the order flow or back to the tab. Place order always goes
        // through the balance check first.
        b.B((Button) view.findViewById(R.id.btn_place_order),
                v -> checkForSufficientBalanceAvailability());
        b.B((Button) view.findViewById(R.id.button_cancel),
                v -> onCancelNavigateToPurchaseTab());
    }

    /**
     * Check for sufficient available balance for on making purchase.
     */
    private void checkForSufficientBalanceAvailability() {
        trackEvents(getScreenName(), "button click",
                String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_place_order)));
        // Recurring plans go straight to placeOrder, with no balance or cut-off checks. One-off
        // purchases must pass the balance check and then the cut-off check.
        if (purchaseModel.getRspModel() != null){
            placeOrder();
        }
        else if (viewModel.isSufficientBalanceAvailable()) {
            checkCutoffTimeFeasibility();
        } else {
            // Records the failed balance check, then shows an alert whose listener only logs which
            // button was tapped. The user stays on this screen.
            trackAdobeAnalytic(String.format("%s%s",getString(R.string.ut_purchase_CheckForSufficientBalanceAvailability),getScreenName()));
            showAlert(-1,
                    getString(R.string.ut_purchase_error_amount_greater_than_available),
                    "",
                    getString(R.string.ut_purchase_ok_text),
                    "",
                    "", new DBSDialogFragment.OnPopupCloseListener() {
                        @Override
                        public void alertLinkOnClick(DBSDialogFragment dbsDialogFragment) {
                        }

                        @Override
                        public void negativeOnclick(DBSDialogFragment dbsDialogFragment) {
                            trackEvents(String.format("%s%s",getString(R.string.ut_purchase_CheckForSufficientBalanceAvailability),getScreenName()), "button click",
                                    String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_transfer_funds)));
                        }

                        @Override
                        public void positiveOnclick(DBSDialogFragment dbsDialogFragment) {
                            trackEvents(String.format("%s%s",getString(R.string.ut_purchase_CheckForSufficientBalanceAvailability),getScreenName()), "button click",
                                    String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_ok)));
                        }
                    });
        }
    }

    /**
     * Check for cut off time on placing order request.
     */
    private void checkCutoffTimeFeasibility() {
        // The result arrives through LiveData tied to this fragment's lifecycle. True places the
        // order at once, and false asks the user through an alert whose buttons come back to
        // positiveOnclick or negativeOnclick.
        viewModel.isCurrentTimeWithInDailyCutOffTime().observe(this, isWithInCutOffTime -> {
            if (isWithInCutOffTime) {
                placeOrder();
            } else {
                trackAdobeAnalytic(String.format("%s%s",getString(R.string.ut_purchase_checkCutoffTimeFeasibility),getScreenName()));
                showAlert(-1,
                        getString(R.string.ut_purchase_cut_off_time_desc),
                        "",
                        getString(R.string.ut_purchase_lanjut),
                        getString(R.string.utpurchase_cancel),
                        "", this);
            }
        });
    }

    /**
     * Place order for the fund purchase.
     */
    private void placeOrder() {
        // Managing an existing RSP sends the edited plan with the view model's transaction
        // charges. Every other case, including a new RSP, goes through the view model's fund
        // purchase request.
        if (purchaseModel.isManageRSP()) {
            getProvider().updateRSPPlan(purchaseModel.getRspModel(), viewModel.getTransactionCharges()).observe(this, rspModel -> {
                // The RSP update response carries no OrderConfirmation, so one is built from its
                // plan id and timestamp to give both branches the same input for the confirmation
                // screen.
                OrderConfirmation orderConfirmation = new OrderConfirmation();
                orderConfirmation.setTransactionReference(rspModel.getSysPlanId());
                orderConfirmation.setTransactionTimestamp(rspModel.getTransactionTimestamp());
                navigateToPurchaseConfirmation(orderConfirmation);
            });
        } else {
            viewModel.placeFundPurchaseRequest().observe(this, fundPurchaseResponse -> navigateToPurchaseConfirmation(fundPurchaseResponse.getOrderConfirmation()));

        }

    }

    /**
     * Used to Navigate to purchase confirmation fragment.
     */
    private void navigateToPurchaseConfirmation(final OrderConfirmation orderConfirmation) {
        // Reuses the keys that setViewModelData reads, so the confirmation screen sees the same
        // model, flow type and forced-RSP flag, plus the order confirmation.
        final Bundle args = new Bundle();
        args.putParcelable("verifyPurchaseModel", purchaseModel);
        args.putParcelable("orderConfirmationModel", orderConfirmation);
        args.putInt("flow_type", mFlowType);
        args.putBoolean("isForcedRSPFlow", isForcedRSPFlow);

        // The final argument true is passed along with the new fragment to the helper.
        MFEFragmentHelper.addFragment(getContainerId(), RequestReceivedFragment.newInstance(args),getMFEFragmentManager(), true);
    }

    /**
     * Set recurring details common view ui.
     */
    private void setRSPMonthlyRecurringUI(@NonNull final View view) {
        ((TextView) view.findViewById(R.id.tv_first_debitdate_details)).setText(viewModel.getFirstDebitDatedDetails());
        ((TextView) view.findViewById(R.id.tv_dayOfDebit_details)).setText(getString(R.string.ut_purchase_day_of_debit_details, viewModel.getDayOfDebitDetails()));
        ((TextView) view.findViewById(R.id.tv_endDate_details)).setText(viewModel.getEndDateDetails());
        ((TextView) view.findViewById(R.id.total_payable_amount)).setText(R.string.ut_purchase_monthly_payable_amount);
        ((TextView) view.findViewById(R.id.subscription_amount_label)).setText(R.string.utpurchase_subscription_amount_rsp_label);
        ((TextView) view.findViewById(R.id.tv_tenurePeriod_details)).setText(viewModel.setTenureText());
    }

    /**
     * A tag is added only when the rating text is non-empty. Text and background both use colorB5.
     */
    private void setCustomerRiskRating(View view) {
        final LinearLayout layout = view.findViewById(R.id.customer_risk_rating_value_layout);
        final String customerRiskRatingValue = viewModel.getCustomerRiskRating();
        if (StringUtils2.isNotEmpty(customerRiskRatingValue)) {
            layout.addView(ViewUtils.buildTagView(getContext(), customerRiskRatingValue, getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5), true));
        }
    }

    private void setDebitAccountUI(View view) {
        ((TextView) view.findViewById(R.id.debiting_account_value)).setText(viewModel.getDebitAccountName());
        ((TextView) view.findViewById(R.id.debiting_account_number)).setText(viewModel.getDebitAccountID());
    }

    /**
     * Also makes the details block visible. The NAV price is formatted with the fund currency and
     * then styled through getSpannableValue with the same currency.
     */
    private void setFundUI(View view) {
        view.findViewById(R.id.details_layout).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.nav_label)).setText(viewModel.getNAVDate());
        ((TextView) view.findViewById(R.id.nav_details)).setText(ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(), CommonUtils.formatNAVPrice(viewModel.getNAVValue(), viewModel.getFundCurrency())));
        ((TextView) view.findViewById(R.id.fund_name_value)).setText(viewModel.getFundName());
        ((TextView) view.findViewById(R.id.fund_house_value)).setText(viewModel.getFundHouseName());
    }

    private void setInvestmentAccountUI(View view) {
        ((TextView) view.findViewById(R.id.investment_id_value)).setText(viewModel.getInvestmentIDName());
        ((TextView) view.findViewById(R.id.investment_id_number)).setText(viewModel.getInvestmentID());
    }

    private void setPurchaseAmountUI(View view) {
        ((TextView) view.findViewById(R.id.subscription_amount_value)).setText(viewModel.getSubscriptionAmount());
        ((TextView) view.findViewById(R.id.digi_fee_amount_value)).setText(viewModel.getTransactionFeeAmount());
        ((TextView) view.findViewById(R.id.vat_amount_value)).setText(viewModel.getTransactionVATAmount());
    }

    /**
     * Adds up to two tags in order: fund category (black on pink), then risk level. Empty values
     * add nothing, so the layout may stay empty.
     */
    private void setupFundTagView(View view) {
        final LinearLayout layout = view.findViewById(R.id.product_risk_rating_value_layout);
        final String fundCategoryValue = viewModel.getFundCategory();
        final String fundRiskLevelValue = viewModel.getFundRiskLevel();
        if (StringUtils2.isNotEmpty(fundCategoryValue))
            layout.addView(ViewUtils.buildTagView(getContext(), fundCategoryValue, getResources().getColor(R.color.black), getResources().getColor(R.color.pink), true));

        if (StringUtils2.isNotEmpty(fundRiskLevelValue))
            layout.addView(ViewUtils.buildTagView(getContext(), fundRiskLevelValue, getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5), true));
    }

    /**
     * Shows the currency and the formatted total in separate views, both taken from the view
     * model.
     */
    private void setTotalAmountUI(@NonNull final View view) {
        ((TextView) view.findViewById(R.id.currency)).setText(viewModel.getFundCurrency());
        ((TextView) view.findViewById(R.id.total_amount)).setText(viewModel.getFormattedTotalAmount());
    }

    @Override
    public VerifyPurchaseViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so repeated calls return the
        // same view model. The factory supplies it with the context, provider and fund.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider(), getFund())).get(VerifyPurchaseViewModel.class);
    }
}
