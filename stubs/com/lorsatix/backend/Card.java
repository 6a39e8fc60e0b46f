/*
 * Stand-in for the bank server's card records (outside code): one debit or credit card of a
 * customer as the stand-in server keeps it: its number, status and limits, and for a credit card
 * its limit, its unbilled purchases, its billed statements, reward points and instalment plans.
 * Changes go through the card services (CardsService, CreditCardService).
 */
package com.lorsatix.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class Card {

    /** Card product types as the app sends and reads them (CardBlockRequest.prodType). */
    public static final String DEBIT = "DRCARD";
    public static final String CREDIT = "CRCARD";
    /** A cash line: a credit line drawn as cash, billed and paid in instalments as a credit card is. */
    public static final String CASH_LINE = "CASHLINE";

    /**
     * Card statuses: the update types the app sends (CardBlockRequest.updType) are the statuses
     * the card takes: "02" in use (unblocked), "13" blocked for now, "03" blocked for good.
     */
    public static final String STATUS_ACTIVE = "02";
    public static final String STATUS_TEMPORARY_BLOCK = "13";
    public static final String STATUS_PERMANENT_BLOCK = "03";

    /** A purchase or payment on a credit card; positive spends, negative pays back. */
    public static final class Transaction {
        public final String ref;
        public final String date;
        public final String description;
        public final BigDecimal amount;
        /** The instalment plan it was turned into, or null. */
        public volatile String instalmentPlan;
        /** The date (yyyy-MM-dd) of the statement it was billed on, null while unbilled. */
        public volatile String statementDate;
        /** Once in a plan: months, monthly amount, flat monthly rate (%), the day it was set up, its id. */
        public volatile int instalmentTenor;
        public volatile BigDecimal instalmentAmount;
        public volatile BigDecimal instalmentRate;
        public volatile String instalmentDate;
        public volatile String instalmentId;

        /** The kind of plan it is in, as the instalment lists filter them ("SBI_BALCON" for a purchase). */
        public String loanType() {
            return instalmentPlan == null ? null : instalmentLoanType != null ? instalmentLoanType : "SBI_BALCON";
        }

        /** Set for a credit-line loan ("LOC"); a purchase plan leaves it null. */
        public volatile String instalmentLoanType;

        Transaction(String ref, String date, String description, BigDecimal amount) {
            this.ref = ref;
            this.date = date;
            this.description = description;
            this.amount = amount;
        }
    }

    public final String cardId;
    /** DEBIT or CREDIT. */
    public final String prodType;
    /** "1" a physical card (PCARD), "2" a virtual one (VCARD). */
    public final String prodSubType;
    public final String brand;
    public final String embossName;
    /** yyMM. */
    public final String expiry;
    /** Debit: the account it draws on; credit: the card account. */
    public final String accountId;
    public final String currency = "IDR";
    public volatile String status = STATUS_ACTIVE;
    public volatile String statusDate;
    /** Overseas use: "A" allowed, "I" not. */
    public volatile String overseasStatus = "I";
    public volatile BigDecimal domesticAtmLimit = BigDecimal.ZERO;
    public volatile BigDecimal domesticPosLimit = BigDecimal.ZERO;
    public volatile BigDecimal overseasAtmLimit = BigDecimal.ZERO;
    public volatile BigDecimal overseasPosLimit = BigDecimal.ZERO;
    public volatile int reissuedCount;
    /** Credit cards: the permanent limit, and a temporary one until its date (yyyy-MM-dd). */
    public volatile BigDecimal creditLimit = BigDecimal.ZERO;
    public volatile BigDecimal temporaryLimit;
    public volatile String temporaryLimitUntil;
    /** Credit cards: the product's code and name (CreditCardDetl.cardType, the logo mapping's key). */
    public volatile String productCode;
    public volatile String productName;
    /**
     * How this card's records write "no block code": "NA" (the card lists read null or "NA" as
     * none), or "" (the cash loan and balance conversion rules read only "" as none). The account-level
     * codes of an account's cards are written as its first card writes them.
     */
    public volatile String noBlockCode = "NA";
    /** Virtual cards: the most a month may spend. */
    public volatile BigDecimal spendingLimit;
    public volatile long rewardPoints;
    /** A card sent by post: its delivery order, when it was ordered (ms), who receives it, where. */
    public volatile String trackingId;
    public volatile long orderedAt;
    public volatile String recipient;
    public volatile String deliveryAddress;
    /** A card sent by post is inactive until its holder activates it (sets its PIN). */
    public volatile boolean activated = true;
    /** A card still waiting for documents: its application number, and the documents received (event -> file type). */
    public volatile String applicationRef;
    public volatile boolean documentsRequired;
    public final java.util.Map<String, String> documents = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * A first card application still in progress (a prospect's): its state as the login answers it
     * (stateOfApplication, e.g. "BIO_COMPLETED"), null once the card is issued; the kind of
     * biometrics taken for it (CustomerData.bioType), "" while none were.
     */
    public volatile String applicationState;
    public volatile String biometricType = "";
    /** The security code printed on the card; set the first time it is asked for. */
    public volatile String cvv;
    /** Wrong security codes entered in a row. */
    public volatile int cvvFailures;
    /** The card this one replaced, or null. */
    public volatile String replaces;
    private final List<Transaction> transactions = new ArrayList<>();

    public Card(String cardId, String prodType, String prodSubType, String brand, String embossName,
                String expiry, String accountId) {
        this.cardId = cardId;
        this.prodType = prodType;
        this.prodSubType = prodSubType;
        this.brand = brand;
        this.embossName = embossName;
        this.expiry = expiry;
        this.accountId = accountId;
    }

    public boolean isCredit() {
        return CREDIT.equals(prodType);
    }

    public boolean isCashLine() {
        return CASH_LINE.equals(prodType);
    }

    /** "PCARD" or "VCARD". */
    public String cardType() {
        return "2".equals(prodSubType) ? "VCARD" : "PCARD";
    }

    /** "5264 12XX XXXX 1234" style without spaces: first six and last four digits shown. */
    public String maskedId() {
        StringBuilder masked = new StringBuilder(cardId.substring(0, 6));
        for (int i = 6; i < cardId.length() - 4; i++) {
            masked.append('X');
        }
        return masked.append(cardId.substring(cardId.length() - 4)).toString();
    }

    /** Whether the app's id names this card: the number itself or its masked form. */
    public boolean matches(String id) {
        return id != null && (id.equalsIgnoreCase(cardId) || id.equalsIgnoreCase(maskedId()));
    }

    /** The limit in force on the given day (yyyy-MM-dd): a temporary one while it lasts. */
    public synchronized BigDecimal limitOn(String day) {
        if (temporaryLimit != null && temporaryLimitUntil != null && day.compareTo(temporaryLimitUntil) <= 0) {
            return temporaryLimit;
        }
        return creditLimit;
    }

    /** What the card owes: every purchase less every payment. */
    public synchronized BigDecimal outstanding() {
        BigDecimal sum = BigDecimal.ZERO;
        for (Transaction transaction : transactions) {
            sum = sum.add(transaction.amount);
        }
        return sum;
    }

    /** The limit in force today less what is owed. */
    public BigDecimal available() {
        return limitOn(Replies.now("yyyy-MM-dd")).subtract(outstanding());
    }

    /**
     * Books a purchase (positive) or payment (negative) on a credit card; false, with no change,
     * when a purchase exceeds what is available.
     */
    public synchronized boolean charge(String date, String description, BigDecimal amount) {
        if (amount.signum() > 0 && amount.compareTo(available()) > 0) {
            return false;
        }
        String ref = cardId.substring(cardId.length() - 4) + String.format("%06d", transactions.size() + 1);
        transactions.add(new Transaction(ref, date, description, amount));
        return true;
    }

    /** Every transaction, newest first. */
    public synchronized List<Transaction> newestFirst() {
        List<Transaction> copy = new ArrayList<>(transactions);
        java.util.Collections.reverse(copy);
        return copy;
    }

    public synchronized Transaction transaction(String ref) {
        for (Transaction transaction : transactions) {
            if (transaction.ref.equals(ref)) {
                return transaction;
            }
        }
        return null;
    }

    /** Bills every unbilled transaction dated up to the day (yyyy-MM-dd) on that day's statement. */
    public synchronized void bill(String day) {
        for (Transaction transaction : transactions) {
            if (transaction.statementDate == null && transaction.date.compareTo(day) <= 0) {
                transaction.statementDate = day;
            }
        }
    }
}
