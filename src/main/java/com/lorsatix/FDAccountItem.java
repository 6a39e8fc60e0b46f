package com.lorsatix;

import android.graphics.Bitmap;

/**
 * Mutable holder for one account entry. Every field starts null, and tenure starts at zero, until
 * its setter runs.
 */
public class FDAccountItem {

    private String number;
    private String subtitle;
    private String label;
    private String maturityDate;
    private String currency;
    private String name;
    private String type;
    private String branch;
    /**
     * Balance, rate and maturity date are plain strings, so nothing here parses, compares or
     * formats them.
     */
    private String balance;
    private String interestRate;
    private Bitmap icon;
    private String status;
    /**
     * Tenure is a raw int that is stored as given, with no range check.
     */
    private int tenure;

    public String getStatus() {
        return status;
    }


    public String getNumber() {
        return number;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getBalance() {
        return balance;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getTenure() { return tenure; }

    public void setStatus(String status) { this.status = status; }

    public void setNumber(String number) { this.number = number; }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Branch can be set but no getter reads it back from outside this class.
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setTenure(int tenure) { this.tenure = tenure; }
}
