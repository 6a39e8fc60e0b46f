/*
 * Requests the e-statement list for one card account, carrying the account id and a cash-line flag
 * as text.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class CardEStatementListRequest extends MBBaseRequest implements Serializable {
    private String acctId;
    private String isCashLineCard;

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setIsCashLineCard(String isCashLineCard) {
        this.isCashLineCard = isCashLineCard;
    }

    @Override // com.lorsatix.android.framework.data.network.MBBaseRequest
    public String setServiceID() {
        return "retrieveCardEStatementList";
    }
}
