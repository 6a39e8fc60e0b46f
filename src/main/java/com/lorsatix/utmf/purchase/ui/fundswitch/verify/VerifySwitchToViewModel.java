/*
 * Supplies the verify screen of a fund switch with display strings and actions.
 * setVerifySwitchModel must be called before any getter that reads the switch model.
 * setUnitTrustSwitchResponse must be called before getTransactionID or getTransactionDateTime,
 * because both fields start null and earlier calls throw NullPointerException. Fee and VAT figures
 * come from the charges list of the model's transaction-charges response, and the first entry of
 * each type wins. placeFundSwitchRequest copies the model and the source fund into a request and
 * hands it to the provider.
 */
package com.lorsatix.utmf.purchase.ui.fundswitch.verify;

import com.lorsatix.StringUtils2;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.lorsatix.StringUtils;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.helper.UTPurchaseMFEProvider;
import com.lorsatix.utmf.purchase.model.Charge;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.FundSwitchRequest;
import com.lorsatix.utmf.purchase.model.FundSwitchResponse;
import com.lorsatix.utmf.purchase.model.TradeDateResponse;
import com.lorsatix.utmf.purchase.model.UnitTrustSwitchResponse;
import com.lorsatix.utmf.purchase.model.VerifySwitchModel;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.DateTimeUtil;

public class VerifySwitchToViewModel extends BaseViewModel {
    /**
     * Holds the chosen target fund, units, debit account and charges; it is read by most getters
     * and by placeFundSwitchRequest.
     */
    private VerifySwitchModel verifySwitchModel;
    /**
     * Submission result; only getTransactionID and getTransactionDateTime read it.
     */
    private UnitTrustSwitchResponse unitTrustSwitchResponse;

    public VerifySwitchToViewModel(Context context, UTPurchaseFundContract provider, Fund fund) {
        super(context, provider, fund);
    }

    /**
     * Returns the amount of the first charge whose type is FEES in any letter case, or an empty
     * string when there is none, which getTotalAmount treats as zero.
     */
    private String getFeeAmount() {
        for (Charge charge : verifySwitchModel.getTransactionChargesResponse().getCharges()) {
            if ("FEES".equalsIgnoreCase(charge.getChargeType())) {
                return charge.getChargeAmount();
            }
        }
        return "";
    }

    /**
     * Same search as getFeeAmount, but returns the percentage of the first FEES charge.
     */
    private String getFeePercentage() {
        for (Charge charge : verifySwitchModel.getTransactionChargesResponse().getCharges()) {
            if ("FEES".equalsIgnoreCase(charge.getChargeType())) {
                return charge.getChargePercentage();
            }
        }
        return "";
    }

    /**
     * Adds fee and VAT as doubles, and a missing charge counts as 0.0; for fee "10.50" and VAT
     * "1.05" the total is 11.55. A non-numeric amount makes Double.parseDouble throw
     * NumberFormatException.
     */
    private double getTotalAmount() {
        String feeAmount = getFeeAmount();
        String vatAmount = getVATAmount();
        return (feeAmount.isEmpty() ? 0.0 : Double.parseDouble(feeAmount)) + (vatAmount.isEmpty() ? 0.0 : Double.parseDouble(vatAmount));
    }

    /**
     * Returns the amount of the first VAT charge, matched ignoring case, or an empty string.
     */
    private String getVATAmount() {
        for (Charge charge : verifySwitchModel.getTransactionChargesResponse().getCharges()) {
            if ("VAT".equalsIgnoreCase(charge.getChargeType())) {
                return charge.getChargeAmount();
            }
        }
        return "";
    }

    private String getVATPercentage() {
        for (Charge charge : verifySwitchModel.getTransactionChargesResponse().getCharges()) {
            if ("VAT".equalsIgnoreCase(charge.getChargeType())) {
                return charge.getChargePercentage();
            }
        }
        return "";
    }

    public String getFormattedSwitchUnits() {
        return CommonUtils.formatFundUnit(verifySwitchModel.getUnitsToSwitch());
    }

    public String getFromFundHouseName() {
        return fund.getDetails().getFundHouse();
    }

    public String getFromFundName() {
        return fund.getDetails().getFundName();
    }

    /**
     * Maps IDR in any case to the symbol Rp and passes any other code through unchanged. Unlike
     * the other getters here, it returns an empty string when details or the code are missing.
     */
    public String getFundCurrency() {
        return fund.getDetails() != null && StringUtils2.isNotEmpty(fund.getDetails().getFundCurrency()) ? "IDR".equalsIgnoreCase(fund.getDetails().getFundCurrency()) ? "Rp" :
                fund.getDetails().getFundCurrency() : "";
    }

