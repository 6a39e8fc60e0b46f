/*
 * Shows the success screen for a deleted RSP. It reads a VerifyPurchaseModel and an
 * OrderConfirmation from the fragment arguments into a VerifyPurchaseViewModel, then fills the
 * fund, tag, account, date, transaction and recurring-detail rows from it. setupFragmentUI runs
 * every step in a fixed order, and the data must be in the view model before any row reads it.
 * Buttons, the back action and logout each send an analytics event first, then ask the view model
 * to navigate or log out. As a LifecycleListener it also reports foreground and background moves
 * while visible.
 */
package com.lorsatix.utmf.purchase.ui.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.OrderConfirmation;
import com.lorsatix.utmf.purchase.model.VerifyPurchaseModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.verify.VerifyPurchaseViewModel;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

public class DeleteRSPSuccessFragment extends BaseFragment<VerifyPurchaseViewModel> implements LifecycleListener {

    /**
     * Assigned in setExpandCollapseUI; its own callback swaps its image between the expand and
     * collapse icons.
     */
    public ImageView ivExpandCollapse;

    /**
     * The bundle must hold the two parcelables read in setViewModelData, since the arguments are
     * read only there.
     */
    public static DeleteRSPSuccessFragment newInstance(Bundle bundle) {
        DeleteRSPSuccessFragment purchaseConfirmationFragment = new DeleteRSPSuccessFragment();
        purchaseConfirmationFragment.setArguments(bundle);
        return purchaseConfirmationFragment;
    }

    private void onClickOfViewPortfolioSummarynavigateToPurchaseTab() {
        // The label is the shared button-click prefix followed directly by the action name, joined
        // by %s%s with no separator.
        trackEvents(
                getScreenName(),
                "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_view_portfolio_summary)));
        viewModel.navigateToMyFundTab();

    }

    private void onClickOfViewReturnToInvestmentnavigateToPurchaseTab() {
        trackEvents(
                getScreenName(),
                "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_return_to_invest)));
        viewModel.navigateToPurchaseTab();

    }

    private void onLogout() {
        trackEvents(
                getScreenName(),
                "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_logout)));
        viewModel.logout();

    }

    private void setButtonsUI(View view) {
        // Declared as TextView but cast to Button. The confirm id is relabelled as view portfolio
        // summary and leads to the My Fund tab, while button_cancel leads to the purchase tab.
        TextView viewPortfolioBtn = (Button) view.findViewById(R.id.btn_delete_rsp_confirm);
        viewPortfolioBtn.setText(R.string.ut_purchase_view_portfolio_summary);

        b.B(viewPortfolioBtn, v -> {
            onClickOfViewPortfolioSummarynavigateToPurchaseTab();
        });

        TextView returnToInvestButton = (Button) view.findViewById(R.id.button_cancel);
        returnToInvestButton.setText(R.string.ut_purchase_return_investement);
        b.B(returnToInvestButton, v -> {
            onClickOfViewReturnToInvestmentnavigateToPurchaseTab();
        });
    }

    /**
     * Adds a risk tag only for a non-empty rating. It also reveals the date and transaction rows,
     * whose text is filled later by setDateUI and setTransactionIDUI.
     */
    private void setCustomerRiskRating(View view) {
        //customer risk rating
        LinearLayout customerRiskRatingLayout = view.findViewById(R.id.customer_risk_rating_value_layout);
        String riskRating = viewModel.getCustomerRiskRating();
        if (StringUtils2.isNotEmpty(riskRating)) {
            customerRiskRatingLayout.addView(ViewUtils.buildTagView(getContext(), riskRating,
                    getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5), true));
        }

        view.findViewById(R.id.date_and_time_label).setVisibility(View.VISIBLE);
        TextView dateAndTimeText = view.findViewById(R.id.date_and_time_value);
        dateAndTimeText.setVisibility(View.VISIBLE);

        view.findViewById(R.id.transaction_id_label).setVisibility(View.VISIBLE);
        TextView transactionIdText = view.findViewById(R.id.transaction_id_value);
        transactionIdText.setVisibility(View.VISIBLE);
    }

    private void setDateUI(View view) {
        view.findViewById(R.id.date_and_time_label).setVisibility(View.VISIBLE);
        TextView dateAndTimeText = view.findViewById(R.id.date_and_time_value);
        dateAndTimeText.setVisibility(View.VISIBLE);
        dateAndTimeText.setText(viewModel.getTransactionDateTime());
    }

    private void setDebitAccountUI(View view) {
        TextView debitingAccountName = view.findViewById(R.id.debiting_account_value);
        debitingAccountName.setText(viewModel.getDebitAccountName());
        TextView debitingAccountID = view.findViewById(R.id.debiting_account_number);
        debitingAccountID.setText(viewModel.getDebitAccountID());
    }

    /**
     * The details section starts hidden and each tap flips it. Example: the first tap goes from
     * GONE to VISIBLE with the collapse icon, and the second goes back to GONE with the expand
     * icon.
     */
    private void setExpandCollapseUI(View view) {
        ivExpandCollapse = view.findViewById(R.id.iv_expand_collapse);
        ivExpandCollapse.setVisibility(View.VISIBLE);
        LinearLayout detailsLayout = view.findViewById(R.id.details_layout);
        detailsLayout.setVisibility(View.GONE);

        b.B(ivExpandCollapse, v -> {
            if (detailsLayout.getVisibility() == View.GONE) {
                detailsLayout.setVisibility(View.VISIBLE);
                ivExpandCollapse.setImageResource(R.drawable.ic_collapse_orange_icon);
            } else {
                detailsLayout.setVisibility(View.GONE);
                ivExpandCollapse.setImageResource(R.drawable.ic_expand_orange_icon);
            }
        });
    }

    private void setFundUI(View view) {
        TextView fundNameText = view.findViewById(R.id.fund_name_value);
        fundNameText.setText(viewModel.getFundName());
        TextView fundHouseText = view.findViewById(R.id.fund_house_value);
        fundHouseText.setText(viewModel.getFundHouseName());

    }

    private void setInvestmentAccountUI(View view) {
        TextView investmentIDHeading = view.findViewById(R.id.investment_id_value);
        investmentIDHeading.setText(viewModel.getInvestmentIDName());
        TextView investmentID = view.findViewById(R.id.investment_id_number);
        investmentID.setText(viewModel.getInvestmentID());
    }

    private void setLogout() {
        // mTextRightMenu is inherited from BaseFragment; setupFragmentUI calls setHeader with the
        // logout string before this callback is attached.
        b.B(mTextRightMenu, v -> {
            onLogout();
        });
    }

    private void setRSPMonthlyRecurringUI(View view) {
        TextView subscriptionAmountText = view.findViewById(R.id.subscription_amount_value);
        // Currency and formatted total are joined by one space; for example, currency "X" and
        // amount "100.00" give "X 100.00".
        subscriptionAmountText.setText(String.format("%s %s", viewModel.getFundCurrency(), viewModel.getFormattedTotalAmount()));

        TextView dayOfDebitDetailsText = view.findViewById(R.id.tv_dayOfDebit_details);
        // The day-of-debit value is inserted into the ut_purchase_day_of_debit_details format
        // string.
        String DayOfDebitDetailsStr = getString(R.string.ut_purchase_day_of_debit_details, viewModel.getDayOfDebitDetails());
        dayOfDebitDetailsText.setText(DayOfDebitDetailsStr);

        TextView tenureDetailsText = view.findViewById(R.id.tv_tenurePeriod_details);
        tenureDetailsText.setText(viewModel.setTenureText());
    }

    private void setTransactionIDUI(View view) {
        view.findViewById(R.id.transaction_id_label).setVisibility(View.VISIBLE);

        TextView transactionIdText = view.findViewById(R.id.transaction_id_value);
        transactionIdText.setVisibility(View.VISIBLE);

        transactionIdText.setText(viewModel.getTransactionID());
    }

    private void setViewModelData() {
        // getArguments must be non-null, as newInstance ensures. A missing key yields null, which
        // is passed on to the view model.
        VerifyPurchaseModel purchaseModel = getArguments().getParcelable("SELECTED_RSP_EXTRA_KEY");
        OrderConfirmation orderConfirmation = getArguments().getParcelable("orderConfirmationModel");

        viewModel.setVerifyPurchaseModel(purchaseModel);
        viewModel.setOrderConfirmation(orderConfirmation);
    }

    private void setupFundTagView(View view) {
        LinearLayout layoutProductRisk = view.findViewById(R.id.product_risk_rating_value_layout);

        // The category tag is added before the risk tag, each only when its string is non-empty,
        // so the layout gets zero, one or two tags.
        String category = viewModel.getFundCategory();
        String riskRating = viewModel.getFundRiskLevel();

        if (StringUtils2.isNotEmpty(category))
            layoutProductRisk.addView(
                    ViewUtils.buildTagView(getContext(), category,
                            getResources().getColor(R.color.black),
                            getResources().getColor(R.color.pink), true)
            );
        if (StringUtils2.isNotEmpty(riskRating))
            layoutProductRisk.addView(
                    ViewUtils.buildTagView(getContext(), riskRating,
                            getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5), true)
            );
    }


    @Override
    public void appInForeground() {
        // Events fire only while this fragment is visible; the restore action is sent with value
        // 1.
        if (isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.restore", "1");
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
        }
    }

    @Override
    public void appInBackground() {
        // Same visibility rule as appInForeground, but sends the background action with value 1.
        if (isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.background", "1");
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_background));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ut_purchase_frag_delete_rsp_verify;
    }


