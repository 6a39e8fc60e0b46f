/*
 * Stand-in for the bank server's data (outside code): customers and their accounts, the sessions
 * of the apps talking to it, peek-balance tokens, and the app versions it supports. Everything
 * the endpoints answer is computed from this and from the request.
 */
package com.lorsatix.backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendState {

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Customer> customersByUserName = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Peek-balance token -> account, as updatePeekBalance hands them out. */
    private final Map<String, PeekToken> peekTokens = new ConcurrentHashMap<>();
    final ServerKeys keys;

    /** Apps older than this are told to upgrade, and must (isMandatory). */
    public String minimumAppVersion = "2.15.01";
    /** Apps older than this are told a newer version is out. */
    public String latestAppVersion = "2.15.01";
    public int idleTimeoutMinutes = 5;

    static final class PeekToken {
        final Customer customer;
        final Account account;

        PeekToken(Customer customer, Account account) {
            this.customer = customer;
            this.account = account;
        }
    }

    public BackendState(ServerKeys keys) {
        this.keys = keys;
    }

    /** A state holding the demo customer (see {@link #addDemoCustomer()}). */
    public static BackendState withDemoCustomer() {
        BackendState state = new BackendState(new ServerKeys(2048, "backend.stand-in"));
        state.addDemoCustomer();
        return state;
    }

    /**
     * User "digiuser01", password "Digi2468": a verified customer with a savings account
     * (Rp 15.250.000), a current account (Rp 2.500.000) and a time deposit (Rp 50.000.000 at 4,25% for a year).
     */
    public Customer addDemoCustomer() {
        Customer customer = new Customer("CIN0000001", "digiuser01", "Digi2468", "Putri", "Lestari");
        customer.email = "putri.lestari@example.com";
        customer.phone = "81234567890";
        Account savings = new Account("SA", "1000123456", "digi Savings", "IDR",
                new BigDecimal("5000000.00"), "2021-03-15");
        savings.post("2024-05-25", "SAL", "Salary PT Nusantara Jaya", new BigDecimal("12500000.00"));
        savings.post("2024-05-27", "BILL", "PLN electricity", new BigDecimal("-750000.00"));
        savings.post("2024-06-01", "TRF", "Transfer to 1000765432", new BigDecimal("-1500000.00"));
        customer.accounts.add(savings);
        Account current = new Account("CA", "1000765432", "digi Current", "IDR",
                new BigDecimal("1000000.00"), "2022-07-01");
        current.post("2024-06-01", "TRF", "Transfer from 1000123456", new BigDecimal("1500000.00"));
        customer.accounts.add(current);
        Account deposit = new Account("FD", "3000111222", "Time Deposit", "IDR",
                new BigDecimal("50000000.00"), "2024-01-10");
        deposit.interestRate = new BigDecimal("4.25");
        deposit.maturityDate = "2025-01-10";
        customer.accounts.add(deposit);
        customer.deliver("ALERT", "Welcome to digibank", "Your accounts are ready to use.", "2021-03-15 09:00:00");
        addDemoProfile(customer);
        addCustomer(customer);
        return customer;
    }

    public void addCustomer(Customer customer) {
        customersByUserName.put(customer.userName.toLowerCase(Locale.ROOT), customer);
    }

    public Customer customerByUserName(String userName) {
        return userName == null ? null : customersByUserName.get(userName.toLowerCase(Locale.ROOT));
    }

    /** The customer holding the account, or null. */
    public Customer ownerOf(String accountId) {
        if (accountId == null) {
            return null;
        }
        for (Customer customer : customersByUserName.values()) {
            if (customer.account(accountId) != null) {
                return customer;
            }
        }
        return null;
    }

    public Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    Session newSession() {
        Session session = new Session(randomHex(16));
        sessions.put(session.id, session);
        return session;
    }

    /** Registers the session under another key too (the app's device id). */
    void alias(String key, Session session) {
        sessions.put(key, session);
    }

    String issuePeekToken(Customer customer, Account account) {
        String token = randomHex(16);
        peekTokens.put(token, new PeekToken(customer, account));
        return token;
    }

    PeekToken peekToken(String token) {
        return token == null ? null : peekTokens.get(token);
    }

    /** Drops the given token, or every token of the customer when it is empty. */
    void revokePeekTokens(Customer customer, String token) {
        if (token != null && !token.isEmpty()) {
            PeekToken held = peekTokens.get(token);
            if (held != null && held.customer == customer) {
                peekTokens.remove(token);
            }
            return;
        }
        peekTokens.values().removeIf(held -> held.customer == customer);
    }

    byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    String randomHex(int byteCount) {
        return hex(randomBytes(byteCount));
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Compares dotted versions part by part as numbers: "2.9.1" is older than "2.15.01". */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOrZero(x[i]) : 0;
            int q = i < y.length ? parseOrZero(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseOrZero(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Dashboard, profile, spending and auth flows (s14-f): the bank's stated preference questions,
    // spending categories, board rates, one-time passwords and the demo customer's profile data.

    /** A stated preference question with its answers (answer id -> text). */
    static final class PreferenceQuestion {
        final String id;
        final String extId;
        final String text;
        final Map<String, String> answers = new java.util.LinkedHashMap<>();

        PreferenceQuestion(String id, String extId, String text) {
            this.id = id;
            this.extId = extId;
            this.text = text;
        }
    }

    /** A spending category: parent, child name, type ("DR" spending, "CR" income) and the ledger codes it takes. */
    static final class SpendingCategory {
        final String parent;
        final String name;
        final String type;
        final java.util.List<String> codes;

        SpendingCategory(String parent, String name, String type, String... codes) {
            this.parent = parent;
            this.name = name;
            this.type = type;
            this.codes = java.util.Arrays.asList(codes);
        }
    }

    /**
     * A one-time password sent for a flow, and to whom. A split code goes half by SMS (tagged
     * smsPrefix), half by e-mail (tagged emailPrefix).
     */
    static final class Otp {
        final String code;
        final Customer customer;
        final String flow;
        final long expiresAt;
        final String smsPrefix;
        final String emailPrefix;
        int attemptsLeft = 3;
        boolean verified;

        Otp(String code, Customer customer, String flow, long expiresAt, String smsPrefix, String emailPrefix) {
            this.code = code;
            this.customer = customer;
            this.flow = flow;
            this.expiresAt = expiresAt;
            this.smsPrefix = smsPrefix;
            this.emailPrefix = emailPrefix;
        }
    }

    final java.util.List<PreferenceQuestion> preferenceQuestions = new java.util.concurrent.CopyOnWriteArrayList<>();
    final java.util.List<SpendingCategory> spendingCategories = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Board rates against IDR: currency -> {buy, sell}. */
    final Map<String, BigDecimal[]> boardRates = new ConcurrentHashMap<>();
    /** Sent one-time passwords by session id. */
    final Map<String, Otp> otps = new ConcurrentHashMap<>();
    /** Minutes a one-time password stays valid. */
    public int otpValidityMinutes = 5;
    /** The customer a session acts for before login (recovery, registration): session id -> customer. */
    final Map<String, Customer> preLoginCustomers = new ConcurrentHashMap<>();
    /** Customers of the bank not yet registered for mobile banking (no user name yet). */
    final java.util.List<Customer> unregistered = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The customer, registered or not, holding this debit card number, or null. */
    Customer customerByCard(String cardNumber) {
        if (cardNumber == null || cardNumber.isEmpty()) {
            return null;
        }
        java.util.List<Customer> all = new java.util.ArrayList<>(customersByUserName.values());
        all.addAll(unregistered);
        for (Customer customer : all) {
            if (cardNumber.equals(customer.debitCardNumber)) {
                return customer;
            }
        }
        return null;
    }

    {
        PreferenceQuestion goal = new PreferenceQuestion("Q1", "SAVING_GOAL", "What are you saving for?");
        goal.answers.put("A11", "Education");
        goal.answers.put("A12", "Travel");
        goal.answers.put("A13", "Home");
        preferenceQuestions.add(goal);
        PreferenceQuestion contact = new PreferenceQuestion("Q2", "CONTACT_CHANNEL", "How should we tell you about offers?");
        contact.answers.put("A21", "In the app");
        contact.answers.put("A22", "E-mail");
        preferenceQuestions.add(contact);

        spendingCategories.add(new SpendingCategory("Bills", "Utilities", "DR", "BILL"));
        spendingCategories.add(new SpendingCategory("Transfers", "Transfers", "DR", "TRF", "FT"));
        spendingCategories.add(new SpendingCategory("Shopping", "Shopping", "DR", "POS", "QR"));
        spendingCategories.add(new SpendingCategory("Income", "Salary", "CR", "SAL"));
        spendingCategories.add(new SpendingCategory("Income", "Deposits", "CR", "OPEN", "DEP"));
        spendingCategories.add(new SpendingCategory("Others", "Others", "DR"));

        boardRates.put("USD", new BigDecimal[]{new BigDecimal("15650.00"), new BigDecimal("15850.00")});
        boardRates.put("SGD", new BigDecimal[]{new BigDecimal("11580.00"), new BigDecimal("11760.00")});
        boardRates.put("EUR", new BigDecimal[]{new BigDecimal("16920.00"), new BigDecimal("17180.00")});
        boardRates.put("AUD", new BigDecimal[]{new BigDecimal("10250.00"), new BigDecimal("10430.00")});
    }

    /** The category of a ledger entry: the customer's own choice, else the one taking its code. */
    SpendingCategory categoryOf(Customer customer, Account.Entry entry) {
        String chosen = customer.transactionCategories.get(entry.ref);
        SpendingCategory fallback = null;
        for (SpendingCategory category : spendingCategories) {
            if (chosen != null && category.name.equalsIgnoreCase(chosen)) {
                return category;
            }
            if (chosen == null && category.codes.contains(entry.code)) {
                return category;
            }
            if ("Others".equals(category.name)) {
                fallback = category;
            }
        }
        return fallback;
    }

    SpendingCategory category(String name) {
        for (SpendingCategory category : spendingCategories) {
            if (category.name.equalsIgnoreCase(name) || category.parent.equalsIgnoreCase(name)) {
                return category;
            }
        }
        return null;
    }

    /** The customer whose e-mail, phone or user name this is, or null. */
    Customer customerByContact(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        Customer byName = customerByUserName(value);
        if (byName != null) {
            return byName;
        }
        for (Customer customer : customersByUserName.values()) {
            if (value.equalsIgnoreCase(customer.email) || value.equals(customer.phone)
                    || (customer.phone != null && value.endsWith(customer.phone))) {
                return customer;
            }
        }
        return null;
    }

    /** The customer holding this id number (KTP) or tax number (NPWP), or null. */
    Customer customerByIdentity(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Customer customer : customersByUserName.values()) {
            if (value.equals(customer.idNumber) || value.equals(customer.npwp)) {
                return customer;
            }
        }
        return null;
    }

    /** Issues a one-time password of {@code digits} digits for the session's flow (replacing an earlier one). */
    Otp issueOtp(Session session, Customer customer, String flow, int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append((char) ('0' + random.nextInt(10)));
        }
        Otp otp = new Otp(code.toString(), customer, flow, System.currentTimeMillis() + otpValidityMinutes * 60_000L,
                prefix(), prefix());
        otps.put(session.id, otp);
        return otp;
    }

    /** Three capital letters tagging one message of a code. */
    private String prefix() {
        StringBuilder tag = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            tag.append((char) ('A' + random.nextInt(26)));
        }
        return tag.toString();
    }

    Otp otp(Session session) {
        return otps.get(session.id);
    }

    /** The demo customer's address, identity data, offer and budget. */
    private void addDemoProfile(Customer customer) {
        Customer.Address home = new Customer.Address(customer.customerId + "-A1", "HOME",
                "Jl. Melati No. 12", "JAKARTA SELATAN", "DKI JAKARTA", "12160");
        home.preferred = true;
        customer.addresses.add(home);
        customer.idNumber = "3171234567890001";
        customer.npwp = "123456789012000";
        customer.motherMaidenName = "SRI";
        customer.birthDate = "1990-04-12";
        customer.offers.add(new Customer.Offer("OFR-CC-01", "digi Card", "SNIPPET", "CC",
                "APPLY_CC", "Apply now", "T1", 90));
        customer.budgets.add(new Customer.Budget(customer.nextBudgetId(), "Bills", "Bills", "IDR",
                new BigDecimal("1000000.00"), "MT", "80"));
        customer.debitCardNumber = "5264220012345678";
        customer.debitCardPin = "123456";

        // A customer of the bank who has not registered for mobile banking yet (registration flow).
        Customer newcomer = new Customer("CIN0000002", null, null, "Budi", "Santoso");
        newcomer.email = "budi.santoso@example.com";
        newcomer.phone = "81298765432";
        newcomer.registered = false;
        newcomer.birthDate = "1988-09-21";
        newcomer.motherMaidenName = "WATI";
        newcomer.debitCardNumber = "5264220087654321";
        newcomer.debitCardPin = "654321";
        newcomer.accounts.add(new Account("SA", "1000555777", "digi Savings", "IDR",
                new BigDecimal("2750000.00"), "2023-11-02"));
        unregistered.add(newcomer);
    }
}
