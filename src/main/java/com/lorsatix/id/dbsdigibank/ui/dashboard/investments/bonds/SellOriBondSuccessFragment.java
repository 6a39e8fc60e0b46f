/*
 * Shows the result screen of a placed sell order. setUpFragmentUI reads the sell model and order
 * response from the fragment arguments and the investment ID from the session cache, then fills
 * the text fields, so the state fields are null until it runs. Both the Done and back buttons
 * record a click and ask the navigator presenter to load wealth products. The resulting data comes
 * back through onData, which asks the bond presenter for a portfolio summary or holdings. An
 * order-status response, or any hideLoader call, leads to returnToDashboard, which reloads the
 * dashboard and opens the bonds landing screen when hosted in DashBoardActivity, and otherwise
 * asks the base activity to navigate to its dashboard.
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

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.portfolio.BondPortfolioHoldingsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveSBNBondOrderStatusResponse;
import com.lorsatix.BondUtils;
import com.lorsatix.BondSellDetails;
import com.lorsatix.ContentView3;
import com.lorsatix.MutualFundItem;
import com.lorsatix.BondSellView;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BondDetailsView;
import com.lorsatix.AccountsView;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class SellOriBondSuccessFragment extends AppBaseFragment<ContentView3> implements BondSellView, BondDetailsView, AccountsView {

    /**
     * Fallback used when the session cache has no serial ID.
     */
    private static final String EMPTY = "";

    /**
     * Both injected presenters are registered with the base fragment in onCreate.
     */
    @Inject
    InvestmentDashboardPresenter navigator;
    @Inject
    BondPortfolioPresenter bondPresenter;

    /**
     * Set in setUpFragmentUI; navigateToBondsLanding later reads its investment ID index.
     */
    private BondSellDetails sellModel;

    /**
     * Set in setUpFragmentUI and read by transform, so transform needs setup to have run first.
     */
    private OriBondsSellOrderResponse sellOrderResponse;

    /**
     * Read from the session cache during setup and used for every portfolio request and when
     * writing the ID back before navigation.
     */
    private String investmentId;

    @BindView(com.lorsatix.cc_loc.R.id.phvHeader)
    DBSPageHeaderView phvHeader;

    @BindView(com.lorsatix.cc_loc.R.id.order_detail_layout)
    LinearLayout orderDetailLayout;

    @BindView(com.lorsatix.cc_loc.R.id.btn_confirm)
    DBSButton confirmButton;

    @BindView(com.lorsatix.cc_loc.R.id.btn_edit)
    DBSButton editButton;

    @BindView(com.lorsatix.cc_loc.R.id.btn_done)
    DBSButton done;

    @BindView(com.lorsatix.cc_loc.R.id.sellAmountValue)
    DBSTextView sellAmountValue;

    @BindView(com.lorsatix.cc_loc.R.id.selling_price_details_value)
    DBSTextView selling_price_details_value;

    @BindView(com.lorsatix.cc_loc.R.id.interest_accured_details_value)
    DBSTextView interest_accured_details_value;

    @BindView(com.lorsatix.cc_loc.R.id.currentSellPriceValue)
    DBSTextView currentSellPriceValue;

    @BindView(com.lorsatix.cc_loc.R.id.estimated_amount_before_vat)
    DBSTextView estimated_amount_before_vat;

    @BindView(com.lorsatix.cc_loc.R.id.estimated_amount_before_vat_value)
    DBSTextView estimated_amount_before_vat_value;

    @BindView(com.lorsatix.cc_loc.R.id.investIdDetails)
    DBSTextView investIdDetails;

    @BindView(com.lorsatix.cc_loc.R.id.settlementDate)
    DBSTextView settlementDate;

    @BindView(com.lorsatix.cc_loc.R.id.accountNumber)
    DBSTextView accountNumber;

    @BindView(com.lorsatix.cc_loc.R.id.accountName)
    DBSTextView accountName;

    @BindView(com.lorsatix.cc_loc.R.id.top_up_second)
    DBSTextView top_up_second;

    @BindView(com.lorsatix.cc_loc.R.id.oriBondName)
    DBSTextView oriBondName;

    @BindView(com.lorsatix.cc_loc.R.id.oriBondPrice)
    DBSTextView oriBondPrice;

    @BindView(com.lorsatix.cc_loc.R.id.orderDateValue)
    DBSTextView orderDateValue;

    @BindView(com.lorsatix.cc_loc.R.id.orderIdValue)
    DBSTextView orderIdValue;

    @BindView(com.lorsatix.cc_loc.R.id.tv_purchase_res_bond_name)
    DBSTextView tv_purchase_res_bond_name;


    /**
     * Tags the analytics event with the order ID. It also adds an events string shaped
     * "text:serial", where the text comes from a string resource and the serial part is empty when
     * the cache has no aaserialId.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        event.setAppTransactionId(sellOrderResponse.getOrderId());
        event.setAndAndEvents(String.format("%s:%s", getString(2131889034), sessionCache.getString("aaserialId", EMPTY)));
        return event;
    }

    @OnClick
    public void onBackClicked() {
        // Records the click with a resource label before starting the wealth-product load that
        // eventually leads back to the dashboard.
        trackEvents(getScreenName(), "button click", getResources().getString(2131887041));
        navigator.loadWealthProducts();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers both presenters with the base fragment's presenter handling.
        setPresenters(navigator, bondPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view) {
        super.setUpFragmentUI(intent, extras, view);

        // Puts the shared layout into its result state: header, order details and Done are shown,
        // while the confirm and edit buttons are hidden.
        phvHeader.setVisibility(View.VISIBLE);
        orderDetailLayout.setVisibility(View.VISIBLE);
        done.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);

        investmentId = (String) sessionCache.getData("INVESTMENT_ID");
        // Arguments must contain the parcelable under "ori sell model" and the order response, as
        // in the bundle given to newInstance. A missing entry fails when its fields are first used
        // below.
        sellModel = getArguments().getParcelable("ori sell model");

        OriSellOfferDetailsCompositeResponse sellOriResponse = sellModel.getSellOriResponse();

        double sellAmount = sellModel.getSellAmount();
        double sellingPrice = sellModel.getSellingPrice();
        double accuredInterest = sellModel.getAccuredInterest();
        double vatAmount = sellModel.getVatAmount();
        String accountNumber = sellModel.getAccountNumber();
        String bondCurrency = sellModel.getBondCurrency();
        String bondName = sellModel.getBondName();
        sellOrderResponse = getArguments().getParcelable("OriBondsSellOrderResponse");
        String accountName = getArguments().getString("accountName");
        // The sell amount is formatted only if numeric, then prefixed with the bond currency code.
        sellAmountValue.setText(AnalyticsTracker.formatCurrencyWithCode(bondCurrency, BondUtils.formatIfNumeric(String.valueOf(sellAmount))));
        tv_purchase_res_bond_name.setVisibility(View.GONE);
        //selling_price_details_value
        BigDecimal sellPrice = BigDecimal.valueOf(sellAmount).multiply(BigDecimal.valueOf(sellingPrice)).divide(BigDecimal.valueOf(100L));
        selling_price_details_value.setText(AnalyticsTracker.formatCurrencyWithCode(bondCurrency, BondUtils.formatIfNumeric(sellPrice.toString())));
        // The "%%" writes a literal percent sign after the formatted price, for example 101.25
        // followed by "%".
        currentSellPriceValue.setText(String.format("%s%%", BondUtils.formatAmount(Double.valueOf(sellingPrice))));
        interest_accured_details_value.setText(AnalyticsTracker.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(Double.valueOf(accuredInterest))));
        // The VAT amount from the sell model fills the before-VAT value, and its label is set from
        // a string resource on the next line.
        estimated_amount_before_vat_value.setText(AnalyticsTracker.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(Double.valueOf(vatAmount))));
        estimated_amount_before_vat.setText(2131889018);

        investIdDetails.setText(investmentId);
        settlementDate.setText(BondUtils.formatDisplayDate(sellOriResponse.getSettlementDate()));
        this.accountName.setText(accountName);
        // The account name is written but hidden. The holder name shown on screen comes from the
        // sell model instead.
        this.accountName.setVisibility(View.GONE);
        this.accountNumber.setText(accountNumber);
        oriBondName.setText(bondName);
        top_up_second.setText(sellModel.getAccountHolderName());
        // The available balance is formatted only if numeric, then shown with the currency code.
        oriBondPrice.setText(AnalyticsTracker.formatCurrencyWithCode(bondCurrency, BondUtils.formatIfNumeric(sellModel.getAvailableBalance())));

        // Converts the order timestamp from an ISO-8601 form with a zone offset into day, short
        // month name, year and time for display.
        String formattedTimestamp = AnalyticsTracker.reformatDateWithPattern(sellOrderResponse.getOrderTimestamp(),
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "dd MMM yyyy, HH:mm:ss");
        orderDateValue.setText(formattedTimestamp);
        orderIdValue.setText(sellOrderResponse.getOrderId());
        // The back button comes from the base fragment and may be absent. When present, it gets a
        // close icon because this screen ends the flow.
        if (mBtnBack != null) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }


    }

    @OnClick
    public void onSellDone() {
        // Same navigation as the back button, but recorded with a different click label.
        trackEvents(getScreenName(), "button click", getResources().getString(2131886319));

        navigator.loadWealthProducts();
    }

    @Override
    public int layoutId() {
        return 2131558898;
    }

    @Override
    public void onData(Object type) {
        // The wealth-product response loads a portfolio summary when the app-init response enables
        // it. A null app-init response, or the switch being off, falls back to loading holdings.
        if (type instanceof RetrieveWealthProductResponse) {
            if (getAppInitResponse() != null && getAppInitResponse().isPortfolioSummaryEnabled()) {
                bondPresenter.loadPortfolioSummary(investmentId);
            } else {
                bondPresenter.loadPortfolioHoldings(investmentId);
            }
        } else if (type instanceof RetrieveSBNBondOrderStatusResponse) {
            returnToDashboard();
        } else if (type instanceof BondPortfolioHoldingsResponse) {
            bondPresenter.loadPortfolioHoldings(investmentId);
        }
    }

    /**
     * Each time the loader is hidden, the fragment leaves this screen, so the end of the portfolio
     * load is what triggers the return.
     */
    @Override
    public void hideLoader() {
        returnToDashboard();
    }

    @Override
    public void onMessage(String message) {

    }

    private void returnToDashboard() {
        // Only DashBoardActivity gets the dashboard reload and the bonds landing screen. Any other
        // host is cast to AppBaseActivity and asked to open its dashboard.
        if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).reloadDashboard();
            navigateToBondsLanding();
        } else {
            ((AppBaseActivity) getActivity()).navigateToDashboard();
        }
    }

    private void navigateToBondsLanding() {
        // The landing screen receives the investment ID index through its bundle. The investment
        // ID itself is written back into the session cache so it stays available there.
        Bundle bundle = new Bundle();
        bundle.putInt("INVESTMENT_ID_INDEX", sellModel.getInvestmentIdIndex());
        sessionCache.putString("INVESTMENT_ID", investmentId);

        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BondsLandingFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Arguments must include the sell model, the order response and the account name read in
     * setUpFragmentUI.
     */
    public static SellOriBondSuccessFragment newInstance(final Bundle data) {
        SellOriBondSuccessFragment instance = new SellOriBondSuccessFragment();

        instance.setArguments(data);

        return instance;
    }

    @Override
    public void onConfirm(int requestCode, int actionCode) {
        // The base confirm handling runs first, then a click is recorded against the screen's
        // resource label.
        super.onConfirm(requestCode, actionCode);
        trackEvents(getString(2131886545), "button click",
                getString(2131886325));
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // After base handling, every response also records an analytics page event.
        super.handleResponse(response);
        trackAdobeAnalytic(getString(2131886545));
    }

    /**
     * These view callbacks are required by the implemented interfaces and do nothing on this
     * screen.
     */
    @Override
    public void showBanners(@NonNull List<MutualFundItem> bannerList) {

    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse bondDetails) {

    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse result) {

    }
}
