package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the transaction history of one deposit (retrieveFDTransactionHistory); the other
 * deposit details travel with it.
 */
public class FDDetailsRequest extends MBBaseRequest {

    private String acctId;

    private String endDate;

    private String intrestAmount;

    private String intrestAsOfToday;

    private String intrestRate;

    private String isFcyFlow;

    private String lastTranRef;

    private String maturityAmount;

    private String maturityInstruction;

    private String placementPeriod;

    private String prodType;

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIntrestAmount(String intrestAmount) {
        this.intrestAmount = intrestAmount;
    }

    public void setIntrestAsOfToday(String intrestAsOfToday) {
        this.intrestAsOfToday = intrestAsOfToday;
    }

    public void setIntrestRate(String intrestRate) {
        this.intrestRate = intrestRate;
    }

    public void setIsFcyFlow(String isFcyFlow) {
        this.isFcyFlow = isFcyFlow;
    }

    public void setLastTranRef(String lastTranRef) {
        this.lastTranRef = lastTranRef;
    }

    public void setMaturityAmount(String maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public void setMaturityInstruction(String maturityInstruction) {
        this.maturityInstruction = maturityInstruction;
    }

    public void setPlacementPeriod(String placementPeriod) {
        this.placementPeriod = placementPeriod;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }
    @Override
    public String setServiceID() {
        return "retrieveFDTransactionHistory";
    }
}
