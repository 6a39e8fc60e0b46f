/*
 * Stand-in for the bank server's customer records (outside code): a customer with the user name
 * and password the app logs in with, the profile that digiSTLogin answers with, and accounts.
 */
package com.lorsatix.backend;

import java.util.ArrayList;
import java.util.List;

public final class Customer {

    public final String customerId;
    public final String userName;
    private String password;
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String birthCity = "JAKARTA";
    public String nationality = "ID";
    /** CustStatus: "01" a verified customer; "PR" a prospect; "98" pending. */
    public String status = "01";
    /** custEntityType: "CUSTOMER" or "PROSPECT". */
    public String entityType = "CUSTOMER";
    public String segment = "RETAIL";
    public String subSegment = "DIGI";
    public String riskScore = "2.0";
    public final List<Account> accounts = new ArrayList<>();
    /** In-app inbox, newest last. */
    public final List<Message> inbox = new ArrayList<>();

    /** One in-app message ("card") as the inbox services list it. */
    public static final class Message {
        public final String id;
        /** e.g. "ALERT", "DEAL". */
        public final String category;
        public final String subject;
        public final String body;
        public final String created;
        /** "NEW" until the app marks it read. */
        public volatile String status = "NEW";

        public Message(String id, String category, String subject, String body, String created) {
            this.id = id;
            this.category = category;
            this.subject = subject;
            this.body = body;
            this.created = created;
        }
    }

    private int messagesDelivered;

    public synchronized void deliver(String category, String subject, String body, String created) {
        inbox.add(new Message(customerId + "-" + (++messagesDelivered), category, subject, body, created));
    }

    public synchronized List<Message> inboxNewestFirst() {
        List<Message> copy = new ArrayList<>(inbox);
        java.util.Collections.reverse(copy);
        return copy;
    }

    public synchronized Message message(String id) {
        for (Message message : inbox) {
            if (message.id.equals(id)) {
                return message;
            }
        }
        return null;
    }

