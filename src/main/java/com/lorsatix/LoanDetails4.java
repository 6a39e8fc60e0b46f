package com.lorsatix;



/**
 * One loan of the loan details list, with its texts already formatted for display.
 */
public class LoanDetails4 implements ViewTyped2 {

    private String disbursementAcctNumber;

    private String interestRate;

    private String loanAcctNumber;

    private boolean loanActive;

    private String loanAmount;

    private int loanProgress;

    private String loanTimePeriod;

    private String monthDuration;

    private String monthlyInstallmentWithRp;

    private String monthlyInstallmentWithoutRp;

    private String nextInstallmentDate;

    private boolean paymentDue;

    public String getDisbursementAcctNumber() {
        return disbursementAcctNumber;
    }

    public void setDisbursementAcctNumber(String disbursementAcctNumber) {
        this.disbursementAcctNumber = disbursementAcctNumber;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getLoanAcctNumber() {
        return loanAcctNumber;
    }

    public void setLoanAcctNumber(String loanAcctNumber) {
        this.loanAcctNumber = loanAcctNumber;
    }

    public boolean isLoanActive() {
        return loanActive;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public int getLoanProgress() {
        return loanProgress;
    }

    public void setLoanProgress(int loanProgress) {
        this.loanProgress = loanProgress;
    }

    public String getLoanTimePeriod() {
        return loanTimePeriod;
    }

    public void setLoanTimePeriod(String loanTimePeriod) {
        this.loanTimePeriod = loanTimePeriod;
    }

    public String getMonthDuration() {
        return monthDuration;
    }

    public void setMonthDuration(String monthDuration) {
        this.monthDuration = monthDuration;
    }

    public String getMonthlyInstallmentWithRp() {
        return monthlyInstallmentWithRp;
    }

    public void setMonthlyInstallmentWithRp(String monthlyInstallmentWithRp) {
        this.monthlyInstallmentWithRp = monthlyInstallmentWithRp;
    }

    public String getMonthlyInstallmentWithoutRp() {
        return monthlyInstallmentWithoutRp;
    }

    public void setMonthlyInstallmentWithoutRp(String monthlyInstallmentWithoutRp) {
        this.monthlyInstallmentWithoutRp = monthlyInstallmentWithoutRp;
    }

    public String getNextInstallmentDate() {
        return nextInstallmentDate;
    }

    public void setNextInstallmentDate(String nextInstallmentDate) {
        this.nextInstallmentDate = nextInstallmentDate;
    }

    public boolean isPaymentDue() {
        return paymentDue;
    }
    public void setLoanActive(boolean loanActive) {
        this.loanActive = loanActive;
    }
    
    public void setPaymentDue(boolean paymentDue) {
        this.paymentDue = paymentDue;
    }

    /** The loan details list shows this item with its detail holder (type 2). */
    @Override
    public int getViewType() {
        return 2;
    }
}
