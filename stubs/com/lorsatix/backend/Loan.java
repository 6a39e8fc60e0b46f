/*
 * Stand-in for the bank server's unsecured loan records (outside code): a customer's pre-approved
 * offer, the application being filled in (what the customer entered, the chosen loan), and the
 * loans paid out.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

public final class Loan {

    /** A limit the bank offers the customer without asking for more, valid between two dates (yyyy-MM-dd). */
    public static final class Offer {
        public final BigDecimal maxAmount;
        public final String validFrom;
        public final String validUntil;

        public Offer(BigDecimal maxAmount, String validFrom, String validUntil) {
            this.maxAmount = maxAmount;
            this.validFrom = validFrom;
            this.validUntil = validUntil;
        }

        public boolean isValidOn(String day) {
            return day.compareTo(validFrom) >= 0 && day.compareTo(validUntil) <= 0;
        }
    }

    /** An application in progress: its number, status, what was entered, the loan chosen, the decision. */
    public static final class Application {
        public final String reference;
        public volatile String status = "INPROGRESS";
        /** Keys as CustomerDataLoanResponse reads them. */
        public final JsonObject input = new JsonObject();
        /** Keys as LoanDetails2 reads them; empty until a loan is chosen. */
        public final JsonObject details = new JsonObject();
        /** The device the application was made from, as the app reported it. */
        public final JsonObject device = new JsonObject();
        /** The most this application may borrow, once decided. */
        public volatile BigDecimal approvedMax;
        public volatile String decidedAt;

        public Application(String reference) {
            this.reference = reference;
        }
    }

    public final String loanId;
    public final String accountId;
    public final BigDecimal amount;
    public final int tenure;
    /** Flat interest per month, percent. */
    public final BigDecimal monthlyRate;
    public final BigDecimal monthlyInstalment;
    public final BigDecimal fee;
    public final String openDate;
    public final String applicationRef;

    public Loan(String loanId, String accountId, BigDecimal amount, int tenure, BigDecimal monthlyRate,
                BigDecimal monthlyInstalment, BigDecimal fee, String openDate, String applicationRef) {
        this.loanId = loanId;
        this.accountId = accountId;
        this.amount = amount;
        this.tenure = tenure;
        this.monthlyRate = monthlyRate;
        this.monthlyInstalment = monthlyInstalment;
        this.fee = fee;
        this.openDate = openDate;
        this.applicationRef = applicationRef;
    }

    /** A repayment from one of the customer's accounts. */
    public static final class Payment {
        public final String reference;
        public final String date;
        public final String fromAccount;
        public final BigDecimal amount;

        Payment(String reference, String date, String fromAccount, BigDecimal amount) {
            this.reference = reference;
            this.date = date;
            this.fromAccount = fromAccount;
            this.amount = amount;
        }
    }

    private final java.util.List<Payment> payments = new java.util.ArrayList<>();
    /** The day the loan was paid off early (its remaining interest waived), or null. */
    private String settledOn;

    /** Whole months since the loan opened, up to its tenure: the instalments fallen due. */
    public int instalmentsDue(String day) {
        long months = java.time.temporal.ChronoUnit.MONTHS.between(java.time.LocalDate.parse(openDate),
                java.time.LocalDate.parse(day));
        return (int) Math.max(0, Math.min(tenure, months));
    }

    public synchronized BigDecimal paid() {
        BigDecimal sum = BigDecimal.ZERO;
        for (Payment payment : payments) {
            sum = sum.add(payment.amount);
        }
        return sum;
    }

    /** What is left to pay of all the instalments; nothing once settled. */
    public synchronized BigDecimal outstanding(String day) {
        if (settledOn != null) {
            return BigDecimal.ZERO;
        }
        return monthlyInstalment.multiply(BigDecimal.valueOf(tenure)).subtract(paid()).max(BigDecimal.ZERO);
    }

    /** The instalments fallen due by the day and not paid. */
    public synchronized BigDecimal overdue(String day) {
        if (settledOn != null) {
            return BigDecimal.ZERO;
        }
        return monthlyInstalment.multiply(BigDecimal.valueOf(instalmentsDue(day))).subtract(paid()).max(BigDecimal.ZERO);
    }

    /**
     * The principal not yet repaid: the amount less the principal part of what was paid (each flat
     * instalment repays amount / tenure); nothing once settled.
     */
    public synchronized BigDecimal remainingPrincipal() {
        if (settledOn != null) {
            return BigDecimal.ZERO;
        }
        BigDecimal total = monthlyInstalment.multiply(BigDecimal.valueOf(tenure));
        BigDecimal principalPaid = total.signum() == 0 ? BigDecimal.ZERO
                : paid().multiply(amount).divide(total, 0, java.math.RoundingMode.DOWN);
        return amount.subtract(principalPaid).max(BigDecimal.ZERO);
    }

    public synchronized String settledOn() {
        return settledOn;
    }

    /** Pays off the remaining principal on the day; the interest still to come is waived. */
    public synchronized BigDecimal settle(String reference, String day, String from) {
        BigDecimal principal = remainingPrincipal();
        payments.add(new Payment(reference, day, from, principal));
        settledOn = day;
        return principal;
    }

    public synchronized void pay(String reference, String date, String fromAccount, BigDecimal amount) {
        payments.add(new Payment(reference, date, fromAccount, amount));
    }

    /** The repayments, newest first. */
    public synchronized java.util.List<Payment> paymentsNewestFirst() {
        java.util.List<Payment> copy = new java.util.ArrayList<>(payments);
        java.util.Collections.reverse(copy);
        return copy;
    }
}
