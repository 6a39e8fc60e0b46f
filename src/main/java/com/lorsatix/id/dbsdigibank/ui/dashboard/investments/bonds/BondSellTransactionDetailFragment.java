/*
 * Shows the details of a bond sell order, either completed or pending, from an order response
 * passed in the fragment arguments. setUpFragmentUI reads a navigation type argument, which picks
 * both the label set and the argument key that holds the order, and stores the order in
 * orderDetails. bindOrderDetails then fills each text view: amounts are formatted with the bond
 * currency, dates are reformatted from yyyy-MM-dd, and the source account name is looked up in
 * session data. A missing order, a missing status, or any exception while binding shows an error
 * dialog and leaves the screen through the base back action.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.BondUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.ut_landing_extn.R;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class BondSellTransactionDetailFragment extends AppBaseFragment<ValueCallback2> {
    /**
     * Order being shown; set in setUpFragmentUI and read by findFromAccountName as well as
     * bindOrderDetails.
     */
    private RetrieveSBNBondOrderDetailsResponse orderDetails;

    @BindView(R.id.sell_amount_value)
    DBSTextView sellAmountValue;
    @BindView(R.id.dbid_text_title_textview)
    DBSTextView header;
    @BindView(R.id.phv_header)
    DBSPageHeaderView phvHeader;
    @BindView(R.id.selling_price_details_value)
    DBSTextView selling_price_details_value;
    @BindView(R.id.interest_accured_details_value)
    DBSTextView interest_accured_details_value;
    @BindView(R.id.current_sell_price_value)
    DBSTextView currentSellPriceValue;
    @BindView(R.id.estimated_amount_before_vat_value)
    DBSTextView estimated_amount_before_vat_value;
    @BindView(R.id.invest_id_details)
    DBSTextView investIdDetails;
    @BindView(R.id.tv_settlement_date_val)
    DBSTextView tvSettlementDateVal;
    @BindView(R.id.tvFromAccountName)
    DBSTextView tvFromAccountName;
    @BindView(R.id.account_number)
    DBSTextView accountNumber;
    @BindView(R.id.ori_bond_name)
    DBSTextView oriBondName;
    @BindView(R.id.price_updated)
    DBSTextView price_updated;
    @BindView(R.id.m_purchase)
    DBSTextView mPurchase;
    @BindView(R.id.InvestmentId)
    DBSTextView InvestmentId;
    @BindView(R.id.trade_date_value)
    DBSTextView tradeDateValue;
    @BindView(R.id.description2)
    DBSTextView description2;
    @BindView(R.id.order_date_value)
    DBSTextView orderDateValue;
    @BindView(R.id.order_id_value)
    DBSTextView orderIdValue;

    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView youAreSellingTextView;

    // Looks up the name of the account whose masked number matches the order's account
    private String findFromAccountName() {

        // The session value is cast without a check; a null here makes the loop throw, and because
        // this runs inside bindOrderDetails that exception reaches the catch in setUpFragmentUI.
        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) session.getData("viewOtherAccounts");

        // The comparison ignores case and the first matching account wins; with no match the
        // method returns an empty string.
        for (OtherAccountsResponse.AcctDetl item : otherAccountsResponse.getAcctDetl()) {
            if (item.getMaskedAccountNumer().equalsIgnoreCase(orderDetails.getAccountNumber())) {
                return item.getAcctName();
            }
        }
        return "";
    }

    public static BondSellTransactionDetailFragment newInstance(Bundle extras) {
        BondSellTransactionDetailFragment f = new BondSellTransactionDetailFragment();
        f.setArguments(extras);
        return f;
    }

    private void showFromAccountName() {
        String fromAccountName = findFromAccountName();
        // With an empty name the view keeps whatever visibility the layout gives it.
        if (StringUtils4.isNotEmpty(fromAccountName)) {
            tvFromAccountName.setText(fromAccountName);
            tvFromAccountName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run only after orderDetails is set, since showFromAccountName reads the field rather
     * than this parameter.
     */
    private void bindOrderDetails(@NonNull final RetrieveSBNBondOrderDetailsResponse details) {

        showFromAccountName();

        if (StringUtils4.isNotEmpty(details.getAccountNumber()))
            accountNumber.setText(DigibankUtils.maskAccountNumber(details.getAccountNumber()));

        // Header, description and id labels come from fixed string resources, the same for
        // completed and pending orders.
        header.setText(getString(2131892272));
        youAreSellingTextView.setText(2131890815);
        InvestmentId.setText(2131892116);

        // Sell price is a percentage of the nominal amount
        BigDecimal sellPrice = (new BigDecimal(details.getAmount())).multiply((new BigDecimal(details.getSellPrice()))).divide(BigDecimal.valueOf(100L));
        // The product is printed with two decimals; for example an amount of 1000000 and a sell
        // price of 101.5 give 1000000 × 101.5 / 100 = 1015000.00. Both strings must parse as
        // decimals, or the BigDecimal constructor throws and the error path runs.
        selling_price_details_value.setText(DigibankUtils.formatCurrencyWithCode(details.getBondCurrency(), String.format("%.2f", sellPrice)));
        estimated_amount_before_vat_value.setText(DigibankUtils.formatCurrencyWithCode(details.getBondCurrency(), BondUtils.formatIfNumeric(details.getEstimatedReturnAmount())));
        oriBondName.setText(String.format("%s\n%s", details.getBondName(), DigibankUtils.formatCurrencyWithCode(details.getBondCurrency(), details.getAmount())));
        // The sell price is parsed again as a double for BondUtils formatting, and a space and
        // percent sign are appended.
        currentSellPriceValue.setText(String.format("%s %%", BondUtils.formatDecimalComma(Double.parseDouble(details.getSellPrice()))));
        sellAmountValue.setText(DigibankUtils.formatCurrencyWithCode(details.getBondCurrency(), BondUtils.formatIfNumeric(details.getAmount())));
        investIdDetails.setText(details.getInvestmentId());
        showTradeDate(details.getTranDate());
        showSettlementDate(details.getSettlementDate());
        showOrderDate(details.getSellOrderDate());
        orderIdValue.setText(details.getOrderId());


        // Accrued interest is optional; when it is empty the view keeps its layout text.
        if (StringUtils4.isNotEmpty(details.getInterestAccrued())) {
            interest_accured_details_value.setText(DigibankUtils.formatCurrencyWithCode(details.getBondCurrency(), BondUtils.formatIfNumeric(details.getInterestAccrued())));
        }

    }

    /**
     * Calls the base back action directly so the tracking event in the override below is not sent
     * for this error exit.
     */
    private void showErrorAndGoBack() {
        showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title),
                getString(2131889471),
                getString(2131888988), 2);
        super.doBackButtonAction();
    }

    @Override
    public void doBackButtonAction() {
        // Only a user back press goes through this override, so only that exit is tracked.
        trackEvents(getScreenName(), "button click", "wealth:button click:back");
        super.doBackButtonAction();
    }

    /**
     * Sets the description and purchase labels for a completed sale; called before orderDetails is
     * read.
     */
    void setCompletedSellLabels() {

        description2.setText(getString(2131892271));
        mPurchase.setText(2131890997);
    }

    void setPendingSellLabels() {
        description2.setText(getString(2131892267));
        mPurchase.setText(2131890996);
    }

    @Override
    public int layoutId() {
        return 2131559042;
    }

    /**
     * Order and trade dates print the day number, English month name and year; the zero-based
     * Calendar.MONTH value is passed to the name helper unchanged. An empty string clears the
     * view.
     */
    void showOrderDate(String orderDateNumber) {
        if (StringUtils4.isNotEmpty(orderDateNumber)) {
            Date date = DigibankUtils.parseDate(orderDateNumber, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            orderDateValue.setText(String.format("%d %s %d", calendar.get(Calendar.DAY_OF_MONTH), DigibankUtils.getMonthNameEn(calendar.get(Calendar.MONTH)), calendar.get(Calendar.YEAR)));
        } else {
            orderDateValue.setText("");
        }
    }

    /**
     * Same layout as the order date, but with an Indonesian month name.
     */
    void showSettlementDate(String settlementDateNumber) {
        if (StringUtils4.isNotEmpty(settlementDateNumber)) {
            Date date = DigibankUtils.parseDate(settlementDateNumber, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            tvSettlementDateVal.setText(String.format("%d %s %d", calendar.get(Calendar.DAY_OF_MONTH), DigibankUtils.getMonthNameIdn(calendar.get(Calendar.MONTH)), calendar.get(Calendar.YEAR)));
        } else {
            tvSettlementDateVal.setText("");
        }
    }

    /**
     * Same format as showOrderDate, written to the trade date view.
     */
    void showTradeDate(String tradeDateNumber) {

        if (StringUtils4.isNotEmpty(tradeDateNumber)) {
            Date date = DigibankUtils.parseDate(tradeDateNumber, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            tradeDateValue.setText(String.format("%d %s %d", calendar.get(Calendar.DAY_OF_MONTH), DigibankUtils.getMonthNameEn(calendar.get(Calendar.MONTH)), calendar.get(Calendar.YEAR)));
        } else {
            tradeDateValue.setText("");
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstance, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstance, view);

        // The value is compared with BondTransactionStatus constant names, so callers must store
        // it as name() of one of those constants.
        String navigationType = getArguments().getString("BOND_NAVIGATION_TYPE_KEY");


        // The two types read the order from different argument keys; any other type leaves
        // orderDetails unset, and the check below then sends the user back with an error.
        if (navigationType.equals(BondUtils.BondTransactionStatus.TYPE_COMPLETED_SECONDARY_BOND_SELL.name())) {
            setCompletedSellLabels();
            orderDetails = (RetrieveSBNBondOrderDetailsResponse) getArguments().getParcelable("CompletedBondsResponse");
        } else if (navigationType.equals(BondUtils.BondTransactionStatus.TYPE_PENDING_SECONDARY_SELL.name())) {

            setPendingSellLabels();
            orderDetails = (RetrieveSBNBondOrderDetailsResponse) getArguments().getParcelable("Bond Pending Details");
        }

        // An order without a status counts as invalid, the same as a missing order.
        if (orderDetails == null || orderDetails.getStatus() == null) {
            showErrorAndGoBack();
        } else {
            // Exceptions from parsing numbers and dates or from the account lookup are caught
            // here, so a bad response ends in the error dialog rather than a crash.
            try {
                bindOrderDetails(orderDetails);
            } catch (Exception e) {
                showErrorAndGoBack();
            }
        }
    }
}
