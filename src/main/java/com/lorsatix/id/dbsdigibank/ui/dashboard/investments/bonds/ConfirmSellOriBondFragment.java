/*
 * Shows the confirmation screen for selling a bond holding and submits the sell order.
 * setUpFragmentUI fills the fields and the view from the parcelable sell model in the arguments
 * and from session values, so it must run before any callback reads those fields. When the user
 * agrees, onSellConfirmed builds a BondSellOrderRequest and hands it to the inherited presenter.
 * Results come back through the view callbacks: handleResponse maps status codes to dialogs and an
 * error type, and a price-update dialog asks for fresh offer details. onSellOfferUpdated then
 * reprices the order and sets priceUpdated, which switches the analytics labels used afterwards.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.SellOfferDetailsView;
import com.lorsatix.ActionCallback;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.BondQuotaRequest;
import com.lorsatix.BondSellDetails;
import com.lorsatix.BondSellOrderRequest;
import com.lorsatix.BondSellView;
import com.lorsatix.BondUtils;
import com.lorsatix.ContentView3;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DialogCallback;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ErrorType;
import com.lorsatix.SellOfferDetailsRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.math.BigDecimal;

import javax.inject.Inject;

public class ConfirmSellOriBondFragment extends AppBaseFragment<ContentView3> implements BondSellView, DBSBottomSheetDialog.OptionListener, AnalyticsTrackable2, DbsPopupDialog.ClickListener, SellOfferDetailsView {
    @BindView(2131363531)
    DBSTextView oriBondPrice;
    @BindView(2131364214)
    DBSTextView investIdDetails;
    @BindView(2131364966)
    DBSTextView header;
    @BindView(2131365236)
    DBSTextView settlementDate;
    @BindView(2131364197)
    DBSTextView tvAccuredInterestValue;
    @BindView(2131366512)
    DBSTextView tvAccountName;
    @BindView(2131366515)
    DBSTextView tvAccountNumber;
    @BindView(2131365547)
    DBSTextView tvCurrentSellPriceValue;
    @BindView(2131363723)
    DBSTextView tvEstimatedAmountBeforeVAT;
    @BindView(2131366514)
    DBSTextView tvAccountLabel;
    @BindView(2131363529)
    DBSTextView oriBondName;
    @BindView(2131365546)
    DBSTextView tvPriceUpdated;
    @BindView(2131366528)
    DBSTextView sellAmountValue;
    @BindView(2131366069)
    DBSTextView tvSellingPriceDetailValue;
    @BindView(2131363533)
    DBSTextView tvPurchaseResBondName;
    @BindView(2131363145)
    LinearLayout transactionDateAndCode;
    /**
     * Injected presenter. onCreate registers it with the base fragment, and onSellConfirmed asks
     * it whether an order is already in progress.
     */
    @Inject
    SellOriBondPresenter sellOriPresenter;

    /**
     * Working copies of the sell model's values, loaded in setUpFragmentUI. sellingPrice and
     * estimatedAmount are overwritten later when a price update arrives.
     */
    private String currency;
    private double sellAmount;
    private BondSellDetails oriSellModel;
    private LoginResponse loginResponse;
    private String accountNumber;
    private RetrieveBondDetailsResponse bondDetailsResponse;
    private OriSellOfferDetailsCompositeResponse sellOfferDetails;
    private String investmentId;
    private String bondName;
    /**
     * Set by handleResponse for each status code it recognises, except the two popup cases. It is
     * read only in onConfirm, to decide whether to track the generic-error confirmation.
     */
    private BondUtils.PriceUpdateType sellErrorType;
    private double sellingPrice;
    private double accruedInterest;
    private double estimatedAmount;
    /**
     * Becomes true after the first offer update and is never reset here. It picks which analytics
     * labels transform and the click-tracking calls use.
     */
    private boolean priceUpdated = false;
    /**
     * Attached to the price-update dialog shown for status S4001. A positive click tracks the
     * action and requests fresh sell offer details for the same bond amount and bond code. It
     * passes the settlement date as the accrual date, and the answer returns through
     * onOriSellOfferDetails. A negative click does nothing here.
     */
    private final DialogCallback positiveClickListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            AnalyticsEvent event = AnalyticsManager.INSTANCE.createEvent(getResources().getString(2131886218));
            event.setEventName(getString(2131886514));
            event.setEventType("button click");
            event.setActionName(getString(2131886325));
            ConfirmSellOriBondFragment.this.trackWithContext(event);

            SellOfferDetailsRequest sellOfferDetailsRequest = new SellOfferDetailsRequest();
            sellOfferDetailsRequest.setBondAmount(oriSellModel.getSelectedBondAmount());
            sellOfferDetailsRequest.setBondCode(sellOfferDetails.getBondCode());
            sellOfferDetailsRequest.setAccrualDate(sellOfferDetails.getSettlementDate());
            sellOriPresenter.retrieveSellOfferDetails(sellOfferDetailsRequest);
        }

        @Override
        public void onNegativeClick() {
        }
    };


    /**
     * Builds the SELL quote request sent only on the quota-exceeded path (S4006). The amount is
     * String.valueOf of a double, so 1000000 becomes "1000000.0" rather than a formatted amount.
     * The currency comes from the first bond amount entry, so that list must not be empty.
     */
    private BondQuotaRequest buildOrderRequest() {
        BondQuotaRequest bondQuotaRequest = new BondQuotaRequest();
        bondQuotaRequest.setAmount(String.valueOf(sellAmount));
        bondQuotaRequest.setCurrency(sellOfferDetails.getBondAmount().get(0).getCurrency());
        bondQuotaRequest.setBondName(bondName);
        bondQuotaRequest.setCustomerName(loginResponse.getFullName());
        bondQuotaRequest.setPriceType("SELL");
        bondQuotaRequest.setBondCode(sellOfferDetails.getBondCode());
        return bondQuotaRequest;
    }

    public static ConfirmSellOriBondFragment newInstance(Bundle args) {
        ConfirmSellOriBondFragment fragment = new ConfirmSellOriBondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558898;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(sellOriPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);

        header.setText(getString(2131889818));
        transactionDateAndCode.setVisibility(View.GONE);

        // The arguments must hold a parcelable under "ori sell model"; otherwise oriSellModel is
        // null and the following calls throw. The investment id and login response come from the
        // session keys shown.
        oriSellModel = getArguments().getParcelable("ori sell model");
        investmentId = (String) session.get("INVESTMENT_ID");
        bondDetailsResponse = oriSellModel.getRetrieveBondDetailsResponse();
        loginResponse = (LoginResponse) session.get("digiSTLogin");
        sellAmount = oriSellModel.getSellAmount();
        accruedInterest = oriSellModel.getAccuredInterest();
        // Starts as the model's VAT amount value. onSellOfferUpdated replaces it with the price
        // value plus accrued interest.
        estimatedAmount = oriSellModel.getVatAmount();
        accountNumber = oriSellModel.getAccountNumber();
        sellOfferDetails = oriSellModel.getSellOriResponse();
        bondName = oriSellModel.getBondName();
        currency = oriSellModel.getBondCurrency();
        sellingPrice = oriSellModel.getSellingPrice();
        tvPurchaseResBondName.setVisibility(View.GONE);
        sellAmountValue.setText(DigibankUtils.formatCurrencyWithCode(currency, BondUtils.formatAmount(sellAmount)));
        oriBondPrice.setText(DigibankUtils.formatCurrencyWithCode(currency, BondUtils.formatIfNumeric(oriSellModel.getAvailableBalance())));
        // The selling price is a percentage, so dividing by 100 gives a multiplier.
        // BigDecimal.divide without a MathContext throws on a non-terminating result, but division
        // by 100 always terminates. Example: price 101.5 gives 1.015, and a sell amount of
        // 1,000,000 gives 1015000.0000 before formatting.
        final BigDecimal bondPurchasePrice = BigDecimal.valueOf(sellingPrice).divide(BigDecimal.valueOf(100));
        tvSellingPriceDetailValue.setText(DigibankUtils.formatCurrencyWithCode(currency, BondUtils.formatIfNumeric(BigDecimal.valueOf(sellAmount).multiply(bondPurchasePrice).toString())));
        // Shows the price as a percentage, for example "101.5 %" after formatAmount; the doubled
        // percent sign prints one literal "%".
        tvCurrentSellPriceValue.setText(String.format("%s %%", BondUtils.formatAmount(sellingPrice)));
        tvAccuredInterestValue.setText(DigibankUtils.formatCurrencyWithCode(currency, BondUtils.formatAmount(accruedInterest)));
        tvEstimatedAmountBeforeVAT.setText(DigibankUtils.formatCurrencyWithCode(currency, BondUtils.formatAmount(estimatedAmount)));
        investIdDetails.setText(investmentId);
        settlementDate.setText(BondUtils.formatDisplayDate(sellOfferDetails.getSettlementDate()));
        tvAccountName.setText(loginResponse.getFullName());
        tvAccountName.setVisibility(View.GONE);
        tvAccountNumber.setText(accountNumber);
        tvAccountLabel.setText(oriSellModel.getAccountHolderName());
        oriBondName.setText(bondName);
    }

    /**
     * Handles the back-to-sell-offer button. It tracks the click under the current or
     * price-updated label and clears the back stack by this fragment's name. With quota pricing
     * on, it also cancels the activity's reservation timer.
     */
    @OnClick(2131362961)
    public void goToSellOriBond() {
        trackEvents(getString(priceUpdated ? 2131888263 : 2131888270), "button click", getResources().getString(2131886320));
        clearBackStackByName(ConfirmSellOriBondFragment.class.getSimpleName(), getFragmentManager());
        if (DigibankUtils.isPricingQuotaEnabled()) {
            ((AppBaseActivity) getActivity()).cancelReservationTimer();
        }
    }

    /**
     * Opens the sell terms sheet with flags that mark the sell flow. It passes the redeem terms
     * URL from the app init response, which must be non-null. This fragment is registered as the
     * sheet's callback.
     */
    @OnClick(2131362960)
    public void goToTermsAndConditions() {
        String event = priceUpdated ? getString(2131888263) : getString(2131888270);
        trackEvents(event, "button click", getString(2131886318));
        Bundle b = new Bundle();
        AppInitResponse initiateResponse = getAppInitResponse();
        b.putString("others", "SELLFLOW");
        b.putString("sbnTncUrl", initiateResponse.getSBN_redeemTermsAndCondURL());
        b.putString("FLOW_TYPE", "SELL_ORI_BOND_FLOW_TYPE");
        b.putString("AA_EXTRA_TITLE", "BondsSell");
        TermsAndConditionFragment sbnTncFragment = TermsAndConditionFragment.newInstance(b);
        sbnTncFragment.setCallback(this);
        sbnTncFragment.show(getFragmentManagerSafe(), "FragmentHelper");
    }

    /**
     * The system back action tracks and cancels the reservation timer (when quota pricing is on)
     * before delegating to the base back handling.
     */
    @Override
    public void doBackButtonAction() {
        trackEvents(getString(priceUpdated ? 2131888263 : 2131888270), "button click", getString(2131886315));
        if (DigibankUtils.isPricingQuotaEnabled()) {
            ((AppBaseActivity) getActivity()).cancelReservationTimer();
        }
        super.doBackButtonAction();
    }

    /**
     * Reprices from the new offer. The loop keeps the first tier whose inclusive range contains
     * sellAmount; if no tier matches, the old sellingPrice stays but the updated label and flag
     * are still set. Example: amount 5,000,000 in a 1M–10M tier at 100.25 gives 5,000,000 × 100.25
     * / 100 = 5,012,500. Adding accrued interest of 12,000 gives an estimated amount of 5,024,500.
     * This path uses double arithmetic, while setUpFragmentUI uses BigDecimal.
     */
    @Override
    public void onSellOfferUpdated(OriSellOfferDetailsCompositeResponse sellOriOfferDetailRes) {
        tvPriceUpdated.setVisibility(View.VISIBLE);
        // Take the new price from the first tier whose range covers the sell amount
        for (OriSellOfferDetailsCompositeResponse.Price price : sellOriOfferDetailRes.getPrice()) {
            if (sellAmount >= price.getTieringAmount().getMinimumAmount() && sellAmount <= price.getTieringAmount().getMaximumAmount()) {
                sellingPrice = price.getAmount();
                break;
            }
        }
        priceUpdated = true;
        double estimatedPrice = sellAmount * sellingPrice / 100.0;
        tvSellingPriceDetailValue.setText(DigibankUtils.formatCurrencyWithCode(currency, BondUtils.formatAmount(estimatedPrice)));
        tvCurrentSellPriceValue.setText(String.format("%s %%", BondUtils.formatAmount(sellingPrice)));
        estimatedAmount = estimatedPrice + accruedInterest;
        tvEstimatedAmountBeforeVAT.setText(DigibankUtils.formatCurrencyWithCode(currency, BondUtils.formatAmount(estimatedAmount)));
        // Records the price-updated event with the same three labels that transform applies when
        // priceUpdated is true.
        AnalyticsEvent event = AnalyticsManager.INSTANCE.createEvent(getScreenName());
        event.setEventName(getResources().getString(2131891379));
        event.setProp1(getResources().getString(2131891380));
        event.setProp3(getResources().getString(2131891381));
        trackWithVbOnly(getScreenName(), event);
    }

    /**
     * On a successful order, with quota pricing on, it cancels the reservation timer and puts null
     * under the RFQ id key so that key holds no reserved id. It then replaces the content frame
     * with the success screen, passing the sell model, the order response and the account name.
     */
    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse oriBondsSellOrderResponse) {
        if (DigibankUtils.isPricingQuotaEnabled()) {
            ((AppBaseActivity) getActivity()).cancelReservationTimer();
            session.put("BOND_SELL_RESERVED_QUOTA_RFQID", null);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("ori sell model", oriSellModel);
        bundle.putParcelable("OriBondsSellOrderResponse", oriBondsSellOrderResponse);
        bundle.putString("accountName", loginResponse.getFullName());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SellOriBondSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public void onCustomEvent(ErrorType type) {

    }

    @Override
    public void optionClicked(String accountType, int position) {
    }

    /**
     * Navigation types 6 and 19 match the popups shown in handleResponse. Type 6 (booking error)
     * goes to the dashboard. Type 19 (reservation expiry) pops back to OriSellFragment and asks
     * the activity to refresh the sell reservation. Other types are ignored.
     */
    @Override
    public void onNavigationEvent(DbsPopupDialog dialog) {
        switch (dialog.getNavigationType()) {
            case 6:
                ((AppBaseActivity) getActivity()).navigateToDashboard();
                break;
            case 19:
                clearFragmentsTillName(OriSellFragment.class.getSimpleName(), getFragmentManager());
                ((AppBaseActivity) getActivity()).refreshOriSellReservation();
                break;
        }
    }

    /**
     * After the base handling, it tracks the confirmation only when the last handled response fell
     * into the generic error case.
     */
    @Override
    public void onConfirm(int code, int result) {
        super.onConfirm(code, result);
        if (sellErrorType == BondUtils.PriceUpdateType.GENERIC) {
            trackEvents(getString(2131886545), "button click", getString(2131886325));
        }
    }

    /**
     * If the user declines, the sell is abandoned by tracking and clearing the back stack. If the
     * user agrees, the order is built only when the presenter reports no order in progress, so
     * repeated agreement during a pending order is ignored.
     */
    @Override
    public void onSellConfirmed(boolean isAgree) {
        if (isAgree) {
            if (!sellOriPresenter.isOrderInProgress()) {
                trackEvents(getResources().getString(2131886209), "button click", getResources().getString(2131886314));
                // The first bond's minimum order is parsed as a double, which throws
                // NumberFormatException if it is not numeric. It serves as the unit size, so
                // 5,000,000 / 1,000,000 gives 5 order units. A zero minimum makes the division
                // yield Infinity rather than throwing.
                double minAmount = Double.parseDouble(bondDetailsResponse.getBondDetails().get(0).getMinimumOrder());
                BondSellOrderRequest sellOrderRequest = new BondSellOrderRequest();
                sellOrderRequest.setCurrency(sellOfferDetails.getBondAmount().get(0).getCurrency());
                sellOrderRequest.setSettlementDate(sellOfferDetails.getSettlementDate());
                // Amounts are passed through formatRoundDown before they go into the request.
                sellOrderRequest.setAccruedInterestAmnt(BondUtils.formatRoundDown(accruedInterest));
                sellOrderRequest.setInvestmentId(investmentId);
                sellOrderRequest.setOrderAmount(BondUtils.formatRoundDown(sellAmount));
                sellOrderRequest.setBondCode(sellOfferDetails.getBondCode());
                sellOrderRequest.setTradeDate(sellOfferDetails.getTradeDate());
                sellOrderRequest.setBondName(bondName);
                sellOrderRequest.setProdType(bondDetailsResponse.getBondDetails().get(0).getBondCategory());
                // The price unit and price type always come from the first price entry, even when
                // sellingPrice came from a different tier.
                sellOrderRequest.setSellOfferPriceUnit(sellOfferDetails.getPrice().get(0).getUnit());
                sellOrderRequest.setBeneficiaryAccount(accountNumber);
                sellOrderRequest.setSellOfferPrice(BondUtils.formatRoundDown(sellingPrice));
                sellOrderRequest.setRemainingQuata(sellOfferDetails.getRemainingQuota());
                // The order value is the sell amount times the percentage price, so 5,000,000 at
                // 100.25 gives 5,012,500 before rounding down.
                sellOrderRequest.setOrderValue(BondUtils.formatRoundDown(sellAmount * sellingPrice / 100.0));
                sellOrderRequest.setOrderUnits(BondUtils.formatOptionalDecimals(sellAmount / minAmount));
                sellOrderRequest.setSellOfferPriceType(sellOfferDetails.getPrice().get(0).getType());
                // Tenor is a code derived from the gap between the first bond's maturity date and
                // the offer's trade date.
                sellOrderRequest.setTenor(BondUtils.getAgeGapCode(bondDetailsResponse.getBondDetails().get(0).getMaturityDate(), sellOfferDetails.getTradeDate()));
                // Sends "Y" only when the offer reports a special customer.
                sellOrderRequest.setCustomerSpecialSpreadFlag(sellOfferDetails.isNotSpecialCIF() ? "N" : "Y");
                // With quota pricing on, it attaches the reserved RFQ id from the session (empty
                // string if none) and the spread value as sales margin, then calls showDialog.
                // Otherwise the request goes to showMessage.
                if (DigibankUtils.isPricingQuotaEnabled()) {
                    sellOrderRequest.setRfqId(session.getString("BOND_SELL_RESERVED_QUOTA_RFQID", ""));
                    sellOrderRequest.setSalesMargin(BondUtils.formatOptionalDecimals(oriSellModel.getSpreadValue()));
                    presenter.showDialog(sellOrderRequest);
                } else {
                    presenter.showMessage(sellOrderRequest);
                }
            }
        } else {
            trackEvents(priceUpdated ? getString(2131888263) : getString(2131888270), "button click", getString(2131886317));
            clearBackStackByName(ConfirmSellOriBondFragment.class.getSimpleName(), getFragmentManager());
        }

    }

    /**
     * Maps server status codes to screen reactions. Each recognised code except the two popup
     * codes records an error type for onConfirm. Unrecognised codes fall through to the base
     * handler.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        switch (baseResponse.getStatusCode()) {
            // Quota exceeded: it sends a SELL quote request built from the current values, then
            // shows the quota error dialog.
            case "S4006":
                sellErrorType = BondUtils.PriceUpdateType.QUTO;
                presenter.showResult(buildOrderRequest());
                showErrorDialogWithBundle2(getString(2131889013), getString(2131889012), getResources().getString(2131890925), 3, getBundle("SellQuotaExceed"));
                break;
            // Price changed: the dialog's positive button triggers positiveClickListener, which
            // fetches the new offer.
            case "S4001":
                sellErrorType = BondUtils.PriceUpdateType.PRICE_UPDATE;
                trackAdobeAnalytic(getResources().getString(2131886218));
                showDialogWithCallbackId(0, getString(2131890993), getString(2131890992), getString(2131890925), "", positiveClickListener);
                break;
            case "S4002":
                sellErrorType = BondUtils.PriceUpdateType.CUT_TIME;
                showErrorDialogWithBundle2(getString(2131888985), getString(2131888984), getResources().getString(2131888983), 3, getBundle("CutTimeExceed"));
                break;
            // These two popups use navigation types 6 and 19, which onNavigationEvent handles when
            // the user responds.
            case "SBOND_BOOKING_ERR_007":
                showPopupDialog(getString(2131887474), getString(2131887512), false, getResources().getString(2131890925), 6, this);
                break;
            case "BONDS_RESERVATION_TIME_EXPIRY_DIGIBANK":
                showPopupDialog(getString(2131887474), getString(2131887511), false, getResources().getString(2131890925), 19, this);
                break;
            // Any other code is treated as generic: it is tracked, then the base fragment handles
            // the response.
            default:
                sellErrorType = BondUtils.PriceUpdateType.GENERIC;
                trackAdobeAnalytic(getString(2131886545));
                super.handleResponse(baseResponse);
                break;
        }
    }

    @Override
    public void onDialogEvent(DbsPopupDialog dialog) {
    }

    @Override
    public void cancelButtonClicked() {

    }

    /**
     * Before priceUpdated is set, the analytics event gets the plain confirmation labels, and
     * afterwards the price-updated labels. In both cases the events field is a label and the
     * session serial id joined as "label:id", with an empty id if none is stored.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        if (priceUpdated) {
            analyticsEvent.setEventName(getResources().getString(2131891379));
            analyticsEvent.setProp1(getResources().getString(2131891380));
            analyticsEvent.setProp3(getResources().getString(2131891381));
        } else {
            analyticsEvent.setEventName(getResources().getString(2131888264));
            analyticsEvent.setProp1(getResources().getString(2131888265));
            analyticsEvent.setProp3(getResources().getString(2131888266));
        }
        analyticsEvent.setAndAndEvents(String.format("%s:%s", getString(2131889027), session.getString("aaserialId", "")));
        return analyticsEvent;
    }

    /**
     * Offer details fetched after the price-update dialog go through the same repricing as
     * onSellOfferUpdated.
     */
    @Override
    public void onOriSellOfferDetails(OriSellOfferDetailsCompositeResponse sellOfferDetailsCompositeResponse) {
        onSellOfferUpdated(sellOfferDetailsCompositeResponse);
    }

    /**
     * Forwards to onCustomEvent, which is empty, so error types cause no action on this screen.
     */
    @Override
    public void handleErrorType(ErrorType errorType) {
        onCustomEvent(errorType);
    }
}
