/*
 * Mutable holder pairing a header string with one BondTransaction through plain setters and
 * getters; both stay null until set, and historyType starts at TRANSACTION_LEVEL.
 */
package com.lorsatix;

public class BondTransactionData {


    private String header;
    private BondTransaction bondDetailTransaction;

    private BondUtils.LevelType historyType = BondUtils.LevelType.TRANSACTION_LEVEL;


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
