/*
 * Shows the unit trust holdings of one selected investment account and routes a menu action on a
 * holding into the purchase, redeem, switch or recurring plan flow. Loading starts in
 * onFragmentSelected or refreshData: the account list is observed, one account is chosen, and then
 * that account's portfolio details fill either the list or the inline error view. A holding's menu
 * action fetches fund details first. Redeem and switch then chain bond composite data, debit
 * accounts, an SID check, transaction allowance data and a final check before navigating, with
 * each step started inside the previous observer's callback. The fields selectedInvestmentAccount,
 * selectedUnitTrustHolding, fundDetailsModelResponse, accountModelList and
 * transactionAllowanceModel carry state between these asynchronous steps, so each must be set
 * before the step that reads it.
 */
package com.oblalio.dbsunittrustlanding.ui.portfolio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.MfeBaseFragment;
import com.oblalio.dbsunittrustlanding.components.DBSDialogFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.FundsFragment;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.history.HistoryViewModel;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.SelectInvestmentFragment;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.FundHoldingDetailFragment;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.SelectedItemNotifyListener;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RedeemValidation;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.SwitchValidation;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.TransactionAllowanceModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.AccountModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.GetMFPortfolioDetailsModel;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.oblalio.dbsunittrustlanding.utils.ViewModelProviderFactory;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class represents the purchased funds.
 */

public class PortfolioFragment extends MfeBaseFragment<HistoryViewModel> implements SelectedItemNotifyListener, DBSDialogFragment.OnPopupCloseListener, FundsFragment.FragmentPagerCallback {
    /**
     * Request code given to the selection fragment as its target request code; onActivityResult
     * only acts on results that carry this code.
     */
    private static final int SELECT_INVESTMENT = 101;
    /**
     * isDataInitialized becomes true when the first portfolio response arrives and is not reset in
     * this class. isRefreshData is set by refreshData and cleared by each portfolio response.
     * onFragmentSelected loads the accounts only while both are false.
     */
    private boolean isDataInitialized = false, isRefreshData = false;
    /**
     * Filled by the account list observer. While it is null, both SID checks keep their
     * OTHER_ERROR default.
     */
    private List<InvestmentAccountModel> investmentAccountList;
    /**
     * Debit accounts cached after the first fetch; checkForDebitAccounts fetches them again only
     * while this is null or empty.
     */
    private List<AccountModel> accountModelList;
    /**
     * Account whose portfolio is shown. It is set by updateInvestmentOnUI or onActivityResult and
     * read by the navigation calls and the SID checks.
     */
    private InvestmentAccountModel selectedInvestmentAccount;
    private DBSTextView tvInvestmentName, tvInvestNumber;
    private DBSTextView tvSInvestNumber;
    private ConstraintLayout layoutInvestment, layoutSInvestmentID;
    private RecyclerView recyclerView;
    private View errorView;
    /**
     * Latest portfolio response. The adapter is built from it, and onItemClick indexes its
     * holdings list.
     */
    private GetMFPortfolioDetailsModel getMFPortfolioDetailsModel;
    /**
     * Holding chosen in onItemClick. Its currency feeds the SID checks, and its available units go
     * to the redeem and switch navigation.
     */
    private GetMFPortfolioDetailsModel.UnitTrustHolding selectedUnitTrustHolding;
    /**
     * Fund details for the chosen holding, fetched in onItemClick before any validation. Later
     * steps read its fund code, risk rating and RSP eligibility, and serialise it to JSON with
     * Gson.
     */
    private FundDetailsModelResponse fundDetailsModelResponse;
    /**
     * Result of fetchTransactionAllowanceData, read by the final redeem and switch checks.
     */
    private TransactionAllowanceModel transactionAllowanceModel;
    /**
     * Screen name set whenever a validation failure is tracked; positiveOnclick logs the alert's
     * OK tap under it.
     */
    private String screenName;
    /**
     * Screen name that onFragmentSelected reports again once data is loaded: the portfolio screen
     * name when holdings are shown, and the empty-screen name otherwise.
     */
    private String customizedScreenName;