    @Override
    public void onBackButtonClick(View v) {
        trackEvents(
                getScreenName(),
                "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_close)));
        viewModel.navigateToMyFundTab();
    }


    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        setLifecycleListener(this);
        trackTimedActionEnd(getString(R.string.ut_purchase_aa_time_end_purchase));
        setHeader(2, "", false, getString(R.string.ut_purchase_logout));
        View verifyHeaderView = view.findViewById(R.id.frag_purchase_verify_header);
        verifyHeaderView.setVisibility(View.VISIBLE);
        TextView successTitle = view.findViewById(R.id.success_title);
        successTitle.setText(getString(R.string.ut_purchase_successfully_deleted_rsp_title));

        TextView successSubtitle = view.findViewById(R.id.success_subtitle);
        successSubtitle.setText(getString(R.string.ut_purchase_successfully_deleted_rsp_subtitle));

        setButtonsUI(view);

        setExpandCollapseUI(view);

        // Must stay ahead of every UI call below that reads the view model; the two calls above
        // only set labels and callbacks.
        setViewModelData();

        setFundUI(view);

        setupFundTagView(view);

        setCustomerRiskRating(view);

        setDebitAccountUI(view);

        setInvestmentAccountUI(view);

        setLogout();

        setDateUI(view);

        setTransactionIDUI(view);

        setRSPMonthlyRecurringUI(view);
        trackEventsAASerialID(getScreenName(), getString(R.string.utpurchase_event250));
    }

    @Override
    public VerifyPurchaseViewModel getViewModel() {
        // ViewModelProviders keeps one instance per fragment, so this factory and its Fund are
        // used only when the view model is first created; later calls return the stored instance.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider(),getFund())).get(VerifyPurchaseViewModel.class);
    }


}
