package com.lorsatix.utmf.purchase.ui.fundswitch.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.FundSwitchResponse;
import com.lorsatix.utmf.purchase.model.UnitTrustSwitchResponse;
import com.lorsatix.utmf.purchase.model.VerifySwitchModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.fundswitch.confirmation.SwitchToRequestReceivedFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

/**
 * This class shows verifies switch details to user.
 *
 * Further, we can place switch request of a customer .
 *
 */
public class VerifySwitchToFragment extends BaseFragment<VerifySwitchToViewModel> implements DBSDialogFragment.OnPopupCloseListener, LifecycleListener {

    /**
     * Read from the arguments in setViewModelData, so it is null before setupFragmentUI. The
     * lifecycle callbacks below also read it.
     */
    private VerifySwitchModel verifySwitchModel;
    private String screenName;

    /**
     *The Fragment instance will be created through this function.
     * It receives the switch data object, puts it into a Bundle passed as argument,
     * then instantiates the VerifySwitchToFragment.
     *
     * @param verifySwitchModel
     **/
    public static VerifySwitchToFragment newInstance(VerifySwitchModel verifySwitchModel) {
        VerifySwitchToFragment fragment = new VerifySwitchToFragment();
        Bundle bundle = new Bundle();
        // setViewModelData reads this same key, so the fragment must be created through
        // newInstance.
        bundle.putParcelable("verifySwitchModel", verifySwitchModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     *This method is used to show the number of units to switch.
     */
    private void setSwitchUnitUI(View view) {
        TextView switchUnits = view.findViewById(R.id.number_of_units);
        switchUnits.setText(viewModel.getFormattedSwitchUnits());
    }

    /**
     *This method is used to show the transaction fee and VAT amounts.
     */
    private void setFeeUI(View view) {
        TextView digiFeeAmount = view.findViewById(R.id.digi_fee_amount_value);
        digiFeeAmount.setText(viewModel.getTransactionFeeAmount());

        TextView vatFeeAmount = view.findViewById(R.id.vat_amount_value);
        vatFeeAmount.setText(viewModel.getTransactionVATAmount());
    }

    /**
     *This method is used to show the indicative switch value.
     */
    private void setSwitchValueUI(View view) {
        TextView switchValue = view.findViewById(R.id.switch_value);
        // The value is formatted using the unformatted currency, then shown with the display
        // currency through getSpannableValue.
        switchValue.setText(ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(), CommonUtils.formatIndicatedPrice(viewModel.getSwitchValue(),viewModel.getNonFormattedFundCurrency())));
    }

    /**
     * This method is used to provide the UI information regarding fund details, nav price and etc.
     */
    private void setFundUI(View view) {
        view.findViewById(R.id.details_layout).setVisibility(View.VISIBLE);

        /*Logic to display Nav Price nav date */
        TextView navLabel = view.findViewById(R.id.nav_label);
        navLabel.setText(viewModel.getNAVDate());
        TextView navDetails = view.findViewById(R.id.nav_details);
        navDetails.setText(ViewUtils.getSpannableValue(getContext(), viewModel.getFundCurrency(), CommonUtils.formatNAVPrice(viewModel.getNAVValue(), viewModel.getNonFormattedFundCurrency())));

        /* Logic to display Fund name and Fund house */
        TextView fromFundNameValue = view.findViewById(R.id.from_fund_name_value);
        fromFundNameValue.setText(viewModel.getFromFundName());

        TextView fromFundHouseValue = view.findViewById(R.id.from_fund_house_value);
        fromFundHouseValue.setText(viewModel.getFromFundHouseName());
         /* Logic to display target Fund name and Fund house */
        TextView toFundNameValue = view.findViewById(R.id.to_fund_name_value);
        toFundNameValue.setText(viewModel.getToFundName());

        TextView toFundHouseValue = view.findViewById(R.id.to_fund_house_value);
        toFundHouseValue.setText(viewModel.getToFundHouseName());

    }

    /**
     * Returns the screen name, which depends on whether the switch is full or partial
     * @return Screen name
     */
    @Override
    public String getScreenName(){
        // Null until setupFragmentUI sets it from the partial flag.
        return screenName;
    }

    /**
     * Set the CTA buttons
     */
    private void setCTAButtons(View view) {

        Button orderBtn = view.findViewById(R.id.btn_place_order);
        // Place order runs the balance check first, and cancel returns to the fund tab.
        b.B(orderBtn, v -> checkForSufficientBalanceAvailability());
        Button cancelBtn = view.findViewById(R.id.button_cancel);
        b.B(cancelBtn, v -> onButtonCancelNavigateToFundTab());
    }

    /****
     * Tracks the cancel click and navigates to the fund tab
     */
    void onButtonCancelNavigateToFundTab(){
        trackEvents(screenName, "button click",
                String.format("%s%s",
                        getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_cancel)));
        viewModel.navigateToFundTab();
    }

