/*
 * Confirmation screen for buying a secondary-market bond. setUpFragmentUI reads the BondOrder from
 * the arguments and fills the price, interest, date and account views. When onConfirmClick gets
 * true, it builds a BondBuyOrderRequest from that order and sends it through the presenter:
 * retryBuyOrder with the reserved RFQ id when pricing quota is on, placeSecondaryBuyOrder
 * otherwise. Success arrives in onBondBuyOrderPlaced, which opens the success fragment.
 * handleResponse maps error status codes to dialogs, and onError recomputes the displayed price.
 * The fields trackingScreen and amountMode carry state between these callbacks and the analytics
 * and dialog handlers.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.BondBuyOrderRequest;
import com.lorsatix.BondOrder;
import com.lorsatix.BondPriceQuote;
import com.lorsatix.BondQuotaRequest;
import com.lorsatix.BondSellView;
import com.lorsatix.BondUtils;
import com.lorsatix.BondsBuyOfferDetailsRequest;
import com.lorsatix.BondOrderPresenter;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DialogCallback;
import com.lorsatix.FiveStarFeedbackView;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.ModelListener;
import com.lorsatix.SecondaryBondBuyView;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentProductFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.SecondaryBondBuyOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.google.android.gms.common.util.CollectionUtils;

import javax.inject.Inject;

public class ConfirmPurchaseSecondaryBondFragment extends AppBaseFragment<ModelListener> implements SecondaryBondBuyView, AnalyticsTrackable2, FiveStarFeedbackView, BondSellView, DbsPopupDialog.ClickListener {

    @Inject
    BondOrderPresenter bondOrderPresenter;
    /**
     * Besides error handling, this presenter sends a fresh quota request when the server reports
     * S4006.
     */
    @Inject
    InvestmentDashboardPresenter bondBuyErrorHandler;
    @BindView(com.lorsatix.digiRM.R.id.tv_vat_label)
    DBSTextView tvAmountBeforeVAT;
    @BindView(com.lorsatix.digiRM.R.id.tv_vat_value)
    DBSTextView tvEstimateAmountBeforeVAT;
    @BindView(com.lorsatix.digiRM.R.id.tv_interest_value)
    DBSTextView tvAccuredInterest;
    @BindView(com.lorsatix.digiRM.R.id.tv_investment_id)
    DBSTextView investmentId;
    @BindView(com.lorsatix.digiRM.R.id.tv_investment_id_value)
    DBSTextView investmentIdValue;
    @BindView(com.lorsatix.digiRM.R.id.tv_trade_date)
    DBSTextView tradeDate;
    @BindView(com.lorsatix.digiRM.R.id.tv_trade_date_value)
    DBSTextView tradeDateValue;
    @BindView(com.lorsatix.digiRM.R.id.tv_settle_date)
    DBSTextView settlementDate;
    @BindView(com.lorsatix.digiRM.R.id.tv_settle_date_value)
    DBSTextView settlementDateValue;
    @BindView(com.lorsatix.digiRM.R.id.tv_bond_name)
    DBSTextView tvBondName;
    @BindView(com.lorsatix.digiRM.R.id.tv_order_amount)
    DBSTextView tvBondAmount;
    @BindView(com.lorsatix.digiRM.R.id.tv_bond_type)
    DBSTextView tvBondType;
    @BindView(com.lorsatix.digiRM.R.id.tv_receiver_name)
    DBSTextView tvFullName;
    @BindView(com.lorsatix.digiRM.R.id.tv_account_label)
    DBSTextView tvAccountLabel;
    @BindView(com.lorsatix.digiRM.R.id.tv_account_number)
    DBSTextView tvAccountNumber;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvHeader;
    @BindView(com.lorsatix.digiRM.R.id.tv_from_label)
    DBSTextView fromAccountLable;
    @BindView(com.lorsatix.digiRM.R.id.tv_buy_price_update)
    DBSTextView tvPriceUpdated;
    @BindView(com.lorsatix.digiRM.R.id.tv_buy_bond_order_desc)
    DBSTextView buyPriceDesc;
    @BindView(com.lorsatix.digiRM.R.id.tv_buy_price)
    DBSTextView buyPricePercent;
    @BindView(com.lorsatix.digiRM.R.id.tv_buy_bond_order_value)
    DBSTextView buyPriceValue;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView amountPaidDesc;
    @BindView(com.lorsatix.digiRM.R.id.tv_value)
    DBSTextView amountPaidValue;
    @BindView(com.lorsatix.digiRM.R.id.ll_trade_info)
    LinearLayout llTradeDate;
    /**
     * Set from the arguments in setUpFragmentUI. Every later callback (price recompute, order
     * building, quota request) reads it, so none of them can run before setup.
     */
    private BondOrder bondDetail;
    private String currency;
    /**
     * Holds the screen name used for event tracking. transform sets it to getScreenName(). onError
     * sets it to "BuyPriceConfirmed" and the S4001 branch sets it to "BuyPriceUpdated".
     */
    private String trackingScreen;
    private LoginResponse loginResponse;
    /**
     * Reset to NON_GENERIC on each setup and switched to GENERIC whenever a generic error dialog
     * is shown. onConfirm only tracks its button event in GENERIC mode.
     */
    private BondUtils.PriceUpdateType amountMode;


    /**
     * Builds a BUY quota request from the order on screen and the logged-in customer's name. It
     * needs loginResponse, which setUpFragmentUI loads from preferences first.
     */
    private BondQuotaRequest buildQuotaRequest() {
        BondQuotaRequest request = new BondQuotaRequest();
        request.setAmount(String.valueOf(bondDetail.getUserEnteredAmount()));
        request.setCurrency(bondDetail.getBondCurrency());
        request.setBondName(bondDetail.getBondName());
        request.setCustomerName(loginResponse.getFullName());
        request.setPriceType("BUY");
        request.setBondCode(bondDetail.getBondCode());
        return request;
    }

    /**
     * Verify the entry point of the flow. Navigate the flow to the corresponding entry point.
     */
    private void handleEntryPoint() {
        // When no entry point is stored, the empty default falls to the default branch, and the
        // whole back stack is cleared.
        String entryPoint = preferences2.getString("ENTRY_POINT_KEY_BOND_PURCHASE", "");
        switch (entryPoint) {
            case "ENTRY_POINT_INVESTMENT_DASHBOARD":
                clearFragmentsTillName(InvestmentProductFragment.class.getSimpleName(), getFragmentManager());
                break;
            case "ENTRY_POINT_BOND_DASHBOARD":
                clearFragmentsTillName(BondsLandingFragment.class.getSimpleName(), getFragmentManager());
                break;
            default:
                clearBackStack();
                break;
        }
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent eventModel) {
        // Records the current screen name as a side effect, so later button tracking uses the same
        // name as this analytics event.
        trackingScreen = getScreenName();
        // The subcategory takes the form "<resource string>:<serial id>". The serial part is empty
        // when "aaserialId" is not stored.
        eventModel.setAppScreeninfoSubcategory(String.format("%s:%s", getString(2131889028), preferences2.getString("aaserialId", "")));
        return eventModel;
    }

    @Override
    public void onBondBuyOrderPlaced(@NonNull final SecondaryBondBuyOrderResponse successResponse) {
        // With pricing quota on, a placed order ends the reservation: the countdown is cancelled,
        // and the stored RFQ id, which onConfirmClick reads, is cleared.
        if (AnalyticsTracker.isPricingQuotaEnabled()) {
            ((AppBaseActivity) getActivity()).cancelBuyReservationTimer();
            preferences2.putString("BOND_BUY_RESERVED_QUOTA_RFQID", null);
        }
        openSuccessScreen(successResponse);
    }


    public void openSuccessScreen(@NonNull SecondaryBondBuyOrderResponse successResponse) {
        final Bundle bundle = new Bundle();
        // The success fragment gets both the order details and the server response, under these
        // two keys.
        bundle.putParcelable("bond detail in buy flow", bondDetail);
        bundle.putParcelable("BUY_BONDS_ORDER_RESPONSE", successResponse);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SuccessPurchaseSecondaryBondFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public void doBackButtonAction() {

        // After a price update or confirmation, the back event is tracked under that state's name.
        // Otherwise it uses the current screen name.
        switch (trackingScreen) {
            case "BuyPriceConfirmed":
            case "BuyPriceUpdated":
                trackEvents(trackingScreen, "button click", getString(2131886315));
                break;
            default:
                trackEvents(getScreenName(), "button click", getString(2131886315));
                break;
        }
        // Leaving the screen cancels the reservation countdown so it does not keep running after
        // the user goes back.
        if (AnalyticsTracker.isPricingQuotaEnabled()) {
            ((AppBaseActivity) getActivity()).cancelBuyReservationTimer();
        }
        super.doBackButtonAction();

    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registers both injected presenters with the base fragment; they must be injected before
        // this call.
        setPresenters(bondOrderPresenter, bondBuyErrorHandler);
    }

    @OnClick
    public void goToSellOriBond() {
        trackEvents(trackingScreen, "button click", getString(2131887046));
        // Pops the back stack by this fragment's name and, with pricing quota on, also stops the
        // reservation countdown.
        clearBackStackByName(ConfirmPurchaseSecondaryBondFragment.class.getSimpleName(), getFragmentManager());
        if (AnalyticsTracker.isPricingQuotaEnabled()) {
            ((AppBaseActivity) getActivity()).cancelBuyReservationTimer();
        }
    }

    @OnClick
    public void goToTermsAndConditions() {
        trackEvents(trackingScreen, "button click", getString(2131886318));
        final Bundle bundle = new Bundle();
        bundle.putString("sbnTncUrl", getAppInitResponse().getSBN_redeemTermsAndCondURL());
        bundle.putString("FLOW_TYPE", "SELL_ORI_BOND_FLOW_TYPE");
        bundle.putString("AA_EXTRA_TITLE", "BondsBuy");

        final TermsAndConditionFragment fragment = TermsAndConditionFragment.newInstance(bundle);
        // Set the target fragment
        fragment.setCallback(this);
        fragment.show(getFragmentManagerSafe(), "FragmentHelper");
    }

    @Override
    public void onError(@NonNull final BondPriceQuote newSellPrice) {
        // A non-empty price list means a usable quote. The buying price is recomputed from
        // bondDetail's current buy price as a percent of the amount, plus accrued interest. For
        // example, 10,000,000 at 101.5 gives 10,150,000, and interest of 50,000 makes it
        // 10,200,000.
        if(!CollectionUtils.isEmpty(newSellPrice.getPrice())) {
            bondDetail.setBondbuyingPrice(bondDetail.getUserEnteredAmount() * bondDetail.getCurrentBuyPrice() / 100 + bondDetail.getAccuredInterest());
            tvPriceUpdated.setVisibility(View.VISIBLE);
            buyPricePercent.setText(String.format("%s %%", BondUtils.formatDecimalComma(bondDetail.getCurrentBuyPrice())));
            buyPricePercent.setTextColor(ContextCompat.getColor(getContext2(), 2131100185));
            amountPaidValue.setText(AnalyticsTracker.formatCurrencyWithCode(currency, BondUtils.formatAmount(bondDetail.getBondbuyingPrice())));
            // The buy-price line leaves out accrued interest: 10,200,000 − 50,000 shows
            // 10,150,000.
            buyPriceValue.setText(AnalyticsTracker.formatCurrencyWithCode(currency, BondUtils.formatAmount(bondDetail.getBondbuyingPrice() - bondDetail.getAccuredInterest())));
            trackingScreen = "BuyPriceConfirmed";
            trackAdobeAnalytic("BuyPriceConfirmed");
        } else {
            // An empty quote is treated as a generic failure: amountMode becomes GENERIC, so
            // onConfirm tracks the dialog's button.
            amountMode = BondUtils.PriceUpdateType.GENERIC;
            showDialog(getString(2131888982),
                    getString(2131889471), getResources().getString(2131888988),
                    2);
        }
    }

    @Override
    public void onTimeCalculated(AppTimeCalculationResponse response) {
        // No implementation
    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse successResponse) {
        // No implementation.
    }

    @Override
    public void onNavigationDismissed(DbsPopupDialog dialog) {

        // No Implementation
    }

    @Override
    public void onNavigate(DbsPopupDialog dialog) {
        // Type 6 comes from the SBOND_BOOKING_ERR_007 popup and goes to the dashboard. Type 17
        // comes from the reservation-expiry popup: it unwinds to OriBuyFragment and asks the
        // activity to refresh the reservation.
        switch (dialog.getNavigationType()) {
            case 6:
                ((AppBaseActivity) getActivity()).navigateToDashboard();
                break;
            case 17:
                clearFragmentsTillName(OriBuyFragment.class.getSimpleName(), getFragmentManager());
                ((AppBaseActivity) getActivity()).refreshOriBuyReservation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmClick(boolean isConfirmButtonClicked) {
        // A false confirmation does nothing. With true, an expired reservation stops the order
        // before any request is built.
        if (isConfirmButtonClicked) {
            if (bondOrderPresenter.checkReservationTimeout()) {
                return;
            }
            trackEvents(getString(2131886543), "button click", getString(2131887038));
            BondBuyOrderRequest request = new BondBuyOrderRequest();
            request.setCurrency(bondDetail.getBondCurrency());
            request.setBondName(bondDetail.getBondName());
            request.setBondCode(bondDetail.getBondCode());
            request.setInvestmentId(bondDetail.getInvestmentId());
            request.setAccruedInterestAmnt(BondUtils.formatRoundDown(bondDetail.getAccuredInterest()));
            request.setOrderAmount(BondUtils.formatRoundDown(bondDetail.getUserEnteredAmount()));
            // Units are the amount divided by the unit fraction; for example, 5,000,000 /
            // 1,000,000 gives 5. A fraction of zero or less sends 0 and avoids dividing by zero.
            request.setOrderUnits(BondUtils.formatRoundDown(bondDetail.getOrderUnitFraction() > 0 ? bondDetail.getUserEnteredAmount() / bondDetail.getOrderUnitFraction() : 0));
            // The offer-price fields are set only when an offer price exists, so without one the
            // request carries no offer price, order value, tenor or spread flag.
            if (bondDetail.getOfferPrice() != null) {
                request.setBuyOfferPrice(BondUtils.formatRoundDown(bondDetail.getOfferPrice().getAmount()));
                request.setBuyOfferPriceType(bondDetail.getOfferPrice().getType());
                request.setBuyOfferPriceUnit(bondDetail.getOfferPrice().getUnit());
                // The order value is the amount times the offer price as a percent. For example,
                // 5,000,000 at 100.25 gives 5,012,500, rounded down by formatRoundDown.
                request.setOrderValue(BondUtils.formatRoundDown(bondDetail.getUserEnteredAmount() * bondDetail.getOfferPrice().getAmount() / 100));
                if (bondDetail.getOfferPrice().getTenor() != null) {
                    request.setTenor(bondDetail.getOfferPrice().getTenor());
                }
                // The flag is "Y" only when the buy offer marks the customer as a special CIF.
                // This also needs getBuyOfferModel() to be non-null whenever an offer price
                // exists.
                request.setCustomerSpecialSpreadFlag(bondDetail.getBuyOfferModel().isNotSpecialCIF() ? "N" : "Y");
            }
            request.setSettlementDate(bondDetail.getSettlementDate());
            request.setTradeDate(bondDetail.getTradeDate());
            request.setFundingAccount(bondDetail.getAccountNumber());
            request.setMismatchDeclaration(bondDetail.isRiskProfileMismatch() ? "yes" : "no");

            // The quota path adds the sales margin and the reserved RFQ id, which is an empty
            // string if none is stored, and sends through retryBuyOrder instead of
            // placeSecondaryBuyOrder.
            if (AnalyticsTracker.isPricingQuotaEnabled()) {
                request.setSalesMargin(BondUtils.formatOptionalDecimals(bondDetail.getSpreadValue()));
                request.setRfqId(preferences2.getString("BOND_BUY_RESERVED_QUOTA_RFQID", ""));
                bondOrderPresenter.retryBuyOrder(request);


            } else {
                bondOrderPresenter.placeSecondaryBuyOrder(request);
            }
        }
    }

    @Override
    public void onConfirm(int requestCode, int buttonIndex) {

        if (amountMode == BondUtils.PriceUpdateType.GENERIC) {
            trackEvents(getString(2131886544), "button click", getString(2131886325));
        }
        // Button index 2 unwinds the navigation to wherever the purchase flow began. Any other
        // index keeps the base behaviour.
        if (buttonIndex == 2) {
            handleEntryPoint();
        } else {
            super.onConfirm(requestCode, buttonIndex);
        }
    }

    @Override
    public void handleResponse(BaseResponse errorObject) {

        // A null status code cannot go into the switch, because switching on a null String throws.
        // It gets the same generic handling as the default branch.
        if (errorObject.getStatusCode() == null) {
            super.handleResponse(errorObject);
            amountMode = BondUtils.PriceUpdateType.GENERIC;
            trackAdobeAnalytic(getString(2131886544));
            return;
        }
        switch (errorObject.getStatusCode()) {
            // A booking error shows a popup with navigation type 6, which onNavigate sends to the
            // dashboard.
            case "SBOND_BOOKING_ERR_007":
                showPopupDialog(getString(2131887457),
                        getString(2131887510),
                        false, getResources().getString(2131890925), 6, this);
                break;
            // An expired reservation shows a popup with navigation type 17, which onNavigate sends
            // back to the buy screen with a refreshed reservation.
            case "BONDS_RESERVATION_TIME_EXPIRY_DIGIBANK":
                showPopupDialog(getString(2131887457),
                        getString(2131887509),
                        false, getResources().getString(2131890925), 17, this);
                break;
            case "S4002":
                showErrorDialogWithBundle2(getString(2131887453),
                        getString(2131887452),
                        getResources().getString(2131890925), 2,
                        getBundle("BuyCutTimeExceed"));
                break;
            // When the quota is exceeded, a new quota request is sent before the dialog appears,
            // using the same order data.
            case "S4006": {
                bondBuyErrorHandler.submitQuotaRequest(buildQuotaRequest());
                showErrorDialogWithBundle2(getString(2131887457),
                        getString(2131887456),
                        getResources().getString(2131890925), 2,
                        getBundle("BuyQuotaExceed"));
            }
            break;
            // A changed price records the "BuyPriceUpdated" state and offers to re-fetch the buy
            // offers.
            case "S4001":
                trackingScreen = "BuyPriceUpdated";
                trackAdobeAnalytic("BuyPriceUpdated");
                showPriceUpdatedDialog();
                break;
            default:
                super.handleResponse(errorObject);
                amountMode = BondUtils.PriceUpdateType.GENERIC;
                trackAdobeAnalytic(getString(2131886544));
                break;
        }
    }

    private void showPriceUpdatedDialog() {
        // A positive click re-fetches the buy offers for this bond code. A negative click only
        // closes the dialog.
        showDialogWithCallbackId(0, getString(2131887455), getString(2131887454), getString(2131890925), "", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                BondsBuyOfferDetailsRequest request = new BondsBuyOfferDetailsRequest();
                request.setBondCode(bondDetail.getBondCode());
                bondOrderPresenter.fetchBuyOffers(request);
                trackEvents("BuyPriceUpdated", "button click", getString(2131887042));
            }

            @Override
            public void onNegativeClick() {
                //No implementation
            }

        });
    }

    public String getTrackingScreen() {
        return trackingScreen;
    }

    public static ConfirmPurchaseSecondaryBondFragment newInstance(Bundle data) {
        final ConfirmPurchaseSecondaryBondFragment fragment = new ConfirmPurchaseSecondaryBondFragment();
        // The arguments must contain a BondOrder under "bond detail in buy flow", because
        // setUpFragmentUI reads it without a null check.
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558898;
    }

    @Override
    public void setUpFragmentUI(@NonNull final Intent args, @Nullable final Bundle state,
                                @NonNull final View view) {
        amountMode = BondUtils.PriceUpdateType.NON_GENERIC;
        bondDetail = getArguments().getParcelable("bond detail in buy flow");
        currency = bondDetail.getBondCurrency();
        // Loads the logged-in customer, whose full name is used both on this screen and in
        // buildQuotaRequest.
        loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");
        amountPaidDesc.setText(getString(2131887146));
        amountPaidValue.setText(AnalyticsTracker.formatCurrencyWithCode(currency, BondUtils.formatAmount(bondDetail.getBondbuyingPrice())));
        buyPriceDesc.setText(getString(2131887586));
        // The buying price here already includes accrued interest, so the buy-price line subtracts
        // it again. This matches the calculation in onError.
        buyPriceValue.setText(AnalyticsTracker.formatCurrencyWithCode(currency, BondUtils.formatAmount(bondDetail.getBondbuyingPrice() - bondDetail.getAccuredInterest())));
        tvPriceUpdated.setVisibility(View.INVISIBLE);
        buyPricePercent.setText(String.format("%s %%", BondUtils.formatDecimalComma(bondDetail.getCurrentBuyPrice())));
        tvAmountBeforeVAT.setVisibility(View.GONE);
        tvEstimateAmountBeforeVAT.setVisibility(View.GONE);
        tvAccuredInterest.setText(AnalyticsTracker.formatCurrencyWithCode(currency, BondUtils.formatAmount(bondDetail.getAccuredInterest())));
        llTradeDate.setVisibility(View.VISIBLE);
        investmentId.setText(getString(2131889789));
        investmentIdValue.setText(bondDetail.getInvestmentId());
        tradeDate.setText(getString(2131892657));
        final String currentDate = getAppInitResponse().getReKycServerDate();
        // One of two labels is chosen depending on whether the server date equals the order's
        // trade date. The comparison ignores case, and currentDate must not be null.
        tradeDateValue.setText(getString(currentDate.equalsIgnoreCase(bondDetail.getTradeDate()) ? 2131892612 : 2131890754));
        settlementDate.setText(getString(2131892238));
        settlementDateValue.setText(BondUtils.formatDisplayDate(bondDetail.getSettlementDate()));
        tvBondName.setText(bondDetail.getBondName());
        tvBondAmount.setText(AnalyticsTracker.formatCurrencyWithCode(currency, BondUtils.formatAmount(bondDetail.getUserEnteredAmount())));
        tvBondType.setVisibility(View.GONE);
        tvFullName.setText(loginResponse.getFullName());
        tvAccountLabel.setText(bondDetail.getAccountHolderName());
        // Only a masked form of the funding account number is shown; the full number goes into the
        // order request.
        tvAccountNumber.setText(AnalyticsTracker.maskAccountNumber(bondDetail.getAccountNumber()));
        tvHeader.setText(getString(2131889531));
        fromAccountLable.setText(getString(2131888364));
    }
}