    /**
     * The arguments bundle is expected to be non-null, because getInvestmentAccounts reads it
     * without a null check.
     */
    public static PortfolioFragment newInstance(Bundle data) {
        PortfolioFragment fragment = new PortfolioFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_my_funds;
    }

   /*
        get the invest details from arg and network call
     */

    private void getInvestmentAccounts() {
        // Defaults to an empty string when the key is absent. The id only matters for preselecting
        // an account when more than one exists.
        String investmentAccountId = getArguments().getString("EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID", "");
        // The observer is bound to this fragment's lifecycle and may fire again on later
        // emissions. Each time it reselects an account and observes the portfolio details again.
        viewModel.getInvestmentAccountList(true, "utPurchase").observe(this, accounts -> {
            this.investmentAccountList = accounts;
            updateInvestmentOnUI(investmentAccountId);
            // The S-Investment ID row is touched only when the contract reports RSP as enabled;
            // otherwise its visibility is left as it was.
            if (getMFEContract().isMutualFundRSPEnabled()) {
                showSInvestIDValue();
            }
        });
    }

    /**
     * This method represent when S-Investment ID will show to the UI screen.
     */
    private void showSInvestIDValue() {
        // A null or empty value hides the row with GONE so that it takes no space, because
        // TextUtils.isEmpty treats null as empty.
        String sInvestmentIDValue = getMFEContract().getSInvestmentIDValue();
        if (!TextUtils.isEmpty(sInvestmentIDValue)) {
            layoutSInvestmentID.setVisibility(View.VISIBLE);
            tvSInvestNumber.setText(sInvestmentIDValue);
        } else {
            layoutSInvestmentID.setVisibility(View.GONE);
        }
    }

    /*
      init the resources from view
     */
    private void initUI(View view) {
        // The name and number views are looked up inside the investment layout, and the
        // S-Investment number inside its own row, so those ids only need to be unique within their
        // container.
        layoutInvestment = view.findViewById(R.id.layout_investment);
        tvInvestmentName = layoutInvestment.findViewById(R.id.tv_investment_name);
        tvInvestNumber = layoutInvestment.findViewById(R.id.tv_investment_number);
        errorView = view.findViewById(R.id.layout_inline_error);
        // getView is already set when onViewCreated runs, so requireNonNull only guards against
        // initUI being called from anywhere else.
        recyclerView = Objects.requireNonNull(getView()).findViewById(R.id.myFundsRecyclerView);

        // The inline error view is reused as the no-transaction message: its heading is set once
        // here and its description is hidden.
        TextView tvHeading = errorView.findViewById(R.id.tv_inline_header);
        tvHeading.setText(getString(R.string.utlanding_no_transaction));
        errorView.findViewById(R.id.tv_inline_description).setVisibility(View.GONE);
        layoutSInvestmentID = view.findViewById(R.id.layout_Sinvestment_id);
        tvSInvestNumber = layoutSInvestmentID.findViewById(R.id.tv_s_investment_number);
    }


    /**
     * update investments and related details on UI
     *
     * @param investmentAccountId id of the investment account to select
     */
    private void updateInvestmentOnUI(String investmentAccountId) {
        // With a null or empty list, the selector is hidden, the error view is shown, and no
        // portfolio request is made.
        if (CommonUtils.collectionIsEmpty(investmentAccountList)) {
            layoutInvestment.setVisibility(View.GONE);
            handleEmptyLayout(true);
        } else {
            // With a single account there is nothing to choose, so the selector stays hidden and
            // its text is never filled.
            if (investmentAccountList.size() == 1) {
                selectedInvestmentAccount = investmentAccountList.get(0);
                layoutInvestment.setVisibility(View.GONE);
            } else {
                // With several accounts, the id from the arguments picks one. If the matcher
                // returns null, the first account is used; for example, with accounts A and B and
                // no match, A is selected.
                selectedInvestmentAccount = viewModel
                        .getMatchedInvestmentAccount(investmentAccountList, investmentAccountId);
                if (selectedInvestmentAccount == null) {
                    selectedInvestmentAccount = investmentAccountList.get(0);
                }
                layoutInvestment.setVisibility(View.VISIBLE);
                updateInvestmentDetail();
            }
            // Portfolio details are requested only after an account is selected, because
            // getMfPortfolioDetails reads that account's investment id.
            observePortfolioDetails();
        }
    }

