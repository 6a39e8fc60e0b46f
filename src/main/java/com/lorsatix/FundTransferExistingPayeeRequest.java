/*
 * Collects the parameters of a fund transfer to a payee already on record and names its backend
 * service through setServiceID. The fields have setters and no getters, so nothing in this class
 * reads them back. Callers fill in what the transfer needs on an object typed as an MBBaseRequest.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class FundTransferExistingPayeeRequest extends MBBaseRequest {
    /**
     * Capitalised unlike the other fields; setPaySysId can assign it without this because its
     * parameter, paySysId, differs in case.
     */
    private String PaySysId;
    /**
     * This field and creditAmount are longs, so they hold whole numbers only, with no fractional
     * part.
     */
    private long debtAmt;
    private String accountKey;
    /**
     * This is the only flag held as a boolean; the other flags named with "is", such as
     * isCardPayment and isCashLineCard, are Strings whose values callers choose.
     */
    private boolean isExistingPayee;
    private String payeeId;
    private String intraBankTransfer;
    private String interBankTransfer;
    private String cardId;
    private String addlDesc;
    private String rspFreqFlag;
    private String custFullName;
    private String creditAcctId;
    private long creditAmount;
    private String creditBankName;
    private String thirdPartyAcct;
    private String payeeCat;
    private String isCardPayment;
    private String isCashLineCard;
    private String mobileTransfer;

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setAddlDesc(String addlDesc) {
        this.addlDesc = addlDesc;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCreditAcctId(String creditAcctId) {
        this.creditAcctId = creditAcctId;
    }

    public void setCreditAmount(long creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCreditBankName(String creditBankName) {
        this.creditBankName = creditBankName;
    }

    public void setCustFullName(String custFullName) {
        this.custFullName = custFullName;
    }

    public void setDebtAmt(long debtAmt) {
        this.debtAmt = debtAmt;
    }

    /**
     * Named without the "is" prefix, but it writes isExistingPayee.
     */
    public void setExistingPayee(boolean existingPayee) {
        this.isExistingPayee = existingPayee;
    }
    public void setInterBankTransfer(String interBankTransfer) {
        this.interBankTransfer = interBankTransfer;
    }

    public void setIntraBankTransfer(String intraBankTransfer) {
        this.intraBankTransfer = intraBankTransfer;
    }
    public void setIsCardPayment(String isCardPayment) {
        this.isCardPayment = isCardPayment;
    }

    public void setIsCashLineCard(String isCashLineCard) {
        this.isCashLineCard = isCashLineCard;
    }

    public void setMobileTransfer(String mobileTransfer) {
        this.mobileTransfer = mobileTransfer;
    }

    public void setPaySysId(String paySysId) {
        PaySysId = paySysId;
    }

    public void setPayeeCat(String payeeCat) {
        this.payeeCat = payeeCat;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setRspFreqFlag(String rspFreqFlag) {
        this.rspFreqFlag = rspFreqFlag;
    }

    public void setThirdPartyAcct(String thirdPartyAcct) {
        this.thirdPartyAcct = thirdPartyAcct;
    }

    /**
     * Returns, rather than sets, a fixed service identifier that is the same for every instance.
     */
    @Override
    public String setServiceID() {
        return "executeFundTransfer_existingPayee";
    }
}
