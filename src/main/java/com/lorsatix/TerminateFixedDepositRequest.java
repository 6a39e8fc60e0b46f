/*
 * Collects String details of a fixed deposit account, such as its id, maturity, period and
 * interest figures, for a request whose service id is terminateFDAccount. Each field has only a
 * setter and no getter, so values are set one by one and read only by whatever serializes the
 * request. OTPTitle starts from Constants3.defaultValue while every other field stays null until
 * set.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class TerminateFixedDepositRequest extends MBBaseRequest implements Serializable {
    private String accountID;
    /**
     * The only field with a starting value, so a caller that never calls setOTPTitle keeps
     * Constants3.defaultValue.
     */
    private String OTPTitle = Constants3.defaultValue;
    private String AcctNickName;
    private String depositName;
    private String maturityDate;
    private String maturityAmtFormatted;
    private String periodType;
    private String periodCount;
    private String maturityInstrType;
    private String endDate;
    private String expectedValue;
    private String investment;
    private String interestAmountFormatted;
    private String interestRate;
    private String conformPreClose;
    private String prodType;

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAcctNickName(String acctNickName) {
        AcctNickName = acctNickName;
    }

    public void setConformPreClose(String conformPreClose) {
        this.conformPreClose = conformPreClose;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpectedValue(String expectedValue) {
        this.expectedValue = expectedValue;
    }

    public void setInterestAmountFormatted(String interestAmountFormatted) {
        this.interestAmountFormatted = interestAmountFormatted;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    public void setMaturityAmtFormatted(String maturityAmtFormatted) {
        this.maturityAmtFormatted = maturityAmtFormatted;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setMaturityInstrType(String maturityInstrType) {
        this.maturityInstrType = maturityInstrType;
    }

    public void setOTPTitle(String OTPTitle) {
        this.OTPTitle = OTPTitle;
    }

    public void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }


    /**
     * Despite its name, setServiceID sets nothing: it overrides the base method and returns the
     * fixed id terminateFDAccount.
     */
    @Override
    public String setServiceID() {
        return "terminateFDAccount";
    }
}
