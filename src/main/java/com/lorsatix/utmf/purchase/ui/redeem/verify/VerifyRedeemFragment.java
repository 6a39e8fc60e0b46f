/*
 * Shows the redemption verification screen and sends the redeem order once the user confirms it.
 * setupFragmentUI reads the VerifyRedeemModel from the fragment arguments, passes it to the view
 * model, and then fills each label from the view model's getters. The place-order button first
 * asks the view model whether the current time is inside the daily cut-off. If it is, the order is
 * placed at once; if not, an alert is shown and its proceed button places the order. When the
 * redeem response arrives, the confirmation screen is added with the model and the order
 * confirmation.
 */
package com.lorsatix.utmf.purchase.ui.redeem.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.OrderConfirmation;
import com.lorsatix.utmf.purchase.model.VerifyRedeemModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.redeem.confirmation.RedeemRequestReceivedFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

/**
 * Implements the popup listener so the cut-off alert's buttons call back into this fragment, and
 * the lifecycle listener so foreground and background analytics are reported.
 */
public class VerifyRedeemFragment extends BaseFragment<VerifyRedeemViewModel> implements DBSDialogFragment.OnPopupCloseListener, LifecycleListener {

    /**
     * Null until setViewModelData runs in setupFragmentUI; the lifecycle callbacks and
     * navigateToRedeemConfirmation read it afterwards.
     */
    private VerifyRedeemModel verifyRedeemModel;
    /**
     * Set at the end of setupFragmentUI and used as the analytics screen for the button-click
     * events, so it stays null before that.
     */
    private String screenName;

    /**
     * The bundle must hold a parcelable under "verifyRedeemModel", because setViewModelData reads
     * that key without a fallback.
     */
    public static VerifyRedeemFragment newInstance(Bundle bundle) {
        VerifyRedeemFragment verifyRedeemFragment = new VerifyRedeemFragment();
        verifyRedeemFragment.setArguments(bundle);
        return verifyRedeemFragment;
    }

    @Override
    public VerifyRedeemViewModel getViewModel() {
        // The factory hands the base fragment's context, provider and fund to the view model;
        // ViewModelProviders returns the same instance for this fragment on later calls.
        return ViewModelProviders
                .of(this, new BaseViewModelFactory(getContext(), getProvider(), getFund()))
                .get(VerifyRedeemViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.utpurchase_frag_redeem_verify;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent arguments) {
        setLifecycleListener(this);
        setHeader(1, getString(R.string.ut_purchase_verify_details), false, "");
        setCTAButtons(view);
        // Must run before the set*UI calls below, because the view model's unit, amount, account
        // and investment getters dereference the model this stores.
        setViewModelData();
        setRedeemUnitUI(view);
        setRedeemAmountUI(view);
        setFundUI(view);
        setDebitAccountUI(view);
        setInvestmentAccountUI(view);
        // For example, a model with isPartial() true selects the partial-redeem screen string;
        // otherwise the full-redeem one is used.
        screenName = verifyRedeemModel.isPartial() ? getString(R.string.ut_purchase_PartialVerifyRedeemFragment) : getString(R.string.ut_purchase_FullVerifyRedeemFragment);
        trackEventsAASerialID(screenName,getString(R.string.utpurchase_event232));
    }

    private void setRedeemUnitUI(View view) {
        ((TextView) view.findViewById(R.id.number_of_units)).setText(viewModel.getFormattedRedeemUnits());
    }

    /**
     * The prefix uses the display currency (IDR shown as "Rp"), while the amount is formatted with
     * the raw currency code from the fund details.
     */
    private void setRedeemAmountUI(View view) {
        ((TextView) view.findViewById(R.id.redeem_amount)).setText(ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(), CommonUtils.formatIndicatedPrice(viewModel.getRedeemAmount(),viewModel.getNonFormattedFundCurrency())));
    }

    private void setCTAButtons(View view) {
        // click listeners registered through the AppDynamics instrumentation hook
        b.B((Button) view.findViewById(R.id.btn_place_order), o -> checkCutoffTimeFeasibility());
        b.B((Button) view.findViewById(R.id.button_cancel), click -> {
            onButtonCancelNavigateToFundTab();
        });
    }

    private void setViewModelData() {
        // Reads the key that newInstance callers are expected to set.
        verifyRedeemModel = getArguments().getParcelable("verifyRedeemModel");
        viewModel.setVerifyRedeemModel(verifyRedeemModel);
    }

