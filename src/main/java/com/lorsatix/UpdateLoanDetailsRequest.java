package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the updateLoanDetails service. Callers fill it through the setters.
 */
public class UpdateLoanDetailsRequest extends MBBaseRequest {

    private String loanAmount;
    private String loanTenure;
    private String loanCode;
    private String loanEMI;
    private String interestRate;
    private String expiryDate;
    private String minimumLoanAmount;
    private String maximumLoanAmount;
    private String feeAmount;
    private String disburseAmount;
    private String promotionCode;
    private String deepLink;
    private String loanRefNumber;
    private String adminFee;
    private String annualFee;
    private String stampDutyFee;

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanTenure(String loanTenure) {
        this.loanTenure = loanTenure;
    }

    public void setLoanCode(String loanCode) {
        this.loanCode = loanCode;
    }

    public void setLoanEMI(String loanEMI) {
        this.loanEMI = loanEMI;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMinimumLoanAmount(String minimumLoanAmount) {
        this.minimumLoanAmount = minimumLoanAmount;
    }

    public void setMaximumLoanAmount(String maximumLoanAmount) {
        this.maximumLoanAmount = maximumLoanAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setDisburseAmount(String disburseAmount) {
        this.disburseAmount = disburseAmount;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setAdminFee(String adminFee) {
        this.adminFee = adminFee;
    }

    public void setAnnualFee(String annualFee) {
        this.annualFee = annualFee;
    }

    public void setStampDutyFee(String stampDutyFee) {
        this.stampDutyFee = stampDutyFee;
    }

    @Override
    public String setServiceID() {
        return "updateLoanDetails";
    }

}