    /**
     * Continues with the cut-off time check if the balance is sufficient, else shows the insufficient balance error
     */
    private void checkForSufficientBalanceAvailability(){
        trackEvents(screenName, "button click",
                String.format("%s%s",
                        getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_place_order)));
        // The balance is checked before the cut-off time. An insufficient balance shows the error,
        // and no order is placed.
        if (viewModel.isSufficientBalanceAvailable()) {
            checkCutoffTimeFeasibility();
        }else {
            showInsufficientErrorScreen();
        }
    }

    /**
     * Places the order within the daily cut-off time, else asks the user whether to proceed
     */
    private void checkCutoffTimeFeasibility() {
        // Within the cut-off the order is placed at once. Outside it, an alert asks first, with
        // this fragment as listener, so its proceed button calls placeOrder and cancel only
        // records the click.
        viewModel.isCurrentTimeWithInDailyCutOffTime().observe(this, isWithinCutOffTime -> {
            if (isWithinCutOffTime) {
                placeOrder();
            } else {
                trackAdobeAnalytic(getString(R.string.ut_purchase_CutOffTimeVerifySwitchFragment));
                showAlert(-1, getString(R.string.ut_purchase_cut_off_time_desc), "", getString(R.string.ut_purchase_lanjut),
                        getString(R.string.utpurchase_cancel), "", VerifySwitchToFragment.this);
            }
        });
    }

    /**
     * Places the fund switch request and navigates to the confirmation page
     */
    private void placeOrder() {
        // Reached either directly within the cut-off or from the alert's proceed button. The
        // confirmation screen receives the switch response.
        viewModel.placeFundSwitchRequest().observe(VerifySwitchToFragment.this, switchOrderConfirmationModel -> navigateToRedeemConfirmation(switchOrderConfirmationModel.getUnitTrustSwitchResponse()));
    }

    /**
     * This function reads the switch data from the arguments and passes it to the view model.
     */
    private void setViewModelData() {
        verifySwitchModel = getArguments().getParcelable("verifySwitchModel");
        viewModel.setVerifySwitchModel(verifySwitchModel);
    }

    /**
     * This function navigate to the order status message which is displayed on the confirmation page.
     * */
    private void navigateToRedeemConfirmation(UnitTrustSwitchResponse switchResponseModel) {
        Bundle bundle = new Bundle();
        // The confirmation screen gets the same switch model plus the response, and it is added on
        // top of this one.
        bundle.putParcelable("verifySwitchModel", verifySwitchModel);
        bundle.putParcelable("SwitchResponseModel", switchResponseModel);

        MFEFragmentHelper.addFragment(getContainerId(), SwitchToRequestReceivedFragment.newInstance(bundle), getMFEFragmentManager(), true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.utpurchase_frag_switch_to_verify;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        setLifecycleListener(this);
        setHeader(1, getString(R.string.ut_purchase_verify_details), false, "");
        setCTAButtons(view);
        // Must run before the UI setters below, which read their values from the view model's
        // switch model. screenName is set after them, since it is only needed on clicks and for
        // analytics.
        setViewModelData();
        setSwitchUnitUI(view);
        setSwitchValueUI(view);
        setFundUI(view);
        setFeeUI(view);
        if (verifySwitchModel.getPartial()) {
            screenName = getString(R.string.ut_purchase_PartialVerifySwitchFragment);
        } else {
            screenName = getString(R.string.ut_purchase_FullVerifySwitchFragment);
        }
        trackEventsAASerialID(screenName, getString(R.string.utpurchase_event232));
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment mPopupDialog) {
        //Do Nothing
    }

    @Override
    public void positiveOnclick(DBSDialogFragment mPopupDialog) {
        trackEvents(getString(R.string.ut_purchase_CutOffTimeVerifySwitchFragment), "button click",
                String.format("%s%s",
                        getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_proceed)));
        placeOrder();
    }

    @Override
    public void negativeOnclick(DBSDialogFragment mPopupDialog) {
        // Only records the cancel, and no order is placed.
        trackEvents(getString(R.string.ut_purchase_CutOffTimeVerifySwitchFragment), "button click",
                String.format("%s%s",
                        getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_cancel)));
    }

    public void showInsufficientErrorScreen() {
        // Uses its own listener instead of this fragment, so OK clears the fragment stack rather
        // than reaching positiveOnclick and placing the order.
        showAlert(-1, getString(R.string.ut_purchase_error_amount_greater_than_available), "", getString(R.string.ut_purchase_ok_text),
                "", "", new DBSDialogFragment.OnPopupCloseListener() {
                    @Override
                    public void alertLinkOnClick(DBSDialogFragment mPopupDialog) {
                        //Do Nothing
                    }

                    @Override
                    public void negativeOnclick(DBSDialogFragment mPopupDialog) {
                        //Do Nothing
                    }



                    @Override
                    public void positiveOnclick(DBSDialogFragment mPopupDialog) {
                        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
                    }
                });
    }

    @Override
    public VerifySwitchToViewModel getViewModel() {
        // Scoped to this fragment and built with the same factory arguments as the other switch
        // screens.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider(), getFund()))
                .get(VerifySwitchToViewModel.class);

    }

    //Lifecycle listener
    @Override

    public void appInForeground() {
        // Only the visible screen reports. The screen name follows the partial flag, as in
        // setupFragmentUI.
        if (isVisible()) {

            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.restore", "1");

            if (verifySwitchModel.getPartial()) {

                trackAdobeSpecificAction(getString(R.string.ut_purchase_PartialVerifySwitchFragment), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
            } else {
                trackAdobeSpecificAction(getString(R.string.ut_purchase_FullVerifySwitchFragment), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
            }
        }
    }

    @Override
    public void appInBackground() {
        // Same rule as appInForeground, reporting the background action instead.
        if (isVisible()) {

            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.background", "1");

            if (verifySwitchModel.getPartial()) {

                trackAdobeSpecificAction(getString(R.string.ut_purchase_PartialVerifySwitchFragment), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_background));
            } else {
                trackAdobeSpecificAction(getString(R.string.ut_purchase_FullVerifySwitchFragment), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_background));
            }
        }

    }
}