    private void setFundUI(View view) {
        view.findViewById(R.id.details_layout).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.nav_label)).setText(viewModel.getNAVDate());
        ((TextView) view.findViewById(R.id.nav_details)).setText(ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(), CommonUtils.formatNAVPrice(viewModel.getNAVValue(),viewModel.getFundCurrency())));
        ((TextView) view.findViewById(R.id.fund_name_value)).setText(viewModel.getFundName());
        ((TextView) view.findViewById(R.id.fund_house_value)).setText(viewModel.getFundHouseName());
    }

    private void setInvestmentAccountUI(View view) {
        ((TextView) view.findViewById(R.id.investment_id_number)).setText(viewModel.getInvestmentID());
    }

    private void setDebitAccountUI(View view) {
        ((TextView) view.findViewById(R.id.debiting_account_value)).setText(viewModel.getDebitAccountName());
        ((TextView) view.findViewById(R.id.debiting_account_number)).setText(viewModel.getDebitAccountID());
    }

    /**
     * The cut-off alert takes no action on a link click.
     */
    @Override
    public void alertLinkOnClick(DBSDialogFragment alertDialogFragment) {
    }

    /**
     * Only records the cancel; no redeem request is sent from this path.
     */
    @Override
    public void negativeOnclick(DBSDialogFragment alertDialogFragment) {
        trackEvents(getString(R.string.ut_purchase_CutOffTimeVerifyRedeemFragment), "button click", String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_cancel)));
    }

    /**
     * The user chose to proceed despite being outside the cut-off, so the order is placed without
     * re-checking the time.
     */
    @Override
    public void positiveOnclick(DBSDialogFragment alertDialogFragment) {
        trackEvents(getString(R.string.ut_purchase_CutOffTimeVerifyRedeemFragment), "button click", String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_proceed)));
        placeOrder();
    }

    @Override
    public void appInForeground() {
        // Reports only while this fragment is visible, so hidden screens do not send restore
        // events.
        if (isVisible()) {
            AnalyticSupport analytic = new AnalyticSupport();
            analytic.createAnalytic("app.action.restore", "1");
            if(verifyRedeemModel.isPartial())
                trackAdobeSpecificAction(getString(R.string.ut_purchase_PartialVerifyRedeemFragment), analytic.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
            else
                trackAdobeSpecificAction(getString(R.string.ut_purchase_FullVerifyRedeemFragment), analytic.getAAValues(), getString(R.string.ut_purchase_aa_foreground));


        }
    }

    @Override
    public void appInBackground() {
        if (isVisible()) {
            AnalyticSupport analytic = new AnalyticSupport();
            analytic.createAnalytic("app.action.background", "1");
            if(verifyRedeemModel.isPartial())
                trackAdobeSpecificAction(getString(R.string.ut_purchase_PartialVerifyRedeemFragment), analytic.getAAValues(), getString(R.string.ut_purchase_aa_background));
            else
                trackAdobeSpecificAction(getString(R.string.ut_purchase_FullVerifyRedeemFragment), analytic.getAAValues(), getString(R.string.ut_purchase_aa_background));

        }
    }

    /**
     * Each click subscribes to a fresh cut-off result. A true result places the order; false shows
     * the alert with proceed and cancel buttons, and those buttons are answered by positiveOnclick
     * and negativeOnclick.
     */
    private void checkCutoffTimeFeasibility() {
        trackEvents(screenName, "button click", String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_place_order)));
        viewModel.isCurrentTimeWithInDailyCutOffTime().observe(this, result -> {
            if (result) {
                placeOrder();
            } else {
                trackAdobeAnalytic(getString(R.string.ut_purchase_CutOffTimeVerifyRedeemFragment));
                showAlert(-1, getString(R.string.ut_purchase_cut_off_time_desc), "", getString(R.string.ut_purchase_lanjut), getString(R.string.utpurchase_cancel), "", this);
            }
        });
    }

    private void onButtonCancelNavigateToFundTab() {
        trackEvents(screenName, "button click", String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_cancel)));
        viewModel.navigateToMyFundTab();
    }

    private void placeOrder() {
        // The response's order confirmation is passed straight to the confirmation screen.
        viewModel.placeFundRedeemRequest().observe(this, fundRedeemResponse -> {
            navigateToRedeemConfirmation(fundRedeemResponse.getOrderConfirmation());
        });
    }

    private void navigateToRedeemConfirmation(OrderConfirmation orderConfirmation) {
        Bundle bundle = new Bundle();
        // The receiving fragment reads the redeem model under the "verifyPurchaseModel" key, so
        // the key must stay in step with it.
        bundle.putParcelable("verifyPurchaseModel", verifyRedeemModel);
        bundle.putParcelable("orderConfirmationModel", orderConfirmation);
        // Adds the confirmation screen in this fragment's container through the shared fragment
        // manager.
        MFEFragmentHelper.addFragment(getContainerId(), RedeemRequestReceivedFragment.newInstance(bundle), getMFEFragmentManager(), true);

    }

    @Override
    public String getScreenName(){
        return screenName;
    }

}
