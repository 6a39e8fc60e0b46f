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
    /** The country the customer lives in (LoginResponse ResCtry). */
    public String residenceCountry = "ID";
    /** CustStatus: "01" a verified customer; "PR" a prospect; "98" pending. */
    public String status = "01";
    /** custEntityType: "CUSTOMER" or "PROSPECT". */
    public String entityType = "CUSTOMER";
    public String segment = "RETAIL";
    /** The bank's service flags for this customer (channels/service-flags), e.g. "enable_qris": "true". */
    public final java.util.Map<String, String> serviceFlags = new java.util.concurrent.ConcurrentHashMap<>();
    public String subSegment = "DIGI";
    /** The risk profile's score as the app reads it in bands (15-24 conservative ... 40 and above aggressive). */
    public String riskScore = "27.0";
    /** Whether the account was upgraded to DigiPrime (DigiPrime/lookAlikeFeature). */
    public volatile boolean digiPrime;
    /** The occupation on record (LoginResponse.occupation), or null when none is. */
    public String occupation;
    /**
     * The employment details on record, as login gives them and re-KYC confirms them
     * (DBIDUIService13/administerPartyReKYC): employer, position, industry, source of income,
     * monthly income range, transaction range, net worth, purpose of the account, and the tax
     * declaration's state ("COMPLETED" or "FATCA_DECLINE"); null until recorded.
     */
    public String employerName;
    public String jobTitle;
    public String industry;
    public String incomeSource;
    public String salaryRangeFrom;
    public String salaryRangeTo;
    public String transactionRange;
    public String netWorth;
    public String accountPurpose;
    public String taxStatusRemarks;
    /** The customer's home branch (solId), chosen for the one-click upgrade to Treasures; null until chosen. */
    public String primarySolId;
    /** Where the customer's open application came from (LoginResponse RqSysRef): "PL" a personal loan applied for outside the app, or null. */
    public String requestSource;
    /** The tax (FATCA) declaration the customer gave (LoginResponse fatcaCheck), or null while none is given. */
    public String taxDeclaration;
    /** The number (NIK) of the ID card (KTP) the customer gave (LoginResponse custDocs, DocType "10"), or null. */
    public String idCardNumber;
    public final List<Account> accounts = new ArrayList<>();
    /** In-app inbox, newest last. */
    public final List<Message> inbox = new ArrayList<>();
    /** Friends the customer referred to the bank (member-get-member): "name|digits of the phone". */
    public final List<String> referrals = new java.util.concurrent.CopyOnWriteArrayList<>();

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
        /** A deal's offer (one of the customer's offers), listed among the message's fields; null for others. */
        public volatile String offerCode;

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

    // Payments area: payees, billers, standing instructions, merchants, remittances, purchases
    // Saved payees, newest last
    public final List<Payee> payees = new java.util.concurrent.CopyOnWriteArrayList<>();
    private int payeesAdded;
    /** The payees a cash loan was paid to as a new payee (the payee list's locList), newest last. */
    public final List<Payee> cashLoanPayees = new java.util.concurrent.CopyOnWriteArrayList<>();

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
    /** Whether the SID is registered with the government's e-SBN system (SBNServices/initiateSBIDRegistration). */
    public boolean esbnRegistered = true;
    /**
     * The investor profile given for government bonds (SBNServices/administerInvestmentDtls): the
     * education, the monthly income bracket and the financial-needs answers, by the request's names.
     */
    public final java.util.Map<String, String> investorProfile = new java.util.LinkedHashMap<>();
    /** The day the risk profile (riskScore) stops holding, "yyyy-MM-dd"; null when none is recorded. */
    public String riskProfileExpiry;

    public InvestmentAccount investmentAccount(String investmentId) {
        for (InvestmentAccount account : investmentAccounts) {
            if (account.investmentId.equalsIgnoreCase(investmentId)) {
                return account;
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

    /** Credit cards at other banks the customer saved as payees (the payee list's ccList), newest last. */
    public final List<CardPayee> cardPayees = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A credit card the customer pays to: its number, its bank, the holder's name and the nickname. */
    public static final class CardPayee {
        public final String payeeId;
        public final String cardNumber;
        public final Bank bank;
        public final String name;
        public final String nickName;

        public CardPayee(String payeeId, String cardNumber, Bank bank, String name, String nickName) {
            this.payeeId = payeeId;
            this.cardNumber = cardNumber;
            this.bank = bank;
            this.name = name;
            this.nickName = nickName;
        }
    }

    // Payments, billers and standing instructions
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

    /** A biller whose bill the bank pays each month from one of the customer's credit cards. */
    public static final class RecurringBiller {
        public final String ref;
        public final String billerId;
        public final String billId;
        public final String customerName;
        public final Card card;

        public RecurringBiller(String ref, String billerId, String billId, String customerName, Card card) {
            this.ref = ref;
            this.billerId = billerId;
            this.billId = billId;
            this.customerName = customerName;
            this.card = card;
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
    public final List<RecurringBiller> recurringBillers = new java.util.concurrent.CopyOnWriteArrayList<>();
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

    // Merchant payees: online merchants and payment partners the customer linked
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

    // Remittance: overseas payees and the transfers sent to them, newest last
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
        /** The app's payee type: an account reached by telegraphic transfer (EOTT: strings remittance_eott / payees_tab_match_0_0b4d), or one reached through the bank's corridor (CORRIDOR: label_corridor / remittance_account). */
        public volatile String payeeType = "EOTT";
        /** The corridor bank's transit number (CAD), sort code or BSB, where the payee has one. */
        public volatile String bankCode = "";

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

    // Digistore: bills paid and top-ups bought, newest last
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
    /** From when (yyyy-MM-dd) the bank's card mail goes to the preferred address; a card replacement sets it. */
    public volatile String mailEffDate;
    public final List<Offer> offers = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Budget> budgets = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Stated preference answers: question id -> answer id. */
    public final java.util.Map<String, String> statedPreferenceAnswers = new java.util.concurrent.ConcurrentHashMap<>();
    /** "true" once the customer subscribed to stated preferences, "false" when declined, null when not asked. */
    public volatile String statedPreferenceSubscribed;
    /** Alert preferences: alert id -> "Y"/"N". */
    public final java.util.Map<String, String> alertPreferences = new java.util.concurrent.ConcurrentHashMap<>();
    /** Identity data the registration and recovery flows check. */
    public String idNumber;
    public String npwp;
    public String motherMaidenName;
    public String birthDate;
    /** Whether the customer is a US person for tax (FATCA): such a customer may not buy funds online. */
    public boolean usTaxPerson;
    /** Transaction reference -> category name the customer chose. */
    public final java.util.Map<String, String> transactionCategories = new java.util.concurrent.ConcurrentHashMap<>();
    /** Transaction reference -> the note the customer keeps on it. */
    public final java.util.Map<String, String> transactionNotes = new java.util.concurrent.ConcurrentHashMap<>();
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
    /**
     * Overseas transfer (remittance) limits in USD, as the profile's daily limit screen takes them (at most
     * 25000, or 100000 with the MCA limit switch on); ledger entries coded "REMIT" count against them.
     */
    public java.math.BigDecimal remittanceDailyLimit = new java.math.BigDecimal("10000.00");
    public java.math.BigDecimal remittanceMonthlyLimit = new java.math.BigDecimal("25000.00");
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

    // Account opening (onboarding): the referral code a prospect gave with the contact details.
    public String referralCode;
    /** A call booked with the customer's relationship manager: day (yyyy-MM-dd), day part, hours. */
    public static final class RmCall {
        public final String date, dayHour, slot, topic, mobile, comment;

        public RmCall(String date, String dayHour, String slot, String topic, String mobile, String comment) {
            this.date = date;
            this.dayHour = dayHour;
            this.slot = slot;
            this.topic = topic;
            this.mobile = mobile;
            this.comment = comment;
        }
    }

    public final List<RmCall> rmCalls = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A reward the customer won in the Digi Surprise game: its reference, the prize and when (epoch ms). */
    public static final class GameReward {
        public final String rewardId;
        public final BackendState.GamePrize prize;
        public final long wonAt;

        public GameReward(String rewardId, BackendState.GamePrize prize, long wonAt) {
            this.rewardId = rewardId;
            this.prize = prize;
            this.wonAt = wonAt;
        }
    }

    public final List<GameReward> gameRewards = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** When the customer last played the game (epoch ms), 0 before the first game. */
    public volatile long lastGamePlayed;
}
