/*
 * Shows the details of a bond purchase order in either a completed or a pending state, chosen from
 * the fragment arguments. setUpFragmentUI reads the navigation type and sets the header and
 * description for that state. It then takes the matching order response from the arguments and
 * fills the views through bindOrderDetails. A missing order, a missing status or any exception
 * while binding shows an error dialog and leaves the screen. The source account name comes from
 * the other-accounts list in the session store, matched on the masked account number.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.BondUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FragmentPresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RetrieveSBNBondOrderDetailsResponse;

public class BondBuyTransactionDetailFragment extends AppBaseFragment<FragmentPresenter> {
    /**
     * The bound views are package-private because the generated binding class assigns them
     * directly.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView header;
    @BindView(com.lorsatix.ut_landing_extn.R.id.phv_header)
    DBSPageHeaderView phvHeader;
    /**
     * Set only in setUpFragmentUI, from one of two argument keys; it stays null when the
     * navigation type matches neither state.
     */
    private RetrieveSBNBondOrderDetailsResponse orderDetails;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_amount_value)
    DBSTextView tvBuyAmountValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_price_title)
    DBSTextView tvBuyPriceTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_price_value)
    DBSTextView tvBuyPriceValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_price_percent_value)
    DBSTextView tvPricePercentValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_interest_accured_details_value)
    DBSTextView tvInterestAccuredDetailsValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_invest_id_value)
    DBSTextView tvInvestIdValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_settlement_date_val)
    DBSTextView tvSettlementDateVal;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_from_account_title)
    DBSTextView tvFromAccountTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_from_account_value)
    DBSTextView tvFromAccountValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_from_account_name)
    DBSTextView tvFromAccountName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_ori_bond_name)
    DBSTextView tvOriBondName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_purchase_title)
    DBSTextView tvPurchaseTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_investment_id_title)
    DBSTextView tvInvestmentIdTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.trade_date_value)
    DBSTextView tradeDateValue;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView tvDescription;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_order_date_value)
    DBSTextView tvOrderDateValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_order_id_value)
    DBSTextView tvOrderIdValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_you_are_buying)
    DBSTextView tvYouAreBuyingTextView;

    /**
     * setUpFragmentUI expects the extras to hold BOND_NAVIGATION_TYPE_KEY and the order response
     * under the key that type selects.
     */
    public static BondBuyTransactionDetailFragment newInstance(Bundle extras) {
        BondBuyTransactionDetailFragment fragment = new BondBuyTransactionDetailFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559103;
    }

    /**
     * Fills every detail view from the order. A null or non-numeric sell price, amount or accrued
     * interest makes Double.parseDouble throw out of this method, and the caller turns that into
     * the error exit.
     */
    private void bindOrderDetails(@NonNull RetrieveSBNBondOrderDetailsResponse orderDetails) {
        showFromAccountName();
        this.tvFromAccountValue.setText(DigibankUtils.maskAccountNumber(orderDetails.getAccountNumber()));
        this.tvYouAreBuyingTextView.setText(2131892643);
        this.tvInvestmentIdTitle.setText(2131892116);
        this.tvPurchaseTitle.setText(getString(2131887584));
        this.tvBuyPriceTitle.setText(getString(2131887586));
        this.tvFromAccountTitle.setText(getString(2131888364));
        // Bond name, issuer and formatted amount go on three lines of a single view.
        this.tvOriBondName.setText(String.format("%s \n %s \n %s", orderDetails.getBondName(), orderDetails.getBondIssuer(), DigibankUtils.formatCurrencyWithCode(orderDetails.getBondCurrency(), orderDetails.getAmount())));
        this.tvInvestIdValue.setText(orderDetails.getInvestmentId());
        showTradeDate(orderDetails.getSellOrderDate());
        showSettlementDate(orderDetails.getSettlementDate());
        showOrderDate(orderDetails.getOrderDate());
        this.tvOrderIdValue.setText(orderDetails.getOrderId());
        // The accrued-interest view is written only when a value is present; otherwise it is left
        // untouched.
        if (StringUtils2.isNotEmpty(orderDetails.getInterestAccrued())) {
            this.tvInterestAccuredDetailsValue.setText(DigibankUtils.formatCurrencyWithCode(orderDetails.getBondCurrency(), orderDetails.getInterestAccrued()));
        }
        // The sell price is a percentage of the bond amount; the total adds the accrued interest.
        double sellpricePercent = Double.parseDouble(orderDetails.getSellPrice());
        // Example: a sell price of 98.5 gives 0.985. With an amount of 1000000 the proceeds are
        // 985000, and accrued interest of 2500 makes a total of 987500. The total is shown as the
        // buy amount, and the proceeds alone as the buy price.
        double amount = sellpricePercent / 100.0d;
        double quantity = Double.parseDouble(orderDetails.getAmount());
        double proceedsal = amount * quantity;
        double tempSellAmountVal = Double.parseDouble(orderDetails.getInterestAccrued());
        double totalBuyAmount = proceedsal + tempSellAmountVal;
        this.tvBuyAmountValue.setText(DigibankUtils.formatCurrencyWithCode(orderDetails.getBondCurrency(), String.valueOf(totalBuyAmount)));
        this.tvBuyPriceValue.setText(DigibankUtils.formatCurrencyWithCode(orderDetails.getBondCurrency(), String.valueOf(proceedsal)));
        // The percentage text uses the raw sell price, 98.5 rather than 0.985.
        this.tvPricePercentValue.setText(getString(2131891125, BondUtils.formatDecimalComma(sellpricePercent)));
    }

    /**
     * Leaves through the superclass back action, so the back-click tracking in this class's
     * override is not recorded for error exits.
     */
    private void showErrorAndExit() {
        showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471), getString(2131888988), 2);
        super.doBackButtonAction();
    }

    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", "wealth:button click:back");
        super.doBackButtonAction();
    }

    /**
     * Returns the name of the first session account whose masked number equals the order's account
     * number, ignoring case, or an empty string when none matches. It needs the viewOtherAccounts
     * entry to be in the session store already.
     */
    String findFromAccountName() {
        for (OtherAccountsResponse.AcctDetl account : ((OtherAccountsResponse) sessionStore.getData("viewOtherAccounts")).getAcctDetl()) {
            if (account.getMaskedAccountNumer().equalsIgnoreCase(this.orderDetails.getAccountNumber())) {
                return account.getAcctName();
            }
        }
        return "";
    }

    /**
     * Both states share the same header text; only the description differs.
     */
    void showCompletedState() {
        this.tvDescription.setText(getString(2131887581));
        this.header.setText(getString(2131887582));
    }

    void showPendingState() {
        this.tvDescription.setText(getString(2131887583));
        this.header.setText(getString(2131887582));
    }

    /**
     * The name view is made visible only when a name is found. Otherwise its
     * visibility is left as it was.
     */
    void showFromAccountName() {
        String fromAccoutnName = findFromAccountName();
        if (StringUtils2.isNotEmpty(fromAccoutnName)) {
            this.tvFromAccountName.setText(fromAccoutnName);
            this.tvFromAccountName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses the order date with a zone-offset pattern and renders it as day, month, year and
     * time. An empty or null value blanks the view.
     */
    void showOrderDate(String orderDate) {
        if (StringUtils2.isNotEmpty(orderDate)) {
            this.tvOrderDateValue.setText(DigibankUtils.reformatDateWithPattern(orderDate, "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "dd MMM yyyy HH:mm:ss"));
        } else {
            this.tvOrderDateValue.setText("");
        }
    }

    /**
     * Settlement and trade dates go through formatDisplayDate rather than an explicit pattern. An
     * empty or null value blanks the view.
     */
    void showSettlementDate(String settlementDate) {
        if (StringUtils2.isNotEmpty(settlementDate)) {
            this.tvSettlementDateVal.setText(BondUtils.formatDisplayDate(settlementDate));
        } else {
            this.tvSettlementDateVal.setText("");
        }
    }

    void showTradeDate(String tradeDate) {
        if (StringUtils2.isNotEmpty(tradeDate)) {
            this.tradeDateValue.setText(BondUtils.formatDisplayDate(tradeDate));
        } else {
            this.tradeDateValue.setText("");
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent args, @Nullable Bundle savedInstanceState, @NonNull View root) {
        super.setUpFragmentUI(args, savedInstanceState, root);
        // Compared against enum constant names, so the argument must be the exact name of one of
        // the two status types.
        String actionFrom = getArguments().getString("BOND_NAVIGATION_TYPE_KEY");
        if (actionFrom.equals(BondUtils.BondTransactionStatus.TYPE_COMPLETED_SECONDARY_BOUGHT.name())) {
            showCompletedState();
            this.orderDetails = (RetrieveSBNBondOrderDetailsResponse) getArguments().getParcelable("CompletedBondsResponse");
        } else if (actionFrom.equals(BondUtils.BondTransactionStatus.TYPE_PENDING_SECONDARY_PAID.name())) {
            showPendingState();
            this.orderDetails = (RetrieveSBNBondOrderDetailsResponse) getArguments().getParcelable("Bond Pending Details");
        }
        // Any other navigation type leaves orderDetails null, and this check sends that case to
        // the error exit, as it does a response without a status.
        RetrieveSBNBondOrderDetailsResponse retrieveSBNBondOrderDetailsResponse = this.orderDetails;
        if (retrieveSBNBondOrderDetailsResponse == null || retrieveSBNBondOrderDetailsResponse.getStatus() == null) {
            showErrorAndExit();
            return;
        }
        // The broad catch means a malformed numeric field ends in the same error exit instead of
        // failing the screen setup.
        try {
            bindOrderDetails(this.orderDetails);
        } catch (Exception e) {
            showErrorAndExit();
        }
    }
}
