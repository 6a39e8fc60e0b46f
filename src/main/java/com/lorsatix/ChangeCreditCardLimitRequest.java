/*
 * Request body for the change-credit-card-limit service. Callers fill it field by field through
 * setters, and setServiceID supplies the constant service identifier. Every value, including
 * limits, dates, lengths and counts, is held as a String, so nothing here parses, converts or
 * validates input. Setters can be called in any order and simply overwrite the previous value.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class ChangeCreditCardLimitRequest extends MBBaseRequest {
    private String AcctId;
    private String CardId;
    private String CrLimit;
    private String CrLimitExpDate;
    private String Cur;
    private String CurrLimit;
    private String RqType;
    private String ProdType;
    private String TempTenure;
    private String NPWPNum;
    private String npwpImageBase64;
    private String flowName;
    /**
     * Set by the caller as given; nothing in this class computes it from the NPWP image or the
     * salary documents.
     */
    private String docContentLength;
    /**
     * Ten fixed salary-document slots, each changed only through its own setter, so a caller with
     * fewer documents leaves the remaining slots null.
     */
    private String SalDOC0;
    private String SalDOC1;
    private String SalDOC2;
    private String SalDOC3;
    private String SalDOC4;
    private String SalDOC5;
    private String SalDOC6;
    private String SalDOC7;
    private String SalDOC8;
    private String SalDOC9;
    /**
     * Held apart from the slots: setting it neither fills nor clears any SalDOC field, and nothing
     * here checks it against how many slots were actually set.
     */
    private String salDocCount;

    public void setAcctId(String acctId) {
        AcctId = acctId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public void setCrLimit(String crLimit) {
        CrLimit = crLimit;
    }

    public void setCrLimitExpDate(String crLimitExpDate) {
        CrLimitExpDate = crLimitExpDate;
    }

    public void setCur(String cur) {
        Cur = cur;
    }

    public void setCurrLimit(String currLimit) {
        CurrLimit = currLimit;
    }

    public void setDocContentLength(String docContentLength) {
        this.docContentLength = docContentLength;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setNPWPNum(String NPWPNum) {
        this.NPWPNum = NPWPNum;
    }

    public void setNpwpImageBase64(String npwpImageBase64) {
        this.npwpImageBase64 = npwpImageBase64;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public void setRqType(String rqType) {
        RqType = rqType;
    }

    public void setSalDOC0(String salDOC0) {
        SalDOC0 = salDOC0;
    }

    public void setSalDOC1(String salDOC1) {
        SalDOC1 = salDOC1;
    }

    public void setSalDOC2(String salDOC2) {
        SalDOC2 = salDOC2;
    }

    public void setSalDOC3(String salDOC3) {
        SalDOC3 = salDOC3;
    }

    public void setSalDOC4(String salDOC4) {
        SalDOC4 = salDOC4;
    }

    public void setSalDOC5(String salDOC5) {
        SalDOC5 = salDOC5;
    }

    public void setSalDOC6(String salDOC6) {
        SalDOC6 = salDOC6;
    }

    public void setSalDOC7(String salDOC7) {
        SalDOC7 = salDOC7;
    }

    public void setSalDOC8(String salDOC8) {
        SalDOC8 = salDOC8;
    }

    public void setSalDOC9(String salDOC9) {
        SalDOC9 = salDOC9;
    }

    public void setSalDocCount(String salDocCount) {
        this.salDocCount = salDocCount;
    }

    @Override
    public String setServiceID() {
        // A constant, so every instance targets the same service whatever fields have been set.
        return "changeCreditCardLimit";
    }

    public void setTempTenure(String tempTenure) {
        TempTenure = tempTenure;
    }
}