    /*
      show empty screen
     */
    private void handleEmptyLayout(boolean isEmpty) {
        // Tracks the empty screen name and stores it so that onFragmentSelected can report it
        // again.
        String emptyScreenName = getString(R.string.utlanding_PortfolioFragmentEmpty);
        trackAdobeAnalytic(emptyScreenName);
        customizedScreenName = emptyScreenName;
        errorView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }


    private LiveData<GetMFPortfolioDetailsModel> getMfPortfolioDetails() {
        // Needs selectedInvestmentAccount to be set, since its investment id is read directly.
        // Each call asks the view model again for a LiveData under the utPurchase flow.
        return getViewModel().getMFPortfolioDetailsModelDetails(this.selectedInvestmentAccount.getInvestmentId(), "utPurchase");
    }

    /*
     open the investment selection on tap of invest id layout
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(view);
        // The handler passed here logs the selector tap. Once accounts are loaded, it opens the
        // selection screen with the current account, the full list and the flow type. The choice
        // comes back through onActivityResult, because this fragment is set as the target with
        // SELECT_INVESTMENT.
        b.B(layoutInvestment, v -> {
            sendAAValues(getString(R.string.utlanding_select_portfolio));
            if (!CommonUtils.collectionIsEmpty(this.investmentAccountList)) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT", this.selectedInvestmentAccount);
                // putParcelableArrayList takes an ArrayList, so the stored list is cast to one.
                bundle.putParcelableArrayList("EXTRA_INVESTMENT_ACCOUNT_LIST", (ArrayList< ? extends Parcelable>) this.investmentAccountList);
                bundle.putString("EXTRA_FLOW_TYPE", getScreenName());
                Fragment fragment = SelectInvestmentFragment.newInstance(bundle);
                fragment.setTargetFragment(this, SELECT_INVESTMENT);
                UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(fragment);
            }
        });
    }

    /**
     * Fills the selector text from the selected account, and does nothing when no account is
     * selected.
     */
    private void updateInvestmentDetail() {
        if (selectedInvestmentAccount != null) {
            tvInvestmentName.setText(selectedInvestmentAccount.getInvestmentName());
            tvInvestNumber.setText(selectedInvestmentAccount.getInvestmentId());
        }
    }

