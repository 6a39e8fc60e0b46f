/*
 * Mutable request object for a fund disbursement, carrying payee, credit account, amounts and
 * instalment plan details through plain setters and some getters. Nothing is validated or
 * converted: each setter stores its argument as given, null included. The fixed string returned
 * from setServiceID is what this subclass supplies for that MBBaseRequest method.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class FundDisbursementRequest extends MBBaseRequest {
    /**
     * Exposed through isCitizen and isResident; both are false until set.
     */
    private boolean Citizen;
    private boolean Resident;
    private String PayeeName;
    private String addlDesc;
    private String creditAcctId;
    private String creditAccountkey;
    /**
     * creditAmount and debtAmt are long values, while the instalment amount and rates below are
     * Strings, so no numeric parsing or rounding happens in this class.
     */
    private long creditAmount;
    private String creditBankId;
    private String creditBankName;
    private String creditBranchId;
    private String custFullName;
    private long debtAmt;
    private String payeeCat;
    private String payeeId;
    private String remainingDailiyLimit;

    public String getAddlDesc() {
        return this.addlDesc;
    }

    public String getCreditAcctId() {
        return this.creditAcctId;
    }

    /**
     * Of the fields declared from here on, only PayeeNickname, PaySysId, periodCount, instalAmt
     * and intRate have getters in this class.
     */
    private String linkedAcctId;
    private String PayeeNickname;
    private String PaySysId;
    private String swiftAddr;

    private String CardExpiryDate;
    private String periodType;
    private String periodCount;
    private String instalAmt;
    private boolean isInstalPlan;
    /**
     * interBankTransfer and intraBankTransfer are independent flags; nothing here stops both being
     * true or both false.
     */
    private boolean interBankTransfer;
    private boolean intraBankTransfer;
    private String intRate;
    private boolean thirdPartyAcct;
    private String annualIntRate;
    private String planId;

    /**
     * Returns the long as stored; zero means setDebtAmt was never called or was given zero.
     */
    public long getDebtAmt() {
        return this.debtAmt;
    }

    /**
     * Returns the string unchanged, or null if setInstalAmt was never called.
     */
    public String getInstalAmt() {
        return this.instalAmt;
    }

    public String getIntRate() {
        return this.intRate;
    }

    public String getPaySysId() {
        return this.PaySysId;
    }

    public String getPayeeCat() {
        return this.payeeCat;
    }

    public boolean isCitizen() {
        return this.Citizen;
    }

    public boolean isResident() {
        return this.Resident;
    }

    public void setAddlDesc(String addlDesc) {
        this.addlDesc = addlDesc;
    }

    public void setAnnualIntRate(String annualIntRate) {
        this.annualIntRate = annualIntRate;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        this.CardExpiryDate = cardExpiryDate;
    }

    public void setCitizen(boolean citizen) {
        this.Citizen = citizen;
    }

    public void setCreditAccountkey(String creditAccountkey) {
        this.creditAccountkey = creditAccountkey;
    }

    /**
     * The account id and the account key are separate fields set independently; neither setter
     * touches the other.
     */
    public void setCreditAcctId(String creditAcctId) {
        this.creditAcctId = creditAcctId;
    }

    public void setCreditAmount(long creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCreditBankId(String creditBankId) {
        this.creditBankId = creditBankId;
    }

    public void setCreditBankName(String creditBankName) {
        this.creditBankName = creditBankName;
    }

    public void setCreditBranchId(String creditBranchId) {
        this.creditBranchId = creditBranchId;
    }

    public void setCustFullName(String custFullName) {
        this.custFullName = custFullName;
    }

    public void setDebtAmt(long debtAmt) {
        this.debtAmt = debtAmt;
    }

    public void setInstalAmt(String instalAmt) {
        this.instalAmt = instalAmt;
    }

    /**
     * Stores into isInstalPlan; it does not fill or clear periodType, periodCount, instalAmt or
     * planId.
     */
    public void setInstalPlan(boolean isInstalPlan) {
        this.isInstalPlan = isInstalPlan;
    }

    public void setIntRate(String intRate) {
        this.intRate = intRate;
    }

    public void setInterBankTransfer(boolean interBankTransfer) {
        this.interBankTransfer = interBankTransfer;
    }

    public void setIntraBankTransfer(boolean intraBankTransfer) {
        this.intraBankTransfer = intraBankTransfer;
    }

    public void setLinkedAcctId(String linkedAcctId) {
        this.linkedAcctId = linkedAcctId;
    }

    public void setPaySysId(String paySysId) {
        this.PaySysId = paySysId;
    }

    public void setPayeeCat(String payeeCat) {
        this.payeeCat = payeeCat;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.PayeeName = payeeName;
    }

    public void setPayeeNickname(String payeeNickname) {
        this.PayeeNickname = payeeNickname;
    }

    public void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * Stored exactly as given; no comparison against creditAmount or debtAmt is made here.
     */
    public void setRemainingDailiyLimit(String remainingDailiyLimit) {
        this.remainingDailiyLimit = remainingDailiyLimit;
    }

    public void setResident(boolean resident) {
        this.Resident = resident;
    }

    /**
     * Takes no argument and changes no field; every instance returns the same identifier string.
     */
    @Override
    public String setServiceID() {
        return "initiateFundDisbursement";
    }

    public void setSwiftAddr(String swiftAddr) {
        this.swiftAddr = swiftAddr;
    }

    public void setThirdPartyAcct(boolean thirdPartyAcct) {
        this.thirdPartyAcct = thirdPartyAcct;
    }

    public String getPayeeName() {
        return this.PayeeName;
    }

    public String getPayeeNickname() {
        return this.PayeeNickname;
    }

    public String getPeriodCount() {
        return this.periodCount;
    }
}
