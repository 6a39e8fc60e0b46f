/*
 * Shows a secondary-market bond offer and runs its buy flow. setUpFragmentUI takes the bond
 * details response and product from the arguments and cached responses from preferences, stores
 * their values in fields, then calls initUI to render them and loadGraphData to request five years
 * of prices from the presenter. onBuyBondClicked turns received price data into chart history that
 * the period buttons slice. Tapping buy runs a nationality, tax and age check, then
 * checkEligibility over the cached account responses. Each outcome either navigates or shows a
 * dialog after recording currentFlow, which the dialog listener, onConfirm and onBack read to
 * choose the next step. When every check passes, saveInvestmentAccount requests accrued interest,
 * and showAccruedInterest opens the order screen with a BondOrder built from the stored fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import com.lorsatix.StringUtils2;
import com.lorsatix.StringUtils4;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.TransactionHistoryData;
import com.lorsatix.PricePoint;
import com.lorsatix.BondOrder;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetWithRecylerviewDialouge;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPerformanceGraphView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RiskProfileCZeroBottomSheet;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDataPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.OriBuyOfferAccuredInterestResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.OriBuyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.BondPriceQuote;
import com.lorsatix.BondUtils;
import com.lorsatix.DataView;
import com.lorsatix.BondBuyView;
import com.lorsatix.EventData;
import com.lorsatix.FnaFlagHelper;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BondProduct3;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.google.android.gms.common.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter is registered in onCreate, and its results come back through the overridden
 * callbacks such as showAccruedInterest, onBuyOrderCreated and showError. Most fields are filled
 * once in setUpFragmentUI and read later by the click handlers, so the handlers assume setup
 * completed.
 */
public class SecondaryBuyBondDetailsFragment extends AppBaseFragment<DataView> implements BondBuyView {

    /**
     * Injected before onCreate runs, because onCreate hands it to setPresenters.
     */
    @Inject
    BondsDataPresenter bondsPresenter;

