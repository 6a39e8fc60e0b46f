/*
 * Shows the confirmation screen after a fund switch request. setupFragmentUI reads the switch
 * model and switch response from the fragment arguments and stores them in the
 * VerifySwitchToViewModel. It then fills the labels for units, switch value, NAV, the from and to
 * funds, fees, date and transaction ID from that view model's getters. The two buttons, the
 * header's right menu and the back button each record an analytics event under screenName, then
 * ask the view model to navigate or log out. The LifecycleListener foreground and background
 * callbacks log analytics only while the fragment is visible, naming either the partial or the
 * full switch screen.
 */
package com.lorsatix.utmf.purchase.ui.fundswitch.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.UnitTrustSwitchResponse;
import com.lorsatix.utmf.purchase.model.VerifySwitchModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.fundswitch.verify.VerifySwitchToViewModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

/**
 * This fragment view is used to display the switch initiated details.
 * It extends the base fragment.
 * It gives details about the switched units from the currently selected fund
 * to the new fund, the fees, the transaction date and the transaction id,
 * and lets the user go to the portfolio summary or back to investments.
 */
public class SwitchToRequestReceivedFragment extends BaseFragment<VerifySwitchToViewModel> implements LifecycleListener {

    /**
     * Set from the "verifySwitchModel" argument in setViewModelData. Its getPartial flag picks the
     * partial or full screen name here and in the lifecycle callbacks, so those callbacks rely on
     * setupFragmentUI having run first.
     */
    private VerifySwitchModel verifySwitchModel;
    /**
     * Screen name that every click tracker reports. It is assigned at the end of setupFragmentUI,
     * after the buttons are wired, so a click handled before that point would report null.
     */
    private String screenName;

