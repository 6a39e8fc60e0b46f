/*
 * Shows the detail screen for one unit trust holding passed in through the fragment arguments.
 * Once the fund-details call returns, loadUI fills the header, market value, profit/loss, badges,
 * two tabs and the regular saving plan (RSP) section. Switch and redeem requests run as a chain of
 * calls, each step observing a LiveData from the MFE contract or view model before calling the
 * next: bonds composite data, then debit accounts (cached in accountModelList), SID validation,
 * transaction allowance and other validations, then navigation. The string "utRedeem" or
 * "utSwitch" travels through every step to pick the branch. A failing step records screenName and
 * shows an alert, and positiveOnclick uses that name for tracking.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.MfeBaseFragment;
import com.oblalio.dbsunittrustlanding.components.DBSDialogFragment;
import com.oblalio.dbsunittrustlanding.components.RSPManageBottomSheet;
import com.oblalio.dbsunittrustlanding.funddetail.TabAdapter;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.model.FundDetails;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RedeemValidation;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.SwitchValidation;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.TransactionAllowanceModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.viewmodel.FundHoldingDetailViewModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.AccountModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.GetMFPortfolioDetailsModel;
import com.oblalio.dbsunittrustlanding.ui.uihelper.FundMMappingHelper;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;
import com.oblalio.dbsunittrustlanding.utils.GradientUtils;
import com.oblalio.dbsunittrustlanding.utils.UIUtils;
import com.oblalio.dbsunittrustlanding.utils.ViewModelProviderFactory;
import com.oblalio.dbsunittrustlanding.viewmodel.fundinformation.FundDetailsFragmentViewModel;
import com.lorsatix.ui.DBSViewPager;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FundHoldingDetailFragment extends MfeBaseFragment<FundHoldingDetailViewModel> implements TabLayout.OnTabSelectedListener, NotifyListener, DBSDialogFragment.OnPopupCloseListener, RSPManageBottomSheet.DialogClickListener {

    /**
     * Created on first use by getMFEContract; every contract call in this class goes through that
     * getter.
     */
    private UTLandingMFEContract utLandingMFEContract;
    /**
     * Set only when getFundDetails gets a non-null response; loadUI and the transaction, purchase
     * and RSP paths read it after that.
     */
    private FundDetailsModelResponse fundDetailsModelResponse;
    /**
     * Scoped to the activity rather than this fragment, so the fund details and RSP data stored in
     * it are shared with other fragments of the same activity.
     */
    private FundDetailsFragmentViewModel fundDetailsFragmentViewModel;
    /**
     * Copy of the RSP list taken when the saving-plan section is clicked; optionClicked indexes
     * into it, so bottom-sheet positions follow this list's order.
     */
    private List<RSPModel> rspList;
    private TabLayout tabLayout;
    private DBSViewPager viewPager;
    /**
     * Debit accounts kept across attempts; while null or empty, checkForDebitAccounts fetches them
     * before any SID validation.
     */
    private List<AccountModel> accountModelList;
    /**
     * Suppresses the holding-details analytics event for the selection that setUpTabUI triggers
     * itself; cleared after the first onTabSelected call.
     */
    private boolean isVeryFirstTime=true;
    private GetMFPortfolioDetailsModel.UnitTrustHolding unitTrustHolding;


    private InvestmentAccountModel investmentAccountModel;
    /**
     * Name of the screen for the last failure alert shown with this fragment as listener;
     * positiveOnclick reports the OK tap under it.
     */
    private String screenName;
    /**
     * Filled by fetchTransactionAllowanceData just before the other-validation checks read it.
     */
    private TransactionAllowanceModel transactionAllowanceModel;
    private GetMFPortfolioDetailsModel.ProductDetail productDetail;

    /**
     * Arguments are expected to carry "unitTrustHoldings" and "EXTRA_SELECTED_INVESTMENT_ACCOUNT";
     * onViewCreated and getBundle read them back under those keys.
     */
    public static FundHoldingDetailFragment newInstance(Bundle bundle) {
        FundHoldingDetailFragment fragment = new FundHoldingDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public UTLandingMFEContract getMFEContract() {
        if (utLandingMFEContract == null) {
            utLandingMFEContract = UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract();
        }
        return utLandingMFEContract;
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fund_holding_detail_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Objects.requireNonNull throws NullPointerException if the fragment has no activity at
        // this point.
        fundDetailsFragmentViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(FundDetailsFragmentViewModel.class);
        trackAdobeAnalytic(getScreenName());
        // Without a holding in the arguments, getFundDetails never runs, so loadUI is never
        // reached and the detail item stays invisible.
        if (getArguments() != null && getArguments().getParcelable("unitTrustHoldings") != null) {
            investmentAccountModel = getArguments().getParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT");
            unitTrustHolding = getArguments().getParcelable("unitTrustHoldings");
            productDetail = unitTrustHolding.getProductDetail();
            getFundDetails();
        }

        /* Set Header Title */
        DBSTextView headerTitle = view.findViewById(R.id.dbid_text_title_textview);
        headerTitle.setText(getResources().getString(R.string.utlanding_reksa_dana));

        /* Add Back Action */
        b.B(view.findViewById(R.id.mfe_btn_back), v -> backButtonAction());

        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        AppCompatImageView fundOptions = view.findViewById(R.id.imageView_fund_options);
        fundOptions.setVisibility(View.GONE);
        // INVISIBLE keeps the item's layout space while hiding it; setFundInfo makes it visible
        // once fund details arrive.
        getView().findViewById(R.id.fund_list_detail_item).setVisibility(View.INVISIBLE);
        b.B(getView().findViewById(R.id.utlandingSwitchView), v ->
        {
            sendAAValues(getString(R.string.utlanding_switch_funds_text));
            // Until fund details have loaded, a tap only sends the analytics event and starts no
            // switch chain.
            if (fundDetailsModelResponse != null) {
                checkForBondsCompositeData("utSwitch");
            }
        });

        // Runs once per view creation; setOfflineView can change the same cl_switch view later
        // when data loads.
        checkSwitchEnable();
    }

    private void checkSwitchEnable() {
        View clSwitch = getView().findViewById(R.id.cl_switch);
        // The switch section is shown only when the MFE contract allows switching funds.
        clSwitch.setVisibility(getMFEContract().ableToSwitchFund() ? View.VISIBLE : View.GONE);
    }

    @Override
    public FundHoldingDetailViewModel getViewModel() {
        // A new view model and factory are built on every call, but ViewModelProviders returns the
        // instance already stored for this fragment, so the factory is consulted only the first
        // time.
        FundHoldingDetailViewModel fundHoldingDetailViewModel = new FundHoldingDetailViewModel(getAppContext());
        ViewModelProviderFactory factory = new ViewModelProviderFactory<>(fundHoldingDetailViewModel);
        return ViewModelProviders.of(this, factory).get(FundHoldingDetailViewModel.class);
    }

    public void backButtonAction() {
        trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click),
                getString(R.string.utlanding_funds_list_button_click_back)));
        // The screen name is changed to the portfolio screen before back-page tagging, so the
        // tagging reports the screen being returned to.
        setScreenName(getString(R.string.utlanding_PortfolioFragment));
        backPageTagging();
        getFragmentManager().popBackStack();
    }

    void fetchTransactionAllowanceData(String transactionType) {
        // Queries by fund code; the observer stores the allowance and continues to the other
        // validations for the same transaction type.
        getMFEContract().getTransactionAllowanceData("fund-code", fundDetailsModelResponse.getFundCode(), transactionType).observe(this, response -> {
            transactionAllowanceModel = response;
            performOtherValidations(transactionType);
        });
    }

    /**
     * Shared entry point for switch (switch button) and redeem (doRedeemValidation); the response
     * itself is ignored and only its arrival moves the chain on.
     */
    void checkForBondsCompositeData(String transactionType) {
        getMFEContract().getBondsCompositeData(transactionType).observe(this, response -> {
                checkForDebitAccounts(transactionType);
        });
    }
    private void checkForDebitAccounts(String transactionType) {
        // First attempt with no cached accounts fetches them; a later attempt reuses
        // accountModelList and goes straight to SID validation.
        if (CommonUtils.collectionIsEmpty(accountModelList)) {
            fetchSavingAccount(transactionType);
        } else {
            performSIDValidation(transactionType);
        }
    }

    void fetchSavingAccount(String transactionType) {
        getViewModel().getDebitAccountList(transactionType).observe(this, response -> {
            accountModelList = response;
            performSIDValidation(transactionType);
        });
    }

    /**
     * Transaction types other than "utRedeem" and "utSwitch" (compared ignoring case) end the
     * chain silently.
     */
    private void performSIDValidation(String transactionType) {
        if ("utRedeem".equalsIgnoreCase(transactionType)) {
            checkForRedeemSIDValidation();
        } else if ("utSwitch".equalsIgnoreCase(transactionType)) {
            checkSwitchSIDValidationResult();
        }
    }

    void checkForRedeemSIDValidation() {
        String result =
                getMFEContract().getRedeemSIDValidationResult(
                        unitTrustHolding.getProductDetail().getCurrency(), investmentAccountModel, accountModelList);
        // valueOf throws IllegalArgumentException if the contract returns a string that is not a
        // constant of this enum, and NullPointerException on null.
        RedeemValidation.SIDValidationResult SIDValidationResult = RedeemValidation.SIDValidationResult.valueOf(result);
        // Only READY_TO_REDEEM continues; NO_VALID_SAVING_ACCOUNT gets its own message, and every
        // other result gets the generic branch-assistance alert.
        if (SIDValidationResult == RedeemValidation.SIDValidationResult.READY_TO_REDEEM) {
            fetchTransactionAllowanceData("utRedeem");
        } else if (SIDValidationResult == RedeemValidation.SIDValidationResult.NO_VALID_SAVING_ACCOUNT) {
            screenName = getString(R.string.utlanding_UnableToProceedTransactionOnlineFragment);
            trackAdobeAnalytic(screenName);
            showAlert(-1,
                    getString(R.string.utlanding_no_valid_savings_acc_not_applicable_title),
                    getString(R.string.utlanding_no_valid_savings_acc_not_applicable_desc),
                    getString(R.string.utlanding_ok),
                    "", "", this);
        } else {
            screenName = getString(R.string.utlanding_UnableToProceedTransactionOnlineFragment);
            trackAdobeAnalytic(screenName);
            showAlert(-1,
                    getString(R.string.utlanding_unable_to_proceed_transaction_online),
                    getString(R.string.utlanding_may_viit_branch_for_assistance),
                    getString(R.string.utlanding_ok),
                    "", "", this);
        }

    }

    /**
     * Same pattern as the redeem check, with two extra outcomes that hand control to the contract:
     * an expired risk profile opens the update flow for the investment id, and RISK_SCORE_C0 shows
     * the contract's risk popup.
     */
    void checkSwitchSIDValidationResult() {
        String result = getMFEContract().getSwitchSIDValidationResult(unitTrustHolding.getProductDetail().getCurrency(), investmentAccountModel, accountModelList);
        SwitchValidation.SwitchSIDValidationResult SIDValidationResult = SwitchValidation.SwitchSIDValidationResult.valueOf(result);
        switch (SIDValidationResult) {
            case READY_TO_SWITCH:
                fetchTransactionAllowanceData("utSwitch");
                break;
            case RISK_PROFILE_EXPIRED:
                getMFEContract().navigateToRiskProfileUpdateFlow(investmentAccountModel.getInvestmentId());
                break;
            case RISK_SCORE_C0:
                getMFEContract().showRiskScoreZeroPopUp(3);
                break;
            case NO_VALID_SAVING_ACCOUNT:
                screenName = getString(R.string.utlanding_UnableToProceedTransactionOnlineFragment);
                trackAdobeAnalytic(screenName);
                showAlert(-1,
                        getString(R.string.utlanding_no_valid_savings_acc_not_applicable_title),
                        getString(R.string.utlanding_no_valid_savings_acc_not_applicable_desc),
                        getString(R.string.utlanding_ok),
                        "", "", this);
                break;
            default:
                // The fallback uses the switch-specific screen name, while NO_VALID_SAVING_ACCOUNT
                // above reports the shared unable-to-proceed screen name.
                screenName = getString(R.string.Utlanding_UnableToProceedTransactionOnlineSwitchFragment);
                trackAdobeAnalytic(screenName);
                showAlert(-1,
                        getString(R.string.utlanding_unable_to_proceed_transaction_online),
                        getString(R.string.utlanding_may_viit_branch_for_assistance),
                        getString(R.string.utlanding_ok),
                        "", "", this);
                break;
        }

    }

    /**
     * Second dispatch on the same transaction type, reached only after transactionAllowanceModel
     * has been stored.
     */
    private void performOtherValidations(String transactionType) {
        if ("utRedeem".equalsIgnoreCase(transactionType)) {
            checkForRedeemOtherValidations();
        } else if ("utSwitch".equalsIgnoreCase(transactionType)) {
            checkSwitchOtherValidations();
        }
    }

    void checkSwitchOtherValidations() {
        // The switch check uses only the allowance model, whereas the redeem check also passes the
        // fund risk rating.
        SwitchValidation.SwitchOtherValidationResult otherValidationResult = SwitchValidation.SwitchOtherValidationResult.valueOf(getMFEContract().getSwitchOtherValidationResult(transactionAllowanceModel));
        if (otherValidationResult == SwitchValidation.SwitchOtherValidationResult.READY_TO_SWITCH) {
            navigateToSwitchScreen();
        } else {
            screenName = getString(R.string.Utlanding_UnableToProceedTransactionOnlineSwitchFragment);
            trackAdobeAnalytic(screenName);
            showAlert(-1,
                    getString(R.string.utlanding_unable_to_proceed_transaction_online),
                    getString(R.string.utlanding_may_viit_branch_for_assistance),
                    getString(R.string.utlanding_ok),
                    "", "", this);
        }
    }

    private void checkForRedeemOtherValidations() {
        // getDetails() is dereferenced without a null check, so this relies on the fund-details
        // response carrying details.
        String otherValidationresult = getMFEContract().getRedeemOtherValidationResult(fundDetailsModelResponse.getDetails().getFundRiskRating(),
                transactionAllowanceModel);
        RedeemValidation.UTRedeemValidationResult redeemValidationResult = RedeemValidation.UTRedeemValidationResult.valueOf(otherValidationresult);
        if (redeemValidationResult == RedeemValidation.UTRedeemValidationResult.READY_TO_REDEEM) {
            navigateToRedeemScreen();
        } else {
            screenName = getString(R.string.utlanding_UnableToProceedTransactionOnlineFragment);
            trackAdobeAnalytic(screenName);
            showAlert(-1,
                    getString(R.string.utlanding_unable_to_proceed_transaction_online),
                    getString(R.string.utlanding_may_viit_branch_for_assistance),
                    getString(R.string.utlanding_ok),
                    "", "", this);
        }
    }

    private void navigateToRedeemScreen() {

        // Fund details are handed over as a JSON string produced by Gson, together with the
        // holding's available units.
        getMFEContract().navigateToRedeemScreen(investmentAccountModel.getInvestmentId(), investmentAccountModel.getOperatingMode(),
                new Gson().toJson(fundDetailsModelResponse, FundDetailsModelResponse.class), unitTrustHolding.getAvailableUnits());
    }

    private void navigateToSwitchScreen() {
        getMFEContract().navigateToSwitchScreen(investmentAccountModel.getInvestmentId(),
                new Gson().toJson(fundDetailsModelResponse, FundDetailsModelResponse.class), unitTrustHolding.getAvailableUnits());
    }

    /* FundDetails Api Call */
    void getFundDetails() {

        // Always requested with an empty first argument, the product code and type "utPurchase",
        // whichever transaction the user later starts.
        getMFEContract().getFundDetails("", productDetail.getCode(), "utPurchase").observe(this, response -> {
            if (response != null) {
                fundDetailsModelResponse = response;
                // Stored in the activity-scoped view model before loadUI so the data is available
                // to other fragments of the activity when the tabs are built.
                fundDetailsFragmentViewModel.setFundDetailsresponse(fundDetailsModelResponse);
                loadUI();
            } else {
                // On a null response the alert uses its own listener: OK pops this fragment off
                // the back stack and positiveOnclick below is not called.
                showAlert(-1, getString(R.string.utlanding_technical_error_header), getString(R.string.utlanding_technical_error_body),
                       getString(R.string.utlanding_ok), "", "", new DBSDialogFragment.OnPopupCloseListener() {
                            @Override
                            public void negativeOnclick(DBSDialogFragment dbsDialogFragment) {

                            }
                            @Override
                            public void positiveOnclick(DBSDialogFragment dbsDialogFragment) {
                                getFragmentManager().popBackStack();
                            }
                            @Override
                            public void alertLinkOnClick(DBSDialogFragment dbsDialogFragment) {

                            }
                 });
            }
        });

    }

    /**
     * Tabs are set up before the fund info, and the offline toggle runs before handleRSP, which
     * may then set cl_rsp visible or gone again.
     */
    void loadUI() {
        setUpTabUI();
        setFundInfo();
        setOfflineView();
        handleRSP();
    }

    @Override
    public void negativeOnclick(DBSDialogFragment dbsDialogFragment) {

    }

    /**
     * Receives OK taps only from alerts shown with this fragment as listener; the event is tracked
     * under whatever screenName the last failure set.
     */
    @Override
    public void positiveOnclick(DBSDialogFragment dbsDialogFragment) {

        trackEvents(screenName, "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click),
                getString(R.string.utlanding_ok_text1)));
    }


    @Override
    public void cancelButtonClicked() {

    }
    
    /**
     * Both tab fragments receive this fragment as listener in setUpTabUI; purchase skips the
     * validation chain and passes a bundle built from the fund details and investment id.
     */
    @Override
    public void doPurchaseValidation() {
        getMFEContract().startPurchaseFund(UTLandingMFEProvider.getMutualFundMFELibInstance().getBundleForPurchase(fundDetailsModelResponse, investmentAccountModel.getInvestmentId()));
    }

    @Override
    public void doRedeemValidation() {
        // Redeem enters the same chain as the switch button, starting from the bonds composite
        // data.
        checkForBondsCompositeData("utRedeem");
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment dbsDialogFragment) {

    }

    void setFundInfo() {
        FundDetails fundDetails = fundDetailsModelResponse.getDetails();

        /* Header Info */
        DBSTextView headerTitle = getView().findViewById(R.id.top_header_txt);
        DBSTextView fundhouseTxt = getView().findViewById(R.id.label_fundhouse);
        getView().findViewById(R.id.fund_list_detail_item).setVisibility(View.VISIBLE);
        headerTitle.setText(unitTrustHolding.getProductDetail().getName());

        // Converts the indicative NAV date from the "yyyy-MM-dd" pattern to "dd MMM yyyy" before
        // it is placed into the fund-house label.
        String formattedDate = DateTimeUtil.getFormatedDateToDisplayDesc(unitTrustHolding.getProductDetail().getIndicativeNAVDate(), "yyyy-MM-dd", "dd MMM yyyy");
        String fundHouseText = String.format(getString(R.string.utlanding_double_string), getString(R.string.utlanding_per_text_capital), formattedDate);
        fundhouseTxt.setText(fundHouseText);

        setMarketValue();
        setUnrealizedPLValue();

        // Each badge hides itself when its value is missing or unmapped, so the row can show zero
        // to three badges.
        setIsFocusFund((DBSTextView) getView().findViewById(R.id.status_btn), fundDetails.getFocusFund());
        setStatusCategory((DBSTextView) getView().findViewById(R.id.status_btn_2), fundDetails.getFundCategory());
        setStatusRiskLevel((DBSTextView) getView().findViewById(R.id.status_btn_3), fundDetails.getFundRiskRating());
    }

    void setMarketValue() {
        GetMFPortfolioDetailsModel.MarketValue marketValue = unitTrustHolding.getMarketValue();
        DBSTextView textView = getView().findViewById(R.id.market_value);
        // The market value text is the holding's amount with its currency symbol added by
        // CommonUtils.
        textView.setText(CommonUtils.appendCurrencySymbol(marketValue.getCurrency(), marketValue.getAmount()));
    }

    /**
     * Nothing is changed when the amount is null. Amount "-150" with percentage "-2.5" takes the
     * loss branch with both minus signs stripped. Amount "150" with "2.5" parses to 2.5 and shows
     * profit. A null, unparsable, zero or negative percentage on a non-negative amount shows "-".
     */
    void setUnrealizedPLValue() {
        GetMFPortfolioDetailsModel.UnrealisedProfitLoss unrealizedProfitLoss = unitTrustHolding.getUnrealisedProfitLoss();
        DBSTextView view = getView().findViewById(R.id.unrealized_pl_value);
        if (unrealizedProfitLoss.getAmount() != null) {
            // The minus sign is removed before the currency symbol is added, because the red
            // down-arrow already signals a loss.
            String value = CommonUtils.appendCurrencySymbol(unrealizedProfitLoss.getCurrency(), unrealizedProfitLoss.getAmount().replace("-", ""));
            String profitLossPercentage = unrealizedProfitLoss.getPercentage();
            // A negative amount with a null percentage falls to the profit branch, where parsing
            // null throws, is caught and leaves 0, so "-" is shown.
            if (unrealizedProfitLoss.getAmount().contains("-") && profitLossPercentage != null) {
                //Loss case
                view.setText(String.format(getString(R.string.utlanding_down_arrow_code), value, CommonUtils.formatPercentage(profitLossPercentage.replace("-", ""))));
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(this.getContext().getDrawable(R.drawable.ic_triangle_red), null, null, null);
                view.setTextColor(getResources().getColor(R.color.utlanding_colorloss));
            } else {
                //profit case
                double profitLossValue = 0;
                try {
                    profitLossValue = Double.parseDouble(profitLossPercentage);
                } catch (Exception e) {

                }
                if (profitLossValue > 0) {
                    view.setText(String.format(getString(R.string.utlanding_up_arrow_code), value, CommonUtils.formatPercentage(profitLossPercentage)));
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_triangle_green), null, null, null);
                    view.setTextColor(getResources().getColor(R.color.utlanding_colorSuccess));
                } else {
                    //No Data
                    view.setText("-");
                    view.setTextColor(getResources().getColor(R.color.utlanding_colorSecondarySubText));
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }

            }
        }
    }

    /**
     * Only focus funds get a badge, with white text on a brown-shade border; otherwise the view is
     * removed from layout.
     */
    private void setIsFocusFund(DBSTextView textView, boolean isFocus) {
        if (isFocus) {
            textView.setText(getString(R.string.utlanding_dbs_focus_funds));
            textView.setTextColor(getResources().getColor(R.color.utlanding_colorWhite));
            textView.setBackground(GradientUtils.getStrokesBorder(getResources().getColor(R.color.utlanding_brown_shade)));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void setStatusCategory(DBSTextView textView, String status) {
        if (!TextUtils.isEmpty(status)) {
            // Category codes are looked up in the map from FundMMappingHelper; an empty code or
            // one missing from the map hides the badge.
            Map<String, FundMMappingHelper.FundCategory> fundCategoryMap = FundMMappingHelper.getFundCategory(getContext());
            FundMMappingHelper.FundCategory fundCategory = fundCategoryMap.get(status);
            if (fundCategory != null) {
                String categoryName = fundCategory.getCategoryName();
                textView.setText(categoryName.toUpperCase());
                textView.setBackground(GradientUtils.getStrokesBorder(getResources().getColor(fundCategory.getColorResource())));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    private void setStatusRiskLevel(DBSTextView textView, String status) {
        if (!TextUtils.isEmpty(status)) {
            // Same lookup as the category badge, but the risk level's colour is used for both the
            // text and the border.
            Map<String, FundMMappingHelper.FundRiskLevel> fundRiskLevelMap = FundMMappingHelper.getFundRiskLevel(getContext());
            FundMMappingHelper.FundRiskLevel riskLevel = fundRiskLevelMap.get(status);
            if (riskLevel != null) {
                String riskRating = riskLevel.getRiskRating();
                textView.setText(riskRating.toUpperCase());
                textView.setTextColor(getResources().getColor(riskLevel.getColorResource()));
                textView.setBackground(GradientUtils.getStrokesBorder(getResources().getColor(riskLevel.getColorResource())));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /* Tab Setup */
    private void setUpTabUI() {
        // Each tab gets its own bundle from getBundle, and this fragment as listener.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager());
        HoldingDetailFragment holdingDetailFragment = HoldingDetailFragment.newInstance(getBundle(), this);
        HistoryDetailFragment historyDetailFragment = HistoryDetailFragment.newInstance(getBundle(), this);
        adapter.addFragment(holdingDetailFragment, getString(R.string.utlanding_holding_details_tab_title));
        adapter.addFragment(historyDetailFragment, getString(R.string.utlanding_history_tab_title));
        // With only two pages, an offscreen limit of 1 keeps both tab fragments alive while
        // switching.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        viewPager.setPagingEnabled(true);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The custom view must be set before getTextViewForTab is used on a tab, since
                // that method requires a non-null custom view.
                tab.setCustomView(R.layout.utlanding_mf_custom_tab);
                getTextViewForTab(tab).setText(adapter.getPageTitle(i));
            }
        }
        // The listener was added after setupWithViewPager had already selected the first tab, so
        // this call applies the selected style and uses up isVeryFirstTime.
        onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    }

    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("unitTrustHoldings", unitTrustHolding);
        bundle.putParcelable("fund-detail", fundDetailsModelResponse);
        // The investment account is read again from the arguments rather than from
        // investmentAccountModel.
        bundle.putParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT", getArguments().getParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT"));
        return bundle;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        DBSTextView textView = getTextViewForTab(tab);
        TextViewCompat.setTextAppearance(textView, R.style.CustomTabTextSelected);
        // The tab is identified by comparing its displayed title, ignoring case, with the two tab
        // title strings.
        String tabTitle = textView.getText().toString();
        if (tabTitle.equalsIgnoreCase(getString(R.string.utlanding_holding_details_tab_title))) {
            if(!isVeryFirstTime){
                sendAAValues(getString(R.string.utlanding_holding_details_text));
            }
        } else if (tabTitle.equalsIgnoreCase(getString(R.string.utlanding_history_tab_title))) {
            sendAAValues(getString(R.string.utlanding_history_text));
        }
        isVeryFirstTime=false;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextViewCompat.setTextAppearance(getTextViewForTab(tab), R.style.CustomTabText);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private DBSTextView getTextViewForTab(TabLayout.Tab tab) {
        // Throws NullPointerException for a tab without a custom view.
        return Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.mfe_tab);
    }
    /*
     *  RSP implementation Begin
     *
     */
    /* RSP Information Display begin */
    private void handleRSP() {
        /* Fetching mandatory entities */
        ConstraintLayout rspConstraintLayout = getView().findViewById(R.id.cl_rsp);

        // Hidden when the RSP feature is off, the details are missing or the fund is not
        // RSP-eligible; otherwise shown, and the label changes to the manage text only when the
        // holding has at least one plan.
        if (!getMFEContract().isMutualFundRSPEnabled() || fundDetailsModelResponse == null || fundDetailsModelResponse.getDetails() == null || !fundDetailsModelResponse.getDetails().isRSPEligible()) {
            rspConstraintLayout.setVisibility(View.GONE);
        } else {
            TextView rspStatusTextView = rspConstraintLayout.findViewById(R.id.tv_rsp_status);
            rspConstraintLayout.setVisibility(View.VISIBLE);
            getMFEContract().getRSPHolding(investmentAccountModel.getInvestmentId(), fundDetailsModelResponse.getFundCode())
                    .observe(this, rspModelList -> {
                        // The list is stored in the shared view model even when empty, and the
                        // click handler later reads it from there.
                        fundDetailsFragmentViewModel.updateRSPData(rspModelList);
                        if (!CommonUtils.collectionIsEmpty(rspModelList)) {
                            rspStatusTextView.setText(R.string.utlanding_manage_saving_plan);
                        }
                    });
            // The click handler is attached even before the RSP list arrives, and it decides
            // between setup and manage by the label text at tap time.
            setClickEventForClRsp(rspConstraintLayout, rspStatusTextView);
        }
    }

    private void setClickEventForClRsp(ConstraintLayout view, TextView rspStatusTextView) {
        b.B(view, view1 -> {

            // The label doubles as state: it matches the manage text (ignoring case) only after a
            // non-empty plan list was loaded.
            if (rspStatusTextView.getText().toString().equalsIgnoreCase(getText(R.string.utlanding_manage_saving_plan).toString())) {
                trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click),
                        getString(R.string.utlanding_manage_savings_plan)));

                rspList = fundDetailsFragmentViewModel.getRspData().getValue();
                if (!CommonUtils.collectionIsEmpty(rspList)) {
                    // A single plan opens directly at index 0; several plans open a bottom sheet
                    // whose choice comes back through optionClicked.
                    if (rspList.size() == 1) {
                        RSPModel rspModel = rspList.get(0);
                        checkRSPEligibilityAndNavigate(rspModel, 0);
                    } else {
                        RSPManageBottomSheet rspBottomSheet = new RSPManageBottomSheet(this.getContext(), fundDetailsFragmentViewModel.ConvertRSPModelToBottomSheetMenuList(rspList));
                        rspBottomSheet.setClickListener(this);
                        rspBottomSheet.show();
                    }
                }
            } else {
                trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click),
                        getString(R.string.utlanding_setup_saving_plan)));
                // Eligibility is checked again here before starting plan setup; a non-eligible
                // fund gets an alert with no title.
                if (fundDetailsModelResponse.getDetails().isRSPEligible()) {
                    getMFEContract().setupRecurringSavingPlan(fundDetailsModelResponse, investmentAccountModel.getInvestmentId());
                } else {
                    showAlert(-1, "", getString(R.string.utlanding_no_setup_monthly_recurring_eligible_desc),
                            getString(R.string.utlanding_ok), "", "", this);
                }
            }
        });
    }

    /**
     * Plans are named from their position: index 0 gives the savings-plan text followed by "1".
     * Plans failing the contract check get an alert with no listener, so the OK tap is not
     * tracked.
     */
    private void checkRSPEligibilityAndNavigate(RSPModel model, int index) {
        if (model.checkForRSPBelongsToDIGI()) {
            model.setFundName(fundDetailsModelResponse.getDetails().getFundName());
            model.setRspName(String.format("%s %s", getString(R.string.utlanding_savings_plan), (index + 1)));
            getMFEContract().startManageRSP(fundDetailsModelResponse, investmentAccountModel.getInvestmentId(), model);
        } else {
            showAlert(0, getString(R.string.utlanding_rsp_non_digibank_error_title),
                    getString(R.string.utlanding_rsp_non_digibank_error_desc),
                    getString(R.string.utlanding_ok),null,
                    null, null);
        }
    }

    @Override
    public void optionClicked(int index) {
        // The index comes from the bottom sheet built from rspList, so it refers to the same list.
        RSPModel rspModel = rspList.get(index);
        checkRSPEligibilityAndNavigate(rspModel, index);
    }
    private void setOfflineView() {
        View offlineDetailView = getView().findViewById(R.id.offline_info);
        View clSwitchView = getView().findViewById(R.id.cl_switch);
        View clRSPView = getView().findViewById(R.id.cl_rsp);
        // The state flag passed to UIUtils.toogleEmptyState is true only when the holding's fund
        // mode is "0", and the same flag applies to the offline info, switch and RSP views.
        UIUtils.toogleEmptyState("0".equalsIgnoreCase(unitTrustHolding.getFundMode()), offlineDetailView, clSwitchView, clRSPView);
    }
    private void sendAAValues(String functionality) {
        // Every event from this helper is a "button click" on the current screen, with the
        // functionality text appended to the shared button-click prefix.
        trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), functionality));
    }
}