    /**
     * Converts the NAV date from yyyy-MM-dd to dd MMM yyyy and places it in the per-day string
     * resource, or returns NA when the date is empty.
     */
    public String getNAVDate() {
        return StringUtils2.isNotEmpty(fund.getDetails().getFundNAVDate()) ? context.getString(R.string.ut_purchase_nav_per_day, DateTimeUtil.getFormatedDateToDisplayDesc(fund.getDetails().getFundNAVDate(), "yyyy-MM-dd", "dd MMM yyyy")) : "NA";
    }

    public String getNAVValue() {
        return (fund.getDetails().getFundNAV());
    }

    public String getSwitchValue() {
        return verifySwitchModel.getSwitchValue();
    }

    public String getToFundHouseName() {
        return verifySwitchModel.getSwitchFundHouseName();
    }

    public String getToFundName() {
        return verifySwitchModel.getSwitchFundName();
    }

    /**
     * Parses the processing date as a timestamp with a numeric zone offset and renders it as day,
     * short month, year and 12-hour time.
     */
    public String getTransactionDateTime() {
        return CommonUtils.formatDate(unitTrustSwitchResponse.getProcessingDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "dd MMM yyyy hh:mm a");
    }

    /**
     * Combines the currency symbol, the formatted fee amount and the fee percentage with a percent
     * sign appended, using the same resource as the VAT line.
     */
    public String getTransactionFeeAmount() {
        return context.getString(R.string.ut_purchase_amount_with_percentage, getFundCurrency(), CommonUtils.formatAmountValue(getFeeAmount(), getNonFormattedFundCurrency(), false), CommonUtils.formatPercentAndReturnValue(getFeePercentage()) + "%");
    }

    public String getTransactionID() {
        return unitTrustSwitchResponse.getTransactionReferenceNumber();
    }

    public String getTransactionVATAmount() {
        return context.getString(R.string.ut_purchase_amount_with_percentage, getFundCurrency(), CommonUtils.formatAmountValue(getVATAmount(), getNonFormattedFundCurrency(), false), CommonUtils.formatPercentAndReturnValue(getVATPercentage()) + "%");
    }

    /**
     * Each call creates a new MediatorLiveData fed by this fund's trade-date query. It forwards
     * the cut-off check with postValue each time that source emits, but only while the returned
     * LiveData has an active observer.
     */
    public LiveData<Boolean> isCurrentTimeWithInDailyCutOffTime() {
        final MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        data.addSource(provider.getTradeDate(fund.getFundCode(), "utSwitch"), (Observer<TradeDateResponse>) tradeDateResponse ->
                data.postValue(CommonUtils.isCurrentTimeWithInCutOffTime(tradeDateResponse)));
        return data;
    }

    /**
     * Uses a strict comparison, so a balance exactly equal to fee plus VAT counts as insufficient.
     * The balance string must parse as a number.
     */
    public boolean isSufficientBalanceAvailable() {
        return getTotalAmount() < Double.parseDouble(verifySwitchModel.getDebitAccountBalance());
    }

    public void logout() {
        provider.logout("utSwitch");
    }

    public void navigateToFundTab() {
        provider.navigateToMyFundTab();
    }

    public void navigateToPurchaseTab() {
        provider.navigateToPurchaseTab();
    }

    /**
     * Amount, currency and transaction type are taken from the charges response rather than
     * recomputed. The risk flag is read from the shared provider singleton when this runs. The
     * returned LiveData comes from the provider.
     */
    public LiveData<FundSwitchResponse> placeFundSwitchRequest() {
        FundSwitchRequest fundSwitchRequest = new FundSwitchRequest();
        fundSwitchRequest.setInvestmentId(verifySwitchModel.getInvestmentID());
        fundSwitchRequest.setProductCode(fund.getFundCode());
        fundSwitchRequest.setNewProductCode(verifySwitchModel.getSwitchFundCode());
        fundSwitchRequest.setPartial(verifySwitchModel.getPartial());
        fundSwitchRequest.setTransactionType(verifySwitchModel.getTransactionChargesResponse().getTransactionType());
        fundSwitchRequest.setTransactionAmount(verifySwitchModel.getTransactionChargesResponse().getTransactionAmount());
        fundSwitchRequest.setTransactionCurrency(verifySwitchModel.getTransactionChargesResponse().getTransactionCurrency());
        fundSwitchRequest.setTranUnits(verifySwitchModel.getUnitsToSwitch());
        fundSwitchRequest.setAccountId(verifySwitchModel.getDebitAccountID());
        fundSwitchRequest.setRiskAcknowledged(UTPurchaseMFEProvider.getInstance().getIsRiskProfileMismatch());
        return provider.switchFund(fundSwitchRequest, "utSwitch");
    }

    public void setUnitTrustSwitchResponse(UnitTrustSwitchResponse unitTrustSwitchResponse) {
        this.unitTrustSwitchResponse = unitTrustSwitchResponse;
    }

    public void setVerifySwitchModel(VerifySwitchModel verifySwitchModel) {
        this.verifySwitchModel = verifySwitchModel;
    }
}
