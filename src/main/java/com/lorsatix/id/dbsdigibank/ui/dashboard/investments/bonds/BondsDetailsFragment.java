/*
 * Shows one held bond's details, valuation, price-history chart and sell entry point, and starts
 * the sell flow. setUpFragmentUI reads the bond from the fragment arguments and the cached
 * preference data, then bindBondDetails fills the views and decides whether selling is allowed by
 * comparing the server date with the lock-in date. The chart period buttons re-slice the cached
 * TransactionHistoryData held in graphData. The sell button sends a sell-offer request through
 * presenter20. The reply either opens OriSellFragment or goes to handleErrorType, whose
 * pendingAction field the dialog callback and the app background/foreground tracking share.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.TransactionHistoryData;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.PricePoint;
import com.lorsatix.BondProduct;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetWithRecylerviewDialouge;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPerformanceGraphView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.OriBuyOfferAccuredInterestResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveSBNBondOrderStatusResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.DialogCallback;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils2;
import com.lorsatix.BondAmount;
import com.lorsatix.BondUtils;
import com.lorsatix.BondsDetailsView;
import com.lorsatix.SellOfferDetailsRequest;
import com.lorsatix.DataView;
import com.lorsatix.BondBuyView;
import com.lorsatix.EventData;
import com.lorsatix.DialogOption;
import com.lorsatix.SellOfferDetailsView;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.ErrorType;
import com.google.android.gms.common.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds view bindings plus the bond fields copied out of the chosen bond detail; those fields must
 * be set in setUpFragmentUI before bindBondDetails, the sell request or the sell navigation reads
 * them.
 */