    public void observePortfolioDetails() {
        // No portfolio request is made while the contract is absent.
        if (getMFEContract() != null) {
            getMfPortfolioDetails().observe(this, it -> {
                this.getMFPortfolioDetailsModel = it;
                // Holdings count as present only if the list is non-empty and both its first entry
                // and that entry's product detail are non-null. For example, a list whose first
                // holding has no product detail shows the empty view.
                if (!CommonUtils.collectionIsEmpty(it.getUnitTrustHoldings())
                        && this.getMFPortfolioDetailsModel.getUnitTrustHoldings().get(0) != null
                        && this.getMFPortfolioDetailsModel.getUnitTrustHoldings().get(0).getProductDetail() != null) {
                    errorView.setVisibility(View.GONE);
                    // The portfolio screen is tracked only while the fragment is visible to the
                    // user, whereas the empty screen below is always tracked.
                    if (getUserVisibleHint()) {
                        trackAdobeAnalytic(getScreenName());
                    }
                    customizedScreenName = getScreenName();
                    recyclerView.setVisibility(View.VISIBLE);
                    setAdapter();
                } else {
                    String emptyScreenName = getString(R.string.utlanding_PortfolioFragmentEmpty);
                    trackAdobeAnalytic(emptyScreenName);
                    customizedScreenName = emptyScreenName;
                    errorView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // Both flags are updated on every response, empty or not, so later selections of
                // this page only track the stored screen name again.
                isRefreshData = false;
                isDataInitialized = true;
            });
        }
    }

    private void setAdapter() {
        // A new vertical layout manager and a new adapter are built on each response, replacing
        // the previous ones.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.hasFixedSize();
        // The adapter gets two callbacks: the lambda opens the holding detail screen, and this
        // fragment receives menu actions through onItemClick. The switch and RSP flags are read
        // from the contract at the moment the adapter is built.
        PortfolioAdapter portfolioAdapter = new PortfolioAdapter(getContext(), getMFPortfolioDetailsModel, unitTrustHolding -> navigateToHoldingDetailScreen(unitTrustHolding), this, getMFEContract().ableToSwitchFund(), getMFEContract().isMutualFundRSPEnabled());
        recyclerView.setAdapter(portfolioAdapter);
    }

    /**
     * Logs the tap, then opens the holding detail screen with the holding, the selected account
     * and the account list in its bundle.
     */
    private void navigateToHoldingDetailScreen(GetMFPortfolioDetailsModel.UnitTrustHolding unitTrustHolding) {
        sendAAValues(getString(R.string.utlanding_AA_fund));
        Bundle bundle = new Bundle();
        bundle.putParcelable("unitTrustHoldings", unitTrustHolding);
        bundle.putParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT", this.selectedInvestmentAccount);
        bundle.putParcelableArrayList("EXTRA_INVESTMENT_ACCOUNT_LIST", (ArrayList< ? extends Parcelable>) this.investmentAccountList);
        UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(FundHoldingDetailFragment.newInstance(bundle));
    }

    /**
     * on tap of item on fund list
     */
    @Override
    public void onItemClick(String msg, int pos, int locationFrom) {
        // The holding is taken from the portfolio holdings list at index locationFrom; an index
        // outside the list makes List.get throw.
        selectedUnitTrustHolding = getMFPortfolioDetailsModel.getUnitTrustHoldings().get(locationFrom);
        // Holdings without a product code are skipped and no fund details are requested for them.
        if (selectedUnitTrustHolding != null && selectedUnitTrustHolding.getProductDetail() != null && StringUtil.isNotEmpty(selectedUnitTrustHolding.getProductDetail().getCode())) {
            // Fund details are fetched before any menu action runs, and the action string then
            // picks the path. The monthly recurring option checks RSP eligibility first, and the
            // other options go straight to perfromUtPurchaseValidation.
            getMFEContract().getFundDetails("",
                    selectedUnitTrustHolding.getProductDetail().getCode(), "utPurchase").observe(this, fundDetailsResponse -> {
                if (fundDetailsResponse != null) {
                    this.fundDetailsModelResponse = fundDetailsResponse;
                    if (msg.equalsIgnoreCase(getString(R.string.utlanding_setup_monthly_recurring))) {
                        purchaseRspValidation(msg);
                    } else {
                        perfromUtPurchaseValidation(msg);
                    }
                } else {
                    // A null response shows the technical error alert and leaves screenName
                    // unchanged, so the OK tap is logged under its previous value.
                    showAlert(-1, getString(R.string.utlanding_technical_error_header), getString(R.string.utlanding_technical_error_body), getString(R.string.utlanding_ok), "", "", this);
                }
            });
        }
    }

    private void purchaseRspValidation(String menuOption) {
        // An ineligible fund shows an alert with an empty title instead of starting the plan
        // setup.
        if (this.fundDetailsModelResponse.getDetails().isRSPEligible()) {
            perfromUtPurchaseValidation(menuOption);
        } else {
            showAlert(-1, "", getString(R.string.utlanding_no_setup_monthly_recurring_eligible_desc), getString(R.string.utlanding_ok), "", "", this);
        }
    }

    private void perfromUtPurchaseValidation(String menuOption) {
        // Menu labels are compared case-insensitively against string resources, so the labels sent
        // by the adapter must match those resources in the current locale. Purchase and recurring
        // plan go straight to the contract, while redeem and switch start the bond composite data
        // chain.
        if (menuOption.equalsIgnoreCase(getString(R.string.utlanding_purchases))) {
            getMFEContract().startPurchaseFund(UTLandingMFEProvider.getMutualFundMFELibInstance().getBundleForPurchase(fundDetailsModelResponse, selectedInvestmentAccount.getInvestmentId()));
        } else if (menuOption.equalsIgnoreCase(getString(R.string.utlanding_redeem_bahasa))) {
            fetchBondsCompositeData("utRedeem");
        } else if (menuOption.equalsIgnoreCase(getString(R.string.utlanding_trans_switch))) {
            fetchBondsCompositeData("utSwitch");
        } else if (menuOption.equalsIgnoreCase(getString(R.string.utlanding_setup_monthly_recurring))) {
            getMFEContract().setupRecurringSavingPlan(fundDetailsModelResponse, selectedInvestmentAccount.getInvestmentId());
        }
    }

    /**
     * Read by onFragmentSelected; it is null until the first portfolio or empty-screen result has
     * been handled.
     */
    public String customisedScreenName() {
        return customizedScreenName;
    }

    /**
     * Builds the event name by appending the tapped element's label to the funds button-click
     * prefix, for example the prefix followed by the select-portfolio label. The event is logged
     * under the current screen name, and the local variable shadows the field of the same name.
     */
    private void sendAAValues(String screenType) {
        String screenName = getScreenName();
        String eventType = "button click";
        String eventName = String.format("%s%s", getString(R.string.utlanding_funds_button_click), screenType);
        trackEvents(screenName, eventType, eventName);
    }

    /**
     * When the composite data is delivered, the chain moves on to the debit account step.
     */
    void fetchBondsCompositeData(String flowType) {
        getMFEContract().getBondsCompositeData(flowType).observe(this, it1 -> {
            checkForDebitAccounts(flowType);
        });
    }

    /**
     * Caches the debit accounts before running the SID check, so later redeem or switch actions
     * reuse them without a fetch.
     */
    void fetchSavingAccount(String flowType) {
        getMFEContract().getAccountList(flowType).observe(this, accountModels -> {
            accountModelList = accountModels;
            performSIDValidation(flowType);
        });
    }

    private void checkForDebitAccounts(String flowType) {
        if (CommonUtils.collectionIsEmpty(accountModelList)) {
            fetchSavingAccount(flowType);
        } else {
            performSIDValidation(flowType);
        }
    }

    /**
     * Routes by flow type; any value other than utRedeem or utSwitch does nothing.
     */
    private void performSIDValidation(String flowType) {
        if ("utRedeem".equalsIgnoreCase(flowType)) {
            checkForRedeemSIDValidation();
        } else if ("utSwitch".equalsIgnoreCase(flowType)) {
            checkSwitchSIDValidationResult();
        }
    }

    /**
     * Second routing step, run after the allowance data arrives; flow types other than the two
     * shown are ignored.
     */
    private void performOtherValidations(String flowType) {
        if ("utRedeem".equalsIgnoreCase(flowType)) {
            checkForRedeemOtherValidations();
        } else if ("utSwitch".equalsIgnoreCase(flowType)) {
            checkSwitchOtherValidations();
        }
    }

    /**
     * Queries the allowance by fund code and runs the flow's final checks inside the observer, so
     * transactionAllowanceModel is set before those checks read it.
     */
    void fetchTransactionAllowanceData(String flowType) {
        getMFEContract().getTransactionAllowanceData("fund-code", fundDetailsModelResponse.getFundCode(), flowType).observe(this, it -> {
            this.transactionAllowanceModel = it;
            performOtherValidations(flowType);
        });
    }

    void checkForRedeemSIDValidation() {
        // Defaults to OTHER_ERROR, so when no account list is loaded the generic unable-to-proceed
        // alert is shown. The contract returns a name that valueOf maps onto the enum, and a name
        // outside the enum throws IllegalArgumentException.
        RedeemValidation.SIDValidationResult sidValidationResult = RedeemValidation.SIDValidationResult.OTHER_ERROR;
        if (this.investmentAccountList != null) {
            sidValidationResult = RedeemValidation.SIDValidationResult.valueOf(getMFEContract().
                    getRedeemSIDValidationResult(selectedUnitTrustHolding.getProductDetail().getCurrency(), selectedInvestmentAccount, accountModelList));
        }
        // Only READY_TO_REDEEM goes on to the allowance fetch. NO_VALID_SAVING_ACCOUNT gets its
        // own alert, every other result gets the branch-assistance alert, and both are tracked
        // under the same screen name.
        if (sidValidationResult == RedeemValidation.SIDValidationResult.READY_TO_REDEEM) {
            fetchTransactionAllowanceData("utRedeem");
        } else if (sidValidationResult == RedeemValidation.SIDValidationResult.NO_VALID_SAVING_ACCOUNT) {
            screenName = getString(R.string.utlanding_UnableToProceedTransactionOnlineFragment);
            trackAdobeAnalytic(screenName);
            showAlert(-1, getString(R.string.utlanding_no_valid_savings_acc_not_applicable_title), getString(R.string.utlanding_no_valid_savings_acc_not_applicable_desc), getString(R.string.utlanding_ok), "", "", this);
        } else {
            showAlert(-1, getString(R.string.utlanding_unable_to_proceed_transaction_online), getString(R.string.utlanding_may_viit_branch_for_assistance), getString(R.string.utlanding_ok), "", "", this);
            screenName = getString(R.string.utlanding_UnableToProceedTransactionOnlineFragment);
            trackAdobeAnalytic(screenName);
        }
    }

    void checkSwitchSIDValidationResult() {
        // Uses the same OTHER_ERROR fallback and valueOf mapping as the redeem check.
        SwitchValidation.SwitchSIDValidationResult switchSIDValidationResult = SwitchValidation.SwitchSIDValidationResult.OTHER_ERROR;
        if (this.investmentAccountList != null) {
            switchSIDValidationResult = SwitchValidation.SwitchSIDValidationResult.valueOf(getMFEContract()
                    .getSwitchSIDValidationResult(selectedUnitTrustHolding.getProductDetail().getCurrency(), selectedInvestmentAccount, accountModelList));
        }
        // Switch has two extra outcomes that are handed to the contract: the zero risk score popup
        // and the risk profile update flow for the selected account. Neither shows an alert here
        // or changes screenName. The default branch is tracked under the switch-specific screen
        // name.
        switch (switchSIDValidationResult) {
            case READY_TO_SWITCH:
                fetchTransactionAllowanceData("utSwitch");
                break;
            case RISK_SCORE_C0:
                getMFEContract().showRiskScoreZeroPopUp(3);
                break;
            case RISK_PROFILE_EXPIRED:
                getMFEContract().navigateToRiskProfileUpdateFlow(selectedInvestmentAccount.getInvestmentId());
                break;
            case NO_VALID_SAVING_ACCOUNT:
                screenName = getString(R.string.utlanding_UnableToProceedTransactionOnlineFragment);
                trackAdobeAnalytic(screenName);
                showAlert(-1, getString(R.string.utlanding_no_valid_savings_acc_not_applicable_title), getString(R.string.utlanding_no_valid_savings_acc_not_applicable_desc), getString(R.string.utlanding_ok), "", "", this);
                break;
            default:
                screenName = getString(R.string.Utlanding_UnableToProceedTransactionOnlineSwitchFragment);
                trackAdobeAnalytic(screenName);
                showAlert(-1, getString(R.string.utlanding_unable_to_proceed_transaction_online), getString(R.string.utlanding_may_viit_branch_for_assistance), getString(R.string.utlanding_ok), "", "", this);
                break;
        }
    }

    private void checkForRedeemOtherValidations() {
        // The risk rating comes from the fund details and the allowance from the previous step;
        // only READY_TO_REDEEM navigates.
        RedeemValidation.UTRedeemValidationResult utRedeemValidationResult = RedeemValidation.UTRedeemValidationResult.valueOf(getMFEContract()
                .getRedeemOtherValidationResult(fundDetailsModelResponse.getDetails().getFundRiskRating(), transactionAllowanceModel));

        if (utRedeemValidationResult == RedeemValidation.UTRedeemValidationResult.READY_TO_REDEEM) {
            navigateToRedeemScreen();
        } else {
            showAlert(-1, getString(R.string.utlanding_unable_to_proceed_transaction_online), getString(R.string.utlanding_may_viit_branch_for_assistance), getString(R.string.utlanding_ok), "", "", this);
            screenName = getString(R.string.utlanding_UnableToProceedTransactionOnlineFragment);
            trackAdobeAnalytic(screenName);
        }
    }

    private void navigateToRedeemScreen() {
        // Passes the account id and operating mode, the fund details as Gson JSON, and the
        // holding's available units.
        getMFEContract().navigateToRedeemScreen(selectedInvestmentAccount.getInvestmentId(), selectedInvestmentAccount.getOperatingMode(),
                new Gson().toJson(fundDetailsModelResponse, FundDetailsModelResponse.class), selectedUnitTrustHolding.getAvailableUnits());
    }

    void checkSwitchOtherValidations() {
        // Only the allowance data decides this result; a failure is tracked under the
        // switch-specific screen name.
        SwitchValidation.SwitchOtherValidationResult switchOtherValidationResult = SwitchValidation.SwitchOtherValidationResult.valueOf(getMFEContract().getSwitchOtherValidationResult(transactionAllowanceModel));
        if (switchOtherValidationResult == SwitchValidation.SwitchOtherValidationResult.READY_TO_SWITCH) {
            navigateToSwitchScreen();
        } else {
            showAlert(-1, getString(R.string.utlanding_unable_to_proceed_transaction_online), getString(R.string.utlanding_may_viit_branch_for_assistance), getString(R.string.utlanding_ok), "", "", this);
            screenName = getString(R.string.Utlanding_UnableToProceedTransactionOnlineSwitchFragment);
            trackAdobeAnalytic(screenName);
        }
    }

    private void navigateToSwitchScreen() {
        // Same payload as redeem, except that no operating mode is sent.
        getMFEContract().navigateToSwitchScreen(selectedInvestmentAccount.getInvestmentId(), new Gson().toJson(fundDetailsModelResponse, FundDetailsModelResponse.class), selectedUnitTrustHolding.getAvailableUnits());
    }

    /*
     change investment from selected id after comparing both
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored. A returned account whose id
        // matches the current one, ignoring case, changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_INVESTMENT) {
            InvestmentAccountModel investmentAccount = data.getParcelableExtra("EXTRA_SELECTED_INVESTMENT_ACCOUNT");
            if (investmentAccount != null && !investmentAccount.getInvestmentId().equalsIgnoreCase(selectedInvestmentAccount.getInvestmentId())) {
                // A different account replaces the selection and updates the selector text, and
                // then getMfPortfolioDetails is called for the new id.
                this.selectedInvestmentAccount = investmentAccount;
                updateInvestmentDetail();
                getMfPortfolioDetails();
            }
        }
        // super is called for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFragmentSelected() {
        // The view model is fetched again on every selection, before any request uses it.
        viewModel = getViewModel();
        // On the first selection, with no data yet and no refresh pending, the account list is
        // loaded. After that, only the stored screen name is tracked again.
        if (!isDataInitialized && !isRefreshData) {
            getInvestmentAccounts();
        } else {
            trackAdobeAnalytic(customisedScreenName());
        }
    }

    @Override
    public void positiveOnclick(DBSDialogFragment dialog) {
        // Logs the OK tap of any alert under screenName, which holds the last tracked validation
        // failure or null if none has been set.
        trackEvents(screenName, "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), getString(R.string.utlanding_ok_text1)));
    }

    @Override
    public HistoryViewModel getViewModel() {
        // The provider returns the view model already stored for this fragment when one exists, so
        // the newly constructed HistoryViewModel is used only the first time.
        HistoryViewModel historyViewModel = new HistoryViewModel(getAppContext());
        return ViewModelProviders.of(this, new ViewModelProviderFactory(historyViewModel)).get(HistoryViewModel.class);
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment dialog) {

    }

    @Override
    public void negativeOnclick(DBSDialogFragment dialog) {

    }

    /**
     * Before the first load, this starts from the account list; afterwards it observes the current
     * account's portfolio again. isRefreshData stays true until a portfolio response clears it,
     * and meanwhile onFragmentSelected only re-tracks the screen name.
     */
    public void refreshData() {
        this.isRefreshData = true;
        if (this.isDataInitialized) {
            observePortfolioDetails();
            getMfPortfolioDetails();
        } else {
            getInvestmentAccounts();
        }
    }
}
