/*
 * Shows the redemption confirmation, reusing the verify layout with the cutoff rows hidden and the
 * date and transaction ID rows shown. The arguments carry a VerifyRedeemModel and an
 * OrderConfirmation, which setViewModelData hands to the view model. The later set...UI methods
 * read every displayed value back through the view model, so that call must come before them. The
 * model's partial flag picks the analytics screen name used by button tracking and by the
 * foreground and background callbacks, and the buttons and the close action only navigate to fund
 * tabs or log out.
 */
package com.lorsatix.utmf.purchase.ui.redeem.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.OrderConfirmation;
import com.lorsatix.utmf.purchase.model.VerifyRedeemModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.redeem.verify.VerifyRedeemViewModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

public class RedeemRequestReceivedFragment
        extends BaseFragment<VerifyRedeemViewModel> implements LifecycleListener {

    /**
     * Read from the arguments in setViewModelData; its partial flag decides the screen name in
     * setup and in the lifecycle callbacks.
     */
    private VerifyRedeemModel verifyRedeemModel;
    /**
     * Set at the end of setupFragmentUI; button handlers run only after a tap, so they see the
     * value.
     */
    private String screenName;

    private void logout() {
        viewModel.logout();
    }

    public static RedeemRequestReceivedFragment newInstance(Bundle bundle) {
        RedeemRequestReceivedFragment redeemRequestReceivedFragment =
                new RedeemRequestReceivedFragment();
        redeemRequestReceivedFragment.setArguments(bundle);
        return redeemRequestReceivedFragment;
    }

    private void onReturnToInvestmentnavigateToFundTab() {
        // The event label joins two resource strings with no separator, the click prefix followed
        // by the return-to-invest label.
        trackEvents(screenName, "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_return_to_invest)));
        // Return to investment opens the purchase tab, while the portfolio summary button opens
        // the my-fund tab.
        viewModel.navigateToPurchaseTab();
    }

    private void onViewPortfolioSummarynavigateToFundTab() {
        trackEvents(screenName, "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_view_portfolio_summary)));
        viewModel.navigateToMyFundTab();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.utpurchase_frag_redeem_verify;
    }

    @Override
    protected void onBackButtonClick(View view) {
        trackEvents(screenName, "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_close)));
        viewModel.navigateToMyFundTab();
    }

    @Override
    protected void setupFragmentUI(View view, Bundle bundle, Intent intent) {
        // Registers this fragment so appInForeground and appInBackground receive app state
        // changes.
        setLifecycleListener(this);
        // The header gets an empty title and the logout label; the click on the right-menu text is
        // bound later in setLogout.
        this.setHeader(2, "", false, getString(R.string.ut_purchase_logout));
        view.findViewById(R.id.frag_purchase_verify_header).setVisibility(View.VISIBLE);
        view.findViewById(R.id.daily_cutoff_time_label).setVisibility(View.GONE);
        view.findViewById(R.id.daily_cutoff_time_value).setVisibility(View.GONE);

        setButtonsUI(view);
        setExpandCollapseUI(view);
        // Must precede the UI setters below, which read the models it stores in the view model,
        // and the partial check further down, which reads verifyRedeemModel.
        setViewModelData();
        setRedeemUnitUI(view);
        setRedeemAmountUI(view);
        setFundUI(view);
        setDebitAccountUI(view);
        setInvestmentAccountUI(view);
        setDateUI(view);
        setTransactionIDUI(view);
        setLogout();

        // isPartial() separates partial and full redemptions so that they report under different
        // screen names.
        if (verifyRedeemModel.isPartial()) {
            screenName = getString(R.string.ut_purchase_PartialRedeemRequestReceivedFragment);
        } else {
            screenName = getString(R.string.ut_purchase_FullRedeemRequestReceivedFragment);
        }

        // Closes the timed action for the redeem flow and records the success event each time
        // setup runs.
        trackTimedActionEnd(getString(R.string.ut_purchase_aa_time_end_redeem));
        trackEventsAASerialID(screenName,
                getString(R.string.utpurchase_event250));
        viewModel.sendAppsFlyerTagging("MutualFundSuccess");
    }

    private void setButtonsUI(View view) {
        // The layout's place-order and cancel buttons are relabelled as this screen's two exit
        // actions.
        TextView placeOrderButton = (Button) view.findViewById(R.id.btn_place_order);
        placeOrderButton.setText(R.string.ut_purchase_view_portfolio_summary);
        b.B(placeOrderButton,
                v -> onViewPortfolioSummarynavigateToFundTab());

        TextView cancelButton = (Button) view.findViewById(R.id.button_cancel);
        cancelButton.setText(R.string.ut_purchase_return_investement);
        b.B(cancelButton, v -> onReturnToInvestmentnavigateToFundTab());
    }

    private void setDateUI(View view) {
        view.findViewById(R.id.date_and_time_label).setVisibility(View.VISIBLE);
        TextView invID = view.findViewById(R.id.date_and_time_value);
        invID.setVisibility(View.VISIBLE);
        invID.setText(viewModel.getTransactionDateTime());

    }

    private void setDebitAccountUI(View view) {
        ((TextView) view.findViewById(R.id.debiting_account_value)).setText(
                viewModel.getDebitAccountName());
        ((TextView) view.findViewById(R.id.debiting_account_number)).setText(
                viewModel.getDebitAccountID());
    }

    private void setExpandCollapseUI(View view) {
        ImageView ivExpandCollapse = view.findViewById(R.id.iv_expand_collapse);
        ivExpandCollapse.setVisibility(View.VISIBLE);
        LinearLayout detailsLayout = view.findViewById(R.id.details_layout);
        // Details start collapsed; the toggle keeps no state of its own and reads the layout's
        // visibility to decide the next one.
        detailsLayout.setVisibility(View.GONE);

        b.B(ivExpandCollapse, (v) -> {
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
     * The NAV amount is formatted for the fund currency and then wrapped with that currency as a
     * spannable, whereas setRedeemAmountUI formats its amount with the non-formatted currency
     * value.
     */
    private void setFundUI(View view) {
        ((TextView) view.findViewById(R.id.nav_label)).setText(viewModel.getNAVDate());
        ((TextView) view.findViewById(R.id.nav_details)).setText(
                ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(),
                        CommonUtils.formatNAVPrice(viewModel.getNAVValue(),
                                viewModel.getFundCurrency())));
        ((TextView) view.findViewById(R.id.fund_name_value)).setText(viewModel.getFundName());
        ((TextView) view.findViewById(R.id.fund_house_value)).setText(viewModel.getFundHouseName());

    }

    private void setInvestmentAccountUI(View view) {
        ((TextView) view.findViewById(R.id.investment_id_number)).setText(
                viewModel.getInvestmentID());
    }

    private void setLogout() {
        // Logout is bound to the header's right-menu text view.
        b.B(mTextRightMenu, v -> logout());
    }

    private void setRedeemAmountUI(View view) {
        ((TextView) view.findViewById(R.id.redeem_amount)).setText(
                ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(),
                        CommonUtils.formatIndicatedPrice(viewModel.getRedeemAmount(),
                                viewModel.getNonFormattedFundCurrency())));
    }

    private void setRedeemUnitUI(View view) {
        ((TextView) view.findViewById(R.id.number_of_units)).setText(
                viewModel.getFormattedRedeemUnits());
    }

    private void setTransactionIDUI(View view) {
        view.findViewById(R.id.transaction_id_label).setVisibility(View.VISIBLE);
        TextView transID = view.findViewById(R.id.transaction_id_value);
        transID.setVisibility(View.VISIBLE);
        transID.setText(viewModel.getTransactionID());

    }

    private void setViewModelData() {
        // Both parcelables are read under these keys, and the VerifyRedeemModel is stored under
        // verifyPurchaseModel.
        verifyRedeemModel = getArguments().getParcelable("verifyPurchaseModel");
        OrderConfirmation orderConfirmation =
                getArguments().getParcelable("orderConfirmationModel");
        viewModel.setVerifyRedeemModel(verifyRedeemModel);
        viewModel.setOrderConfirmation(orderConfirmation);
    }

    @Override
    public VerifyRedeemViewModel getViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes;
        // the factory supplies the context, provider and fund.
        return ViewModelProviders.of(this,
                new BaseViewModelFactory(getContext(), getProvider(),
                        getFund())).get(VerifyRedeemViewModel.class);
    }

    @Override
    public void appInForeground() {
        // Tracks only while the fragment is visible, so a hidden instance sends nothing.
        if (isVisible()) {
            AnalyticSupport obj = new AnalyticSupport();
            // Marks a restore with value 1 and sends it under the partial or full screen name,
            // chosen the same way as in setupFragmentUI.
            obj.createAnalytic("app.action.restore", "1");
            if (verifyRedeemModel.isPartial()) {
                trackAdobeSpecificAction(
                        getString(R.string.ut_purchase_PartialRedeemRequestReceivedFragment),
                        obj.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
            } else {
                trackAdobeSpecificAction(
                        getString(R.string.ut_purchase_FullRedeemRequestReceivedFragment),
                        obj.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
            }
        }
    }

    @Override
    public void appInBackground() {
        if (isVisible()) {
            AnalyticSupport obj = new AnalyticSupport();
            // Same as appInForeground, but with the background action key and label.
            obj.createAnalytic("app.action.background", "1");
            if (verifyRedeemModel.isPartial()) {
                trackAdobeSpecificAction(
                        getString(R.string.ut_purchase_PartialRedeemRequestReceivedFragment),
                        obj.getAAValues(), getString(R.string.ut_purchase_aa_background));
            } else {
                trackAdobeSpecificAction(
                        getString(R.string.ut_purchase_FullRedeemRequestReceivedFragment),
                        obj.getAAValues(), getString(R.string.ut_purchase_aa_background));
            }
        }
    }
}
