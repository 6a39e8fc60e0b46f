/*
 * Request body for a bond pricing quota, filled through setters: the bond identifier and its type,
 * the bond name, the trade direction and a nominal amount with its currency. The base request
 * takes its service identifier from setServiceID, which always returns "quota-request".
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PricingQuotaRequest extends MBBaseRequest {
    private String bondIdentifier;
    private String bondIdentifierType;
    private String bondName;
    private String direction;
    /**
     * The nested object keeps the amount and the currency together under a single field.
     */
    private NominalAmount nominalAmount;



    public void setBondIdentifier(String bondIdentifier) {
        this.bondIdentifier = bondIdentifier;
    }

    public void setBondIdentifierType(String bondIdentifierType) {
        this.bondIdentifierType = bondIdentifierType;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setNominalAmount(NominalAmount nominalAmount) {
        this.nominalAmount = nominalAmount;
    }


    @Override
    public String setServiceID() {
        return "quota-request";
    }

    /**
     * Being static, NominalAmount can be created on its own, with no enclosing request, and then
     * passed to setNominalAmount. It stores the amount as a String, exactly as the caller
     * formatted it.
     */
    static public class NominalAmount{
        String amount;
        String currency;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
