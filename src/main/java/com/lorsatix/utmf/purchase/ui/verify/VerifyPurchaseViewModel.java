/*
 * Backs the purchase verification and confirmation screens for one fund by turning the
 * constructor's Fund, a VerifyPurchaseModel and an OrderConfirmation into display strings. The fee
 * and VAT helpers scan the transaction charges by type, and getTotalAmount adds both to the
 * principal for the formatted total and the balance check. placeFundPurchaseRequest builds a
 * recurring (RSP) or lump-sum (LSP) request depending on whether an RSP model exists, and passes
 * it to the provider. Both model fields start null, so their setters must run before the getters
 * that read them.
 */
package com.lorsatix.utmf.purchase.ui.verify;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.helper.UTPurchaseMFEProvider;
import com.lorsatix.utmf.purchase.model.Charge;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.FundPurchaseRequest;
import com.lorsatix.utmf.purchase.model.FundPurchaseResponse;
import com.lorsatix.utmf.purchase.model.OrderConfirmation;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.lorsatix.utmf.purchase.model.TradeDateResponse;
import com.lorsatix.utmf.purchase.model.VerifyPurchaseModel;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class VerifyPurchaseViewModel extends BaseViewModel {

    /**
     * Rebuilt by every setTenureText call, which first clears it to an empty string.
     */
    String tenureDetails;

    private VerifyPurchaseModel verifyPurchaseModel;
    /**
     * Read only by getTransactionDateTime and getTransactionID, so it is needed only on the
     * confirmation step.
     */
    private OrderConfirmation orderConfirmation;

    public VerifyPurchaseViewModel(Context context, UTPurchaseFundContract provider, Fund fund) {
        super(context, provider, fund);
    }

    /**
     * Returns the amount of the first charge typed FEES, ignoring case, or an empty string when
     * none matches, which getTotalAmount treats as zero. The charges response and its list are
     * read without a null check.
     */
    private String getFeeAmount() {
        for (Charge charge : verifyPurchaseModel.getTransactionChargesResponse().getCharges()) {
            if ("FEES".equalsIgnoreCase(charge.getChargeType())) {
                return charge.getChargeAmount();
            }
        }

        return "";
    }

    /**
     * Same FEES lookup as getFeeAmount, but returns the percentage for the fee display text.
     */
    private String getFeePercentage() {
        for (Charge charge : verifyPurchaseModel.getTransactionChargesResponse().getCharges()) {
            if ("FEES".equalsIgnoreCase(charge.getChargeType())) {
                return charge.getChargePercentage();
            }
        }

        return "";
    }

    /**
     * Adds principal, fee and VAT as doubles, e.g. amount "1000", fee "10", VAT "1.1" gives
     * 1011.1. Empty charge strings count as zero, but the principal is parsed without that check
     * and any non-numeric value throws NumberFormatException.
     */
    private double getTotalAmount() {
        double transactionFeeAmount = 0;
        double transactionVATAmount = 0;

        String feeAmount = getFeeAmount();
        String vatAmount = getVATAmount();

        if (!feeAmount.isEmpty()) {
            transactionFeeAmount = Double.parseDouble(feeAmount);
        }

        if (!vatAmount.isEmpty()) {
            transactionVATAmount = Double.parseDouble(vatAmount);
        }

        return Double.parseDouble(verifyPurchaseModel.getAmount()) + transactionFeeAmount + transactionVATAmount;
    }

    /**
     * Returns the amount of the first charge typed VAT, ignoring case, or an empty string when
     * there is none.
     */
    private String getVATAmount() {
        for (Charge charge : verifyPurchaseModel.getTransactionChargesResponse().getCharges()) {
            if ("VAT".equalsIgnoreCase(charge.getChargeType())) {
                return charge.getChargeAmount();
            }
        }

        return "";
    }

    private String getVATPercentage() {
        for (Charge charge : verifyPurchaseModel.getTransactionChargesResponse().getCharges()) {
            if ("VAT".equalsIgnoreCase(charge.getChargeType())) {
                return charge.getChargePercentage();
            }
        }

        return "";
    }

    public String getCustomerRiskRating() {
        return CommonUtils.getCustomerRiskProfileCategory(context, provider.getCustomerRiskProfileScore());
    }

    /**
     * Falls back to "NA" when the day of month is empty; the RSP model itself is read without a
     * null check here.
     */
    public String getDayOfDebitDetails() {
        return StringUtils2.isNotEmpty(verifyPurchaseModel.getRspModel().getDayOfMonth())
                ? (verifyPurchaseModel.getRspModel().getDayOfMonth()) : "NA";
    }

    public String getDebitAccountID() {
        return verifyPurchaseModel.getDebitAccount().getAcctId();
    }

    public String getDebitAccountName() {
        return verifyPurchaseModel.getDebitAccount().getAccountName();
    }

    /**
     * Converts the yyyy-MM-dd end date so that only the month abbreviation and year are shown.
     */
    public String getEndDateDetails() {
        return StringUtils2.isNotEmpty(verifyPurchaseModel.getRspModel().getEndDate())
                ? DateTimeUtil.getFormatedDateToDisplayDesc(verifyPurchaseModel.getRspModel().getEndDate(), "yyyy-MM-dd", "MMM yyyy") : "NA";
    }

    public String getFirstDebitDatedDetails() {
        return StringUtils2.isNotEmpty(verifyPurchaseModel.getRspModel().getFirstDebitDate())
                ? DateTimeUtil.getFormatedDateToDisplayDesc(verifyPurchaseModel.getRspModel().getFirstDebitDate(), "yyyy-MM-dd", "dd MMM yyyy") : "NA";
    }

    /**
     * Formats with the raw currency code and adds no display prefix, unlike getSubscriptionAmount.
     */
    public String getFormattedTotalAmount() {
        return CommonUtils.formatAmountValue(String.valueOf(getTotalAmount()), getNonFormattedFundCurrency(), false);
    }

    public String getFundCategory() {
        return CommonUtils.getFundCategory(context, fund.getDetails().getFundCategory());
    }

    public String getFundCurrency() {
        // Maps IDR to "Rp" and returns other codes unchanged; gives an empty string when details
        // or currency are missing.
        return fund.getDetails() != null && StringUtils2.isNotEmpty(fund.getDetails().getFundCurrency())
                ? fund.getDetails().getFundCurrency().equalsIgnoreCase("IDR") ? "Rp" : fund.getDetails().getFundCurrency() : "";
    }

    public String getFundHouseName() {
        return fund.getDetails().getFundHouse();
    }

    public String getFundName() {
        return fund.getDetails().getFundName();
    }

    public String getFundRiskLevel() {
        return CommonUtils.getFundRiskLevel(context, fund.getDetails().getFundRiskRating());
    }

    public String getInvestmentID() {
        return verifyPurchaseModel.getInvestmentAccount().getInvestmentId();
    }

    public String getInvestmentIDName() {
        return verifyPurchaseModel.getInvestmentAccount().getInvestmentName();
    }

    /**
     * Puts the formatted NAV date into a string resource, or gives "NA" when the fund has no NAV
     * date.
     */
    public String getNAVDate() {
        return StringUtils2.isNotEmpty(fund.getDetails().getFundNAVDate()) ? context.getString(R.string.ut_purchase_nav_per_day,
                DateTimeUtil.getFormatedDateToDisplayDesc(fund.getDetails().getFundNAVDate(), "yyyy-MM-dd", "dd MMM yyyy")) : "NA";
    }

    public String getNAVValue() {
        return fund.getDetails().getFundNAV();
    }

    /**
     * Prefixes the display currency from getFundCurrency to the formatted principal, which
     * excludes fee and VAT.
     */
    public String getSubscriptionAmount() {
        return String.format("%s %s", getFundCurrency(), CommonUtils.formatAmountValue(verifyPurchaseModel.getAmount(), getNonFormattedFundCurrency(), false));
    }

    public int getTenurePeriodDetails() {
        return verifyPurchaseModel.getRspModel().getTenure();
    }

    /**
     * Gives an empty list rather than null when no charges response is present.
     */
    public List<Charge> getTransactionCharges() {
        return verifyPurchaseModel.getTransactionChargesResponse() != null
                ? verifyPurchaseModel.getTransactionChargesResponse().getCharges() : new ArrayList<>();
    }

    /**
     * Parses an ISO timestamp with a zone offset and shows it on a 12-hour clock with AM or PM.
     */
    public String getTransactionDateTime() {
        return CommonUtils.formatDate(orderConfirmation.getTransactionTimestamp(), "yyyy-MM-dd'T'HH:mm:ssZ",
                "dd MMM yyyy hh:mm a");
    }

    /**
     * Joins currency, formatted fee amount and fee percentage through one string resource; with no
     * FEES charge both formatters receive empty strings.
     */
    public String getTransactionFeeAmount() {
        String formattedValue = CommonUtils.formatAmountValue(getFeeAmount(), getNonFormattedFundCurrency(), false);
        String feePercentageValue = CommonUtils.formatPercentAndReturnValue(getFeePercentage()) + "%";

        return context.getString(R.string.ut_purchase_amount_with_percentage,
                getFundCurrency(), formattedValue, feePercentageValue);
    }

    public String getTransactionID() {
        return orderConfirmation.getTransactionReference();
    }

    public String getTransactionVATAmount() {
        String formattedValue = CommonUtils.formatAmountValue(getVATAmount(), getNonFormattedFundCurrency(), false);
        String vatPercentageValue = CommonUtils.formatPercentAndReturnValue(getVATPercentage()) + "%";
        return context.getString(R.string.ut_purchase_amount_with_percentage,
                getFundCurrency(), formattedValue, vatPercentageValue);
    }

    /**
     * Creates a new MediatorLiveData on each call. It emits once per trade date response for this
     * fund code, and MediatorLiveData observes its source only while it is active itself.
     */
    public LiveData<Boolean> isCurrentTimeWithInDailyCutOffTime() {
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        data.addSource(provider.getTradeDate(fund.getFundCode(), "utPurchase"),
                (TradeDateResponse tradeDateResponse) -> data.postValue(CommonUtils.isCurrentTimeWithInCutOffTime(tradeDateResponse)));
        return data;
    }

    /**
     * Compares the full total, fee and VAT included, with the available balance; an equal balance
     * counts as sufficient.
     */
    public boolean isSufficientBalanceAvailable() {
        return (getTotalAmount() <= Double.parseDouble(verifyPurchaseModel.getDebitAccount().getAvailBal()));
    }

    public void logout() {
        provider.logout("utPurchase");
    }

    public void navigateToFundsHistoryTab() {
        provider.navigateToFundsHistoryTab();
    }

    public void navigateToMyFundTab() {
        provider.navigateToMyFundTab();
    }

    public void navigateToPurchaseTab() {
        provider.navigateToPurchaseTab();
    }

    public LiveData<FundPurchaseResponse> placeFundPurchaseRequest() {
        FundPurchaseRequest request = new FundPurchaseRequest();
        request.setInvestmentId(verifyPurchaseModel.getInvestmentAccount().getInvestmentId());
        request.setProductCode(fund.getFundCode());
        request.setFundName(fund.getDetails().getFundName());
        request.setProductCurrency(fund.getDetails().getFundCurrency());
        // The transaction type comes from the charges response, so that response must be set.
        request.setUtTransactionType(verifyPurchaseModel.getTransactionChargesResponse().getTransactionType());

        RSPModel rspModel = verifyPurchaseModel.getRspModel();
        // The presence of an RSP model alone chooses a recurring plan; for a lump sum the start
        // date, end date and day of month are left unset.
        if (rspModel != null) {
            request.setRspName("New Recurring Savings Plan");
            request.setPurchaseType("RSP");
            request.setStartDate(rspModel.getFirstDebitDate());
            request.setEndDate(rspModel.getEndDate());
            request.setDayOfMonth(rspModel.getDayOfMonth());
        } else {
            request.setPurchaseType("LSP");
        }

        // Sends the principal string as entered, without fee or VAT.
        request.setTransactionAmount(verifyPurchaseModel.getAmount());
        request.setTransactionCurrency(fund.getDetails().getFundCurrency());
        request.setOperatingAccount(verifyPurchaseModel.getDebitAccount().getAcctId());
        request.setOperatingAccountCurrency(verifyPurchaseModel.getDebitAccount().getAcctCur());
        // The risk flag comes from the provider singleton, not from the provider field passed in.
        request.setRiskAcknowledged(UTPurchaseMFEProvider.getInstance().getIsRiskProfileMismatch());
        request.setDividendOption(fund.getInvestmentDetails().getDividendOption());

        // The returned LiveData comes straight from the provider, so the caller observes it for
        // the purchase result.
        return provider.purchaseFund(request, "utPurchase");
    }

    public void setOrderConfirmation(OrderConfirmation orderConfirmation) {
        this.orderConfirmation = orderConfirmation;
    }

    /**
     * Returns the built text as well as storing it, and gives an empty string when tenure is zero.
     */
    public String setTenureText() {
        tenureDetails = "";
        if (getTenurePeriodDetails() != 0) {
            // Tenure is given in months; shown as years and remaining months
            int totalTenureMonths = getTenurePeriodDetails();
            // Worked example: 30 months gives 30 / 12 = 2 years and 30 % 12 = 6 months.
            int years = totalTenureMonths / 12;
            int months = totalTenureMonths % 12;

            tenureDetails = context.getString(R.string.ut_purchase_tenure_period_details, String.valueOf(years), String.valueOf(months));
        }

        return tenureDetails;
    }

    /**
     * Must run before any getter that reads the purchase model, or those getters fail on null.
     */
    public void setVerifyPurchaseModel(VerifyPurchaseModel verifyPurchaseModel) {
        this.verifyPurchaseModel = verifyPurchaseModel;
    }
}