    /**
     * The bundle must carry the "verifySwitchModel" and "SwitchResponseModel" parcelables that
     * setViewModelData reads.
     */
    public static SwitchToRequestReceivedFragment newInstance(Bundle args) {
        SwitchToRequestReceivedFragment fragment = new SwitchToRequestReceivedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VerifySwitchToViewModel getViewModel() {
        // The factory receives the context, provider and fund from the base class.
        // ViewModelProviders scopes the instance to this fragment, so repeated calls return the
        // same view model for the fragment's lifetime.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(),
                getProvider(), getFund())).get(VerifySwitchToViewModel.class);
    }


    private void logout() {
        // The event label joins the shared button-click prefix and the logout suffix with no
        // separator between them.
        trackEvents(screenName, "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_logout1)));
        viewModel.logout();
    }


    /**
     * Return to investments goes to the purchase tab, while view portfolio summary and the back
     * button both go to the fund tab.
     */
    private void onReturnToInvestmentnavigateToFundTab() {
        trackEvents(screenName, "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_return_to_invest)));
        viewModel.navigateToPurchaseTab();
    }

    private void onViewPortfolioSummarynavigateToFundTab() {
        trackEvents(screenName, "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_view_portfolio_summary)));
        viewModel.navigateToFundTab();
    }

    /**
     * Sets up the header, the buttons and the switch details taken from the
     * parcelable arguments, then tracks the screen.
     *
     * @param view  View for which data need to be set
     * @param savedInstance This variable will have saved instance information of the screen
     * @param intent This variable will contain information required to restore the state of the Activity
     */

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstance, Intent intent) {
        // Registers this fragment to receive the appInForeground and appInBackground callbacks.
        setLifecycleListener(this);
        // Puts the logout text in the header's right slot. setLogout later attaches the logout
        // action to mTextRightMenu.
        setHeader(2, "", false, getString(R.string.ut_purchase_logout));
        view.findViewById(R.id.frag_purchase_verify_header).setVisibility(View.VISIBLE);
        setButtonsUI(view);
        setExpandCollapseUI(view);
        // Must come before the set*UI calls below, because every view model getter they use reads
        // the models stored here.
        setViewModelData();
        setSwitchUnitUI(view);
        setSwitchValueUI(view);
        setFundUI(view);
        setFeeUI(view);
        setDateUI(view);
        setTransactionIDUI(view);
        setLogout();
        trackTimedActionEnd(getString(R.string.ut_purchase_aa_time_end_switch));
        // The partial flag picks which screen name the event below and all later click events
        // report.
        if (verifySwitchModel.getPartial()) {
            screenName = getString(R.string.ut_purchase_PartialSwitchRequestReceivedFragment);
        } else {
            screenName = getString(R.string.ut_purchase_FullSwitchRequestReceivedFragment);
        }
        trackEventsAASerialID(screenName, getString(R.string.utpurchase_event250));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.utpurchase_frag_switch_to_verify;
    }

    private void setTransactionIDUI(View view) {
        view.findViewById(R.id.transaction_id_label).setVisibility(View.VISIBLE);
        TextView transactionIDValue = view.findViewById(R.id.transaction_id_value);
        transactionIDValue.setVisibility(View.VISIBLE);
        // The label and value both start hidden in the shared layout, so this method and setDateUI
        // make them visible before filling in the value.
        transactionIDValue.setText(viewModel.getTransactionID());
    }

    private void setDateUI(View view) {
        view.findViewById(R.id.date_and_time_label).setVisibility(View.VISIBLE);
        TextView dateAndTimeValue = view.findViewById(R.id.date_and_time_value);
        dateAndTimeValue.setVisibility(View.VISIBLE);
        dateAndTimeValue.setText(viewModel.getTransactionDateTime());
    }

    /**
     * Only the amounts are set here; the fee labels keep their layout text and visibility.
     */
    private void setFeeUI(View view) {
        TextView digiFeeAmount = view.findViewById(R.id.digi_fee_amount_value);
        digiFeeAmount.setText(viewModel.getTransactionFeeAmount());
        TextView vatAmount = view.findViewById(R.id.vat_amount_value);
        vatAmount.setText(viewModel.getTransactionVATAmount());
    }

    private void setFundUI(View view) {
        TextView navLabel = view.findViewById(R.id.nav_label);
        navLabel.setText(viewModel.getNAVDate());

        TextView navValue = view.findViewById(R.id.nav_details);
        // The NAV is formatted using the raw currency code, then wrapped in a spannable together
        // with the display currency from getFundCurrency.
        Spannable spannable = ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(),
                CommonUtils.formatNAVPrice(viewModel.getNAVValue(), viewModel.getNonFormattedFundCurrency()));
        navValue.setText(spannable);

        TextView fromFundName = view.findViewById(R.id.from_fund_name_value);
        fromFundName.setText(viewModel.getFromFundName());
        TextView fromFundHouseValue = view.findViewById(R.id.from_fund_house_value);
        fromFundHouseValue.setText(viewModel.getFromFundHouseName());

        TextView switchedToFundName = view.findViewById(R.id.to_fund_name_value);
        switchedToFundName.setText(viewModel.getToFundName());
        TextView switchedToFundHouse = view.findViewById(R.id.to_fund_house_value);
        switchedToFundHouse.setText(viewModel.getToFundHouseName());
    }

    private void setSwitchUnitUI(View view) {
        TextView numberOfUnits = view.findViewById(R.id.number_of_units);
        numberOfUnits.setText(viewModel.getFormattedSwitchUnits());
    }

    private void setSwitchValueUI(View view) {
        TextView switchValue = view.findViewById(R.id.switch_value);
        // Uses the same currency handling as the NAV in setFundUI, but formats the amount with
        // formatIndicatedPrice.
        Spannable spannable = ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(),
                CommonUtils.formatIndicatedPrice(viewModel.getSwitchValue(), viewModel.getNonFormattedFundCurrency()));
        switchValue.setText(spannable);
    }

    private void setViewModelData() {
        // Both keys come from the bundle given to newInstance. The view model keeps these objects
        // and derives every displayed value from them.
        verifySwitchModel = getArguments().getParcelable("verifySwitchModel");
        UnitTrustSwitchResponse unitTrustSwitchResponse = getArguments().getParcelable("SwitchResponseModel");
        viewModel.setUnitTrustSwitchResponse(unitTrustSwitchResponse);
        viewModel.setVerifySwitchModel(verifySwitchModel);
    }

    /**
     * The details section starts hidden. The lambda passed with the icon toggles the section's
     * visibility and swaps between the expand and collapse icons to match.
     */
    private void setExpandCollapseUI(View view) {
        ImageView icon = view.findViewById(R.id.iv_expand_collapse);
        icon.setVisibility(View.VISIBLE);
        LinearLayout detailsLayout = view.findViewById(R.id.details_layout);
        detailsLayout.setVisibility(View.GONE);
        b.B(icon, v -> {
            if (detailsLayout.getVisibility() == View.GONE) {
                detailsLayout.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.ic_collapse_icon);
            } else {
                detailsLayout.setVisibility(View.GONE);
                icon.setImageResource(R.drawable.ic_expand_icon);
            }
        });
    }

    private void setButtonsUI(View view) {

        // The layout's place-order and cancel buttons are reused, with new labels, for view
        // portfolio summary and return to investments.
        Button viewPortfolioSummaryButton = view.findViewById(R.id.btn_place_order);
        viewPortfolioSummaryButton.setText(R.string.ut_purchase_view_portfolio_summary);
        b.B(viewPortfolioSummaryButton,
                v -> onViewPortfolioSummarynavigateToFundTab());

        Button returnToInvestment = view.findViewById(R.id.button_cancel);
        returnToInvestment.setText(R.string.ut_purchase_return_investement);
        b.B(returnToInvestment, v -> onReturnToInvestmentnavigateToFundTab());
    }

    private void setLogout() {
        // mTextRightMenu is a base-class view; the logout handler is attached here, after
        // setHeader has run.
        b.B(mTextRightMenu, view -> logout());
    }

    @Override
    protected void onBackButtonClick(View button) {
        // Back records a close event and goes to the fund tab, the same destination as view
        // portfolio summary.
        trackEvents(screenName, "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_close)));
        viewModel.navigateToFundTab();
    }

    @Override
    public void appInForeground() {
        // The isVisible check skips logging when this fragment is added but not shown.
        if (isVisible()) {
            AnalyticSupport analytic = new AnalyticSupport();
            analytic.createAnalytic("app.action.restore", "1");
            if (verifySwitchModel.getPartial()) {
                trackAdobeSpecificAction(getString(R.string.ut_purchase_PartialSwitchRequestReceivedFragment), analytic.getAAValues(),
                        getString(R.string.ut_purchase_aa_foreground));
            } else {
                trackAdobeSpecificAction(getString(R.string.ut_purchase_FullSwitchRequestReceivedFragment), analytic.getAAValues(),
                        getString(R.string.ut_purchase_aa_foreground));
            }
        }
    }

    @Override
    public void appInBackground() {
        if (isVisible()) {
            AnalyticSupport analytic = new AnalyticSupport();
            // Mirrors appInForeground, but logs a background action with the background label.
            analytic.createAnalytic("app.action.background", "1");
            if (verifySwitchModel.getPartial()) {
                trackAdobeSpecificAction(getString(R.string.ut_purchase_PartialSwitchRequestReceivedFragment), analytic.getAAValues(),
                        getString(R.string.ut_purchase_aa_background));
            } else {
                trackAdobeSpecificAction(getString(R.string.ut_purchase_FullSwitchRequestReceivedFragment), analytic.getAAValues(),
                        getString(R.string.ut_purchase_aa_background));
            }
        }
    }
}