public class BondsDetailsFragment extends AppBaseFragment<DataView> implements BondBuyView, AppLifecycleListener, SellOfferDetailsView {

    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_bond_layout)
    ConstraintLayout oriBondLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_bond_name)
    DBSTextView oribondNameTxt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_issuer_value)
    DBSTextView ori_issuer_value;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_bond_value)
    DBSTextView ori_bond_value;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_maturity_date_value)
    DBSTextView ori_maturity_date_value;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_initial_face_Value)
    DBSTextView tvInitialFaceValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_book_value)
    DBSTextView tvBookValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.market_price_value)
    DBSTextView market_price_value;

    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_coupon_payment_value)
    DBSTextView tvCouponPaymentValue;

    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_coupon_interest_value)
    DBSTextView tvCouponInterestValue;

    @BindView(com.lorsatix.ut_landing_extn.R.id.submit_button)
    DBSButton submitButton;

    @BindView(com.lorsatix.ut_landing_extn.R.id.minimum_holding_period)
    DBSTextView minimum_holding_period;
    @BindView(com.lorsatix.ut_landing_extn.R.id.minimum_holding_period_value)
    DBSTextView minimum_holding_period_value;
    @BindView(com.lorsatix.ut_landing_extn.R.id.info_ori)
    DBSTextView info_ori;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_sell_info)
    DBSTextView ori_sell_info;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_market_value_label)
    DBSTextView orimarketValueLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_market_value)
    DBSTextView oriMarketValue;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btn_back;
    @BindView(com.lorsatix.ut_landing_extn.R.id.order_id)
    DBSTextView orderId;
    @BindView(com.lorsatix.ut_landing_extn.R.id.order_id_value)
    DBSTextView orderIdValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.order_date)
    DBSTextView orderDate;
    @BindView(com.lorsatix.ut_landing_extn.R.id.order_date_value)
    DBSTextView orderDateValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_initial_text)
    DBSTextView ori_initial_text;
    @BindView(com.lorsatix.ut_landing_extn.R.id.market_price)
    DBSTextView market_price;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_rating)
    DBSTextView orirpTxt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.performance_graph)
    DBSPerformanceGraphView dbsPerformanceGraphView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.graph_data_till_date)
    TextView graphDataTillDate;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_no_data_graph)
    DBSTextView NoDataGraphView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.graph_view_holder)
    LinearLayout graphViewHolder;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ori_status)
    DBSTextView BondStatus;
    @BindView(com.lorsatix.ut_landing_extn.R.id.bond_holder_name)
    DBSTextView BondHolderName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.account_number)
    DBSTextView AccountNumber;
    @BindView(com.lorsatix.ut_landing_extn.R.id.bond_holder_account_type)
    DBSTextView AccountType;
    @BindView(com.lorsatix.ut_landing_extn.R.id.pending_layout)
    LinearLayout pendingLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_1m)
    DBSTextView mBtn1M;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_1y)
    DBSTextView mBtn1Y;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_3m)
    DBSTextView mBtn3M;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_3y)
    DBSTextView mBtn3Y;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_5y)
    DBSTextView mBtn5Y;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_6m)
    DBSTextView mBtn6M;
    /**
     * Starts as an empty TransactionHistoryData rather than null, so a period tap before any price
     * history arrives still has an object to read; onBuyOrderCreated replaces it.
     */
    TransactionHistoryData graphData = new TransactionHistoryData();
    RetrieveBondDetailsResponse.BondDetail bondDetail;
    /**
     * Defaults to the one-year period, matching the 1Y button that onBuyOrderCreated selects when
     * a chart is first drawn.
     */
    String selectedPeriod = "1yr";
    EventData graphResponse;
    private String maturityDate;
    private String couponPercent;
    private String bondName;
    private String bondCode;
    private String lockInDate;
    private int investmentIdIndex;
    String navigationType;
    private String bondIssuer;
    private String settlementDate;
    private String availableBalance;
    /**
     * True when the cached order-status data has at least one pending transaction for this bond's
     * name; it only controls the visibility of the pending layout.
     */
    private boolean hasPendingOrders;
    private RetrieveBondDetailsResponse bondDetailsResponse;
    private RetrieveWealthProductResponse wealthProductResponse;
    /**
     * Starts as the product's face value in bindBondDetails and may be replaced by the amount in a
     * sell-offer reply; the sell request and OriSellFragment both use it.
     */
    private String bondAmount;
    private String nextCouponDate;
    /**
     * Sell presenter; registered with the base class in onCreate and used by clickOnSubmitButton
     * to request sell offer details.
     */
    @Inject
    SellOriBondPresenter presenter20;
    String bondCurrency;
    /**
     * Error type of the dialog now on screen; null when no such dialog is open. The dialog
     * callback and the lifecycle trackers read it, and a positive click clears it.
     */
    private ErrorType pendingAction;
    /**
     * Index into the bond details list; nothing in this fragment changes it from zero, and it is
     * forwarded to OriSellFragment as "index".
     */
    int selectedIndex = 0;

    /**
     * Supplies the date-order and account-type checks used in bindBondDetails and turns the
     * price-history reply into chart data.
     */
    @Inject
    BondsDataPresenter calculator;
    /**
     * Set by handleResponse; onConfirm and onClose2 track button clicks only when it is GENERIC.
     * It stays null until the first response arrives.
     */
    private BondUtils.PriceUpdateType responseType;


    /**
     * The caller's bundle must carry BOND_NAVIGATION_TYPE_KEY, BONDS_SINGLE, INVESTMENT_ID_INDEX
     * and, for the completed-from-my-bonds navigation, RetrieveBondDetailsResponse.
     */
    public static BondsDetailsFragment newInstance(Bundle arguments) {
        BondsDetailsFragment fragment = new BondsDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the injected sell presenter to the base class so it is managed with the fragment.
        setPresenters(presenter20);
    }

    @Override
    public int layoutId() {
        return 2131558862;
    }

    /**
     * Without arguments nothing is bound. The bond details response is only taken from the
     * arguments for the completed-secondary-from-my-bonds navigation type; for any other type it
     * stays null and the method returns before binding.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent params, @Nullable Bundle savedInstance, @NonNull View view) {
        super.setUpFragmentUI(params, savedInstance, view);
        if (getArguments() == null) {
            return;
        }
        showEventDialog(this);
        navigationType = getArguments().getString("BOND_NAVIGATION_TYPE_KEY");
        RetrieveSBNBondOrderStatusResponse retrieveSBNBondOrderStatusResponse = (RetrieveSBNBondOrderStatusResponse) preferences2.getData("retrieveSBNBondOrderStatusWithInvID");
        // The navigation type is compared by enum constant name, so the caller must store exactly
        // BondUtils.NotificationType.TYPE_NV_COMPLETED_SECONDARY_FROM_MY_BONDS.name().
        if (navigationType.equals(BondUtils.NotificationType.TYPE_NV_COMPLETED_SECONDARY_FROM_MY_BONDS.name())) {
            bondDetailsResponse = getArguments().getParcelable("RetrieveBondDetailsResponse");
        }
        if (bondDetailsResponse == null) {
            return;
        }

        // With selectedIndex at zero this always reads the first bond detail; the fields copied
        // below are what bindBondDetails and the sell flow depend on.
        bondDetail = bondDetailsResponse.getBondDetails().get(selectedIndex);
        couponPercent = bondDetail.getCouponPercent();
        lockInDate = bondDetail.getLockInDate();
        bondName = bondDetail.getBondName();
        bondIssuer = bondDetail.getBondIssuer();
        maturityDate = bondDetail.getMaturityDate();
        settlementDate = bondDetail.getSettlementDate();
        bondCode = bondDetail.getBondCode();
        nextCouponDate = bondDetail.getNextCouponDate1();
        wealthProductResponse = (RetrieveWealthProductResponse) preferences2.getData("retrieveWealthProductsNew");
        investmentIdIndex = getArguments().getInt("INVESTMENT_ID_INDEX");
        hasPendingOrders = false;
        // Pending orders are matched by bond name against the order-status list cached in
        // preferences; if nothing is cached, hasPendingOrders stays false.
        if (retrieveSBNBondOrderStatusResponse != null) {
            List<?> list =
                    BondUtils.filterPendingTransactions(retrieveSBNBondOrderStatusResponse.getBondDetailCollection(), bondDetail.getBondName());
            if (list.size() > 0) {
                hasPendingOrders = true;
            }
        }
        // Runs last because it reads every field assigned above.
        bindBondDetails();
    }




    /**
     * Fills every text view from the bond detail fields and the BONDS_SINGLE product, starts the
     * price-history fetch, and sets the sell button state. The same server-date check against the
     * lock-in date decides the profit/loss text, the holding-period rows and whether selling is
     * enabled.
     */
    private void bindBondDetails() {
        AppInitResponse appInitResponse = getAppInitResponse();
        tvToolbarTitle.setText(getString(2131887460));
        String formattedDate = AnalyticsTracker.reformatDateWithPattern(nextCouponDate, "yyyy-MM-dd", "dd MMM yyyy");
        tvCouponPaymentValue.setText(formattedDate);
        // Coupon is shown with a comma decimal separator: a formatted value such as 6.250 becomes
        // "6,250 %".
        String formattedPercent = BondUtils.formatThreeDecimals(Double.parseDouble(couponPercent)).replace(".", ",");
        tvCouponInterestValue.setText(String.format("%s %%", formattedPercent));
        graphDataTillDate.setText(String.format(getString(2131890213), AnalyticsTracker.reformatDateWithPattern(bondDetail.getPriceDate(), "yyyy-MM-dd", "dd MMM yyyy")));
        fetchGraphData();
        BondProduct bondProducts = getArguments().getParcelable("BONDS_SINGLE");
        // BONDS_SINGLE supplies the balance checked before selling, the currency and the face
        // value, which becomes the initial bondAmount.
        availableBalance = bondProducts.getAvailableBalance();

        bondCurrency = bondProducts.getBondMktValueCur();
        bondAmount = bondProducts.getFaceValue();
         // Rupiah holdings show a fixed string resource in the rating view; any other currency
         // shows its code as is.
         if(bondCurrency.equals("IDR")){
             orirpTxt.setText(getString(2131888341));
         }
         else {
             orirpTxt.setText(bondCurrency);
         }
        oriMarketValue.setText(AnalyticsTracker.formatAmountNoRp(BondUtils.formatAmount(Double.parseDouble(bondProducts.getBondMktValueAmt()))));
        tvInitialFaceValue.setText(AnalyticsTracker.formatCurrencyWithCode(bondCurrency, BondUtils.formatIfNumeric(bondProducts.getFaceValue())));
        tvBookValue.setText(AnalyticsTracker.formatCurrencyWithCode(bondCurrency, BondUtils.formatIfNumeric(bondProducts.getBondBookValue())));

        // Before the server date passes the lock-in date (as judged by isDateBefore) the product's
        // market price percent is shown; otherwise a fixed 100.00% is shown.
        if (AnalyticsTracker.isDateBefore(appInitResponse.getReKycServerDate(), lockInDate)) {
            market_price_value.setText(String.format("%s%%",
                    AnalyticsTracker.formatAmountNoRp(String.format("%.2f", Double.parseDouble(bondProducts.getMarketPricePcnt())))));
        } else {
            market_price_value.setText(String.format("%s%%", AnalyticsTracker.formatAmountNoRp(String.format("%.2f", new BigDecimal(Double.parseDouble("100.00"))))));
        }
        // Profit/loss is shown only when isDateOrderValid holds. A negative amount such as "-1500"
        // with "-2.5" percent is shown without its minus signs, as 1500 and 2.50, in the
        // negative-format resource and its own colour. If the amount is null or the percent is
        // empty, the view keeps its layout text.
        if (calculator.isDateOrderValid(appInitResponse.getReKycServerDate(), lockInDate)) {
            if (bondProducts.getBondUnRealizedPLAmt() != null) {
                if (bondProducts.getBondUnRealizedPLPercent() != null && bondProducts.getBondUnRealizedPLPercent().length() > 0) {
                    String bondUnRealizedPLAmt = bondProducts.getBondUnRealizedPLAmt();
                    if (bondProducts.getBondUnRealizedPLAmt().contains("-")) {
                        ori_bond_value.setText(String.format(
                                getString(2131888846),
                                AnalyticsTracker.formatAmountNoRp(bondUnRealizedPLAmt.replace("-", "")),
                                String.format("%.2f", new BigDecimal(Double.parseDouble(bondProducts.getBondUnRealizedPLPercent().replace("-", ""))))));
                        ori_bond_value.setTextColor(getResources().getColor(2131099965));
                    } else {
                        ori_bond_value.setText(String.format(
                                getString(2131892853),
                                AnalyticsTracker.formatAmountNoRp(bondUnRealizedPLAmt),
                                String.format("%.2f", new BigDecimal(Double.parseDouble(bondProducts.getBondUnRealizedPLPercent())))));
                        ori_bond_value.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
                    }
                }
            }
        } else {
            // Outside the valid date order the profit/loss reads "0 (0.00%)" in the success
            // colour.
            ori_bond_value.setText(String.format("%s (%s%%)",
                    "0",
                    String.format("%.2f", new BigDecimal(Double.parseDouble("0")))));
            ori_bond_value.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
        }

        ori_maturity_date_value.setText(AnalyticsTracker.reformatDateWithPattern(maturityDate, "yyyy-MM-dd", "dd MMM yyyy"));

        oribondNameTxt.setText(bondName);
        ori_issuer_value.setText(bondIssuer);
        minimum_holding_period_value.setText(
                String.format(
                        "%s%s%s", getString(2131890676), getString(2131892532), AnalyticsTracker.reformatDate(lockInDate, "dd MMM yyyy")
                ));

        // The button is always shown here; the branches below only decide whether it is enabled
        // and which info text appears.
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText(getString(2131892265));
        InvestmentAccountResponse investmentAccountResponse = (InvestmentAccountResponse) preferences2.getData("RetrieveInvestmentAccounts");
        // Selling needs both a valid date order and cached investment accounts; if the accounts
        // are missing, the else branch disables the button just as it does before the lock-in
        // date.
        if ((calculator.isDateOrderValid(appInitResponse.getReKycServerDate(), lockInDate)) && investmentAccountResponse != null) {
            // Joint or tax-amnesty accounts keep the button disabled and show an explanatory note;
            // other accounts get an enabled button with the holding period hidden.
            if (calculator.isJointOrTaxAmnestyAccount(wealthProductResponse, investmentIdIndex, investmentAccountResponse)) {
                submitButton.setEnabled(false);
                setHoldingPeriodVisible(false);
                submitButton.setBackgroundColor(getResources().getColor(2131100874));
                info_ori.setVisibility(View.VISIBLE);
                info_ori.setText(getString(2131890999));
            } else {
                setHoldingPeriodVisible(false);
                submitButton.setEnabled(true);
            }
        } else {
            submitButton.setBackgroundColor(getResources().getColor(2131100874));
            submitButton.setEnabled(false);
            setHoldingPeriodVisible(true);
            info_ori.setVisibility(View.GONE);
            ori_sell_info.setVisibility(View.VISIBLE);
            // Message built from the bond name, a separator resource, a text resource, the
            // separator again and the lock-in date reformatted to day, short month and year.
            ori_sell_info.setText(String.format("%s%s%s%s%s", bondName, getString(2131892532), getString(2131890998), getString(2131892532), AnalyticsTracker.reformatDate(lockInDate, "dd MMM yyyy")));
        }
        // Visible only when setUpFragmentUI found pending transactions for this bond.
        pendingLayout.setVisibility(!hasPendingOrders ? View.GONE : View.VISIBLE);
    }

    /**
     * Toggles the holding-period label and value together.
     */
    public void setHoldingPeriodVisible(boolean state) {
        if (state) {
            minimum_holding_period.setVisibility(View.VISIBLE);
            minimum_holding_period_value.setVisibility(View.VISIBLE);
        } else {
            minimum_holding_period.setVisibility(View.GONE);
            minimum_holding_period_value.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onReturnsSelected(View view) {
        // ButterKnife routes clicks here; the clicked view's id picks the period.
        selectReturnsPeriod(view.getId());
    }

    /**
     * Clears all six period buttons, selects the one tapped, records the period key and takes the
     * matching slice of graphData. An id matching no case leaves points null and selectedPeriod
     * unchanged, so drawGraph shows the no-data state.
     */
    private void selectReturnsPeriod(@IdRes int itemId) {
        mBtn1M.setSelected(false);
        mBtn3M.setSelected(false);
        mBtn6M.setSelected(false);
        mBtn1Y.setSelected(false);
        mBtn3Y.setSelected(false);
        mBtn5Y.setSelected(false);
        List<PricePoint> points = null;
        switch (itemId) {
            case com.lorsatix.ut_landing_extn.R.id.btn_1m:

                trackEvents(getScreenName(), "button click", getString(2131886563));
                selectedPeriod = "1mth";
                mBtn1M.setSelected(true);
                points = graphData.getLast1MonthsData();
                break;
            case com.lorsatix.ut_landing_extn.R.id.btn_3m:
                trackEvents(getScreenName(), "button click", getString(2131886565));
                selectedPeriod = "3mth";
                mBtn3M.setSelected(true);
                points = graphData.getLast3MonthsData();
                break;
            case com.lorsatix.ut_landing_extn.R.id.btn_6m:
                trackEvents(getScreenName(), "button click", getString(2131886568));
                selectedPeriod = "6mth";
                mBtn6M.setSelected(true);
                points = graphData.getLast6MonthsData();
                break;
            case com.lorsatix.ut_landing_extn.R.id.btn_1y:
                trackEvents(getScreenName(), "button click", getString(2131886564));
                selectedPeriod = "1yr";
                mBtn1Y.setSelected(true);
                points = graphData.getLast1YearData();
                break;
            // This case and the next set the three-year and five-year periods by raw view id
            // rather than generated constants.
            case 2131362254:
                trackEvents(getScreenName(), "button click", getString(2131886566));
                selectedPeriod = "3yr";
                mBtn3Y.setSelected(true);
                points = graphData.getLast3YearData();
                break;
            case 2131362255:
                trackEvents(getScreenName(), "button click", getString(2131886567));
                selectedPeriod = "5yr";
                mBtn5Y.setSelected(true);
                points = graphData.getLast5YearData();
                break;
        }
        // The period key is passed with the points so the chart can label its axis for that range.
        drawGraph(points, selectedPeriod);
    }

    /**
     * Shared by both error dialogs opened from handleErrorType; the positive click tracks which
     * error it was for and then clears pendingAction so lifecycle tracking stops.
     */
    DialogCallback dialogListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            // Types other than the two price errors are tracked with a different button label
            // under the same screen name as a zero sell price.
            switch (pendingAction) {
                case ZERO_SELL_PRICE:
                    trackEvents(getString(2131886426), "button click", getString(2131886325));
                    break;
                case ZERO_BANK_BUY_PRICE:
                    trackEvents(getString(2131886425), "button click", getString(2131886325));
                    break;
                default:
                    trackEvents(getString(2131886426), "button click", getString(2131886317));
                    break;
            }
            pendingAction = null;
        }

        @Override
        public void onNegativeClick() {
        }
    };

    @Override
    public void handleErrorType(ErrorType type) {
        pendingAction = type;
        switch (type) {
            case ZERO_SELL_PRICE:
                trackAdobeAnalytic(getString(2131886426));
                showDialogWithCallbackAlt(-1, getString(2131888991), getString(2131889009), getString(2131889005), null, dialogListener);
                break;
            case ZERO_BANK_BUY_PRICE:
                trackAdobeAnalytic(getString(2131886425));
                showDialogWithCallbackAlt(-1, getString(2131889007), getString(2131889006), getString(2131889005), null, dialogListener);
                break;
            default:
                hideProgress();
                showMessageRes(2131889471);
                break;

        }
    }

    @Override
    public void showError(String error) {
        graphViewHolder.setVisibility(View.GONE);
    }

    @Override
    public void onOriSellOfferDetails(OriSellOfferDetailsCompositeResponse mOriSellOfferDetailsCompositeResponse) {
        Bundle params = new Bundle();
        // Only the first entry's amount is used; an empty list or an empty first amount keeps the
        // face value from BONDS_SINGLE.
        if (!CollectionUtils.isEmpty(mOriSellOfferDetailsCompositeResponse.getBondAmount())) {
            if (!TextUtils.isEmpty(mOriSellOfferDetailsCompositeResponse.getBondAmount().get(0).getAmount())) {
                bondAmount = mOriSellOfferDetailsCompositeResponse.getBondAmount().get(0).getAmount();
            }
        }
        // Filtering happens before the emptiness check, so a reply whose prices all fall outside
        // the maturity tenor counts as having no price.
        mOriSellOfferDetailsCompositeResponse.filterPriceWithTenor(bondDetail.getMaturityDate());
        if (CollectionUtils.isEmpty(mOriSellOfferDetailsCompositeResponse.getPrice())) {
            handleErrorType(ErrorType.ZERO_BANK_BUY_PRICE);
            return;
        }
        params.putString("SELECTED_BOND_AMOUNT", bondAmount);
        params.putParcelable("Bond sell details", mOriSellOfferDetailsCompositeResponse);
        params.putInt("index", selectedIndex);
        params.putString(getString(2131890994), bondName);
        params.putString("AVAILABLE_BALANCE", availableBalance);
        // The bond details response is forwarded as received in this fragment's arguments, not the
        // single bondDetail used here.
        params.putParcelable("RetrieveBondDetailsResponse", getArguments().getParcelable("RetrieveBondDetailsResponse"));
        params.putInt("INVESTMENT_ID_INDEX", investmentIdIndex);
        params.putString("BOND_CURRENCY", bondCurrency);
        // Replaces this screen in the content frame; the boolean flags are passed straight to the
        // base class helper.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, OriSellFragment.newInstance(params), getFragmentManager(), true, false);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        trackAdobeAnalytic(getString(2131886545));
        String serviceId = response.getServiceId();
        if (serviceId.equalsIgnoreCase("getOriSellOfferDetails")
                && "4003".equalsIgnoreCase(response.getStatusCode())) {
            responseType = BondUtils.PriceUpdateType.NON_GENERIC;
            showDialog(getString(2131888982), getString(2131889471), getResources().getString(2131888988), 2);
        } else {
            responseType = BondUtils.PriceUpdateType.GENERIC;
            super.handleResponse(response);
        }
    }

    @Override
    public void onConfirm(int requestCode, int tag) {
        super.onConfirm(requestCode, tag);
        if (responseType == BondUtils.PriceUpdateType.GENERIC) {
            trackEvents(getString(2131886545), "button click", getString(2131886325));
        }
    }

    @Override
    public void onClose2(int requestCode, int tag) {
        super.onClose2(requestCode, tag);
        if (responseType == BondUtils.PriceUpdateType.GENERIC) {
            trackEvents(getString(2131886545), "button click", getString(2131886317));
        }
    }

    @Override
    public void appInBackground() {
        if (pendingAction != null && isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionBackground("1");
            trackWithVb(getString(pendingAction == ErrorType.ZERO_SELL_PRICE ? 2131886426 : 2131886425), analyticsEvent, getString(2131886271));
        }
    }

    @Override
    public void appInForeground() {
        if (pendingAction != null && isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionRestore("1");
            trackWithVb(getString(pendingAction == ErrorType.ZERO_SELL_PRICE ? 2131886426 : 2131886425), analyticsEvent, getString(2131886380));
        }
    }

    @OnClick
    public void viewPendingList() {
        Bundle arguments = getArguments();
        arguments.putBoolean("isHeaderShown", true);
        BondsHistoryFragment fragment = BondsHistoryFragment.newInstance(arguments);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    @OnClick
    public void showPriceInfo(View v) {
        ArrayList<DialogOption> options = new ArrayList<>();
        DBSBottomSheetWithRecylerviewDialouge mDBSBottomSheetWithRecylerviewDialouge = null;
        switch (v.getId()) {
            case 2131362825:
                trackEvents(getScreenName(), "button click", getString(2131887044));
                mDBSBottomSheetWithRecylerviewDialouge = new DBSBottomSheetWithRecylerviewDialouge(getContext2(), options);
                mDBSBottomSheetWithRecylerviewDialouge.setHeaderTitle(getString(2131892751));
                mDBSBottomSheetWithRecylerviewDialouge.setHeaderDescription(getString(2131892752));
                break;
            case 2131364956:
                trackEvents(getScreenName(), "button click", getString(2131887048));
                mDBSBottomSheetWithRecylerviewDialouge = new DBSBottomSheetWithRecylerviewDialouge(getContext2(), options);
                mDBSBottomSheetWithRecylerviewDialouge.setHeaderTitle(getString(2131890211));
                mDBSBottomSheetWithRecylerviewDialouge.setHeaderDescription(getString(2131892756));

                break;
        }
        mDBSBottomSheetWithRecylerviewDialouge.setPositiveButtonText(getString(2131890925));
        mDBSBottomSheetWithRecylerviewDialouge.setCanceledOnTouchOutside(true);
        mDBSBottomSheetWithRecylerviewDialouge.setCancelable(true);
        mDBSBottomSheetWithRecylerviewDialouge.setListener(null);
        mDBSBottomSheetWithRecylerviewDialouge.show();

    }


    @OnClick
    public void clickOnSubmitButton() {
        trackEvents(getScreenName(), "button click", getString(2131886696));
        if (bondAmount == null || bondCode == null) {
            showDialog(getString(2131889639), getString(2131889638), getString(2131890925), 2);
        } else {
            // availableBalance comes from BONDS_SINGLE as a string; a value such as "0" or "-10"
            // blocks the request.
            if (Double.parseDouble(availableBalance) <= 0) {
                handleErrorType(ErrorType.ZERO_SELL_PRICE);
            } else {
                // The amount is sent with two decimal places, for example 1000000 becomes
                // 1000000.00 before formatting by BondUtils, with the settlement date as accrual
                // date.
                String formattedAmount = BondUtils.formatAmountWithScale(Double.parseDouble(bondAmount), 2);
                SellOfferDetailsRequest sellOfferDetailsRequest = new SellOfferDetailsRequest();
                sellOfferDetailsRequest.setBondAmount(formattedAmount);
                sellOfferDetailsRequest.setBondCode(bondCode);
                sellOfferDetailsRequest.setAccrualDate(settlementDate);
                presenter20.fetchOriSellOfferDetails(sellOfferDetailsRequest);
            }
        }
    }

    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", "wealth:button click:back");
        super.doBackButtonAction();
    }

    /**
     * A null or empty list shows the no-data message; otherwise the chart gets the points and
     * period, redraws, and the till-date label is shown again.
     */
    public void drawGraph(List<PricePoint> points, String selectedPeriod) {
        if (points == null || points.size() <= 0) {
            showNoGraphData();
            return;
        }
        showGraph();
        dbsPerformanceGraphView.setChartData(points, selectedPeriod);
        dbsPerformanceGraphView.updateChart();
        graphDataTillDate.setVisibility(View.VISIBLE);

    }

    /**
     * Switches visibility only when the chart is hidden, so the no-data label is cleared only when
     * returning from the no-data state.
     */
    private void showGraph() {
        if (dbsPerformanceGraphView.getVisibility() == View.GONE) {
            dbsPerformanceGraphView.setVisibility(View.VISIBLE);
            NoDataGraphView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the chart and its till-date label and shows the no-data message in their place.
     */
    private void showNoGraphData() {
        graphDataTillDate.setVisibility(View.GONE);
        NoDataGraphView.setText(getString(2131890790));
        NoDataGraphView.setVisibility(View.VISIBLE);
        dbsPerformanceGraphView.setVisibility(View.GONE);
    }

    @Override
    public void onBuyOrderCreated(EventData response) {
        graphResponse = response;
        Logger2.debugFormat("GraphData", "GraphResponse: %s", response);
        if (graphResponse == null || graphResponse.getPrices() == null) {
            graphData = new TransactionHistoryData();
            showNoGraphData();
        } else {
            graphData = calculator.buildChartData(response);
            mBtn1Y.setSelected(true);
            // buildChartData may return null; resetting to an empty object keeps later period taps
            // working.
            if (graphData != null) {
                drawGraph(graphData.getLast1YearData(), selectedPeriod);
            } else {
                graphData = new TransactionHistoryData();
                showNoGraphData();
            }
        }

    }

    @Override
    public void showAccruedInterest(OriBuyOfferAccuredInterestResponse response) {
    }

    /**
     * No bond code hides the graph area. With a code, the history from five years before the
     * server date up to the server date is requested; with no server date nothing is requested and
     * the graph area is left as it is.
     */
    private void fetchGraphData() {
        if ((bondCode == null) || bondCode.isEmpty()) {
            graphViewHolder.setVisibility(View.GONE);
        } else {
            AppInitResponse appInitResponse = getAppInitResponse();
            String availableBalanceDate = appInitResponse.getReKycServerDate();
            if (StringUtils2.isNotEmpty(availableBalanceDate)) {
                // Price history starts five years before the server date
                String bondHistoryStartDate = BondUtils.addYearsToDate(-5, availableBalanceDate);


                // The call goes through the base class presenter field, not presenter20; the bond
                // code and both date strings are passed in the same yyyy-MM-dd form as the server
                // date.
                presenter.showTriple(bondCode, bondHistoryStartDate, availableBalanceDate);
            }

        }
    }


}
