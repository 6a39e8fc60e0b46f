package com.lorsatix;

public class BondTransactionData {


    private String header;
    private BondTransaction bondDetailTransaction;

    /**
     * No setter here, so every instance keeps transaction level.
     */
    private BondHistory.LevelType historyType = BondHistory.LevelType.TRANSACTION_LEVEL;


    public BondTransaction getBondDetailTransaction() {
        return bondDetailTransaction;
    }

    public String getHeader() {
        return header;
    }

    public void setBondTransactionDetail(BondTransaction bondDetailTransaction) {
        this.bondDetailTransaction = bondDetailTransaction;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