    private String nextCouponDate;
    private String maturityDate;
    /**
     * NON_GENERIC after setup and GENERIC once saveInvestmentAccount has run; onConfirm logs its
     * confirm event only in GENERIC mode.
     */
    private BondUtils.PriceUpdateType purchaseMode;
    private BondProduct3 bondProduct;
    private String bondCode;
    private String bondIssuer;
    private LoginResponse customerProfile;
    private String currency;
    private String bondName;
    private String couponPercent;
    private String subscriptionStartDate;
    /**
     * First price tier of buyOfferModel, and the source of the currency, the buy price and the
     * fallback yield.
     */
    private BondPriceQuote.PriceTier offerPrice;
    private double buyPrice;
    private BondPriceQuote buyOfferModel;
    /**
     * Becomes true only when the customer goes on after the risk-profile mismatch dialog; it is
     * copied into the BondOrder.
     */
    private boolean riskProfileMismatch;
    private String riskProfileCategory;
    /**
     * The default of "1yr" matches the 1Y button that onBuyOrderCreated preselects.
     */
    private String selectedPeriod = "1yr";
    private RetrieveBondDetailsResponse.BondDetail bondDetail;
    /**
     * Starts as an empty instance and is replaced by one again whenever price data is missing, so
     * onPeriodSelected never reads a null history.
     */
    private TransactionHistoryData transactionHistory = new TransactionHistoryData();
    private RetrieveBondsCompositeResponse bondsComposite;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ivStartInfoIcon)
    DBSImageBadgeView ivStartInfoIcon;
    private InvestmentAccountResponse investmentAccounts;
    private InvestmentAccountModel singleInvestmentAccount;
    /**
     * Resolved at setup: the id chosen on the wealth dashboard, else the single investment
     * account's id, else empty. The SELECTED_INVESTMENT_ID_IS_NOT_SINGLE_TYPE outcome overwrites
     * it.
     */
    private String investmentId = "";

    /**
     * Tells onActionClicked, onConfirm and onBack where to go next. It is set on each buy tap and
     * by most eligibility outcomes before their dialog appears.
     */
    private NavigationFlow currentFlow;
    /**
     * Assigned only in onBuyBondClicked, together with currentFlow, and read by the dialog's
     * onDismissed.
     */
    private NavigationFlow pendingFlow;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btnSubmit)
    DBSButton btnSubmit;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvYeildMaturityDate)
    DBSTextView tvYeildMaturityDate;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvYeildMaturityDateLabel)
    DBSTextView tvYeildMaturityDateLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvOribondName)
    DBSTextView tvOribondName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvTermSheet)
    DBSTextView tvTermSheet;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvCurrencyName)
    DBSTextView tvCurrencyName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvInfo_ori)
    DBSTextView tvInfo_ori;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvBuyPriceLable)
    DBSTextView tvBuyPriceLable;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvIssuer)
    DBSTextView tvIssuer;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvIssueDate)
    DBSTextView tvIssueDate;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvMaturityDate)
    DBSTextView tvMaturityDate;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvRiskRating)
    DBSTextView tvRiskRating;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvBuyPrice)
    DBSTextView tvBuyPrice;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvCoupenIntrestValue)
    DBSTextView tvCoupenIntrestValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvNoDataGraphView)
    DBSTextView tvNoDataGraphView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.graphDataTillDate)
    DBSTextView graphDataTillDate;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvCouponPaymnentValue)
    DBSTextView tvCouponPaymnentValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tvSbnInfo)
    DBSTextView tvSbnInfo;
    @BindView(com.lorsatix.ut_landing_extn.R.id.llStartsFromTextLayout)
    LinearLayout llStartsFromTextLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_1m)
    DBSTextView mBtn1M;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_3m)
    DBSTextView mBtn3M;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_6m)
    DBSTextView mBtn6M;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_1y)
    DBSTextView mBtn1Y;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_3y)
    DBSTextView mBtn3Y;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_5y)
    DBSTextView mBtn5Y;
    @BindView(com.lorsatix.ut_landing_extn.R.id.performance_graph)
    DBSPerformanceGraphView dbsPerformanceGraphView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.graphViewHolder)
    LinearLayout graphViewHolder;
    /**
     * Id of the view that opened the price info sheet, read by the sheet's cancel handler to
     * choose the analytics screen name.
     */
    private int clickedViewId;

    public static SecondaryBuyBondDetailsFragment newInstance() {
        return new SecondaryBuyBondDetailsFragment();
    }

    public static SecondaryBuyBondDetailsFragment newInstanceWithArgs(final Bundle args) {
        final SecondaryBuyBondDetailsFragment fragment = new SecondaryBuyBondDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Swaps the chart for the no-data message and hides the "data till" date.
     */
    private void showNoGraphData() {
        graphDataTillDate.setVisibility(View.GONE);
        tvNoDataGraphView.setText(getString(2131890790));
        tvNoDataGraphView.setVisibility(View.VISIBLE);
        dbsPerformanceGraphView.setVisibility(View.GONE);
    }

    /**
     * Two sheets share this handler. The start price info icon opens a sheet listing price items
     * built from the product's buy offer; any other bound view opens a sheet with an empty list
     * and a different title and subtitle. Both sheets close on an outside touch and report cancel
     * through bottomSheetListener.
     */
    @OnClick
    public void showPriceInfo(View view) {
        DBSBottomSheetWithRecylerviewDialouge dbsBottomSheetDialog = null;
        // 2131366202: the start price info icon
        if (view.getId() != 2131366202) {
            trackEvents(getScreenName(), "button click", getString(2131887044));
            trackAdobeAnalytic(getString(2131886547));
            dbsBottomSheetDialog = new DBSBottomSheetWithRecylerviewDialouge(getContext2(), new ArrayList<>());
            dbsBottomSheetDialog.setTitle(getString(2131892751));
            dbsBottomSheetDialog.setSubtitle(getString(2131892752));
        } else {
            trackEvents(getScreenName(), "button click", getString(2131887050));
            trackAdobeAnalytic(getString(2131886547));
            dbsBottomSheetDialog = new DBSBottomSheetWithRecylerviewDialouge(getContext2(),
                    BondUtils.buildBondPriceItems(bondProduct.getBuyOfferModel()));
            dbsBottomSheetDialog.setTitle(getString(2131892754));
            dbsBottomSheetDialog.setSubtitle(getString(2131892753));
        }

        dbsBottomSheetDialog.setCancelButtonText(getString(2131890925));
        dbsBottomSheetDialog.setCanceledOnTouchOutside(true);
        dbsBottomSheetDialog.setCancelable(true);
        dbsBottomSheetDialog.setListener(bottomSheetListener);
        dbsBottomSheetDialog.show();
        // Recorded after the sheet is shown so that cancelButtonClicked can tell which of the two
        // sheets was closed.
        clickedViewId = view.getId();
    }

    /**
     * Option clicks are ignored. A cancel is logged under a screen name that depends on which icon
     * opened the sheet.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void optionClicked(String s, int id) {

        }

        @Override
        public void cancelButtonClicked() {
            if (clickedViewId == 2131366202) {
                trackEvents(getString(2131886547), "button click", getString(2131886319));
            } else {
                trackEvents(getString(2131886342), "button click", getString(2131886319));
            }


        }
    };

    /**
     * Needs the fields from setUpFragmentUI: bondDetail, buyOfferModel and offerPrice must be
     * non-null, and couponPercent must be numeric, since Double.parseDouble throws on null or
     * non-numeric text. Every date is converted from the yyyy-MM-dd pattern to dd MMM yyyy.
     */
    public void initUI() {
        tvOribondName.setText(bondName);
        tvCurrencyName.setText(currency);
        // "%%" prints a literal percent sign, so a formatter result of "101,5" is shown as "101,5
        // %".
        tvBuyPrice.setText(String.format("%s %%", BondUtils.formatDecimalComma(buyPrice)));
        tvCoupenIntrestValue.setText(String.format(getString(2131888294), BondUtils.formatDecimalComma(Double.parseDouble(couponPercent))));
        tvCouponPaymnentValue.setText(DigibankUtils.reformatDateWithPattern(nextCouponDate, "yyyy-MM-dd", "dd MMM yyyy"));

        // The issue date is written only when the subscription start date is present; otherwise
        // the view keeps its layout text.
        if (StringUtils2.isNotEmpty(subscriptionStartDate)) {
            tvIssueDate.setText(DigibankUtils.reformatDateWithPattern(subscriptionStartDate, "yyyy-MM-dd", "dd MMM yyyy"));
        }

        tvMaturityDate.setText(DigibankUtils.reformatDateWithPattern(maturityDate, "yyyy-MM-dd", "dd MMM yyyy"));

        String yield;
        // The offer-level yield is preferred; when it is empty or null, the first price tier's
        // yield is used instead.
        if (StringUtils4.isEmptyOrNull(buyOfferModel.getYtm())) {
            yield = offerPrice.getYtm();
        } else {
            yield = buyOfferModel.getYtm();
        }

        // Also rejects the literal text "null". When the check fails, the yield label and value
        // keep their layout visibility. A value that is not numeric would make Double.valueOf
        // throw.
        if (!TextUtils.isEmpty(yield) && !yield.equalsIgnoreCase("null")) {
            tvYeildMaturityDateLabel.setVisibility(View.VISIBLE);
            tvYeildMaturityDate.setVisibility(View.VISIBLE);
            tvYeildMaturityDate.setText(String.format("%s %%", BondUtils.formatDecimalComma(Double.valueOf(yield))));
        }
        tvIssuer.setText(bondIssuer);
        tvRiskRating.setText(BondUtils.getRiskProfileLabel(getContext(), riskProfileCategory));
        graphDataTillDate.setText(String.format(getString(2131890213),
                DigibankUtils.reformatDateWithPattern(bondDetail.getPriceDate(), "yyyy-MM-dd",
                        "dd MMM yyyy")));
        // Uses the text already in tvSbnInfo and passes the tag "sini" and onDisclaimerClicked to
        // DigibankUtils.setClickableLink, so the tagged part opens the disclaimer.
        showSbnInfo(tvSbnInfo.getText().toString());

    }

    private void showSbnInfo(String data) {
        String tagSini = "sini";
        DigibankUtils.setClickableLink(getContext(), data, tagSini, tvSbnInfo, 0, 0, (view) -> onDisclaimerClicked(view));
    }

    /**
     * Every period button is routed here and dispatched by its view id.
     */
    @OnClick
    public void onReturnsSelected(View view) {
        onPeriodSelected(view.getId());
    }

    /**
     * All six buttons are deselected first so that exactly one ends up selected. Each case logs
     * the tap, stores the period key passed to the chart, selects its button and takes the
     * matching slice of history. For example, btn_6m sets "6mth" and uses getLast6MonthsData. An
     * unknown id leaves data null and selectedPeriod unchanged, so the chart shows its no-data
     * message.
     */
    private void onPeriodSelected(@IdRes int viewId) {
        List<PricePoint> data = null;
        mBtn1M.setSelected(false);
        mBtn3M.setSelected(false);
        mBtn6M.setSelected(false);
        mBtn1Y.setSelected(false);
        mBtn3Y.setSelected(false);
        mBtn5Y.setSelected(false);
        switch (viewId) {
            case com.lorsatix.ut_landing_extn.R.id.btn_1m:
                trackEvents(getScreenName(), "button click", getString(2131886563));
                selectedPeriod = "1mth";
                mBtn1M.setSelected(true);
                data = transactionHistory.getLast1MonthsData();
                break;
            case com.lorsatix.ut_landing_extn.R.id.btn_3m:
                trackEvents(getScreenName(), "button click", getString(2131886565));
                selectedPeriod = "3mth";
                mBtn3M.setSelected(true);
                data = transactionHistory.getLast3MonthsData();
                break;
            case com.lorsatix.ut_landing_extn.R.id.btn_6m:
                trackEvents(getScreenName(), "button click", getString(2131886568));
                selectedPeriod = "6mth";
                mBtn6M.setSelected(true);
                data = transactionHistory.getLast6MonthsData();
                break;
            case com.lorsatix.ut_landing_extn.R.id.btn_1y:
                trackEvents(getScreenName(), "button click", getString(2131886564));
                selectedPeriod = "1yr";
                mBtn1Y.setSelected(true);
                data = transactionHistory.getLast1YearData();
                break;
            // 3 year button
            case 2131362254:
                trackEvents(getScreenName(), "button click", getString(2131886566));
                selectedPeriod = "3yr";
                mBtn3Y.setSelected(true);
                data = transactionHistory.getLast3YearData();
                break;
            // 5 year button
            case 2131362255:
                trackEvents(getScreenName(), "button click", getString(2131886567));
                selectedPeriod = "5yr";
                mBtn5Y.setSelected(true);
                data = transactionHistory.getLast5YearData();
                break;
            default:
                break;
        }
        // A null or empty slice makes showPriceGraph fall back to the no-data view.
        showPriceGraph(data, selectedPeriod);
    }


    /**
     * The arguments must hold "RetrieveBondDetailsResponse" and "ProductOne". Only the first bond
     * detail is used. With an empty detail list, the fields and UI are skipped but investmentId is
     * still resolved.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle activityLevelBundle,
                                @NonNull View superView) {
        final RetrieveBondDetailsResponse response = getArguments().getParcelable("RetrieveBondDetailsResponse");
        final List<RetrieveBondDetailsResponse.BondDetail> bondDetailsList = response.getBondDetails();
        Logger2.debugFormat("RetrieveBondDetails", "In Bond Details: bondDetailsList:" + bondDetailsList);

        purchaseMode = BondUtils.PriceUpdateType.NON_GENERIC;
        bondProduct = getArguments().getParcelable("ProductOne");
        bondsComposite = (RetrieveBondsCompositeResponse) preferences.getObject("retrieveListofBondsMaster");
        investmentAccounts = (InvestmentAccountResponse) preferences.getObject("RetrieveInvestmentAccounts");


        if (!bondDetailsList.isEmpty()) {
            setTitle(getString(2131892086));
            bondDetail = bondDetailsList.get(0);
            bondName = bondDetail.getBondName();
            couponPercent = bondDetail.getCouponPercent();
            buyOfferModel = bondProduct.getBuyOfferModel();
            if (buyOfferModel == null) {
                // Without a buy offer, setup stops here. The UI is not filled, no graph is
                // requested, and investmentId stays empty because its lookup below is skipped.
                return;
            }
            // Assumes the offer carries at least one price tier.
            offerPrice = buyOfferModel.getPrice().get(0);
            currency = offerPrice.getCurrency();

            // When isNotSpecialCIF() returns false, the buy price label is replaced and the start
            // price info icon is hidden, so that sheet cannot be opened.
            if (!buyOfferModel.isNotSpecialCIF()) {
                tvBuyPriceLable.setText(getString(2131887585));
                ivStartInfoIcon.setVisibility(View.GONE);
            }
            buyPrice = offerPrice.getAmount();
            nextCouponDate = bondDetail.getNextCouponDate1();
            subscriptionStartDate = bondDetail.getSubscriptionStartDate();
            maturityDate = bondDetail.getMaturityDate();
            bondCode = bondDetail.getBondCode();
            bondIssuer = bondDetail.getBondIssuer();
            riskProfileCategory = bondDetail.getRiskProfileCategory();
            // Order matters: initUI reads the fields assigned just above, and loadGraphData needs
            // bondCode.
            initUI();
            loadGraphData();
        }

        // An id chosen on the wealth dashboard wins. saveInvestmentAccount clears that preference,
        // so a later setup falls back to the single investment account.
        if (StringUtils2.isNotEmpty((String) preferences.getObject("selectedInvestmentIdInWealthInvDashboard"))) {
            investmentId = (String) preferences.getObject("selectedInvestmentIdInWealthInvDashboard");
        } else {
            investmentId = investmentAccounts != null && investmentAccounts.getDBSSingleInvestmentAccount() != null ?
                    investmentAccounts.getDBSSingleInvestmentAccount().getInvestmentId() : "";
        }


    }

    /**
     * Requests prices from five years before the server date up to that date; addYearsToDate is
     * called with -5. Without a bond code, the whole graph area is hidden. Without a server date,
     * no request is made and the area is left as it is.
     */
    private void loadGraphData() {
        if (StringUtils2.isNotEmpty(bondCode)) {
            String currDate = getAppInitResponse().getReKycServerDate();
            if (StringUtils2.isNotEmpty(currDate)) {
                String oldDate = BondUtils.addYearsToDate(-5, currDate);
                bondsPresenter.showTriple(bondCode, oldDate, currDate);
            }
        } else {
            graphViewHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public int layoutId() {
        return 2131558860;
    }

    /**
     * customerProfile is refreshed on each tap. Both flow fields are reset to NEXT_FLOW, so only
     * the outcome below can change currentFlow. Only READY_TO_PURCHASE continues; the other
     * outcomes set currentFlow and show an error dialog, and onConfirm and onBack later act on
     * that value.
     */
    @OnClick
    public void onBuyBondClicked() {
        trackEvents(getScreenName(), "button click", getString(2131887039));
        customerProfile = getLoginResponse();
        pendingFlow = currentFlow = NavigationFlow.NEXT_FLOW;
        final BondUtils.NationalityCheckResult result = BondUtils.getNationalityCheckResult(getLoginResponse(),
                bondProduct, bondsPresenter.isCustomerAgeEligible(customerProfile.getDob()));
        switch (result) {
            case READY_TO_PURCHASE:
                checkEligibility();
                break;
            case NATIONALITY_CHECK_FAILED:
                Logger2.debugFormat("RetrieveBondDetails", "Eligibility check: User is not Indonesian");
                currentFlow = NavigationFlow.NAV_BOND_LIST;
                final Bundle bundle = getBundle("CitizenShip");
                int positiveBtnText = 2131890925;
                showErrorDialogWithBundle2(getString(2131892177),
                        getString(2131892178),
                        getString(positiveBtnText), 2, bundle);
                break;
            case US_TAX_APPROVAL_FAILED:
                currentFlow = NavigationFlow.NAV_DASHBOARD;
                trackAdobeAnalytic(String.format("%s%s", getString(2131886689), "SecondaryBonds"));
                showErrorDialogWithTitle(getString(2131892177),
                        getString(2131892156), getResources().getString(2131890925), 2);
                break;
            case AGE_RESTRICTED_21:
                // NAV_BOND_DETAIL makes onConfirm and onBack pop the stack back to this fragment
                // instead of using the default handling.
                currentFlow = NavigationFlow.NAV_BOND_DETAIL;
                showErrorDialogWithBundle2(getString(2131889518), getString(2131888280), getString(2131890925), 2, getBundle("SecondaryBonds"));

                break;
            default:
                break;
        }
    }

    /**
     * Reads the cached other-accounts, investment-accounts and party-products responses. Nothing
     * happens when no investment accounts are cached. The FNA flag, the resolved investmentId and
     * the stored customer risk score (default "0.0") feed the eligibility result, which either
     * navigates or shows a dialog whose action depends on the currentFlow set here.
     */
    private void checkEligibility() {
        OtherAccountsResponse otherAccResp = (OtherAccountsResponse) preferences.getObject("viewOtherAccounts");
        InvestmentAccountResponse iaAccResp = (InvestmentAccountResponse) preferences.getObject("RetrieveInvestmentAccounts");
        RetrievePartyProductsLiteResponse rplResp = (RetrievePartyProductsLiteResponse) preferences.getObject("retrievePartyProductsLite");

        if (iaAccResp != null) {
            // bondsComposite comes from preferences at setup and is dereferenced here without a
            // null check.
            boolean isKycRequired = FnaFlagHelper.INSTANCE.shouldRequestFna(customerProfile.getRiskProfileExpDt(), getAppInitResponse().getReKycServerDate(), bondsComposite.getRequireFNA(), preferences);
            BondUtils.SavingAccountEligibility eligibility = BondUtils.getSidEligibilityResult(otherAccResp,
                    iaAccResp, rplResp, investmentId, isKycRequired, preferences.getString("customer risk score", "0.0"));
            Bundle bundle;
            int positiveBtnText = 2131890925;
            switch (eligibility) {
                case ELIGIBLE_FOR_SAVING_ACCOUNT:
                    // Customers who still need a savings account are sent to its landing screen
                    // instead of the bond flow.
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DigibankSavingsAccountLandingScreenFragment.newInstance(), getFragmentManager(), true, false);
                    return;
                case SID_IN_PROGRESS:
                    bundle = getBundle("SidRegistrationPending");
                    showErrorDialogWithBundle2(getString(2131892189),
                            getString(2131892190),
                            getString(positiveBtnText), 2, bundle);
                    break;
                case NEED_SID_REGISTRATION:
                    startSidRegistration(false);
                    break;
                case RISK_PROFILE_EXPIRED:
                    startSidRegistration(true);
                    break;
                case NO_ERROR:
                    // A risk score that fits the bond goes straight to saveInvestmentAccount. A
                    // mismatch first records the flag and sets NAV_NEXT, so confirming the risk
                    // dialog continues to saveInvestmentAccount.
                    if (bondsPresenter.isRiskScoreEligible(bondProduct.getRiskProfileCategory())) {
                        saveInvestmentAccount();
                    } else {
                        riskProfileMismatch = true;
                        currentFlow = NavigationFlow.NAV_NEXT;
                        showRiskProfile();
                    }
                    break;
                // These three primary-account problems share one message; NAV_DASHBOARD makes the
                // dialog action clear the back stack.
                case PRIMARY_SINGLE_ACC_CLOSED_OR_DORMANT_OR_FROZEN:
                case PRIMARY_ACC_IS_TAX_OR_JOINOR:
                case PRIMARY_ACC_NOT_SINGLE_TYPE:
                    currentFlow = NavigationFlow.NAV_DASHBOARD;
                    trackAdobeAnalytic(String.format("%s%s", getString(2131886688), "SecondaryBonds"));
                    showDialog(getString(2131892175), getString(2131892176), false, getString(positiveBtnText));
                    break;
                case HAVING_OTHER_THAN_DBS_SINGLE_INVESTMENT_ID:
                    // SBN_REGISTRATION makes the dialog action start a full registration, not a
                    // KYC-only one.
                    currentFlow = NavigationFlow.SBN_REGISTRATION;
                    trackAdobeAnalytic(String.format("%s%s", getString(2131886687), "SecondaryBonds"));
                    showDialog(getString(2131892175), getString(2131892168), false, getString(positiveBtnText));
                    break;
                case CUSTOMER_TYPE_11:
                    currentFlow = NavigationFlow.NAV_DASHBOARD;
                    trackAdobeAnalytic(String.format("%s%s", getString(2131886688), "SecondaryBonds"));
                    showDialog(getString(2131892175), getString(2131890770), false, getString(positiveBtnText));
                    break;
                // The single investment account replaces the selected id, and its id is placed
                // into the message. NAV_NEXT lets the dialog action go on to
                // saveInvestmentAccount.
                case SELECTED_INVESTMENT_ID_IS_NOT_SINGLE_TYPE:
                    currentFlow = NavigationFlow.NAV_NEXT;
                    singleInvestmentAccount = iaAccResp.getDBSSingleInvestmentAccount();
                    investmentId = singleInvestmentAccount.getInvestmentId();
                    trackAdobeAnalytic(String.format("%s%s", getString(2131886690), "SecondaryBonds"));
                    String message = getString(2131892180);
                    // Every occurrence of a placeholder string, read from resources, in the
                    // message is replaced by the investment id.
                    message = message.replace(getString(2131889802), singleInvestmentAccount.getInvestmentId());
                    showDialog(getString(2131892179), message, false, getString(positiveBtnText));
                    break;
                // Only shows the bottom sheet; currentFlow stays at the NEXT_FLOW set on the buy
                // tap.
                case RISK_TYPE_CZERO:
                    RiskProfileCZeroBottomSheet riskProfileCZeroBottomSheet = RiskProfileCZeroBottomSheet.newInstance();
                    riskProfileCZeroBottomSheet.show(getFragmentManager(), RiskProfileCZeroBottomSheet.class.getSimpleName());
                    break;
            }

        }
    }

    /**
     * Puts the bond's risk label and the customer's label into one message. The customer label
     * comes from the stored risk score, which defaults to "0.0": through getAgeBracketLabel when
     * KYC/FNA is enabled, otherwise through getRiskLabelFromScore. The dialog is cancellable, so
     * showDialog shows its close button.
     */
    private void showRiskProfile() {
        final String riskProfile = BondUtils.getRiskProfileLabel(getContext(), bondDetail.getRiskProfileCategory());
        String customerRiskProfile;
        if (DigibankUtils.isKycFnaEnabled()) {
            final String customerRiskScore = preferences.getString("customer risk score", "0.0");
            customerRiskProfile = BondUtils.getAgeBracketLabel(this.getContext(), customerRiskScore);
        } else {
            final String customerRiskScore = preferences.getString("customer risk score", "0.0");
            customerRiskProfile = BondUtils.getRiskLabelFromScore(getContext(), customerRiskScore);
        }
        final String message = String.format(getString(2131891907), riskProfile, customerRiskProfile);
        showDialog(getString(2131891908), message, true, getString(2131887550));
        trackAdobeAnalytic(getString(2131886327));

    }

    /**
     * Continues the purchase: stores the chosen investment id and clears the dashboard-selected
     * id, so a later setup falls back to the single account. It then requests accrued interest,
     * and the result arrives in showAccruedInterest. GENERIC mode makes onConfirm log the
     * confirm event.
     */
    private void saveInvestmentAccount() {
        singleInvestmentAccount = investmentAccounts.getDBSSingleInvestmentAccount();
        preferences.putString("INVESTMENT_ID", singleInvestmentAccount.getInvestmentId());
        preferences.putString("selectedInvestmentIdInWealthInvDashboard", "");
        bondsPresenter.fetchAccruedInterest(buyOfferModel.getSettlementDate(), String.valueOf(getAvailableQuotaAmount()), buyOfferModel.getBondCode());
        purchaseMode = BondUtils.PriceUpdateType.GENERIC;
    }

    /**
     * isOnlyKyc is true for an expired risk profile, and the bundle then carries requireKYC as
     * false. The feature flag picks both the required-code builder and the splash screen to open.
     * An empty code list means no navigation at all.
     */
    private void startSidRegistration(boolean isOnlyKyc) {
        boolean isKycRequired = FnaFlagHelper.INSTANCE.shouldRequestFna(customerProfile.getRiskProfileExpDt(), getAppInitResponse().getReKycServerDate(), bondsComposite.getRequireFNA(), preferences);
        if (DigibankUtils.isKycFnaEnabled()) {
            ArrayList<String> bondRequiredCodes = BondUtils.getKycFnaCodes(!isOnlyKyc, customerProfile, isKycRequired, getAppInitResponse().getReKycServerDate());
            if (!CollectionUtils.isEmpty(bondRequiredCodes)) {
                final Bundle bundle = new Bundle();
                bundle.putStringArrayList("SBN_QUESTIONS_LIST", bondRequiredCodes);
                bundle.putBoolean("requireKYC", !isOnlyKyc);
                bundle.putBoolean("requireFNA", isKycRequired);
                bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_BONDS");
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, NewSBNRegSplashFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        } else {
            ArrayList<String> bondRequiredCodes = BondUtils.getSbnRequiredCodes(!isOnlyKyc, customerProfile, isKycRequired);
            if (!CollectionUtils.isEmpty(bondRequiredCodes)) {
                final Bundle bundle = new Bundle();
                bundle.putStringArrayList("SBN_QUESTIONS_LIST", bondRequiredCodes);
                bundle.putBoolean("requireKYC", !isOnlyKyc);
                bundle.putBoolean("requireFNA", isKycRequired);
                bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_BONDS");
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SbnRegistrationSplashFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        }
    }

    /**
     * Setting a transparent highlight stops the tapped link text from staying tinted. The page
     * address comes from a string resource.
     */
    private void onDisclaimerClicked(View view) {
        ((TextView) view).setHighlightColor(Color.TRANSPARENT);
        DigibankUtils.openInChromeOrChooser(getContext(), getString(2131892212));
        trackEvents(getScreenName(), "button click", getString(2131887047));
    }

    /**
     * A stored base address, when present, has the bond name appended; otherwise BondUtils builds
     * the address from the name. It is opened with an ACTION_VIEW intent only when the result is
     * non-empty.
     */
    @OnClick
    public void sbnTermSheetClick() {
        trackEvents(getScreenName(), "button click", getString(2131886572));
        final String termSheetLinkBase = preferences.getString("https://go.lorsatix.com/id-", "");
        String termSheetLink;
        if (StringUtils2.isNotEmpty(termSheetLinkBase)) {
            termSheetLink = termSheetLinkBase.concat(bondName);
        } else {
            termSheetLink = BondUtils.buildShortLink(bondName);
        }
        if (StringUtils2.isNotEmpty(termSheetLink)) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(termSheetLink));
            getContext().startActivity(intent);
        }

    }

    /**
     * Runs after the base back handling, and only with pricing quota enabled inside
     * DashBoardActivity. If the bond list fragment is found by tag, a new list instance replaces
     * the content. Otherwise, with at most one back-stack entry on tab 1, the home screen is
     * refreshed.
     */
    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", getString(2131886315));
        super.doBackButtonAction();
        if (DigibankUtils.isPricingQuotaEnabled() && getActivity() instanceof DashBoardActivity) {
            DashBoardActivity dashBoardActivity = (DashBoardActivity) getActivity();
            Fragment dashBoardFragment = getFragmentManager().findFragmentByTag(PurchaseBondListFragment.class.getSimpleName());
            if (dashBoardFragment != null) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PurchaseBondListFragment.newInstance(), getFragmentManager(), true, false);
            } else if (getBackStackCount(getFragmentManagerSafe()) <= 1 && dashBoardActivity.currentTab == 1) {
                dashBoardActivity.refreshHomeFragment();
            }
        }
    }

    // Avail Quota Qty
    private BigDecimal getAvailableQuotaAmount() {
        return buyOfferModel.getAvailableQuotaAmount();
    }

    /**
     * Call only after saveInvestmentAccount, which sets singleInvestmentAccount. The currency
     * falls back to "IDR" when empty. For the order unit, a multiplier of "" and a minimum order
     * of "5000000" give 5000000.0.
     */
    public BondOrder createBondOrder() {
        BondOrder bondOrder = new BondOrder();
        bondOrder.setAvilableQuotaAmount(getAvailableQuotaAmount().toString());
        bondOrder.setBondCurrency(StringUtils2.isNotEmpty(offerPrice.getCurrency()) ? offerPrice.getCurrency() : "IDR");
        bondOrder.setBondName(bondName);
        bondOrder.setBondCode(bondCode);
        bondOrder.setBuyPrice(buyPrice);
        bondOrder.setInvestmentId(singleInvestmentAccount.getInvestmentId());
        bondOrder.setRiskProfileMismatch(riskProfileMismatch);
        bondOrder.setSettlementDate(buyOfferModel.getSettlementDate());
        bondOrder.setTradeDate(buyOfferModel.getTradeDate());
        bondOrder.setBuyOfferModel(bondProduct.getBuyOfferModel());
        bondOrder.setOfferPrice(buyOfferModel.getPrice().get(0));
        // order unit: multiplier, else minimum order, else 0
        bondOrder.setOrderUnitFraction(Double.parseDouble(StringUtils2.isNotEmpty(bondDetail.getMultiplier()) ? bondDetail.getMultiplier()
                : StringUtils2.isNotEmpty(bondDetail.getMinimumOrder()) ? bondDetail.getMinimumOrder() : "0"));
        return bondOrder;
    }

    /**
     * Builds the next screen's bundle from the accrued-interest response, the original details
     * response from the arguments, and a fresh BondOrder, then replaces the content frame with the
     * buy screen.
     */
    @Override
    public void showAccruedInterest(OriBuyOfferAccuredInterestResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Bond buy accured details", response);
        bundle.putParcelable("RetrieveBondDetailsResponse", getArguments().getParcelable("RetrieveBondDetailsResponse"));
        bundle.putParcelable("bond detail in buy flow", createBondOrder());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, OriBuyFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Any reported error only hides the graph area; the rest of the screen is unaffected.
     */
    @Override
    public void showError(String message) {
        graphViewHolder.setVisibility(View.GONE);
    }

    /**
     * Runs the base handling first, then sends the page analytics hit.
     */
    @Override
    public void handleResponse(final BaseResponse response) {
        super.handleResponse(response);
        trackAdobeAnalytic(getString(2131886544));
    }

    /**
     * Sets the event field from the stored serial id, or an empty string when none is stored.
     */
    @Override
    public AnalyticsEvent transform(final AnalyticsEvent event) {
        event.setAndAndEvents(String.format("%s", preferences.getString("aaserialId", "")));
        return event;
    }

    /**
     * Only order-evaluation responses are handled. Status S001, S022 or S429, compared ignoring
     * case, shows an error dialog; any other status opens the evaluation screen.
     */
    @Override
    public void onData(final Object data) {
        if (data instanceof EvaluateSBNOrderResponse) {
            final EvaluateSBNOrderResponse response = (EvaluateSBNOrderResponse) data;
            final String statusCode = response.getStatusCode();
            if (statusCode.equalsIgnoreCase("S001") || statusCode.equalsIgnoreCase("S022")
                    || statusCode.equalsIgnoreCase("S429")) {
                showErrorDialogWithBundle2(getString(2131887303), getString(2131887358),
                        getString(2131890925), 2, getBundle("SecondaryBonds"));
            } else {
                Logger2.debugFormat("RetrieveBonddetailsFragment", "Onsuccess");
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, new EvaluateSBNOrderFragment(), getFragmentManager(), true, false);
            }

        }
    }

    /**
     * The confirm event is logged only in GENERIC mode. NAV_BOND_DETAIL pops back to this
     * fragment; every other flow goes to the base onConfirm with result code 16.
     */
    @Override
    public void onConfirm(int requestCode, int resultCode) {
        if (BondUtils.PriceUpdateType.GENERIC == purchaseMode) {
            trackEvents(getString(2131886544), "button click", getString(2131886325));
        }
        if (NavigationFlow.NAV_BOND_DETAIL.equals(currentFlow)) {
            clearFragmentsTillName(SecondaryBuyBondDetailsFragment.class.getSimpleName(), getFragmentManager());
        } else {
            super.onConfirm(requestCode, 16);
        }
    }

    /**
     * Routes the same way as onConfirm, minus the logging, so back and confirm end in the same
     * place.
     */
    @Override
    public void onBack(int requestCode, int resultCode) {
        if (NavigationFlow.NAV_BOND_DETAIL.equals(currentFlow)) {
            clearFragmentsTillName(SecondaryBuyBondDetailsFragment.class.getSimpleName(), getFragmentManager());
        } else {
            super.onConfirm(requestCode, 16);
        }
    }

    /**
     * Missing data or prices reset the history and show the no-data view. Otherwise the presenter
     * builds the chart history, the 1Y button is marked selected, and the last year's slice is
     * drawn with the current selectedPeriod key. A null result from buildChartData falls back to
     * the no-data view.
     */
    @Override
    public void onBuyOrderCreated(final EventData data) {
        Logger2.debugFormat("GraphData", "GraphResponse: %s", data);
        if ((data == null) || (data.getPrices() == null)) {
            transactionHistory = new TransactionHistoryData();
            showNoGraphData();
        } else {
            transactionHistory = bondsPresenter.buildChartData(data);
            mBtn1Y.setSelected(true);
            if (transactionHistory != null) {
                showPriceGraph(transactionHistory.getLast1YearData(), selectedPeriod);
            } else {
                transactionHistory = new TransactionHistoryData();
                showNoGraphData();
            }
        }
    }


    /**
     * The presenter is registered right after the base onCreate, before the view callbacks use it.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(bondsPresenter);
    }

    /**
     * A non-empty list makes the chart visible, loads the points with the period key and redraws
     * it. A null or empty list shows the no-data message.
     */
    public void showPriceGraph(List<PricePoint> data, String period) {
        if ((data != null) && (data.size() > 0)) {
            showGraphView();
            dbsPerformanceGraphView.setChartData(data, period);
            dbsPerformanceGraphView.updateChart();
            graphDataTillDate.setVisibility(View.VISIBLE);
        } else {
            showNoGraphData();
        }
    }

    /**
     * Changes visibility only when the chart is hidden, so repeated calls do nothing.
     */
    private void showGraphView() {
        if (dbsPerformanceGraphView.getVisibility() == View.GONE) {
            dbsPerformanceGraphView.setVisibility(View.VISIBLE);
            tvNoDataGraphView.setVisibility(View.GONE);
        }
    }

    /**
     * Rereads the amount from the stored first price tier and redraws the buy price in the same
     * "%s %%" format as initUI. Needs the offerPrice set during setup.
     */
    @Override
    public void onRefreshFragment(Bundle extras) {
        super.onRefreshFragment(extras);
        buyPrice = offerPrice.getAmount();
        tvBuyPrice.setText(String.format("%s %%", BondUtils.formatDecimalComma(buyPrice)));
    }

    /**
     * Inflates a popup whose message scrolls. A cancellable dialog shows a close button in place
     * of the header image. The action button and dismissal both go to dialogListener, which uses
     * the flow fields to decide what happens next.
     */
    public void showDialog(String title, String message, boolean isCancellable, String positiveButtonText) {
        final View view = getLayoutInflater().inflate(2131559506, null);
        final DbsPopupDialog dialog = DbsPopupDialog.newInstance(view);

        dialog.setCancelable(isCancellable);
        final DBSTextView dialogTitle = view.findViewById(com.lorsatix.digiRM.R.id.tv_header);
        final ImageView iv_header = view.findViewById(com.lorsatix.cc_loc_extn.R.id.iv_header);
        DBSButton iv_cancel = view.findViewById(com.lorsatix.fd_create_extn.R.id.dbs_popup_close);
        final TextView dialogMessage = view.findViewById(dbs.android.ut_purchase_extn.R.id.tv_msg);
        dialogMessage.setMovementMethod(new ScrollingMovementMethod());
        final DBSButton button = view.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);

        if (isCancellable) {
            iv_header.setVisibility(View.GONE);
            iv_cancel.setVisibility(View.VISIBLE);
            iv_cancel.setOnClickListener(v -> dismissDialog(dialog, v));
        }
        dialogTitle.setText(title);
        dialogMessage.setText(message);
        button.setText(positiveButtonText);
        button.setAllCaps(false);
        dialog.setClickListener(dialogListener);
        dialog.show(getFragmentManagerSafe(), getString(2131888482));
    }

    /**
     * Only dismisses the dialog; the tapped view is not used.
     */
    private static void dismissDialog(final DbsPopupDialog dialog, final View view) {
        dialog.dismiss();
    }

    /**
     * onDismissed acts on pendingFlow and onActionClicked on currentFlow, so those fields must be
     * set before showDialog is called.
     */
    private final DbsPopupDialog.ClickListener dialogListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onDismissed(DbsPopupDialog dialog) {
            // NEXT_FLOW, the value set on each buy tap, leaves the back stack as it is; any other
            // value other than the bond-list one clears it.
            if (pendingFlow == NavigationFlow.NAV_BOND_LIST_ESBN)
                clearFragmentsTillName(PurchaseBondListFragment.class.getSimpleName(), getFragmentManager());
            else if (pendingFlow != NavigationFlow.NEXT_FLOW)
                clearBackStack();
        }

        @Override
        public void onActionClicked(DbsPopupDialog dialog) {
            switch (currentFlow) {
                // The risk-mismatch dialog and the switched-account dialog both continue the
                // purchase from here.
                case NAV_NEXT:
                    trackEvents(getString(2131886327), "button click", getString(2131887043));
                    saveInvestmentAccount();
                    break;
                case NAV_DASHBOARD:
                    clearBackStack();
                    break;
                // With no break, this case falls through after logging, so both list flows return
                // to the bond list.
                case NAV_BOND_LIST_ESBN:
                    trackEvents(getString(2131886699), "button click", getString(2131886325));
                case NAV_BOND_LIST:
                    clearFragmentsTillName(PurchaseBondListFragment.class.getSimpleName(), getFragmentManager());
                    break;
                case SBN_REGISTRATION:
                    startSidRegistration(false);
                    break;
                // Any other flow, NEXT_FLOW and NAV_BOND_DETAIL included, runs the eligibility
                // checks again.
                default:
                    checkEligibility();
                    break;
            }
        }
    };

    /**
     * Destinations stored in currentFlow and pendingFlow and read when a dialog is confirmed,
     * dismissed or backed out of.
     */
    private enum NavigationFlow {
        NAV_DASHBOARD,
        NAV_BOND_LIST_ESBN,
        NAV_BOND_LIST,
        SBN_REGISTRATION,
        NEXT_FLOW,
        NAV_BOND_DETAIL,
        NAV_NEXT
    }
}
