/*
 * Request model for the MCA account-list call. Three setters fill the account id, product type and
 * schema type, and setServiceID returns the fixed id "retrieveMcaAccountsList" without storing
 * anything.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class McaAccountsListRequest extends MBBaseRequest {

    private String AcctId;

    private String ProdType;
    private String schemaType;

    public void setAcctId(String acctId) {
        AcctId = acctId;
    }

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public void setSchemaType(String schemaType) {
        this.schemaType = schemaType;
    }

    @Override
    public String setServiceID() {
        return "retrieveMcaAccountsList";
    }
}
