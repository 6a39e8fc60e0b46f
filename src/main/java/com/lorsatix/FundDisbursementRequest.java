package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request sent under the fixed service id "initiateFundDisbursement". Some fields are capitalised
 * (Citizen, PayeeName, PaySysId) while their accessors use standard bean names, so field and
 * accessor names differ in case.
 */
public class FundDisbursementRequest extends MBBaseRequest {
    private boolean Citizen;
    private boolean Resident;
    private String PayeeName;
    private String addlDesc;
    private String creditAcctId;
    private String creditAccountkey;
    /**
     * Money amounts here are whole numbers held as long. instalAmt, intRate, annualIntRate and
     * remainingDailiyLimit are plain Strings, and this class enforces no format or unit on them.
     */
    private long creditAmount;
    private String creditBankId;
    private String creditBankName;
    private String creditBranchId;
    private String custFullName;
    private long debtAmt;
    private String payeeCat;
    private String payeeId;
    /**
     * The name is spelled this way, and setRemainingDailiyLimit keeps the same spelling.
     */
    private String remainingDailiyLimit;

    public String getAddlDesc() {
        return this.addlDesc;
    }

    public String getCreditAcctId() {
        return this.creditAcctId;
    }

    private String linkedAcctId;
    private String PayeeNickname;
    private String PaySysId;
    private String swiftAddr;

    private String CardExpiryDate;
    private String periodType;
    private String periodCount;
    private String instalAmt;
    /**
     * The setter is setInstalPlan, not setIsInstalPlan. Only the field keeps the "is" prefix.
     */
    private boolean isInstalPlan;
    private boolean interBankTransfer;
    private boolean intraBankTransfer;
    private String intRate;
    private boolean thirdPartyAcct;
    private String annualIntRate;
    private String planId;

    public long getDebtAmt() {
        return this.debtAmt;
    }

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

    public void setAddlDesc(String str) {
        this.addlDesc = str;
    }

    public void setAnnualIntRate(String str) {
        this.annualIntRate = str;
    }

    public void setCardExpiryDate(String str) {
        this.CardExpiryDate = str;
    }

    public void setCitizen(boolean z) {
        this.Citizen = z;
    }

    public void setCreditAccountkey(String str) {
        this.creditAccountkey = str;
    }

    public void setCreditAcctId(String str) {
        this.creditAcctId = str;
    }

    public void setCreditAmount(long j) {
        this.creditAmount = j;
    }

    public void setCreditBankId(String str) {
        this.creditBankId = str;
    }

    public void setCreditBankName(String str) {
        this.creditBankName = str;
    }

    public void setCreditBranchId(String str) {
        this.creditBranchId = str;
    }

    public void setCustFullName(String str) {
        this.custFullName = str;
    }

    public void setDebtAmt(long j) {
        this.debtAmt = j;
    }

    public void setInstalAmt(String str) {
        this.instalAmt = str;
    }

    public void setInstalPlan(boolean z) {
        this.isInstalPlan = z;
    }

    public void setIntRate(String str) {
        this.intRate = str;
    }

    public void setInterBankTransfer(boolean z) {
        this.interBankTransfer = z;
    }

    public void setIntraBankTransfer(boolean z) {
        this.intraBankTransfer = z;
    }

    public void setLinkedAcctId(String str) {
        this.linkedAcctId = str;
    }

    public void setPaySysId(String str) {
        this.PaySysId = str;
    }

    public void setPayeeCat(String str) {
        this.payeeCat = str;
    }

    public void setPayeeId(String str) {
        this.payeeId = str;
    }

    public void setPayeeName(String str) {
        this.PayeeName = str;
    }

    public void setPayeeNickname(String str) {
        this.PayeeNickname = str;
    }

    public void setPeriodCount(String str) {
        this.periodCount = str;
    }

    public void setPeriodType(String str) {
        this.periodType = str;
    }

    public void setPlanId(String str) {
        this.planId = str;
    }

    public void setRemainingDailiyLimit(String str) {
        this.remainingDailiyLimit = str;
    }

    public void setResident(boolean z) {
        this.Resident = z;
    }

    /**
     * Despite its name, this sets nothing. It returns the same constant for every instance.
     */
    @Override
    public String setServiceID() {
        return "initiateFundDisbursement";
    }

    public void setSwiftAddr(String str) {
        this.swiftAddr = str;
    }

    public void setThirdPartyAcct(boolean z) {
        this.thirdPartyAcct = z;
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
