/*
 * Stand-in for the bank server's account records (outside code): one account of a customer as
 * the stand-in server keeps it, with its ledger. Balances change only through post().
 */
package com.lorsatix.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Account {

    /** One ledger entry, newest last. */
    public static final class Entry {
        public final String ref;
        public final String date;
        public final String code;
        public final String description;
        /** Positive for a credit, negative for a debit. */
        public final BigDecimal amount;
        public final BigDecimal balanceAfter;

        Entry(String ref, String date, String code, String description, BigDecimal amount, BigDecimal balanceAfter) {
            this.ref = ref;
            this.date = date;
            this.code = code;
            this.description = description;
            this.amount = amount;
            this.balanceAfter = balanceAfter;
        }
    }

    /** Product types as the app's ProdInqResponse carries them, e.g. "SA" savings, "CA" current, "FD" deposit. */
    public final String productType;
    public final String accountId;
    public final String name;
    public final String currency;
    public final String openDate;
    public String nickName;
    public String status = "ACTIVE";
    /** Time deposits: yearly interest in percent and the maturity date (yyyy-MM-dd). */
    public BigDecimal interestRate;
    public String maturityDate;
    private BigDecimal balance = BigDecimal.ZERO;
    private final List<Entry> ledger = new ArrayList<>();

    /** Opens the account with one credit of {@code openingBalance} on {@code openDate} (yyyy-MM-dd). */
    public Account(String productType, String accountId, String name, String currency,
                   BigDecimal openingBalance, String openDate) {
        this.productType = productType;
        this.accountId = accountId;
        this.name = name;
        this.currency = currency;
        this.openDate = openDate;
        post(openDate, "OPEN", "Initial deposit", openingBalance);
    }

    public synchronized BigDecimal balance() {
        return balance;
    }

    /**
     * Books a signed amount on a date (yyyy-MM-dd); false (and no change) when a debit would
     * overdraw the account or reach into an amount a lien holds.
     */
    public synchronized boolean post(String date, String code, String description, BigDecimal amount) {
        BigDecimal next = balance.add(amount);
        if (next.signum() < 0 || amount.signum() < 0 && next.compareTo(heldByLiens()) < 0) {
            return false;
        }
        balance = next;
        String ref = accountId.substring(Math.max(0, accountId.length() - 4)) + String.format("%06d", ledger.size() + 1);
        ledger.add(new Entry(ref, date, code, description, amount, next));
        return true;
    }

    /**
     * Interest a time deposit earns by maturity: balance x rate / 100 x days / 365, rounded to
     * cents; zero without a rate or maturity date.
     */
    public synchronized BigDecimal interestAtMaturity() {
        if (interestRate == null || maturityDate == null) {
            return BigDecimal.ZERO;
        }
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(openDate),
                java.time.LocalDate.parse(maturityDate));
        return balance.multiply(interestRate).multiply(BigDecimal.valueOf(days))
                .divide(BigDecimal.valueOf(36500), 2, java.math.RoundingMode.HALF_UP);
    }

    /** The ledger, newest first. */
    public synchronized List<Entry> newestFirst() {
        List<Entry> copy = new ArrayList<>(ledger);
        Collections.reverse(copy);
        return copy;
    }

    // Time deposits (s14-e): tenor, maturity instruction ("ROL" roll over principal and interest,
    // "WDR" pay out, "RW" roll over the principal only) and the icon the customer chose.
    public int periodMonths;
    public String maturityInstruction = "WDR";
    /** Base64 picture or icon index the app sent for the deposit ("DocContent"/"IconIndex"). */
    public String docContent;
    public String iconIndex;
    /** Foreign-currency deposits: the account the deposit came from and is paid back into. */
    public String repayAccountId;

    // Maxi savings (s14-e): the scheme ("DBHRS" for a maxi savings account or pocket) and the
    // liens holding part of the balance; the available balance is what no lien holds.
    public String schemeCode;

    /** An amount held on the account for a tenure, e.g. a maxi lien (reason "DBMLN"). */
    public static final class Lien {
        public final String id;
        public final BigDecimal amount;
        public final String currency;
        public final String reasonCode;
        public final String remarks;
        public final int tenure;
        /** "D" days, "M" months, "Y" years. */
        public final String tenureType;
        public final String startDate;
        public final String endDate;

        public Lien(String id, BigDecimal amount, String currency, String reasonCode, String remarks,
                    int tenure, String tenureType, String startDate, String endDate) {
            this.id = id;
            this.amount = amount;
            this.currency = currency;
            this.reasonCode = reasonCode;
            this.remarks = remarks;
            this.tenure = tenure;
            this.tenureType = tenureType;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    public final List<Lien> liens = new java.util.concurrent.CopyOnWriteArrayList<>();

    public BigDecimal heldByLiens() {
        BigDecimal held = BigDecimal.ZERO;
        for (Lien lien : liens) {
            held = held.add(lien.amount);
        }
        return held;
    }

    public BigDecimal availableBalance() {
        return balance().subtract(heldByLiens());
    }
}