    public Customer(String customerId, String userName, String password, String firstName, String lastName) {
        this.customerId = customerId;
        this.userName = userName;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public boolean passwordMatches(String candidate) {
        return password.equals(candidate);
    }

    public String fullName() {
        return lastName == null || lastName.isEmpty() ? firstName : firstName + " " + lastName;
    }

    public Account account(String accountId) {
        for (Account account : accounts) {
            if (account.accountId.equals(accountId)) {
                return account;
            }
        }
        return null;
    }

    /** The first savings or current account, the one the dashboard and peek balance show. */
    public Account primaryAccount() {
        for (Account account : accounts) {
            if ("SA".equals(account.productType) || "CA".equals(account.productType)) {
                return account;
            }
        }
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    // Dashboard, profile, spending and auth flows (s14-f): addresses, stated preferences, offers,
    // alert preferences, budgets, identity data the recovery flows check, and password changes.

    /** One address as viewProfile / retrieveExtCustProfile list it. */
    public static final class Address {
        public final String internalId;
        /** e.g. "HOME", "WORK". */
        public final String type;
        public String line1;
        public String line2;
        public String line3;
        public String city;
        public String state;
        public String postalCode;
        public String country = "ID";
        public boolean preferred;

        public Address(String internalId, String type, String line1, String city, String state, String postalCode) {
            this.internalId = internalId;
            this.type = type;
            this.line1 = line1;
            this.city = city;
            this.state = state;
            this.postalCode = postalCode;
        }
    }

    /** A cross-sell offer the bank's campaign system holds for this customer. */
    public static final class Offer {
        public final String offerCode;
        public final String offerName;
        /** Where the app shows it, e.g. "SNIPPET". */
        public final String interactionPoint;
        public final String productCode;
        public final String ctaCode;
        public final String ctaLabel;
        public final String treatmentCode;
        public int score;
        public volatile int impressions;

        public Offer(String offerCode, String offerName, String interactionPoint, String productCode,
                     String ctaCode, String ctaLabel, String treatmentCode, int score) {
            this.offerCode = offerCode;
            this.offerName = offerName;
            this.interactionPoint = interactionPoint;
            this.productCode = productCode;
            this.ctaCode = ctaCode;
            this.ctaLabel = ctaLabel;
            this.treatmentCode = treatmentCode;
            this.score = score;
        }
    }

    /** A spending budget on one category. */
    public static final class Budget {
        public final String id;
        public final String name;
        public final String categoryName;
        public final String currency;
        public volatile java.math.BigDecimal limit;
        /** "DY" daily, "WK" weekly or "MT" monthly, as the app sends it. */
        public volatile String frequencyType;
        /** Percent of the limit at which the app warns. */
        public volatile String threshold;

        public Budget(String id, String name, String categoryName, String currency,
                      java.math.BigDecimal limit, String frequencyType, String threshold) {
            this.id = id;
            this.name = name;
            this.categoryName = categoryName;
            this.currency = currency;
            this.limit = limit;
            this.frequencyType = frequencyType;
            this.threshold = threshold;
        }
    }

    public final List<Address> addresses = new ArrayList<>();
    public final List<Offer> offers = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Budget> budgets = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Stated preference answers: question id -> answer id. */
    public final java.util.Map<String, String> statedPreferenceAnswers = new java.util.concurrent.ConcurrentHashMap<>();
    /** "Y" once the customer subscribed to stated preferences, "N" when declined, null when not asked. */
    public volatile String statedPreferenceSubscribed;
    /** Alert preferences: alert id -> "Y"/"N". */
    public final java.util.Map<String, String> alertPreferences = new java.util.concurrent.ConcurrentHashMap<>();
    /** Identity data the registration and recovery flows check. */
    public String idNumber;
    public String npwp;
    public String motherMaidenName;
    public String birthDate;
    /** Transaction reference -> category name the customer chose. */
    public final java.util.Map<String, String> transactionCategories = new java.util.concurrent.ConcurrentHashMap<>();
    /** The customer's debit card and its PIN (registration and recovery by card). */
    public String debitCardNumber;
    public String debitCardPin;
    public volatile String debitCardStatus = "Activated";
    /** Registered for mobile banking (registration flow done). */
    public volatile boolean registered = true;
    /** Soft token bound to this device id (change device flow). */
    public volatile String softTokenDeviceId;
    /** The soft token last provisioned (serial, activation PIN, firmware) and whether the app registered it. */
    public volatile String softTokenSerial;
    public volatile String softTokenApin;
    public volatile String softTokenFirmware;
    public volatile boolean softTokenRegistered;
    /** Overseas transfer (remittance) limits in IDR; ledger entries coded "REMIT" count against them. */
    public java.math.BigDecimal remittanceDailyLimit = new java.math.BigDecimal("100000000.00");
    public java.math.BigDecimal remittanceMonthlyLimit = new java.math.BigDecimal("500000000.00");
    /** A dispute the customer raised on a transaction. */
    public static final class ServiceRequest {
        public final String id;
        public final String transactionRef;
        public final String reason;
        public final java.math.BigDecimal amount;
        public final String currency;
        public volatile String status = "OPEN";

        public ServiceRequest(String id, String transactionRef, String reason, java.math.BigDecimal amount, String currency) {
            this.id = id;
            this.transactionRef = transactionRef;
            this.reason = reason;
            this.amount = amount;
            this.currency = currency;
        }
    }

    public final List<ServiceRequest> serviceRequests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The profile picture the customer uploaded (base64), or null. */
    public volatile String profileImage;
    /** A balance alert on one account: on or off, and the balance below which it fires. */
    public static final class BalanceAlert {
        public volatile boolean subscribed;
        public volatile long threshold;

        public BalanceAlert(boolean subscribed, long threshold) {
            this.subscribed = subscribed;
            this.threshold = threshold;
        }
    }

    /** In-app feedback the customer gave: question id, answer id and text, in order. */
    public final List<String[]> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Balance alerts by account id. */
    public final java.util.Map<String, BalanceAlert> balanceAlerts = new java.util.concurrent.ConcurrentHashMap<>();
    private int budgetsCreated;

    public synchronized String nextBudgetId() {
        return customerId + "-B" + (++budgetsCreated);
    }

    public void setPassword(String newPassword) {
        this.password = newPassword;
    }

    public Budget budget(String id) {
        for (Budget budget : budgets) {
            if (budget.id.equals(id)) {
                return budget;
            }
        }
        return null;
    }
}
