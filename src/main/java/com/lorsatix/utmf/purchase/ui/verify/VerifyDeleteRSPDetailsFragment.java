/*
 * Shows a verification screen for closing an existing RSP plan and submits the close request when
 * the user confirms. setupFragmentUI reads the plan model from the launching intent and the fund
 * from getFund(); only when both are present does it wire the buttons, load the argument model
 * into the view model and fill each detail section from it. Confirming, by button or by the
 * popup's positive action, marks the plan "CLOSE", sends it through the provider and opens
 * DeleteRSPSuccessFragment with the result. While visible, the screen logs analytics when the app
 * moves to background or foreground.
 */
package com.lorsatix.utmf.purchase.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.OrderConfirmation;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.lorsatix.utmf.purchase.model.VerifyPurchaseModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.confirmation.DeleteRSPSuccessFragment;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

public class VerifyDeleteRSPDetailsFragment extends BaseFragment<VerifyPurchaseViewModel> implements DBSDialogFragment.OnPopupCloseListener, LifecycleListener {

    /**
     * First filled from the launching intent, then replaced by the argument copy in
     * setViewModelData; confirmDelete later changes the RSP model it holds.
     */
    private VerifyPurchaseModel purchaseModel;
    /**
     * A null fund leaves the whole screen unpopulated and the buttons without actions.
     */
    private Fund selectedFund;

    /**
     * Sets the instruction type on the RSPModel taken from purchaseModel, not on a copy, so the
     * model passed to the success screen is already marked "CLOSE".
     */
    private void confirmDelete() {
        RSPModel rspModel = purchaseModel.getRspModel();
        rspModel.setRspInstructionType("CLOSE");
        // The result is observed with this fragment as lifecycle owner, and each value delivered
        // pushes a success fragment.
        getProvider().updateRSPPlan(rspModel, viewModel.getTransactionCharges()).observe(this, rspModel1 -> {
            Bundle bundle = new Bundle();
            OrderConfirmation orderConfirmation = new OrderConfirmation();
            orderConfirmation.setTransactionTimestamp(rspModel1.getTransactionTimestamp());
            // The plan's system id serves as the confirmation's transaction reference.
            String orderReference = rspModel1.getSysPlanId();
            orderConfirmation.setTransactionReference(orderReference);
            bundle.putParcelable("SELECTED_RSP_EXTRA_KEY", purchaseModel);
            bundle.putParcelable("orderConfirmationModel", orderConfirmation);
            MFEFragmentHelper.addFragment(getContainerId(), DeleteRSPSuccessFragment.newInstance(bundle), getMFEFragmentManager(), true);

        });
    }

    /**
     * Stores the model under the same key that setViewModelData reads back from the arguments.
     */
    public static VerifyDeleteRSPDetailsFragment newInstance(VerifyPurchaseModel verifyPurchaseModel) {
        VerifyDeleteRSPDetailsFragment fragment = new VerifyDeleteRSPDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("SELECTED_RSP_EXTRA_KEY", verifyPurchaseModel);
        fragment.setArguments(args);
        return fragment;
    }

