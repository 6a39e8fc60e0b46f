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
    private final String password;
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

    // Investments (s14-e): the customer's investment accounts (SID/IFUA registrations) and what
    // each holds: fund units, bond face value, structured products, valued at the bank's prices.
    public static final class InvestmentAccount {
        public final String investmentId;
        public final String name;
        /** "Single", "JointAND" or "JointOR". */
        public String operatingMode = "Single";
        public String ifuaNumber;
        public String ifuaStatus = "Active";
        public String stNumber;
        public String stStatus = "Active";
        /** KYC answer "investmentPurpose" given when the account was opened or completed. */
        public String investmentPurpose;
        public final List<Holding> holdings = new ArrayList<>();

        public InvestmentAccount(String investmentId, String name) {
            this.investmentId = investmentId;
            this.name = name;
        }
    }

    /** One holding: kind "MF" (units of a fund), "BOND" (face value) or "SP" (amount invested). */
    public static final class Holding {
        public final String kind;
        public final String code;
        public java.math.BigDecimal quantity;
        /** What the customer paid for the holding, in the product's currency. */
        public java.math.BigDecimal bookValue;

        public Holding(String kind, String code, java.math.BigDecimal quantity, java.math.BigDecimal bookValue) {
            this.kind = kind;
            this.code = code;
            this.quantity = quantity;
            this.bookValue = bookValue;
        }
    }

    public final List<InvestmentAccount> investmentAccounts = new ArrayList<>();
    /** Single Investor Identification for government bonds (SBN); null until registered. */
    public String sbnSid;

    public InvestmentAccount investmentAccount(String investmentId) {
        for (InvestmentAccount account : investmentAccounts) {
            if (account.investmentId.equalsIgnoreCase(investmentId)) {
                return account;
            }
        }
        return null;
    }

    /** A government bond (SBN) order: "WAITING_PAYMENT" until paid by its billing code, then "PAID". */
    public static final class BondOrder {
        public final String orderId;
        public final String bondCode;
        public final String investmentId;
        public final java.math.BigDecimal amount;
        public final String billingCode;
        public final String orderDate;
        /** Pay before this (yyyy-MM-dd'T'HH:mm:ss, Jakarta). */
        public final String payBefore;
        public volatile String status = "WAITING_PAYMENT";
        public volatile String ntpnCode;
        public volatile String paymentDate;
        public volatile String paidFrom;
        /** Face value redeemed early so far. */
        public volatile java.math.BigDecimal redeemed = java.math.BigDecimal.ZERO;

        public BondOrder(String orderId, String bondCode, String investmentId, java.math.BigDecimal amount, String billingCode,
                         String orderDate, String payBefore) {
            this.orderId = orderId;
            this.bondCode = bondCode;
            this.investmentId = investmentId;
            this.amount = amount;
            this.billingCode = billingCode;
            this.orderDate = orderDate;
            this.payBefore = payBefore;
        }
    }

    public final List<BondOrder> bondOrders = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** An insurance policy sold through the bank (bancassurance); unit-linked ones hold units of a fund. */
    public static final class InsurancePolicy {
        public final String policyNumber;
        public final String investmentId;
        public final String productCode;
        public final String productName;
        public final String insurerCode;
        public final String insurerName;
        public final String currency;
        public final String startDate;
        public final String endDate;
        public String status = "ACTIVE";
        public java.math.BigDecimal sumInsured;
        public java.math.BigDecimal premium;
        /** e.g. "MONTHLY", "ANNUAL", "SINGLE". */
        public String premiumFrequency;
        /** Years premiums are paid for. */
        public int premiumPaymentTerm;
        /** Unit-linked: the fund and units held; otherwise the cash value builds from premiums. */
        public String linkedFundCode;
        public java.math.BigDecimal units = java.math.BigDecimal.ZERO;
        public java.math.BigDecimal cashValue = java.math.BigDecimal.ZERO;
        /** Percent kept when the policy is surrendered now. */
        public java.math.BigDecimal surrenderChargePercent = java.math.BigDecimal.ZERO;

        public InsurancePolicy(String policyNumber, String investmentId, String productCode, String productName, String insurerCode,
                               String insurerName, String currency, String startDate, String endDate) {
            this.policyNumber = policyNumber;
            this.investmentId = investmentId;
            this.productCode = productCode;
            this.productName = productName;
            this.insurerCode = insurerCode;
            this.insurerName = insurerName;
            this.currency = currency;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    public final List<InsurancePolicy> insurancePolicies = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Time deposits closed before or at maturity, with the amount paid out, for the deposit receipts. */
    public static final class ClosedDeposit {
        public final Account deposit;
        public final java.math.BigDecimal principal;
        public final java.math.BigDecimal paidOut;
        public final String closedOn;

        public ClosedDeposit(Account deposit, java.math.BigDecimal principal, java.math.BigDecimal paidOut, String closedOn) {
            this.deposit = deposit;
            this.principal = principal;
            this.paidOut = paidOut;
            this.closedOn = closedOn;
        }
    }

    public final List<ClosedDeposit> closedDeposits = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A unit trust order: type "S" subscription, "R" redemption, "W" switch. */
    public static final class FundOrder {
        public final String reference;
        public final String investmentId;
        public final String type;
        public final String fundCode;
        public final String switchFundCode;
        public final java.math.BigDecimal amount;
        public final java.math.BigDecimal units;
        public final java.math.BigDecimal price;
        public final java.math.BigDecimal switchUnits;
        public final java.math.BigDecimal switchPrice;
        public final String date;
        /** The working day the order is processed on (yyyy-MM-dd). */
        public final String processingDate;

        public FundOrder(String reference, String investmentId, String type, String fundCode, String switchFundCode,
                         java.math.BigDecimal amount, java.math.BigDecimal units, java.math.BigDecimal price,
                         java.math.BigDecimal switchUnits, java.math.BigDecimal switchPrice, String date, String processingDate) {
            this.reference = reference;
            this.investmentId = investmentId;
            this.type = type;
            this.fundCode = fundCode;
            this.switchFundCode = switchFundCode;
            this.amount = amount;
            this.units = units;
            this.price = price;
            this.switchUnits = switchUnits;
            this.switchPrice = switchPrice;
            this.date = date;
            this.processingDate = processingDate;
        }
    }

    public final List<FundOrder> fundOrders = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A bond trade with the bank: "BUY" or "SELL" of a tradable bond, or "REDEEM" (early redemption of an SBN order). */
    public static final class BondTrade {
        public final String orderId;
        public final String kind;
        public final String bondCode;
        public final String investmentId;
        public final java.math.BigDecimal face;
        /** Percent of face value. */
        public final java.math.BigDecimal price;
        public final java.math.BigDecimal accrued;
        public final String accountId;
        /** yyyy-MM-dd'T'HH:mm:ss */
        public final String timestamp;
        public final String settlementDate;
        /** REDEEM: the SBN order redeemed and its billing code. */
        public final String redeemedOrderId;
        public final String billingCode;

        public BondTrade(String orderId, String kind, String bondCode, String investmentId, java.math.BigDecimal face,
                         java.math.BigDecimal price, java.math.BigDecimal accrued, String accountId, String timestamp,
                         String settlementDate, String redeemedOrderId, String billingCode) {
            this.orderId = orderId;
            this.kind = kind;
            this.bondCode = bondCode;
            this.investmentId = investmentId;
            this.face = face;
            this.price = price;
            this.accrued = accrued;
            this.accountId = accountId;
            this.timestamp = timestamp;
            this.settlementDate = settlementDate;
            this.redeemedOrderId = redeemedOrderId;
            this.billingCode = billingCode;
        }
    }

    public final List<BondTrade> bondTrades = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A regular savings plan into a fund: an amount debited every month on a day, "ACTIVE" until closed. */
    public static final class SavingsPlan {
        public final String sysPlanId;
        public final String investmentId;
        public final String fundCode;
        public volatile String name;
        public volatile String accountId;
        public volatile java.math.BigDecimal amount;
        public volatile String dayOfMonth;
        public volatile String frequencyType = "M";
        public volatile String startDate;
        public volatile String endDate;
        public final String created;
        public volatile String status = "ACTIVE";
        public volatile String updated;

        public SavingsPlan(String sysPlanId, String investmentId, String fundCode, String created) {
            this.sysPlanId = sysPlanId;
            this.investmentId = investmentId;
            this.fundCode = fundCode;
            this.created = created;
            this.updated = created;
        }
    }

    public final List<SavingsPlan> savingsPlans = new java.util.concurrent.CopyOnWriteArrayList<>();
}
