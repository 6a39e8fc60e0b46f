/*
 * Shows the success screen after a secondary bond purchase and leaves the purchase flow when the
 * user finishes. Arguments hold a BondOrder and, optionally, a buy order response. setUpFragmentUI
 * reads the BondOrder and, if present, initUI fills the screen, stores investmentId and reads the
 * order response. The done action relies on those stored values: it sends a confirm request built
 * from the order response and then leaves either to the bond portfolio or to the dashboard. The
 * choice of exit depends on a stored entry-point preference, which the dashboard exit passes to
 * DashBoardActivity and then resets to an empty value.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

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
import com.lorsatix.BondOrder;
import com.lorsatix.DigibankUtils;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.SecondaryBondBuyOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveSBNBondOrderStatusResponse;
import com.lorsatix.BondUtils;
import com.lorsatix.BondOrderPresenter;
import com.lorsatix.ContentView3;
import com.lorsatix.MutualFundItem;
import com.lorsatix.BondSellView;
import com.lorsatix.BondOrderConfirmRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AccountsView;

import java.util.List;

import javax.inject.Inject;

public class SuccessPurchaseSecondaryBondFragment extends AppBaseFragment<ContentView3> implements AccountsView, BondSellView {

  @BindView(R.id.tv_success_header)
  DBSTextView tvSuccessHeader;
  @BindView(R.id.tv_success_description)
  DBSTextView tvSuccessDescription;
  @BindView(R.id.tv_from)
  DBSTextView tvFrom;
  @BindView(R.id.tv_account_name)
  DBSTextView tvAccountName;
  @BindView(R.id.tv_account_type)
  DBSTextView tvAccountType;
  @BindView(R.id.tv_account_number)
  DBSTextView tvAccountNumber;
  @BindView(R.id.btn_edit)
  DBSButton editButton;
  @BindView(R.id.btn_confirm)
  DBSButton btnConfirm;
  @BindView(R.id.btn_done)
  DBSButton btnDone;
  @BindView(R.id.ll_container_subtitle)
  LinearLayout llSubTitle;
  @BindView(R.id.tv_order_id_value)
  DBSTextView tvOrderIdValue;
  @BindView(R.id.tv_order_date)
  DBSTextView tvOrderDate;
  @BindView(R.id.tv_order_date_value)
  DBSTextView tvOrderDateValue;
  @BindView(R.id.tv_amount_paid_desc)
  DBSTextView amountPaidDesc;
  @BindView(R.id.tv_amount_paid_value)
  DBSTextView amountPaidValue;
  @BindView(R.id.tv_buy_bond_order_desc)
  DBSTextView buyPriceDesc;
  @BindView(R.id.tv_buy_bond_order_value)
  DBSTextView buyPriceValue;
  @BindView(R.id.tv_price_updated)
  DBSTextView tvPriceUpdated;
  @BindView(R.id.tv_interest_accured)
  DBSTextView tvInterestAccured;
  @BindView(R.id.tv_buy_price)
  DBSTextView buyPricePercent;
  @BindView(R.id.tv_estimate_amount_before_vat)
  DBSTextView tvEstimateAmountBeforeVAT;
  @BindView(R.id.tv_amount_before_vat)
  DBSTextView tvAmountBeforeVAT;
  @BindView(R.id.tv_investment_id)
  DBSTextView tvInvestmentId;
  @BindView(R.id.tv_investment_id_value)
  DBSTextView investmentIdValue;
  @BindView(R.id.tv_trade_date)
  DBSTextView tradeDate;
  @BindView(R.id.tv_trade_date_value)
  DBSTextView tradeDateValue;
  @BindView(R.id.tv_settlement_date)
  DBSTextView settlementDate;
  @BindView(R.id.tv_settlement_date_value)
  DBSTextView settlementDateValue;
  @BindView(R.id.tv_bond_name)
  DBSTextView tvBondName;
  @BindView(R.id.tv_bond_amount)
  DBSTextView tvBondAmount;
  @BindView(R.id.tv_bond_type)
  DBSTextView tvBondType;
  /**
   * Registered with the base fragment in onCreate, together with the two presenters below; it
   * loads the portfolio when the flow was entered from the bond dashboard.
   */
  @Inject
  BondPortfolioPresenter bondPresenter;
  /**
   * Used in onSellDone to send the confirm request through dismissPending.
   */
  @Inject
  BondOrderPresenter orderRepository;
  @Inject
  InvestmentDashboardPresenter threeFAHandler;
  @BindView(R.id.ll_trade_info)
  LinearLayout llTradeDate;
  @BindView(R.id.dbid_pageheader_back)
  DBSPageHeaderView phvHeader;
  @BindView(R.id.dbid_text_title_textview)
  DBSTextView header;
  /**
   * Read from the arguments in setUpFragmentUI; when it is null, initUI never runs and the screen
   * keeps its layout defaults.
   */
  private BondOrder bondDetail;
  /**
   * Set only in initUI, and used later by exitPurchaseFlow when loading the portfolio.
   */
  private String investmentId;

  /**
   * Set only in initUI, and used later by onSellDone to fill the confirm request.
   */
  private SecondaryBondBuyOrderResponse buyOrderResponse;

  /**
   * The bundle must carry the parcelables read under the bond detail key and the order response
   * key.
   */
  public static SuccessPurchaseSecondaryBondFragment newInstance(Bundle bundle) {
    SuccessPurchaseSecondaryBondFragment fragment = new SuccessPurchaseSecondaryBondFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void showSellOrderResult(OriBondsSellOrderResponse result) {

  }

  @Override
  public void onConfirm(int REQUEST_QUOTE_ORDER, int result) {
    // Records an analytics click event and does nothing else with the request code or result.
    trackEvents(getString(2131886544), "button click", getString(2131886325));
  }

  @Override
  public void handleResponse(BaseResponse response) {
    // The base handling runs first, and a page-view analytics call follows it.
    super.handleResponse(response);
    trackAdobeAnalytic(getString(2131886544));
  }

  @Override
  public void hideLoader() {
    // Hiding the loader is used as the point where the flow hands back to the dashboard.
    returnToDashboard();
  }

  @Override
  public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
    // Events become the resource string, a colon and the stored serial id; a serial id of 42 would
    // give the string, then ":42".
    analyticsEvent.setAndAndEvents(String.format("%s:%s", getString(2131889034), preferences.getString("aaserialId", "")));
    return analyticsEvent;
  }

  @Override
  public void onData(Object o) {
    // Only an order status response ends the flow here; any other data type is ignored.
    if (o instanceof RetrieveSBNBondOrderStatusResponse) {
      returnToDashboard();
    }
  }

  @Override
  public void showBanners(@NonNull List<MutualFundItem> items) {

  }

  @Override
  public int layoutId() {
    return 2131558898;
  }

  @OnClick
  public void onBackClicked() {
    // The click is tracked before leaving, so the event is recorded even when the exit goes to the
    // portfolio.
    trackEvents(getScreenName(), "button click", getString(2131886317));
    exitPurchaseFlow();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so that the injected presenters can be handed to the base fragment
    // for management.
    setPresenters(bondPresenter, orderRepository, threeFAHandler);
  }

  @OnClick
  public void onSellDone() {
    // Precondition: initUI must have read a non-null order response; its order id and timestamp
    // are copied into this request.
    BondOrderConfirmRequest orderConfirmRequest = new BondOrderConfirmRequest();
    orderConfirmRequest.setOrderID(buyOrderResponse.getOrderId());
    orderConfirmRequest.setOrderDateTime(buyOrderResponse.getOrderTimestamp());
    // Terms agreement and 3FA status are sent as fixed values, because the purchase has already
    // succeeded by this screen.
    orderConfirmRequest.setTncAgreement("yes");
    orderConfirmRequest.setThreeFAStatus("success");
    orderRepository.dismissPending(orderConfirmRequest);
    trackEvents(getScreenName(), "button click", getString(2131886319));
    // Leaves through the same path as the back button, after the confirm request has been sent.
    exitPurchaseFlow();
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle baseSavedState, @NonNull View parentView) {
    super.setUpFragmentUI(intent, baseSavedState, parentView);
    // The key must match the one the caller used when it put the BondOrder into the bundle.
    bondDetail = getArguments().getParcelable("bond detail in buy flow");
    if (bondDetail != null) {
      initUI();
    }
  }

  private void exitPurchaseFlow() {
    // The comparison ignores case; a missing preference reads as the default value and takes the
    // dashboard branch.
    if ("ENTRY_POINT_BOND_DASHBOARD".equalsIgnoreCase(preferences.getString("ENTRY_POINT_KEY_BOND_PURCHASE", ""))) {
      bondPresenter.loadPortfolio(investmentId);
    } else {
      returnToDashboard();
    }

  }

  private void returnToDashboard() {
    // The entry point is handed over only when the host is a DashBoardActivity; the preference is
    // reset in either case.
    if (getActivity() instanceof DashBoardActivity) {
      DashBoardActivity activity = (DashBoardActivity) getActivity();
      activity.setEntryPoint(preferences.getString("ENTRY_POINT_KEY_BOND_PURCHASE", ""));
    }
    // Reset after being read, so a later purchase does not inherit this entry point.
    preferences.putString("ENTRY_POINT_KEY_BOND_PURCHASE", "");
  }

  private void initUI() {
    tvOrderDate.setText(getString(2131890989));
    llSubTitle.setVisibility(View.VISIBLE);
    btnDone.setVisibility(View.VISIBLE);
    btnConfirm.setVisibility(View.GONE);
    editButton.setVisibility(View.GONE);
    phvHeader.setVisibility(View.VISIBLE);

    tvSuccessHeader.setText(getString(2131892520));
    tvSuccessDescription.setText(String.format("%s%s", getString(2131889515), getString(2131889517)));

    // IDR is shown with a localized currency label, while other currency codes are shown as they
    // are.
    String currency = bondDetail.getBondCurrency();
    if (currency.equalsIgnoreCase("IDR")) {
      currency = getString(com.lorsatix.fd_create.R.string.rft_Rp);
    }
    investmentId = bondDetail.getInvestmentId();
    amountPaidDesc.setText(getString(2131887146));
    // The buying price is held as a string and parsed here; a non-numeric value makes
    // Double.valueOf throw.
    double bondbuyingPrice = Double.valueOf(bondDetail.getBondbuyingPrice());
    amountPaidValue.setText(DigibankUtils.formatWithCurrency(currency,
        BondUtils.formatAmount(bondbuyingPrice)));

    buyPriceDesc.setText(getString(2131887586));
    // The buy price excludes accrued interest, so a buying price of 1000000 with 25000 accrued
    // interest shows 975000.
    buyPriceValue.setText(DigibankUtils.formatWithCurrency(currency, BondUtils.formatAmount(bondbuyingPrice - bondDetail.getAccuredInterest())));

    tvPriceUpdated.setVisibility(View.INVISIBLE);
    // The doubled percent sign in the format prints a literal percent sign after the number.
    buyPricePercent.setText(String.format("%s %%", BondUtils.formatDecimalComma(bondDetail.getCurrentBuyPrice())));
    tvAmountBeforeVAT.setVisibility(View.GONE);
    tvEstimateAmountBeforeVAT.setVisibility(View.GONE);
    tvInterestAccured.setText(DigibankUtils.formatWithCurrency(currency, BondUtils.formatAmount(bondDetail.getAccuredInterest())));

    llTradeDate.setVisibility(View.VISIBLE);

    tvInvestmentId.setText(getString(2131889789));
    investmentIdValue.setText(investmentId);
    tradeDate.setText(getString(2131892657));
    tvFrom.setText(getString(2131888364));
    String groupCurrentDate = getAppInitResponse().getReKycServerDate();
    // Plain string equality, ignoring case, between the server date and the trade date picks one
    // of two labels; the date itself is never shown here.
    tradeDateValue.setText(groupCurrentDate.equalsIgnoreCase(bondDetail.getTradeDate()) ? getString(2131892612) : getString(2131890754));
    settlementDate.setText(getString(2131892238));
    settlementDateValue.setText(BondUtils.formatDisplayDate(bondDetail.getSettlementDate()));

    tvBondName.setText(bondDetail.getBondName());
    tvBondAmount.setText(DigibankUtils.formatWithCurrency(currency, BondUtils.formatAmount(Double.valueOf(bondDetail.getUserEnteredAmount()))));
    tvBondType.setVisibility(View.GONE);

    // Assumes the stored login object is a LoginResponse; the cast fails for any other type.
    tvAccountName.setText(((LoginResponse) preferences.getObject("digiSTLogin")).getFullName());
    tvAccountType.setText(bondDetail.getAccountHolderName());
    tvAccountNumber.setText(DigibankUtils.maskAccountNumber(bondDetail.getAccountNumber()));

    // The order response is optional: without it, the order id and date views keep their layout
    // text.
    buyOrderResponse = getArguments().getParcelable("BUY_BONDS_ORDER_RESPONSE");

    if (buyOrderResponse != null) {
      tvOrderIdValue.setText(buyOrderResponse.getOrderId());
      // Converts a timestamp with a zone offset into a day, month name, year and time display.
      tvOrderDateValue.setText(DigibankUtils.convertDate(buyOrderResponse.getOrderTimestamp(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "dd MMM yyyy, HH:mm:ss"));
    }
    // The inherited back button may be absent; when present it gets a close icon, since this
    // screen ends the flow.
    if (mBtnBack != null) {
      mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
    }
  }
}
