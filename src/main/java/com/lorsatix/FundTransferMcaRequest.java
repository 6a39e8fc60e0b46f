/*
 * Request object for the "executeFundTransferMCA" service. It holds debit, credit, currency, FX
 * and recurrence details for a transfer. Callers fill it only through setters, since the class
 * exposes no getters. Values are stored exactly as passed, with no checks that amounts, currencies
 * or rates agree with each other.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.math.BigDecimal;

public class FundTransferMcaRequest extends MBBaseRequest {

    /**
     * Flags and count for a recurring transfer; setters store them without cross-checking against
     * rspFreqType.
     */
    private boolean rspDateFlag;
    private boolean rspFreqFlag;
    private String rspFreqCnt;

    /**
     * The FX rate is kept as text, while the amounts below use BigDecimal.
     */
    private String fxRate;
    private String fxRateCode;
    private String baseCurrency;
    private String quoteCurrency;
    private String addlDesc;
    private BigDecimal creditAmount;

    /**
     * The debit amount is independent of creditAmount; nothing here derives one from the other
     * through fxRate.
     */
    private BigDecimal debtAmt;

    /**
     * Starts at AppConstants.defaultValue rather than null, and has no setter, so it always keeps
     * that value.
     */
    private String transFees = AppConstants.defaultValue;
    private String creditCur;
    private String accountKey;
    private String debtCur;

    private String creditIntraAccntId;
    private String acctSignTypeDRAcct;
    /**
     * This field name and PaySysId and McaTransferType begin with a capital letter; their setters
     * take a lowercase parameter, so a plain assignment reaches the field.
     */
    private String PurposeOftransfer;
    private String exchgRateType;
    private String intraProdType;
    private String McaTransferType;
    private String isMcaFundTransfer;
    private String estimatedArrival;
    private String bankBuy;
    private String bankSell;
    /**
     * An int with no range check in its setter.
     */
    private int rspFreqType;
    private boolean isExistingPayee;
    private boolean intraBankTransfer;
    private boolean thirdPartyAcct;
    private String PaySysId;

    public void setPaySysId(String paySysId) {
        PaySysId = paySysId;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setAcctSignTypeDRAcct(String acctSignTypeDRAcct) {
        this.acctSignTypeDRAcct = acctSignTypeDRAcct;
    }

    public void setAddlDesc(String addlDesc) {
        this.addlDesc = addlDesc;
    }

    public void setBankBuy(String bankBuy) {
        this.bankBuy = bankBuy;
    }

    public void setBankSell(String bankSell) {
        this.bankSell = bankSell;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCreditCur(String creditCur) {
        this.creditCur = creditCur;
    }

    public void setCreditIntraAccntId(String creditIntraAccntId) {
        this.creditIntraAccntId = creditIntraAccntId;
    }

    public void setDebtAmt(BigDecimal debtAmt) {
        this.debtAmt = debtAmt;
    }

    public void setDebtCur(String debtCur) {
        this.debtCur = debtCur;
    }

    public void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }

    public void setExchgRateType(String exchgRateType) {
        this.exchgRateType = exchgRateType;
    }

    /**
     * Writes the field isExistingPayee; the setter name drops the "is" prefix.
     */
    public void setExistingPayee(boolean existingPayee) {
        isExistingPayee = existingPayee;
    }

    public void setFxRate(String fxRate) {
        this.fxRate = fxRate;
    }

    public void setFxRateCode(String fxRateCode) {
        this.fxRateCode = fxRateCode;
    }

    public void setIntraBankTransfer(boolean intraBankTransfer) {
        this.intraBankTransfer = intraBankTransfer;
    }

    public void setIntraProdType(String intraProdType) {
        this.intraProdType = intraProdType;
    }

    public void setIsMcaFundTransfer(String isMcaFundTransfer) {
        this.isMcaFundTransfer = isMcaFundTransfer;
    }

    public void setMcaTransferType(String mcaTransferType) {
        McaTransferType = mcaTransferType;
    }

    public void setPurposeOftransfer(String purposeOftransfer) {
        PurposeOftransfer = purposeOftransfer;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public void setRspDateFlag(boolean rspDateFlag) {
        this.rspDateFlag = rspDateFlag;
    }

    public void setRspFreqCnt(String rspFreqCnt) {
        this.rspFreqCnt = rspFreqCnt;
    }

    public void setRspFreqFlag(boolean rspFreqFlag) {
        this.rspFreqFlag = rspFreqFlag;
    }

    public void setRspFreqType(int rspFreqType) {
        this.rspFreqType = rspFreqType;
    }

    public void setThirdPartyAcct(boolean thirdPartyAcct) {
        this.thirdPartyAcct = thirdPartyAcct;
    }

    /**
     * Despite the name, this only returns the service identifier that this request targets.
     */
    @Override
    public String setServiceID() {
        return "executeFundTransferMCA";
    }
}
