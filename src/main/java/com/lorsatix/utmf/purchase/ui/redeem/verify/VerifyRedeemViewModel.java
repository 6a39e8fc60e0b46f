/*
 * Turns the fund details and the user's redeem choices into display strings, and builds the redeem
 * order sent through the provider. The fragment must call setVerifyRedeemModel before any getter
 * that reads the model. setOrderConfirmation must likewise come before the transaction getters.
 * Provider calls pass "utRedeem" as their tag and return LiveData that the caller observes.
 */
package com.lorsatix.utmf.purchase.ui.redeem.verify;

import com.lorsatix.StringUtils2;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.lorsatix.StringUtils;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.FundRedeemRequest;
import com.lorsatix.utmf.purchase.model.FundRedeemResponse;
import com.lorsatix.utmf.purchase.model.OrderConfirmation;
import com.lorsatix.utmf.purchase.model.TradeDateResponse;
import com.lorsatix.utmf.purchase.model.VerifyRedeemModel;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.DateTimeUtil;

public class VerifyRedeemViewModel extends BaseViewModel {
    private VerifyRedeemModel verifyRedeemModel;
    private OrderConfirmation orderConfirmation;

    public VerifyRedeemViewModel(Context context, UTPurchaseFundContract provider, Fund fund) {
        super(context,provider,fund);
    }

    public String getFundHouseName() {
        return fund.getDetails().getFundHouse();
    }

    public String getFundName() {
        return fund.getDetails().getFundName();
    }

    public String getNAVValue() {
        return fund.getDetails().getFundNAV();
    }

    public String getNAVDate() {
        // Expects the NAV date as yyyy-MM-dd and reformats it to day, short month name and year
        // inside the nav_per_day string; a null or empty date yields "NA".
        return StringUtils2.isNotEmpty(fund.getDetails().getFundNAVDate()) ? context.getString(R.string.ut_purchase_nav_per_day, DateTimeUtil.getFormatedDateToDisplayDesc(fund.getDetails().getFundNAVDate(), "yyyy-MM-dd", "dd MMM yyyy")) : "NA";
    }

    public void setVerifyRedeemModel(VerifyRedeemModel verifyRedeemModel) {
        this.verifyRedeemModel =verifyRedeemModel;
    }

    public String getRedeemAmount() {
        return verifyRedeemModel.getRedeemAmount();

    }

    /**
     * Matches "IDR" without regard to case, so "idr" becomes "Rp", while "USD" is returned as it
     * is; missing details or an empty currency gives "".
     */
    public String getFundCurrency() {
        if (fund.getDetails() != null && StringUtils2.isNotEmpty(fund.getDetails().getFundCurrency())) {
            String currency = fund.getDetails().getFundCurrency();
            return "IDR".equalsIgnoreCase(currency) ? "Rp" : fund.getDetails().getFundCurrency();
        }
        return "";
    }


    public String getInvestmentID() {
        return verifyRedeemModel.getInvestmentID();
    }

    public String getDebitAccountName() {
        return verifyRedeemModel.getDebitAccount().getAccountName();
    }

    public String getDebitAccountID() {
        return verifyRedeemModel.getDebitAccount().getAcctId();
    }

    public void logout() {
        provider.logout("utRedeem");
    }

    /**
     * Each call creates a new mediator fed by a new trade-date request. postValue hands the
     * cut-off result to observers on the main thread, and the result is true when CommonUtils
     * judges the current time to be inside the cut-off.
     */
    public LiveData<Boolean> isCurrentTimeWithInDailyCutOffTime() {
        MediatorLiveData<Boolean> response = new MediatorLiveData<>();
        response.addSource(provider.getTradeDate(fund.getFundCode(), "utRedeem"), (Observer<TradeDateResponse>) tradeDateResponse -> {
            response.postValue(CommonUtils.isCurrentTimeWithInCutOffTime(tradeDateResponse));
        });
        return response;
    }

    public void setOrderConfirmation(OrderConfirmation orderConfirmation) {
        this.orderConfirmation = orderConfirmation;
    }

    /**
     * Requires setOrderConfirmation to have been called first.
     */
    public String getTransactionID() {
        return orderConfirmation.getTransactionReference();
    }

    public String getTransactionDateTime() {
        // Converts a timestamp with a zone offset into day, short month, year and 12-hour time
        // with an AM/PM marker.
        return CommonUtils.formatDate(orderConfirmation.getTransactionTimestamp(), "yyyy-MM-dd'T'HH:mm:ssZ", "dd MMM yyyy hh:mm a");
    }

    public void navigateToPurchaseTab() {
        provider.navigateToPurchaseTab();
    }

    public void navigateToMyFundTab() {
        provider.navigateToMyFundTab();
    }

    public String getFormattedRedeemUnits() {
        return CommonUtils.formatFundUnit(verifyRedeemModel.getUnitsToRedeem());
    }

    public LiveData<FundRedeemResponse> placeFundRedeemRequest() {
        // The product and transaction currencies use the raw fund currency, not the "Rp" display
        // form. "R" is the transaction type sent for a redeem, and the operating account id and
        // currency both come from the debit account.
        FundRedeemRequest model = new FundRedeemRequest();
        model.setInvestmentId(verifyRedeemModel.getInvestmentID());
        model.setProductCode(fund.getFundCode());
        model.setProductCurrency(fund.getDetails().getFundCurrency());
        model.setTransactionAmount(verifyRedeemModel.getRedeemAmount());
        model.setPartial(verifyRedeemModel.isPartial());
        model.setTransactionType("R");
        model.setTransactionCurrency(fund.getDetails().getFundCurrency());
        model.setTranUnits(verifyRedeemModel.getUnitsToRedeem());
        model.setOperatingAccount(verifyRedeemModel.getDebitAccount().getAcctId());
        model.setOperatingAccountCurrency(verifyRedeemModel.getDebitAccount().getAcctCur());
        return provider.redeemFund(model, "utRedeem");
    }

}
