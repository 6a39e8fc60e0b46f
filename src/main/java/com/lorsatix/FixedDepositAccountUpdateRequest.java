package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Changes the nickname or icon of a deposit (AdministerFDAccntNew); the two flags tell which of
 * them changed.
 */
public class FixedDepositAccountUpdateRequest extends MBBaseRequest {

    private String accAliasNameChanged;

    private String accIconChanged;

    private String acctId;

    private String acctNickName;

    private String docContent;

    private String prodType;

    public void setAccAliasNameChanged(String accAliasNameChanged) {
        this.accAliasNameChanged = accAliasNameChanged;
    }

    public void setAccIconChanged(String accIconChanged) {
        this.accIconChanged = accIconChanged;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAcctNickName(String acctNickName) {
        this.acctNickName = acctNickName;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }
    @Override
    public String setServiceID() {
        return "AdministerFDAccntNew";
    }
}
