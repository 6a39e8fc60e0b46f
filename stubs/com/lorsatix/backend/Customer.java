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

    // Payments area (JOBS.md jobs 9, 10, 12, 14, 15): payees, billers, standing instructions, merchants, remittances, purchases
    // Saved payees, newest last
    public final List<Payee> payees = new java.util.concurrent.CopyOnWriteArrayList<>();
    private int payeesAdded;

    public synchronized String nextPayeeId() {
        return customerId + "-P" + (++payeesAdded);
    }

    public Payee payee(String payeeId) {
        for (Payee payee : payees) {
            if (payee.payeeId.equals(payeeId)) {
                return payee;
            }
        }
        return null;
    }

    /** The saved payee for an account at a bank, or null. */
    public Payee payee(String bankId, String accountId) {
        for (Payee payee : payees) {
            if (payee.accountId.equals(accountId) && payee.bank.bankId.equals(bankId)) {
                return payee;
            }
        }
        return null;
    }

    // Payments, billers and standing instructions (JOBS.md jobs 10, 15)
    /** A biller the customer saved: whom a bill goes to and the customer's number with them. */
    public static final class SavedBiller {
        public final String payeeId;
        public final String billerId;
        public final String billerName;
        public final String billerType;
        public final String category;
        public volatile String nickName;
        /** fieldId -> value, in the order given (e.g. the customer number). */
        public final java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
        /** Day of the month (1-31) the customer is reminded to pay; null for none. */
        public volatile String reminderDay;

        public SavedBiller(String payeeId, String billerId, String billerName, String billerType, String category, String nickName) {
            this.payeeId = payeeId;
            this.billerId = billerId;
            this.billerName = billerName;
            this.billerType = billerType;
            this.category = category;
            this.nickName = nickName;
        }
    }

    /** A transfer the bank makes later, once or repeatedly (a standing instruction). */
    public static final class ScheduledTransfer {
        public final String ref;
        public final String fromAccountId;
        public final String toAccountId;
        public final String bankId;
        public final String payeeId;
        public final String payeeNickName;
        public volatile java.math.BigDecimal amount;
        public final String currency;
        /** "ONCE", "DAILY", "WEEKLY", "MONTHLY". */
        public final String frequency;
        /** yyyy-MM-dd of the next run; the last one for ONCE. */
        public volatile String nextDate;
        /** yyyy-MM-dd after which it stops; null when it runs until cancelled. */
        public volatile String endDate;
        /** Runs left; -1 when unbounded. */
        public volatile int runsLeft;

        public ScheduledTransfer(String ref, String fromAccountId, String toAccountId, String bankId, String payeeId,
                                 String payeeNickName, java.math.BigDecimal amount, String currency, String frequency,
                                 String nextDate, String endDate, int runsLeft) {
            this.ref = ref;
            this.fromAccountId = fromAccountId;
            this.toAccountId = toAccountId;
            this.bankId = bankId;
            this.payeeId = payeeId;
            this.payeeNickName = payeeNickName;
            this.amount = amount;
            this.currency = currency;
            this.frequency = frequency;
            this.nextDate = nextDate;
            this.endDate = endDate;
            this.runsLeft = runsLeft;
        }
    }

    public final List<SavedBiller> billers = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<ScheduledTransfer> scheduledTransfers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public SavedBiller biller(String payeeId) {
        for (SavedBiller biller : billers) {
            if (biller.payeeId.equals(payeeId)) {
                return biller;
            }
        }
        return null;
    }

    // Cards and loans (s14-d): the customer's debit and credit cards, and loans.
    public final List<Card> cards = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Unsecured loans: the pre-approved offer (or null), the application in progress (or null), the loans paid out. */
    public volatile Loan.Offer loanOffer;
    public volatile Loan.Application loanApplication;
    public final List<Loan> loans = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The card the app's id names (its number or masked number), or null. */
    public Card card(String cardId) {
        for (Card card : cards) {
            if (card.matches(cardId)) {
                return card;
            }
        }
        return null;
    }

    // Merchant payees (JOBS.md job 14): online merchants and payment partners the customer linked
    /** A merchant or partner that may debit the customer's account up to a daily limit. */
    public static final class MerchantLink {
        public final String merchantId;
        public final String merchantName;
        public final String registrationReference;
        /** True for a payment partner (registration by reference number, limits under payments/limits). */
        public final boolean partner;
        public final String debitAccountId;
        public volatile java.math.BigDecimal dailyLimit;
        public final java.math.BigDecimal maxDailyLimit;
        public volatile String status = "ACTIVE";

        public MerchantLink(String merchantId, String merchantName, String registrationReference, boolean partner,
                            String debitAccountId, java.math.BigDecimal dailyLimit, java.math.BigDecimal maxDailyLimit) {
            this.merchantId = merchantId;
            this.merchantName = merchantName;
            this.registrationReference = registrationReference;
            this.partner = partner;
            this.debitAccountId = debitAccountId;
            this.dailyLimit = dailyLimit;
            this.maxDailyLimit = maxDailyLimit;
        }
    }

    public final List<MerchantLink> merchantLinks = new java.util.concurrent.CopyOnWriteArrayList<>();

    public MerchantLink merchantLink(String merchantIdOrReference) {
        for (MerchantLink link : merchantLinks) {
            if (link.merchantId.equals(merchantIdOrReference) || link.registrationReference.equals(merchantIdOrReference)) {
                return link;
            }
        }
        return null;
    }

    // Remittance (JOBS.md job 12): overseas payees and the transfers sent to them, newest last
    /** A payee abroad: name, country, account and the bank (SWIFT code) that holds it. */
    public static final class RemitPayee {
        public final String payeeId;
        public final String nickName;
        public final String fullName;
        public final String countryIsoCode;
        public final String currency;
        public final String accountNumber;
        public final String swiftCode;
        public final String bankName;
        public final String relationshipType;
        public final String created;
        public volatile int transfers;

        public RemitPayee(String payeeId, String nickName, String fullName, String countryIsoCode, String currency,
                          String accountNumber, String swiftCode, String bankName, String relationshipType, String created) {
            this.payeeId = payeeId;
            this.nickName = nickName;
            this.fullName = fullName;
            this.countryIsoCode = countryIsoCode;
            this.currency = currency;
            this.accountNumber = accountNumber;
            this.swiftCode = swiftCode;
            this.bankName = bankName;
            this.relationshipType = relationshipType;
            this.created = created;
        }
    }

    /** One overseas transfer: what left the account (IDR) and what the payee receives. */
    public static final class Remittance {
        public final String ref;
        public final RemitPayee payee;
        public final String fromAccountId;
        public final java.math.BigDecimal debit;
        public final java.math.BigDecimal fee;
        public final java.math.BigDecimal received;
        public final java.math.BigDecimal rate;
        public final String purpose;
        /** yyyy-MM-dd HH:mm:ss */
        public final String created;

        public Remittance(String ref, RemitPayee payee, String fromAccountId, java.math.BigDecimal debit,
                          java.math.BigDecimal fee, java.math.BigDecimal received, java.math.BigDecimal rate,
                          String purpose, String created) {
            this.ref = ref;
            this.payee = payee;
            this.fromAccountId = fromAccountId;
            this.debit = debit;
            this.fee = fee;
            this.received = received;
            this.rate = rate;
            this.purpose = purpose;
            this.created = created;
        }
    }

    public final List<RemitPayee> remitPayees = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Remittance> remittances = new java.util.concurrent.CopyOnWriteArrayList<>();

    public RemitPayee remitPayee(String payeeId) {
        for (RemitPayee payee : remitPayees) {
            if (payee.payeeId.equalsIgnoreCase(payeeId)) {
                return payee;
            }
        }
        return null;
    }

    // Digistore (JOBS.md job 15): bills paid and top-ups bought, newest last
    public static final class Purchase {
        public final String ref;
        public final String billerId;
        public final String billerName;
        public final String billerType;
        public final String customerNo;
        /** Face value of a plan; null for a bill. */
        public final java.math.BigDecimal planValue;
        public final java.math.BigDecimal amount;
        public final String nickName;
        /** yyyy-MM-dd HH:mm:ss */
        public final String created;

        public Purchase(String ref, String billerId, String billerName, String billerType, String customerNo,
                        java.math.BigDecimal planValue, java.math.BigDecimal amount, String nickName, String created) {
            this.ref = ref;
            this.billerId = billerId;
            this.billerName = billerName;
            this.billerType = billerType;
            this.customerNo = customerNo;
            this.planValue = planValue;
            this.amount = amount;
            this.nickName = nickName;
            this.created = created;
        }
    }

    public final List<Purchase> purchases = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Transfers to other banks (RTOL, BI-FAST) by month (yyyy-MM), for the free monthly quota. */
    public final java.util.Map<String, Integer> interbankTransfersByMonth = new java.util.concurrent.ConcurrentHashMap<>();

    /** Whether the next transfer to another bank this month is within the free quota. */
    public boolean withinInterbankQuota(String month, int freePerMonth) {
        return interbankTransfersByMonth.getOrDefault(month, 0) < freePerMonth;
    }

    /** Counts a transfer to another bank made this month. */
    public void countInterbankTransfer(String month) {
        interbankTransfersByMonth.merge(month, 1, Integer::sum);
    }
}