    private void setCTAButtons(View view) {

        // The confirm button runs confirmDelete directly, with no event tracking, unlike cancel.
        b.B((Button) view.findViewById(R.id.btn_delete_rsp_confirm), view1 -> confirmDelete());

        b.B((Button) view.findViewById(R.id.button_cancel), view1 -> {
            // The event label joins the two string resources with no separator between them.
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_cancel)));
            // Going back leaves the plan untouched, since no provider call is made.
            getFragmentManager().popBackStack();
        });
    }

    /**
     * A tag is added only for a non-empty rating, using colour B5 for both colour arguments.
     */
    private void setCustomerRiskRating(View view) {
        LinearLayout customerRiskRatingLayout;
        customerRiskRatingLayout = view.findViewById(R.id.customer_risk_rating_value_layout);
        String customerRiskRating = viewModel.getCustomerRiskRating();
        if (StringUtils2.isNotEmpty(customerRiskRating)) {
            customerRiskRatingLayout.addView(ViewUtils.buildTagView(getContext(), customerRiskRating, getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5), true));
        }
    }

    private void setDebitAccountUI(View view) {
        ((TextView) view.findViewById(R.id.debiting_account_value)).setText(viewModel.getDebitAccountName());
        ((TextView) view.findViewById(R.id.debiting_account_number)).setText(viewModel.getDebitAccountID());
    }

    private void setFundUI(View view) {
        view.findViewById(R.id.details_layout).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.fund_name_value)).setText(viewModel.getFundName());
        ((TextView) view.findViewById(R.id.fund_house_value)).setText(viewModel.getFundHouseName());
    }

    private void setInvestmentAccountUI(View view) {
        ((TextView) view.findViewById(R.id.investment_id_value)).setText(viewModel.getInvestmentIDName());
        ((TextView) view.findViewById(R.id.investment_id_number)).setText(viewModel.getInvestmentID());
    }

    private void setRSPMonthlyRecurringUI(View view) {
        TextView subscription_amount_value = view.findViewById(R.id.subscription_amount_value);
        subscription_amount_value.setText(String.format("%s %s", viewModel.getFundCurrency(), viewModel.getFormattedTotalAmount()));
        TextView recModeValue_details = view.findViewById(R.id.tv_dayOfDebit_details);
        recModeValue_details.setText(getString(R.string.ut_purchase_day_of_debit_details, viewModel.getDayOfDebitDetails()));
        ((TextView) view.findViewById(R.id.tv_tenurePeriod_details)).setText(viewModel.setTenureText());
    }

    /**
     * Reads the arguments set by newInstance; this must run before the UI setters below, which all
     * read from the view model.
     */
    private void setViewModelData() {
        purchaseModel = getArguments().getParcelable("SELECTED_RSP_EXTRA_KEY");
        viewModel.setVerifyPurchaseModel(purchaseModel);
    }

    /**
     * The category tag, black on pink, is added before the risk level tag in B5, so when both are
     * non-empty they appear in that order; empty values add nothing.
     */
    private void setupFundTagView(View view) {
        LinearLayout riskRatingLayout;
        riskRatingLayout = view.findViewById(R.id.product_risk_rating_value_layout);
        String productCategory = viewModel.getFundCategory();
        String productRiskRating = viewModel.getFundRiskLevel();
        if (StringUtils2.isNotEmpty(productCategory)) {
            riskRatingLayout.addView(ViewUtils.buildTagView(getContext(), productCategory, getResources().getColor(R.color.black), getResources().getColor(R.color.pink), true));
        }
        if (StringUtils2.isNotEmpty(productRiskRating)) {
            riskRatingLayout.addView(ViewUtils.buildTagView(getContext(), productRiskRating, getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5), true));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ut_purchase_frag_delete_rsp_verify;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {

        setLifecycleListener(this);

        // With no extras the model stays null, which skips all setup below.
        purchaseModel = intent.getExtras() != null
                ? (VerifyPurchaseModel) intent.getParcelableExtra("SELECTED_RSP_EXTRA_KEY")
                : null;

        String title = getString(R.string.ut_purchase_verify_details);
        // The header gets an empty analytics screen name.
        String analyticsScreen = "";
        setHeader(1, title, false, analyticsScreen);

        selectedFund = getFund();
        // Both values must be non-null, or the screen shows only its header.
        if ((selectedFund != null) && (purchaseModel != null)) {
            setCTAButtons(view);
            // Runs after the buttons are wired, which is fine because confirmDelete only reads
            // purchaseModel on a later click.
            setViewModelData();
            setFundUI(view);
            setupFundTagView(view);
            setCustomerRiskRating(view);
            setDebitAccountUI(view);
            setInvestmentAccountUI(view);
            setRSPMonthlyRecurringUI(view);
        }
    }

    @Override
    public VerifyPurchaseViewModel getViewModel() {
        // A new factory is built with context, provider and fund on each call, but
        // ViewModelProviders returns the instance already kept for this fragment if one exists.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider(), getFund())).get(VerifyPurchaseViewModel.class);
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment popup) {

    }

    @Override
    public void positiveOnclick(DBSDialogFragment popup) {
        // The popup's positive action takes the same close path as the confirm button.
        confirmDelete();
    }

    @Override
    public void negativeOnclick(DBSDialogFragment popup) {

    }

    @Override
    public void appInBackground() {
        // Only a visible screen logs, so hidden fragments on the back stack record nothing.
        if (isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.background", "1");
            String pageName = getScreenName();
            String stAction = getString(R.string.ut_purchase_aa_background);
            trackAdobeSpecificAction(pageName, analyticSupport.getAAValues(), stAction);
        }
    }

    @Override
    public void appInForeground() {
        // Mirrors appInBackground with the restore action and the foreground label.
        if (isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.restore", "1");
            String pageName = getScreenName();
            String stAction = getString(R.string.ut_purchase_aa_foreground);
            trackAdobeSpecificAction(pageName, analyticSupport.getAAValues(), stAction);
        }
    }
}
