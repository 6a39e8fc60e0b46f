package com.lorsatix;

public class TransactionInfo {

    private String maturityDate;

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }
}
