/*
 * Stand-in for the bank server's data (outside code): customers and their accounts, the sessions
 * of the apps talking to it, peek-balance tokens, and the app versions it supports. Everything
 * the endpoints answer is computed from this and from the request.
 */
package com.lorsatix.backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.List;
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
    /** How long the app's session alerts count down before they act (appInit PopUpTimerInSeconds). */
    public int sessionAlertSeconds = 60;
    /** The least monthly spending limit a virtual credit card may be given (appInit mimimumSpendingLimitVC). */
    public BigDecimal virtualCardMinimumSpendingLimit = new BigDecimal("500000");
    /** The customer segments offered the DigiPrime upgrade (the look-alike segments). */
    public final List<String> digiPrimeSegments = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList("0101", "0001"));
    /** The events the app logged (MatEventServiceMS/matEvent): customerId, eventType and matFields each. */
    public final List<com.google.gson.JsonObject> matEvents = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The DigiPrime account's benefits: title and description. */
    public final List<String[]> digiPrimeBenefits = java.util.Arrays.asList(
            new String[]{"Free transfers", "Free transfers to other banks, every month"},
            new String[]{"Higher interest", "A higher interest rate on your savings balance"},
            new String[]{"Priority service", "Your own relationship manager, by phone or chat"});
    /** The customer segments offered the one-click upgrade to Treasures (the DigiPrime segment). */
    public final List<String> treasureSegments = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList("0101"));
    /** The segment and sub-segment of a customer upgraded to Treasures (channels/customer-segment). */
    public String treasureSegment = "0002";
    public String treasureSubSegment = "00009";
    /** The bank's branches a customer can make their home branch: solId, name, business unit. */
    public final List<String[]> branches = java.util.Arrays.asList(
            new String[]{"0001", "Jakarta Mega Kuningan", "JKT"},
            new String[]{"0002", "Jakarta Pondok Indah", "JKT"},
            new String[]{"0101", "Bandung Asia Afrika", "BDG"});
    /** The Treasures account's benefits: title and description. */
    public final List<String[]> treasureBenefits = java.util.Arrays.asList(
            new String[]{"Treasures lounge", "Banking in the Treasures lounges of every branch"},
            new String[]{"Wealth advice", "Your own wealth manager and investment insights"});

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
        state.addDemoPayees(state.customerByUserName("digiuser01"));
        state.addDemoCards(state.customerByUserName("digiuser01"));
        state.addDemoInvestments(state.customerByUserName("digiuser01"));
        state.addDemoContent();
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
        customer.serviceFlags.put("enable_qris", "true");
        addCustomer(customer);
        return customer;
    }

    /**
     * User "loanapplicant01", password "Loan2468": a prospect (not yet a customer of the bank) who
     * applied for a personal loan outside the app (RqSysRef "PL") and gave their tax declaration
     * there; the bank assessed the application's limit (up to Rp 30.000.000) and holds the ID card
     * (KTP) the applicant gave, which the app's ID card and face checks now verify.
     */
    public Customer addDemoLoanApplicant() {
        Customer applicant = new Customer("PRS9000002", "loanapplicant01", "Loan2468", "Sari", "Handayani");
        applicant.email = "sari.handayani@example.com";
        applicant.phone = "81388899900";
        applicant.birthCity = "BANDUNG";
        applicant.status = "PR";
        applicant.entityType = "PROSPECT";
        applicant.requestSource = "PL";
        applicant.taxDeclaration = "Y";
        applicant.idCardNumber = "3273015508920001";
        Loan.Application application = new Loan.Application("UL" + randomHex(6));
        application.status = "LIMITASSESSMENTCOMPLETED";
        application.approvedMax = new BigDecimal("30000000");
        application.decidedAt = Replies.now("yyyy-MM-dd");
        application.input.addProperty("personalFullName", applicant.fullName());
        application.input.addProperty("personalEmail", applicant.email);
        application.input.addProperty("personalMobileNumber", applicant.phone);
        application.input.addProperty("personalKtpNo", "3273015508920001");
        // The loan applied for: Rp 20.000.000 over 24 months at the product's rate (as LoanDetails2 reads it).
        BigDecimal amount = new BigDecimal("20000000");
        application.details.addProperty("loanCode", UnsecuredLoanService.LOAN_CODE);
        application.details.add("loanAmount", UnsecuredLoanService.money(amount));
        application.details.addProperty("loanTenure", 24);
        application.details.addProperty("loanInterestRate", UnsecuredLoanService.MONTHLY_RATE.toPlainString());
        application.details.add("loanEMI", UnsecuredLoanService.money(UnsecuredLoanService.emi(amount, 24, UnsecuredLoanService.MONTHLY_RATE)));
        application.details.add("feeAmount", UnsecuredLoanService.money(UnsecuredLoanService.fee(amount)));
        application.details.add("loanDisbursementAmount", UnsecuredLoanService.money(amount.subtract(UnsecuredLoanService.fee(amount))));
        applicant.loanApplication = application;
        Map<String, String> card = new java.util.LinkedHashMap<>();
        card.put("nik", "3273015508920001");
        card.put("fullName", "SARI HANDAYANI");
        card.put("birthPlace", "BANDUNG");
        card.put("dob", "15-08-1992");
        card.put("gender", "FEMALE");
        card.put("address", "JL. DAGO NO. 21");
        card.put("rtRw", "002/004");
        card.put("subDistrict", "LEBAKGEDE");
        card.put("district", "COBLONG");
        card.put("city", "BANDUNG");
        card.put("province", "JAWA BARAT");
        card.put("religion", "ISLAM");
        card.put("maritalStatus", "SINGLE");
        card.put("citizenship", "WNI");
        idCards.put(applicant.phone, card);
        addCustomer(applicant);
        return applicant;
    }

    /**
     * User "loansaver01", password "Save2468": a customer with a savings account only (no card) and
     * a pre-approved personal loan offer of Rp 25.000.000, who lives and works in Cibinong (postal
     * code 16911, on the boundary of the area codes 021 and 0251); the bank gives this customer the
     * split phone fields of the loan's forms (service flag "enable_ul_phone_number").
     */
    public Customer addDemoLoanSaver() {
        Customer customer = new Customer("CIN0000003", "loansaver01", "Save2468", "Dewi", "Kusuma");
        customer.email = "dewi.kusuma@example.com";
        customer.phone = "81355566677";
        customer.segment = "0101";
        customer.occupation = "KARYAWAN SWASTA";
        customer.birthDate = "1991-02-03";
        customer.idNumber = "3201014302910001";
        customer.accounts.add(new Account("SA", "1000888999", "digi Savings", "IDR",
                new BigDecimal("8000000.00"), "2022-02-01"));
        Customer.Address home = new Customer.Address(customer.customerId + "-A1", "HOME",
                "Jl. Raya Cibinong No. 5", "Bogor", "JAWA BARAT", "16911");
        home.preferred = true;
        customer.addresses.add(home);
        customer.addresses.add(new Customer.Address(customer.customerId + "-A2", "WORK",
                "Jl. Tegar Beriman No. 1", "Bogor", "JAWA BARAT", "16911"));
        java.time.LocalDate day = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta"));
        customer.loanOffer = new Loan.Offer(new BigDecimal("25000000.00"), day.minusDays(10).toString(),
                day.plusDays(80).toString());
        // The application the bank opened on the offer, its limit assessed, with the profile's
        // home and work addresses (as a new application made from the profile carries them).
        Loan.Application application = new Loan.Application("UL" + randomHex(6));
        application.status = "LIMITASSESSMENTCOMPLETED";
        application.approvedMax = new BigDecimal("25000000");
        application.decidedAt = Replies.now("yyyy-MM-dd");
        application.input.addProperty("personalFullName", customer.fullName());
        application.input.addProperty("personalEmail", customer.email);
        application.input.addProperty("personalMobileNumber", customer.phone);
        application.input.addProperty("personalBirthPlace", customer.birthCity);
        com.google.gson.JsonArray addresses = new com.google.gson.JsonArray();
        for (Customer.Address held : customer.addresses) {
            com.google.gson.JsonObject address = new com.google.gson.JsonObject();
            address.addProperty("addressType", "HOME".equals(held.type) ? "Home" : "Work");
            address.addProperty("addressLine1", held.line1);
            address.addProperty("city", held.city);
            address.addProperty("zip", held.postalCode);
            addresses.add(address);
        }
        application.input.add("addressDetails", addresses);
        application.input.addProperty("mailingIndicator", "H");
        customer.loanApplication = application;
        customer.serviceFlags.put("enable_ul_phone_number", "true");
        addCustomer(customer);
        return customer;
    }

    /**
     * User "cardapplicant01", password "Card2468": a prospect (not yet a customer of the bank) whose
     * first credit card application (CCAPP0000002) has its biometrics taken and its signature given
     * digitally, and waits for proof of income.
     */
    public Customer addDemoCardApplicant() {
        Customer applicant = new Customer("PRS9000001", "cardapplicant01", "Card2468", "Rina", "Wulandari");
        applicant.email = "rina.wulandari@example.com";
        applicant.phone = "81377788899";
        applicant.status = "PR";
        applicant.entityType = "PROSPECT";
        Card card = new Card("5264120000005555", Card.CREDIT, "2", "MASTERCARD",
                applicant.fullName().toUpperCase(Locale.ROOT), "3012", "4000000222");
        card.creditLimit = new BigDecimal("10000000.00");
        card.productCode = "220";
        card.productName = "Mastercard Titanium";
        card.applicationRef = "CCAPP0000002";
        card.applicationState = "BIO_COMPLETED";
        card.biometricType = "FACE";
        card.documents.put("digiSignDocUpload", "PDF");
        card.documentsRequired = true;
        applicant.cards.add(card);
        addCustomer(applicant);
        return applicant;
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

    // Payments: the bank directory, pay systems and transfer limits
    /** Banks a transfer can reach; the first is this bank. */
    public final List<Bank> banks = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            new Bank(Bank.OWN_BANK_ID, "Own bank", null),
            new Bank("014", "Bank Central Asia", "CENAIDJA", "RTOL", "SKN", "RTGS"),
            new Bank("008", "Bank Mandiri", "BMRIIDJA", "RTOL", "SKN", "RTGS"),
            new Bank("002", "Bank Rakyat Indonesia", "BRINIDJA", "RTOL", "SKN", "RTGS"),
            new Bank("009", "Bank Negara Indonesia", "BNINIDJA", "RTOL", "SKN", "RTGS"),
            new Bank("022", "Bank CIMB Niaga", "BNIAIDJA", "RTOL", "SKN", "RTGS"),
            new Bank("147", "Bank Muamalat", null, "RTOL", "SKN")));

    /** One way a transfer can travel, with the amounts it takes (whole rupiah) and its fee. */
    public static final class PaySystem {
        public final String id;
        public final BigDecimal min;
        public final BigDecimal max;
        public final BigDecimal dailyMax;
        public final BigDecimal fee;
        /** How long it takes, as the evaluate answer tells it. */
        public final String processTime;
        public volatile boolean enabled = true;

        PaySystem(String id, String min, String max, String dailyMax, String fee, String processTime) {
            this.id = id;
            this.min = new BigDecimal(min);
            this.max = new BigDecimal(max);
            this.dailyMax = new BigDecimal(dailyMax);
            this.fee = new BigDecimal(fee);
            this.processTime = processTime;
        }

        public boolean allows(BigDecimal amount) {
            return enabled && amount.compareTo(min) >= 0 && amount.compareTo(max) <= 0;
        }
    }

    /** INTRA is within this bank; the others leave it. Amounts and fees are the stand-in's own choice. */
    public final List<PaySystem> paySystems = java.util.Arrays.asList(
            new PaySystem("INTRA", "1", "500000000", "500000000", "0", "Immediately"),
            new PaySystem("RTOL", "10000", "50000000", "200000000", "6500", "Immediately"),
            new PaySystem("BI_FAST", "1", "250000000", "250000000", "2500", "Immediately"),
            new PaySystem("SKN", "10000", "1000000000", "1000000000", "2900", "Next clearing cycle"),
            new PaySystem("RTGS", "100000001", "1000000000000", "1000000000000", "30000", "Same business day"));
    /** BI-FAST purpose codes and names a transfer may state ("99" asks for more detail); the stand-in's own list. */
    public final List<String[]> biFastPurposes = java.util.Arrays.asList(new String[]{"01", "Investment"},
            new String[]{"02", "Transfer of wealth"}, new String[]{"03", "Purchase"}, new String[]{"99", "Others"});
    /**
     * Provinces (code, name) and their cities for the app's address pickers; the stand-in's own list.
     * The cities are in capitalised words, the form the card address screens match a city against.
     */
    public final List<String[]> provinces = java.util.Arrays.asList(new String[]{"31", "DKI JAKARTA"},
            new String[]{"32", "JAWA BARAT"}, new String[]{"51", "BALI"});
    public final Map<String, List<String>> citiesByProvince = Map.of(
            "31", java.util.Arrays.asList("Jakarta Selatan", "Jakarta Pusat", "Jakarta Barat"),
            "32", java.util.Arrays.asList("Bandung", "Bekasi", "Bogor"),
            "51", java.util.Arrays.asList("Denpasar", "Badung"));
    /**
     * The districts (kecamatan) of some of those cities and the sub-districts (kelurahan) of some of
     * those districts, for the address an ID card names; the stand-in's own list.
     */
    public final Map<String, List<String>> districtsByCity = Map.of(
            "Jakarta Selatan", java.util.Arrays.asList("Mampang Prapatan", "Kebayoran Baru", "Setiabudi"),
            "Bandung", java.util.Arrays.asList("Coblong", "Sukajadi"));
    public final Map<String, List<String>> subdistrictsByDistrict = Map.of(
            "Mampang Prapatan", java.util.Arrays.asList("Bangka", "Kuningan Barat", "Pela Mampang", "Tegal Parang"),
            "Kebayoran Baru", java.util.Arrays.asList("Senayan", "Gunung", "Kramat Pela"),
            "Setiabudi", java.util.Arrays.asList("Karet", "Kuningan Timur"),
            "Coblong", java.util.Arrays.asList("Dago", "Lebakgede", "Lebak Siliwangi"));
    /** Transfers to other banks (RTOL, BI-FAST) a customer makes free each month; the stand-in's own choice. */
    public int freeInterbankTransfersPerMonth = 5;
    /** What one customer may send out per day, all pay systems together. */
    public BigDecimal dailyTransferLimit = new BigDecimal("200000000");

    public Bank bank(String bankId) {
        for (Bank bank : banks) {
            if (bank.bankId.equals(bankId)) {
                return bank;
            }
        }
        return null;
    }

    public Bank ownBank() {
        return bank(Bank.OWN_BANK_ID);
    }

    public PaySystem paySystem(String id) {
        for (PaySystem paySystem : paySystems) {
            if (paySystem.id.equalsIgnoreCase(id == null ? "" : id.replace('-', '_'))) {
                return paySystem;
            }
        }
        return null;
    }

    /**
     * Holders of accounts at other banks, by "bankId:accountId", as the clearing switch would
     * answer an account inquiry; the stand-in's own choice of accounts.
     */
    public final Map<String, String> otherBankAccounts = new ConcurrentHashMap<>();

    {
        otherBankAccounts.put("014:5271234567", "BUDI SANTOSO");
        otherBankAccounts.put("008:1370012345678", "SITI RAHAYU");
        otherBankAccounts.put("002:034101000123456", "AGUS PRASETYO");
    }

    /** The holder's name of an account at any bank in the directory, or null when there is no such account. */
    public String accountHolderName(String bankId, String accountId) {
        if (bankId == null || accountId == null) {
            return null;
        }
        if (Bank.OWN_BANK_ID.equals(bankId)) {
            Customer holder = ownerOf(accountId);
            return holder == null ? null : holder.fullName().toUpperCase(Locale.ROOT);
        }
        return otherBankAccounts.get(bankId + ":" + accountId);
    }

    /** The demo customer's saved payee: an account at another bank. */
    public void addDemoPayees(Customer customer) {
        Payee payee = new Payee(customer.nextPayeeId(), "5271234567", bank("014"), "BUDI SANTOSO", "Budi", "IDR", "2024-02-12");
        payee.category = "FAMILY";
        customer.payees.add(payee);
        // Linked merchants: one online shop and one payment partner, both debiting the savings account.
        customer.merchantLinks.add(new Customer.MerchantLink("M0001", "Online Mart", "REG" + customer.customerId + "01", false,
                "1000123456", new BigDecimal("2000000"), new BigDecimal("10000000")));
        customer.remitPayees.add(new Customer.RemitPayee("R" + customer.customerId + "01", "Kak Dewi", "DEWI LESTARI", "SG", "SGD",
                "0123456789", "OCBCSGSG", "OCBC Bank", "SIBLING", "2023-09-01"));
        // A payee in Canada reached through the bank's corridor, by the bank's transit number.
        Customer.RemitPayee corridor = new Customer.RemitPayee("R" + customer.customerId + "02", "Om Hendra", "HENDRA WIJAYA", "CA", "CAD",
                "7654321", "ROYCCAT2", "Royal Bank of Canada", "RELATIVE", "2023-11-15");
        corridor.payeeType = "CORRIDOR";
        corridor.bankCode = "00002-003";
        customer.remitPayees.add(corridor);
        customer.merchantLinks.add(new Customer.MerchantLink("P0001", "Wallet Partner", "REG" + customer.customerId + "02", true,
                "1000123456", new BigDecimal("1000000"), new BigDecimal("5000000")));
    }

    /** Companies customers pay through the bank (digistore); the stand-in's own choice of billers and plans. */
    public final List<Biller> billers = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            new Biller("PLNPOST", "PLN Postpaid", "OPEN", "ELECTRICITY", "billerDelts", "2500")
                    .field("CUSTID", "Customer ID", "^[0-9]{12}$", "Enter the 12-digit customer ID"),
            new Biller("PAMJAYA", "PAM Jaya", "OPEN", "WATER", "billerDelts", "2500")
                    .field("CUSTID", "Customer number", "^[0-9]{6,10}$", "Enter the customer number"),
            new Biller("TELKOM", "Telkom Indihome", "OPEN", "PHONE", "billerDelts", "2500")
                    .field("CUSTID", "Phone number", "^0[0-9]{8,11}$", "Enter the phone number"),
            new Biller("NUSATV", "Nusantara TV", "OPEN", "PAYTV", "billerDelts", "2500")
                    .field("CUSTID", "Subscriber number", "^[0-9]{8,12}$", "Enter the subscriber number"),
            new Biller("BPJSKES", "BPJS Kesehatan", "OPEN", "INSURANCE", "billerDelts", "2500")
                    .field("CUSTID", "Virtual account number", "^[0-9]{16}$", "Enter the 16-digit virtual account number"),
            new Biller("PLNPRE", "PLN Token", "PREPAID", "ELECTRICITY", "PLNDetails", "1500")
                    .field("METERNO", "Meter number", "^[0-9]{11,12}$", "Enter the meter number")
                    .plan("PLN20", "20000", "20000", "Token 20.000").plan("PLN50", "50000", "50000", "Token 50.000")
                    .plan("PLN100", "100000", "100000", "Token 100.000"),
            new Biller("TSEL", "Telkomsel", "PREPAID", "MOBILE", "rechargedataSet", "0")
                    .field("MOBILENO", "Mobile number", "^08[0-9]{8,11}$", "Enter the mobile number")
                    .plan("TSEL25", "25000", "25500", "Pulsa 25.000").plan("TSEL50", "50000", "50500", "Pulsa 50.000")
                    .plan("TSEL100", "100000", "99500", "Pulsa 100.000"),
            new Biller("XL", "XL Axiata", "PREPAID", "MOBILE", "rechargedataSet", "0")
                    .field("MOBILENO", "Mobile number", "^08[0-9]{8,11}$", "Enter the mobile number")
                    .plan("XL25", "25000", "25250", "Pulsa 25.000").plan("XL50", "50000", "50250", "Pulsa 50.000"),
            new Biller("CASHLINE", "Cashline", "Cashline", "CASHLINE", "billerDeltsnew", "0"),
            new Biller("EMONEY", "e-Money top-up", "PREPAID", "EMONEY", "emoneyDataSet", "1000")
                    .field("CARDNO", "Card number", "^[0-9]{16}$", "Enter the 16-digit card number")
                    .plan("EM50", "50000", "50000", "Top-up 50.000").plan("EM100", "100000", "100000", "Top-up 100.000")));

    /** Unpaid bills of OPEN billers by "billerId:customer number"; paying one removes it. */
    public final Map<String, Biller.Bill> unpaidBills = new ConcurrentHashMap<>();

    {
        String period = new java.text.SimpleDateFormat("MMyy", Locale.ROOT).format(new java.util.Date());
        unpaidBills.put("PLNPOST:512345678901", new Biller.Bill("PUTRI LESTARI", "385000", period));
        unpaidBills.put("PAMJAYA:7712345", new Biller.Bill("PUTRI LESTARI", "142500", period));
    }

    public Biller biller(String billerId) {
        for (Biller biller : billers) {
            if (biller.billerId.equals(billerId)) {
                return biller;
            }
        }
        return null;
    }

    /** A country remittances go to, with the currency its payees receive. */
    public static final class RemitCountry {
        public final String isoCode;
        public final String name;
        public final String currency;

        RemitCountry(String isoCode, String name, String currency) {
            this.isoCode = isoCode;
            this.name = name;
            this.currency = currency;
        }
    }

    /** Where remittances can go; the stand-in's own choice. */
    public final List<RemitCountry> remitCountries = java.util.Arrays.asList(
            new RemitCountry("SG", "Singapore", "SGD"), new RemitCountry("US", "United States", "USD"),
            new RemitCountry("AU", "Australia", "AUD"), new RemitCountry("GB", "United Kingdom", "GBP"),
            new RemitCountry("DE", "Germany", "EUR"), new RemitCountry("JP", "Japan", "JPY"),
            new RemitCountry("CA", "Canada", "CAD"), new RemitCountry("MY", "Malaysia", "MYR"));

    /** Board rates: rupiah per unit of the currency, {buy, sell}; the bank sells at the sell rate. */
    public final Map<String, BigDecimal[]> boardRates = new ConcurrentHashMap<>();

    {
        String[][] rates = {{"USD", "15650", "15950"}, {"SGD", "11600", "11850"}, {"AUD", "10250", "10500"},
                {"GBP", "19800", "20250"}, {"EUR", "16900", "17300"}, {"JPY", "104", "108"},
                {"CAD", "11450", "11750"}, {"MYR", "3300", "3420"}};
        for (String[] rate : rates) {
            boardRates.put(rate[0], new BigDecimal[]{new BigDecimal(rate[1]), new BigDecimal(rate[2])});
        }
    }

    /** Rupiah per unit of a currency between the bank's buy and sell rates, or null when it has no board rate. */
    BigDecimal middleRate(String currency) {
        BigDecimal[] rates = boardRates.get(currency);
        return rates == null ? null : rates[0].add(rates[1]).divide(BigDecimal.valueOf(2), 6, java.math.RoundingMode.HALF_UP);
    }

    /** The bank's fee per remittance, in rupiah, and what one customer may send abroad. */
    public BigDecimal remittanceFee = new BigDecimal("50000");
    public BigDecimal remittanceDailyLimit = new BigDecimal("500000000");
    public BigDecimal remittanceMonthlyLimit = new BigDecimal("1500000000");
    /** Purposes a remittance may state (RemitFTPurposesResponse), for every country. */
    public final List<String> remittancePurposes = java.util.Arrays.asList(
            "Family support", "Education", "Medical expenses", "Travel", "Purchase of goods", "Savings");
    /**
     * The foreign-exchange reporting codes (LLD) a remittance states, for the central bank's report:
     * {group, category, what the money is for, code}; the stand-in's own short list.
     */
    public final List<String[]> lldCodes = java.util.Arrays.asList(
            new String[]{"Personal transfers", "Family", "Family support", "1010"},
            new String[]{"Personal transfers", "Family", "Gift", "1020"},
            new String[]{"Services", "Education", "School and university fees", "2410"},
            new String[]{"Services", "Health", "Medical treatment", "2420"},
            new String[]{"Goods", "Trade", "Purchase of goods", "3010"});

    public RemitCountry remitCountry(String isoCode) {
        for (RemitCountry country : remitCountries) {
            if (country.isoCode.equalsIgnoreCase(isoCode)) {
                return country;
            }
        }
        return null;
    }

    /**
     * Banks abroad by SWIFT code: {swiftCode, bank name, branch, city, country, national clearing code (US routing
     * number, AU BSB, GB sort code, CA transit number; "" where none)}; the stand-in's own directory.
     */
    public final List<String[]> remitBanks = java.util.Arrays.asList(
            new String[]{"OCBCSGSG", "OCBC Bank", "Head Office", "Singapore", "SG", ""},
            new String[]{"UOVBSGSG", "United Overseas Bank", "Head Office", "Singapore", "SG", ""},
            new String[]{"CHASUS33", "JPMorgan Chase Bank", "New York", "New York", "US", "021000021"},
            new String[]{"BOFAUS3N", "Bank of America", "Charlotte", "Charlotte", "US", "026009593"},
            new String[]{"BOFAUS6S", "Bank of America", "San Francisco", "San Francisco", "US", "121000358"},
            new String[]{"CTBAAU2S", "Commonwealth Bank of Australia", "Sydney", "Sydney", "AU", "062-000"},
            new String[]{"NWBKGB2L", "National Westminster Bank", "London", "London", "GB", "60-16-13"},
            new String[]{"DEUTDEFF", "Deutsche Bank", "Frankfurt", "Frankfurt am Main", "DE", ""},
            new String[]{"MHCBJPJT", "Mizuho Bank", "Tokyo", "Tokyo", "JP", ""},
            new String[]{"ROYCCAT2", "Royal Bank of Canada", "Toronto", "Toronto", "CA", "00002-003"},
            new String[]{"MBBEMYKL", "Malayan Banking", "Kuala Lumpur", "Kuala Lumpur", "MY", ""});

    /** States and provinces a payee's address may name, by country: {code, name}. */
    public final Map<String, List<String[]>> remitLocations = new ConcurrentHashMap<>();

    {
        remitLocations.put("US", java.util.Arrays.asList(new String[]{"CA", "California"}, new String[]{"NY", "New York"},
                new String[]{"TX", "Texas"}, new String[]{"WA", "Washington"}));
        remitLocations.put("AU", java.util.Arrays.asList(new String[]{"NSW", "New South Wales"}, new String[]{"VIC", "Victoria"},
                new String[]{"QLD", "Queensland"}, new String[]{"WA", "Western Australia"}));
        remitLocations.put("CA", java.util.Arrays.asList(new String[]{"ON", "Ontario"}, new String[]{"BC", "British Columbia"},
                new String[]{"QC", "Quebec"}, new String[]{"AB", "Alberta"}));
    }

    /** Values a remittance payee's form offers (RetrievePayeeFieldTypesResponse). */
    public final List<String> remitResidencyStatuses = java.util.Arrays.asList("RESIDENT", "NON_RESIDENT");
    public final List<String> remitRelationshipTypes = java.util.Arrays.asList("SELF", "PARENT", "CHILD", "SPOUSE", "SIBLING", "RELATIVE", "FRIEND", "OTHERS");
    public final List<String> remitBeneficiaryCategories = java.util.Arrays.asList("INDIVIDUAL", "COMPANY");
    /** Countries whose accounts are IBANs. */
    public final List<String> ibanCountries = java.util.Arrays.asList("GB", "DE");

    public String[] remitBank(String swiftCode) {
        if (swiftCode == null || swiftCode.length() < 8) {
            return null;
        }
        for (String[] bank : remitBanks) {
            if (bank[0].equalsIgnoreCase(swiftCode.substring(0, 8))) {
                return bank;
            }
        }
        return null;
    }

    // Cards and loans (s14-d): the demo customer's cards and loan offer, the rewards catalogue.
    /**
     * A physical Visa debit card on the savings account, a virtual debit card, a Mastercard credit
     * card (limit Rp 20.000.000; a statement ten days ago billing two purchases, a payment and a
     * purchase since) whose application still waits for proof of income, its virtual card, a cash
     * line (limit Rp 15.000.000, Rp 3.000.000 drawn twelve days ago), and a pre-approved personal
     * loan offer of Rp 50.000.000 valid for 90 more days.
     */
    public void addDemoCards(Customer customer) {
        Account savings = customer.primaryAccount();
        String name = customer.fullName().toUpperCase(Locale.ROOT);
        Card debit = new Card("4617001234567890", Card.DEBIT, "1", "VISA", name, "2811", savings.accountId);
        debit.domesticAtmLimit = new BigDecimal("10000000.00");
        debit.domesticPosLimit = new BigDecimal("25000000.00");
        debit.overseasAtmLimit = new BigDecimal("5000000.00");
        debit.overseasPosLimit = new BigDecimal("10000000.00");
        customer.cards.add(debit);
        Card virtualDebit = new Card("4617009876543210", Card.DEBIT, "2", "VISA", name, "2905", savings.accountId);
        virtualDebit.spendingLimit = new BigDecimal("5000000.00");
        customer.cards.add(virtualDebit);
        Card credit = new Card("5264120000004321", Card.CREDIT, "1", "MASTERCARD", name, "2908", "4000000111");
        credit.creditLimit = new BigDecimal("20000000.00");
        credit.productCode = "220";
        credit.productName = "Mastercard Titanium";
        credit.rewardPoints = 12500;
        // The card application waits for proof of income: the app reads it from the physical card
        // of an account that also holds a virtual one (CCLDetailsFragment, the deep link VCC64UP234).
        credit.applicationRef = "CCAPP0000001";
        credit.documentsRequired = true;
        java.time.LocalDate day = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta"));
        credit.charge(day.minusDays(27).toString(), "TOKOPEDIA JAKARTA", new BigDecimal("2400000.00"));
        credit.charge(day.minusDays(18).toString(), "GARUDA INDONESIA", new BigDecimal("4750000.00"));
        credit.bill(day.minusDays(10).toString());
        credit.charge(day.minusDays(7).toString(), "PAYMENT THANK YOU", new BigDecimal("-1000000.00"));
        credit.charge(day.minusDays(4).toString(), "GRAND INDONESIA MALL", new BigDecimal("1850000.00"));
        customer.cards.add(credit);
        Card virtualCredit = new Card("5264129000008765", Card.CREDIT, "2", "MASTERCARD", name, "2908", "4000000111");
        virtualCredit.creditLimit = new BigDecimal("5000000.00");
        virtualCredit.spendingLimit = new BigDecimal("5000000.00");
        virtualCredit.productCode = "220";
        virtualCredit.productName = "Mastercard Titanium";
        customer.cards.add(virtualCredit);
        Card cashLine = new Card("5264150000007777", Card.CASH_LINE, "1", "MASTERCARD", name, "2908", "4000000222");
        cashLine.creditLimit = new BigDecimal("15000000.00");
        cashLine.productName = "Cashline";
        cashLine.charge(day.minusDays(12).toString(), "CASHLINE DISBURSEMENT", new BigDecimal("3000000.00"));
        customer.cards.add(cashLine);
        customer.loanOffer = new Loan.Offer(new BigDecimal("50000000.00"), day.minusDays(30).toString(),
                day.plusDays(90).toString());
    }

    /** One reward of the bank's catalogue: what it costs in points and what it is worth. */
    public static final class Reward {
        public final String id;
        public final String scheme;
        public final String category;
        public final String description;
        public final long points;
        /** Credited to the card on redemption; zero for a voucher. */
        public final BigDecimal cashValue;
        /** yyyy-MM-dd the reward is offered from. */
        public final String since;

        public Reward(String id, String scheme, String category, String description, long points,
                      BigDecimal cashValue, String since) {
            this.id = id;
            this.scheme = scheme;
            this.category = category;
            this.description = description;
            this.points = points;
            this.cashValue = cashValue;
            this.since = since;
        }
    }

    /** The rewards credit card points buy. */
    public final java.util.List<Reward> rewardCatalogue = new java.util.concurrent.CopyOnWriteArrayList<>(
            java.util.Arrays.asList(
                    new Reward("RW001", "CCREW", "Cashback", "Cashback Rp 100.000", 5000,
                            new BigDecimal("100000.00"), "2024-01-01"),
                    new Reward("RW002", "CCREW", "Cashback", "Cashback Rp 250.000", 12000,
                            new BigDecimal("250000.00"), "2024-01-01"),
                    new Reward("RW003", "CCREW", "Voucher", "Shopping voucher Rp 150.000", 7000,
                            BigDecimal.ZERO, "2024-03-01"),
                    new Reward("RW004", "CCREW", "Travel", "Air miles 1.000", 15000,
                            BigDecimal.ZERO, "2024-03-01")));

    public Reward reward(String id) {
        for (Reward reward : rewardCatalogue) {
            if (reward.id.equals(id)) {
                return reward;
            }
        }
        return null;
    }

    // Time deposits (s14-e): the bank's rupiah deposit rates (percent a year) by tenor in months,
    // the smallest placement, and the share of the principal kept when a deposit is broken early.
    public final java.util.TreeMap<Integer, BigDecimal> depositRates = new java.util.TreeMap<>();
    {
        depositRates.put(1, new BigDecimal("3.00"));
        depositRates.put(3, new BigDecimal("3.50"));
        depositRates.put(6, new BigDecimal("4.00"));
        depositRates.put(12, new BigDecimal("4.25"));
    }
    public BigDecimal depositMinimum = new BigDecimal("1000000");
    public BigDecimal depositBreakPenaltyPercent = new BigDecimal("0.50");

    /** A new account number with the prefix that no customer holds yet. */
    String newAccountNumber(String prefix) {
        while (true) {
            StringBuilder number = new StringBuilder(prefix);
            for (byte b : randomBytes(10 - prefix.length())) {
                number.append((b & 0xFF) % 10);
            }
            if (ownerOf(number.toString()) == null) {
                return number.toString();
            }
        }
    }

    // Investments (s14-e): the bank's shelf: funds with their latest NAV, bonds (PRIMARY in
    // their offering window, SECONDARY with the bank's buy offer), structured products.
    public static final class Fund {
        public final String code;
        public final String name;
        public final String currency;
        public BigDecimal nav;
        public String navDate;
        /** Risk score 1 (conservative) to 5 (aggressive). */
        public int riskScore;

        public String isin;
        public String house;
        public String houseCode;
        /** Category key (e.g. "MMF", "EQ") and its broad group. */
        public String category;
        public String broadCategory;
        public String inceptionDate;
        public boolean focusFund;
        public BigDecimal minimumInitialPurchase = new BigDecimal("100000");
        public BigDecimal minimumTopUp = new BigDecimal("100000");
        /** Fees in percent of the order: on a purchase (added to the debit) and on a redemption (taken from the proceeds). */
        public BigDecimal subscriptionFeePercent = new BigDecimal("1.00");
        public BigDecimal redemptionFeePercent = BigDecimal.ZERO;
        public BigDecimal switchFeePercent = new BigDecimal("0.50");
        /** Units that must stay after a partial redemption or switch. */
        public BigDecimal minimumHoldingUnits = new BigDecimal("100");
        public BigDecimal maximumOrder = new BigDecimal("5000000000");
        /** Published NAVs by date, oldest first; the last one is nav/navDate. */
        public final java.util.TreeMap<java.time.LocalDate, BigDecimal> navHistory = new java.util.TreeMap<>();

        public Fund(String code, String name, String currency, BigDecimal nav, String navDate, int riskScore) {
            this.code = code;
            this.name = name;
            this.currency = currency;
            this.nav = nav;
            this.navDate = navDate;
            this.riskScore = riskScore;
        }

        /** Publishes a NAV for a date; the latest one becomes the fund's price. */
        public void publishNav(java.time.LocalDate date, BigDecimal value) {
            navHistory.put(date, value);
            java.util.Map.Entry<java.time.LocalDate, BigDecimal> last = navHistory.lastEntry();
            nav = last.getValue();
            navDate = last.getKey().toString();
        }

        /** The NAV published on the date or the last one before it; null before the first. */
        public BigDecimal navOn(java.time.LocalDate date) {
            java.util.Map.Entry<java.time.LocalDate, BigDecimal> entry = navHistory.floorEntry(date);
            return entry == null ? null : entry.getValue();
        }
    }

    /**
     * A year and a half of working-day NAVs for a demo fund ending at {@code latest}: a walk with
     * the given yearly drift and daily spread, seeded by the fund code so it is the same each run.
     */
    static void seedNavHistory(Fund fund, BigDecimal latest, double yearlyDrift, double dailySpread) {
        java.util.Random walk = new java.util.Random(fund.code.hashCode());
        java.time.LocalDate day = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta")).minusDays(1);
        java.util.List<java.time.LocalDate> days = new java.util.ArrayList<>();
        for (java.time.LocalDate d = day.minusDays(550); !d.isAfter(day); d = d.plusDays(1)) {
            if (d.getDayOfWeek() != java.time.DayOfWeek.SATURDAY && d.getDayOfWeek() != java.time.DayOfWeek.SUNDAY) {
                days.add(d);
            }
        }
        double value = latest.doubleValue();
        java.util.Map<java.time.LocalDate, BigDecimal> backwards = new java.util.HashMap<>();
        for (int i = days.size() - 1; i >= 0; i--) {
            backwards.put(days.get(i), BigDecimal.valueOf(value).setScale(4, java.math.RoundingMode.HALF_UP));
            value = value / (1 + yearlyDrift / 250 + walk.nextGaussian() * dailySpread);
        }
        for (java.time.LocalDate d : days) {
            fund.publishNav(d, backwards.get(d));
        }
    }

    /**
     * A year and a half of working-day market prices for a tradable demo bond ending at {@code latest}
     * yesterday: a walk of a few hundredths of a percent a day, seeded by the bond code so it is the
     * same each run.
     */
    static void seedPriceHistory(Bond bond, BigDecimal latest) {
        java.util.Random walk = new java.util.Random(bond.code.hashCode());
        java.time.LocalDate day = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta")).minusDays(1);
        double value = latest.doubleValue();
        for (java.time.LocalDate d = day; !d.isBefore(day.minusDays(550)); d = d.minusDays(1)) {
            if (d.getDayOfWeek() != java.time.DayOfWeek.SATURDAY && d.getDayOfWeek() != java.time.DayOfWeek.SUNDAY) {
                bond.priceHistory.put(d, BigDecimal.valueOf(value).setScale(3, java.math.RoundingMode.HALF_UP));
                value = value - walk.nextGaussian() * 0.05;
            }
        }
    }

    public static final class Bond {
        public final String code;
        public final String name;
        /** "PRIMARY" or "SECONDARY". */
        public final String category;
        public final String currency;
        public final BigDecimal couponPercent;
        public final String maturityDate;
        public String subscriptionStart;
        public String subscriptionEnd;
        public int riskScore;
        /** The bank's buy price in percent of face value, the yield, and the buy quota in face value. */
        public BigDecimal offerPricePercent;
        public BigDecimal offerYield;
        public BigDecimal allocatedQuota;
        public BigDecimal usedQuota = BigDecimal.ZERO;
        public BigDecimal minimumOrder = new BigDecimal("1000000");
        public BigDecimal maximumOrder = new BigDecimal("5000000000");
        /** Orders come in whole multiples of this face value. */
        public BigDecimal orderMultiple = new BigDecimal("1000000");
        public String issuer = "Ministry of Finance of the Republic of Indonesia";
        /** Primary bonds: the day the bonds are issued to buyers; the first coupon is paid a month later. */
        public String settlementDate;
        /** Bonds the issuer buys back early (e.g. SBR): the window, the share of each order that may go back, the smallest redemption. */
        public String redemptionStart;
        public String redemptionEnd;
        public String redemptionSettlement;
        public BigDecimal maxRedemptionPercent;
        public BigDecimal minimumRedemption;
        /** Tradable bonds: the price in percent at which the bank buys them back, and its quota for that. */
        public BigDecimal bidPricePercent;
        public BigDecimal sellAllocatedQuota;
        public BigDecimal sellUsedQuota = BigDecimal.ZERO;
        /**
         * Tradable bonds: the last day a holder may sell them to the bank (the details' lockInDate); past it the
         * holding is locked in to maturity, shown at par with no sale.
         */
        public String lockInDate;
        /** Coupons a year (2 for FR series, 12 for retail bonds); they fall due on the maturity day's anniversaries. */
        public int couponsPerYear = 2;
        /** Tradable bonds: the market price in percent of face value by date, oldest first. */
        public final java.util.TreeMap<java.time.LocalDate, BigDecimal> priceHistory = new java.util.TreeMap<>();

        public Bond(String code, String name, String category, String currency, BigDecimal couponPercent, String maturityDate) {
            this.code = code;
            this.name = name;
            this.category = category;
            this.currency = currency;
            this.couponPercent = couponPercent;
            this.maturityDate = maturityDate;
        }
    }

    /** A structured product the bank sold: type "CL" (currency-linked: settled in the alternate currency below the strike). */
    public static final class StructuredProduct {
        public final String code;
        public final String name;
        public final String type;
        public final String currency;
        public final String startDate;
        public final String maturityDate;
        /** Months from start to maturity, the yield in percent a year, the strike rate and the currency it converts into. */
        public int tenorMonths;
        public BigDecimal yieldPercent;
        public BigDecimal strikePrice;
        public String alternateCurrency;

        public StructuredProduct(String code, String name, String type, String currency, String startDate, String maturityDate) {
            this.code = code;
            this.name = name;
            this.type = type;
            this.currency = currency;
            this.startDate = startDate;
            this.maturityDate = maturityDate;
        }
    }

    public final Map<String, Fund> funds = new java.util.LinkedHashMap<>();
    public final Map<String, Bond> bonds = new java.util.LinkedHashMap<>();
    public final Map<String, StructuredProduct> structuredProducts = new java.util.LinkedHashMap<>();

    /** The shelf and the demo customer's investment account with a fund and a bond holding. */
    void addDemoInvestments(Customer customer) {
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta"));
        Fund money = new Fund("MMF01", "Rupiah Money Market Fund", "IDR", new BigDecimal("1523.4567"), today.minusDays(1).toString(), 1);
        money.isin = "IDN000000MMF1";
        money.house = "Nusantara Asset Management";
        money.houseCode = "NAM";
        money.category = "MMF";
        money.broadCategory = "Money Market";
        money.inceptionDate = "2015-02-02";
        money.focusFund = true;
        seedNavHistory(money, money.nav, 0.045, 0.0003);
        funds.put(money.code, money);
        Fund equity = new Fund("EQF02", "Indonesia Equity Growth Fund", "IDR", new BigDecimal("2875.1020"), today.minusDays(1).toString(), 5);
        equity.isin = "IDN000000EQF2";
        equity.house = "Garuda Investment Management";
        equity.houseCode = "GIM";
        equity.category = "EQ";
        equity.broadCategory = "Equity";
        equity.inceptionDate = "2012-06-18";
        seedNavHistory(equity, equity.nav, 0.08, 0.007);
        funds.put(equity.code, equity);
        Bond primary = new Bond("ORI027", "Obligasi Negara Ritel ORI027", "PRIMARY", "IDR", new BigDecimal("6.25"), today.plusYears(3).toString());
        primary.subscriptionStart = today.minusDays(5).toString();
        primary.subscriptionEnd = today.plusDays(14).toString();
        primary.riskScore = 2;
        primary.couponsPerYear = 12;
        primary.allocatedQuota = new BigDecimal("20000000000000");
        primary.settlementDate = today.plusDays(21).toString();
        bonds.put(primary.code, primary);
        Bond secondary = new Bond("FR0091", "Government Bond FR0091", "SECONDARY", "IDR", new BigDecimal("6.375"), today.plusYears(7).toString());
        secondary.riskScore = 3;
        secondary.offerPricePercent = new BigDecimal("101.25");
        secondary.offerYield = new BigDecimal("6.20");
        secondary.allocatedQuota = new BigDecimal("25000000000");
        secondary.bidPricePercent = new BigDecimal("100.75");
        secondary.sellAllocatedQuota = new BigDecimal("10000000000");
        secondary.lockInDate = today.plusYears(7).minusMonths(1).toString();
        seedPriceHistory(secondary, secondary.bidPricePercent);
        bonds.put(secondary.code, secondary);
        Bond savings = new Bond("SBR013", "Savings Bond Ritel SBR013", "PRIMARY", "IDR", new BigDecimal("6.40"), today.plusYears(2).toString());
        savings.subscriptionStart = today.minusDays(120).toString();
        savings.subscriptionEnd = today.minusDays(100).toString();
        savings.settlementDate = today.minusDays(93).toString();
        savings.riskScore = 1;
        savings.couponsPerYear = 12;
        savings.allocatedQuota = new BigDecimal("10000000000000");
        savings.redemptionStart = today.minusDays(3).toString();
        savings.redemptionEnd = today.plusDays(5).toString();
        savings.redemptionSettlement = today.plusDays(12).toString();
        savings.maxRedemptionPercent = new BigDecimal("50");
        savings.minimumRedemption = new BigDecimal("1000000");
        bonds.put(savings.code, savings);
        StructuredProduct linked = new StructuredProduct("SPCL2409", "Currency Linked Deposit IDR/USD", "CL", "IDR",
                today.minusMonths(2).toString(), today.plusMonths(4).toString());
        linked.tenorMonths = 6;
        linked.yieldPercent = new BigDecimal("7.25");
        linked.strikePrice = new BigDecimal("16250");
        linked.alternateCurrency = "USD";
        structuredProducts.put(linked.code, linked);
        if (customer == null) {
            return;
        }
        Customer.InvestmentAccount account = new Customer.InvestmentAccount("IN" + customer.customerId.substring(3), customer.fullName());
        account.ifuaNumber = "IFUA" + customer.customerId.substring(3);
        account.stNumber = "ST" + customer.customerId.substring(3);
        account.holdings.add(new Customer.Holding("MF", "MMF01", new BigDecimal("3281.2500"), new BigDecimal("4900000.00")));
        account.holdings.add(new Customer.Holding("BOND", "FR0091", new BigDecimal("10000000"), new BigDecimal("10050000.00")));
        account.holdings.add(new Customer.Holding("BOND", "SBR013", new BigDecimal("20000000"), new BigDecimal("20000000")));
        customer.investmentAccounts.add(account);
        customer.sbnSid = account.investmentId;
        Customer.BondOrder order = new Customer.BondOrder("SBN0D13A7", "SBR013", account.investmentId, new BigDecimal("20000000"),
                "702113450981276", today.minusDays(110) + "T10:15:00", today.minusDays(109) + "T10:15:00");
        order.status = "PAID";
        order.paidFrom = "1000123456";
        order.paymentDate = today.minusDays(110) + "T10:20:00";
        order.ntpnCode = "5B2C81D07E44A913";
        customer.bondOrders.add(order);
        savings.usedQuota = savings.usedQuota.add(order.amount);
        Customer.InsurancePolicy policy = new Customer.InsurancePolicy("UL" + customer.customerId.substring(3) + "01", account.investmentId,
                "ULPRO", "Unit Link Proteksi Plus", "NLI", "Nusantara Life Insurance", "IDR", today.minusYears(2).toString(),
                today.plusYears(18).toString());
        policy.sumInsured = new BigDecimal("500000000");
        policy.premium = new BigDecimal("1000000");
        policy.premiumFrequency = "MONTHLY";
        policy.premiumPaymentTerm = 10;
        policy.linkedFundCode = "EQF02";
        policy.units = new BigDecimal("6250.0000");
        policy.surrenderChargePercent = new BigDecimal("5");
        customer.insurancePolicies.add(policy);
    }

    // Maxi savings (s14-e): how many maxi accounts (pockets included) a customer may hold, and
    // what breaking a maxi lien before its end costs: a percentage of the lien, at least the minimum.
    public int maxiSavingsLimit = 10;
    /** Unit trust orders placed before this time (Jakarta) on a working day are processed the same day. */
    public java.time.LocalTime fundCutOff = java.time.LocalTime.of(12, 0);
    /** An SBN order's billing code must be paid within this many hours. */
    public int sbnPaymentWindowHours = 24;
    /** The fee for an early SBN redemption, taken from what is paid out. */
    public BigDecimal sbnRedemptionFee = BigDecimal.ZERO;
    /**
     * The investor questionnaire (investor ID and risk profile): the answers the bank offers
     * to each KYC and FNA question, by question code, each "answerCode|answerValue|description".
     */
    public final Map<String, List<String>> efnaAnswers = new java.util.LinkedHashMap<>();
    {
        efnaAnswers.put("KYC01", java.util.Arrays.asList("1|Salary|Pay from an employer", "2|Business|Income from a business",
                "3|Savings|Savings and inheritance"));
        efnaAnswers.put("KYC02", java.util.Arrays.asList("1|Up to IDR 5 million|A month", "2|IDR 5 to 15 million|A month",
                "3|Above IDR 15 million|A month"));
        efnaAnswers.put("KYC03", java.util.Arrays.asList("1|Growth|Long-term growth of capital", "2|Income|Regular income",
                "3|Preservation|Keeping the capital"));
        efnaAnswers.put("FNA01", java.util.Arrays.asList("1|Under 1 year|Investment horizon", "2|1 to 3 years|Investment horizon",
                "3|Over 3 years|Investment horizon"));
        efnaAnswers.put("FNA02", java.util.Arrays.asList("1|None|Products held before", "2|Deposits and bonds|Products held before",
                "3|Funds and shares|Products held before"));
        efnaAnswers.put("FNA03", java.util.Arrays.asList("1|No loss|Loss accepted", "2|Up to 10%|Loss accepted", "3|Over 10%|Loss accepted"));
        efnaAnswers.put("FNA04", java.util.Arrays.asList("1|Under 10%|Share of income invested", "2|10% to 30%|Share of income invested",
                "3|Over 30%|Share of income invested"));
        efnaAnswers.put("FNA05", java.util.Arrays.asList("1|Sell|When prices fall", "2|Hold|When prices fall", "3|Buy more|When prices fall"));
        efnaAnswers.put("FNA06", java.util.Arrays.asList("1|Yes|Has dependants", "2|No|Has no dependants"));
    }
    public BigDecimal maxiLienPenaltyPercent = new BigDecimal("1.00");
    public BigDecimal maxiLienMinimumPenalty = new BigDecimal("50000");
    /** The maxi lien offers (id-appsmaxilienjson): offer type, amount held, cashback, tenure and its unit (M months). */
    public final List<String[]> maxiLienOffers = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            new String[]{"CASHBACK", "5000000", "250000", "6", "M"},
            new String[]{"CASHBACK", "10000000", "600000", "12", "M"}));
    /** This server offers maxi liens (AppInitResponse isMaxiLienEnabled). */
    public volatile boolean maxiLienEnabled = true;
    /** This server offers cash loans from a credit card's limit (AppInitResponse isLOCEnabled). */
    public volatile boolean locEnabled = true;
    /** This server offers balance conversion of a credit card's statement into instalments (AppInitResponse isBalConEnabled). */
    public volatile boolean balconEnabled = false;
    /**
     * The cash line's instalment plans come from the bank's pricing engine (AppInitResponse
     * isCLPricingEngineEnabled): plans with their cancellation fee, asked for through
     * CLPlans/retrieveInstalmentPlan.
     */
    public volatile boolean clPricingEngineEnabled = false;
    /**
     * Whether the bank verifies an applicant's identity with the face check on the phone, loan
     * applications included (app start faceBioAndroidEnabled, isULEnabledForFaceBio); without it
     * the applicant asks for an agent's visit. Off by default.
     */
    public volatile boolean faceBioEnabled = false;
    /**
     * Whether a new customer's loan application is refreshed from the bank when they go on with it
     * (app start isAssetXSellEnabled: the loan's progress screen asks for the application, its
     * reference included, before the identity check). Off by default.
     */
    public volatile boolean assetXSellEnabled = false;
    /** Maxi savings interest, percent a year, by the smallest balance it applies from. */
    public final java.util.TreeMap<BigDecimal, BigDecimal> maxiInterestTiers = new java.util.TreeMap<>();
    {
        maxiInterestTiers.put(BigDecimal.ZERO, new BigDecimal("2.00"));
        maxiInterestTiers.put(new BigDecimal("10000000"), new BigDecimal("2.50"));
        maxiInterestTiers.put(new BigDecimal("100000000"), new BigDecimal("3.00"));
    }

    // Foreign-currency time deposits (s14-e): the products by currency, their amount range,
    // tenors and rates, the tax withheld on deposit interest, and the fee for closing early.
    public static final class FcyDepositProduct {
        public final String currency;
        public final String description;
        public final String schemeCode;
        public BigDecimal minimum;
        public BigDecimal maximum;
        /** Yearly rate in percent by tenor in months. */
        public final java.util.TreeMap<Integer, BigDecimal> rates = new java.util.TreeMap<>();
        public int popularTenor;
        /** Early closure fee: percent of the principal, kept between the two amounts. */
        public BigDecimal closureFeePercent = new BigDecimal("0.50");
        public BigDecimal closureFeeMinimum;
        public BigDecimal closureFeeMaximum;

        public FcyDepositProduct(String currency, String description, String schemeCode) {
            this.currency = currency;
            this.description = description;
            this.schemeCode = schemeCode;
        }
    }

    public final Map<String, FcyDepositProduct> fcyDepositProducts = new java.util.LinkedHashMap<>();
    public BigDecimal depositInterestTaxPercent = new BigDecimal("20");
    {
        FcyDepositProduct usd = new FcyDepositProduct("USD", "US Dollar", "FCYTD");
        usd.minimum = new BigDecimal("1000");
        usd.maximum = new BigDecimal("1000000");
        usd.rates.put(1, new BigDecimal("1.00"));
        usd.rates.put(3, new BigDecimal("1.50"));
        usd.rates.put(6, new BigDecimal("1.75"));
        usd.rates.put(12, new BigDecimal("2.00"));
        usd.popularTenor = 3;
        usd.closureFeeMinimum = new BigDecimal("10");
        usd.closureFeeMaximum = new BigDecimal("500");
        fcyDepositProducts.put(usd.currency, usd);
        FcyDepositProduct sgd = new FcyDepositProduct("SGD", "Singapore Dollar", "FCYTD");
        sgd.minimum = new BigDecimal("1000");
        sgd.maximum = new BigDecimal("1000000");
        sgd.rates.put(1, new BigDecimal("0.80"));
        sgd.rates.put(3, new BigDecimal("1.20"));
        sgd.rates.put(6, new BigDecimal("1.40"));
        sgd.rates.put(12, new BigDecimal("1.60"));
        sgd.popularTenor = 3;
        sgd.closureFeeMinimum = new BigDecimal("10");
        sgd.closureFeeMaximum = new BigDecimal("500");
        fcyDepositProducts.put(sgd.currency, sgd);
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
    /** Sent one-time passwords by session id. */
    final Map<String, Otp> otps = new ConcurrentHashMap<>();
    /** Minutes a one-time password stays valid. */
    public int otpValidityMinutes = 5;
    /** The customer a session acts for before login (recovery, registration): session id -> customer. */
    final Map<String, Customer> preLoginCustomers = new ConcurrentHashMap<>();
    /** Customers of the bank not yet registered for mobile banking (no user name yet). */
    final java.util.List<Customer> unregistered = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The customer, registered or not, holding this debit card number, or null. */
    public Customer customerByCard(String cardNumber) {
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

    /** The first six digits (BIN) of the bank's cards of this product type, registered or not, in order, "|"-separated. */
    String cardPrefixes(String prodType) {
        java.util.List<Customer> all = new java.util.ArrayList<>(customersByUserName.values());
        all.addAll(unregistered);
        java.util.Set<String> prefixes = new java.util.TreeSet<>();
        for (Customer customer : all) {
            if (Card.DEBIT.equals(prodType) && customer.debitCardNumber != null) {
                prefixes.add(customer.debitCardNumber.substring(0, 6));
            }
            for (Card card : customer.cards) {
                if (prodType.equals(card.prodType)) {
                    prefixes.add(card.cardId.substring(0, 6));
                }
            }
        }
        return String.join("|", prefixes);
    }

    {
        PreferenceQuestion interests = new PreferenceQuestion("Q0", "INTERESTS", "What would you like to hear more about?");
        interests.answers.put("A01", "Saving");
        interests.answers.put("A02", "Investing");
        interests.answers.put("A03", "Travel");
        interests.answers.put("A04", "Shopping");
        interests.answers.put("A05", "Dining");
        interests.answers.put("A06", "Insurance");
        preferenceQuestions.add(interests);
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
                "Jl. Melati No. 12", "Jakarta Selatan", "DKI JAKARTA", "12160");
        home.preferred = true;
        customer.addresses.add(home);
        customer.mailEffDate = "2021-03-15";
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

    // App start (lead): the channel's remote-config values and the published journey-config version.
    public final Map<String, String> channelConfigurations = new ConcurrentHashMap<>();
    public volatile String journeyConfigVersion;

    /** QRIS acquirers by their national number (NNS, the first eight digits of a merchant's PAN): the acquirer's name. */
    public final Map<String, String> acquirers = new ConcurrentHashMap<>(Map.of(
            "93600014", "Bank Sentosa", "93600911", "Dompet Cepat"));

    /**
     * The bank's content (the content service's search): per index, the documents it holds (each a
     * search hit's _source: results_data and meta); and the images they name, by path on the web host.
     */
    public final Map<String, List<com.google.gson.JsonObject>> content = new ConcurrentHashMap<>();
    public final Map<String, byte[]> contentFiles = new ConcurrentHashMap<>();

    /**
     * The pre-login quick links and images for retail customers (PRE_LOGIN_SERVICE) and the
     * post-login top banner (POST_LOGIN_TOP_BANNER); each image a plain placeholder of one colour.
     */
    public void addDemoContent() {
        String meta = """
                "meta": {"livesiteid": "id-digibank", "type": "content", "created_date": "2024-05-01 08:00:00",
                         "last_modified_date": "2024-06-01 08:00:00"}""";
        String path = "/id/iwov-resources/media/cms/";
        content.put("pre_login_service", documents("""
                [{%1$s, "results_data": {"Channel": "MB", "LoginType": "Prelogin", "Segment": "RETAIL", "locale": "id",
                  "PublishedDate": "2024-06-01",
                  "QuickLinksContainer": [
                    {"IconText": "Transfer", "IconURL": "%2$stransfer.svg", "DisplaySequence": "1",
                     "ScreenCode": "FG357TU123", "NewIcon": "N"},
                    {"IconText": "Top up e-money", "IconURL": "%2$semoney.svg", "DisplaySequence": "2",
                     "ScreenCode": "EMONEY01", "NewIcon": "Y", "EndDate": "31-Dec-2099"}],
                  "PreLoginImageContainer": [
                    {"ImageText": "Good morning", "StartTime": "00:00", "EndTime": "12:00", "ImageURL": "%2$smorning.svg"},
                    {"ImageText": "Good evening", "StartTime": "12:00", "EndTime": "00:00", "ImageURL": "%2$sevening.svg"}]}}]
                """.formatted(meta, path)));
        content.put("post_login_top_banner", documents("""
                [{%1$s, "date_sort": {"PublishedDate": "2024-06-01"},
                  "results_data": {"Channel": "MB", "LoginType": "PostLogin", "Segment": "NA", "PublishedDate": "2024-06-01",
                  "StaticContentContainer": [
                    {"Category": "TOP_BANNER", "DisplaySequence": "1", "Product": "MXS", "Title": "Save for your plans",
                     "Body": "Open a Maxi pocket for each of your plans.", "CTAText": "Open a pocket", "CTAType": "DEEPLINK",
                     "CTACode": "MAXIPOCKET", "ImageURL": "%2$stop-banner.svg", "TitleFontColor": "#FFFFFF",
                     "BodyFontColor": "#FFFFFF"}]}}]
                """.formatted(meta, path)));
        // Name, colour, width and height: icons, then the pre-login and banner images.
        String[][] images = {{"transfer", "#C62828", "48", "48"}, {"emoney", "#1565C0", "48", "48"},
                {"morning", "#F9A825", "1080", "720"}, {"evening", "#283593", "1080", "720"}, {"top-banner", "#2E7D32", "1080", "360"}};
        for (String[] image : images) {
            contentFiles.put(path.substring(1) + image[0] + ".svg", String.format("<svg xmlns=\"http://www.w3.org/2000/svg\""
                    + " width=\"%3$s\" height=\"%4$s\"><rect width=\"%3$s\" height=\"%4$s\" fill=\"%2$s\"/></svg>", (Object[]) image)
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    private static List<com.google.gson.JsonObject> documents(String json) {
        List<com.google.gson.JsonObject> documents = new java.util.ArrayList<>();
        com.google.gson.JsonParser.parseString(json).getAsJsonArray().forEach(document -> documents.add(document.getAsJsonObject()));
        return documents;
    }

    // Account opening (onboarding): people applying for a first account, by session id.
    final Map<String, Customer> prospects = new ConcurrentHashMap<>();
    private int prospectsOpened;

    /**
     * The bank's lists for the account opening's about-you steps, as app init publishes them
     * (AppInitResponse: entries "id:~description" joined by '|'; a salary range id is "from#@to";
     * the occupation grouping "occupation:source,source" per group). Occupations 16, 26 and 97
     * earn no income of their own.
     */
    /**
     * The questions a customer answers to register for government bonds (SBN), as app init publishes
     * them (AppInitResponse SBNFNAKYCquestions: per question code one map of answer key to answer text):
     * education (KYC01), monthly income bracket (KYC02, keys 1-6), purpose of investing (KYC03) and the
     * financial-needs questions (FNA01-FNA04).
     */
    public String sbnQuestions = "{\"KYC01\":[{\"01\":\"Primary school\",\"02\":\"High school\",\"03\":\"Diploma\",\"04\":\"Bachelor\",\"05\":\"Postgraduate\"}],"
            + "\"KYC02\":[{\"1\":\"Up to 1 million\",\"2\":\"1 to 1.5 million\",\"3\":\"1.5 to 10 million\",\"4\":\"10 to 50 million\",\"5\":\"50 to 100 million\",\"6\":\"Above 100 million\"}],"
            + "\"KYC03\":[{\"01\":\"Capital growth\",\"02\":\"Regular income\",\"03\":\"Saving\"}],"
            + "\"FNA01\":[{\"1\":\"Under 1 year\",\"2\":\"1 to 3 years\",\"3\":\"Over 3 years\"}],"
            + "\"FNA02\":[{\"1\":\"None\",\"2\":\"Savings and deposits\",\"3\":\"Funds and bonds\"}],"
            + "\"FNA03\":[{\"1\":\"Keep my capital\",\"2\":\"Some loss for some gain\",\"3\":\"Large loss for large gain\"}],"
            + "\"FNA04\":[{\"1\":\"No dependants\",\"2\":\"1 to 2\",\"3\":\"3 or more\"}]}";
    public final Map<String, String> onboardingLists = new java.util.LinkedHashMap<>();
    {
        onboardingLists.put("occupationList", "01:~Private employee|02:~Civil servant|05:~Entrepreneur|16:~Housewife|26:~Student|97:~Retired");
        onboardingLists.put("sourceOfIncomeList", "1:~Salary|2:~Business income|3:~Pension|4:~From parents or spouse");
        onboardingLists.put("occupation_sourceOfFund_grouping", "01:1|02:1,3|05:2|16:4|26:4|97:3");
        onboardingLists.put("salaryRangeList", "0#@5000000:~Up to 5 million|5000000#@15000000:~5 to 15 million|15000000#@100000000:~Above 15 million");
        onboardingLists.put("transactionRangeList", "T1:~Up to 10 million|T2:~10 to 50 million|T3:~Above 50 million");
        onboardingLists.put("openingPurposeList", "01:~Savings|02:~Salary account|03:~Business|04:~Investment");
        onboardingLists.put("positionList", "S1:~Staff|S2:~Manager|S3:~Director|S4:~Owner");
        onboardingLists.put("occupation_position_grouping", "01:S1,S2,S3|02:S1,S2,S3|05:S3,S4");
        onboardingLists.put("relationShipList", "R1:~Parent|R2:~Spouse|R3:~Child");
        onboardingLists.put("nationalityList", "ID:~Indonesia");
        // The work-details step: the employer's industry, and the industries the bank treats as high risk ("others",
        // which the industry list's last entry opens).
        onboardingLists.put("industryList", "I01:~Banking and finance|I02:~Manufacturing|I03:~Retail trade|I04:~Information technology|I05:~Education|others:~Others");
        onboardingLists.put("industryOthersList", "X01:~Money changer|X02:~Jewellery trade|X03:~Casino and gaming");
    }

    /**
     * The addresses the maps service (its stand-in: MapsService) knows: place id, the address as
     * the app shows it, its postal code.
     */
    /** The key the app is given at app start for the maps service (AppInitResponse Goggle_API_KEY). */
    public volatile String mapsApiKey = "maps-key-" + Long.toHexString(new SecureRandom().nextLong());
    public final List<String[]> places = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            new String[] {"PLC-JKT-0001", "Jalan Jenderal Sudirman Kav. 52, Senayan, Jakarta Selatan", "12190"},
            new String[] {"PLC-JKT-0002", "Jalan MH Thamrin No. 1, Menteng, Jakarta Pusat", "10310"},
            new String[] {"PLC-JKT-0003", "Jalan Gatot Subroto Kav. 18, Kuningan, Jakarta Selatan", "12950"},
            new String[] {"PLC-BDG-0001", "Jalan Asia Afrika No. 8, Braga, Bandung", "40111"},
            new String[] {"PLC-BKS-0001", "Jalan Ahmad Yani No. 1, Marga Jaya, Bekasi", "17141"}));

    /**
     * The telephone area codes in use where a postal code lies (the lending reference data's
     * locations: areaCodes by postal code): postal code, area code. Some places on a boundary
     * have more than one.
     */
    public final List<String[]> areaCodes = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            new String[] {"12160", "021"},
            new String[] {"12190", "021"},
            new String[] {"16911", "021"},
            new String[] {"16911", "0251"},
            new String[] {"40111", "022"},
            new String[] {"17141", "021"}));

    /**
     * The booths where an applicant's identity is checked in person (retrieveStoresDetailsForBio):
     * id, name, street address, city, area ("Jabodetabek" or "Non-Jabodetabek"), postal code,
     * latitude, longitude, opening days, opening hours.
     */
    public final List<String[]> booths = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            new String[] {"BTH001", "Booth Sudirman", "Jalan Jenderal Sudirman Kav. 52", "Jakarta Selatan", "Jabodetabek", "12190", "-6.2251", "106.8085", "Mon-Fri", "09:00-17:00"},
            new String[] {"BTH002", "Booth Kuningan", "Jalan Gatot Subroto Kav. 18", "Jakarta Selatan", "Jabodetabek", "12950", "-6.2297", "106.8265", "Mon-Sat", "10:00-20:00"},
            new String[] {"BTH003", "Booth Thamrin", "Jalan MH Thamrin No. 1", "Jakarta Pusat", "Jabodetabek", "10310", "-6.1934", "106.8230", "Mon-Fri", "09:00-17:00"},
            new String[] {"BTH004", "Booth Braga", "Jalan Asia Afrika No. 8", "Bandung", "Non-Jabodetabek", "40111", "-6.9218", "107.6070", "Mon-Sat", "10:00-18:00"}));

    /** The account applications by customer or prospect number: what the applicant has told the bank so far. */
    public final Map<String, Map<String, String>> applications = new ConcurrentHashMap<>();

    /**
     * The ID cards (KTP) of the people who open accounts here, by the holder's mobile number as the
     * bank stores it: what each card says. The ID card reader behind kyc/ektp (an outside OCR
     * engine) reads the applicant's card from its photo; here it answers the card held for the
     * application's applicant. The demo applicant is Bayu Santoso (mobile 081366667777).
     */
    public final Map<String, Map<String, String>> idCards = new ConcurrentHashMap<>();
    {
        Map<String, String> card = new java.util.LinkedHashMap<>();
        card.put("nik", "3174051204900003");
        card.put("fullName", "BAYU SANTOSO");
        card.put("birthPlace", "JAKARTA");
        card.put("dob", "12-04-1990");
        card.put("gender", "MALE");
        card.put("address", "JL. KEMANG RAYA NO. 15");
        card.put("rtRw", "003/007");
        card.put("subDistrict", "BANGKA");
        card.put("district", "MAMPANG PRAPATAN");
        card.put("city", "JAKARTA SELATAN");
        card.put("province", "DKI JAKARTA");
        card.put("religion", "ISLAM");
        card.put("maritalStatus", "MARRIED");
        card.put("citizenship", "WNI");
        idCards.put("81366667777", card);
    }

    /** The ID card photos sent for reading (kyc/ektp): request id -> the applicant's customer or prospect number. */
    final Map<String, String> idCardReads = new ConcurrentHashMap<>();
    private int idCardReadsMade;

    /** A new request id for an ID card photo sent for reading. */
    synchronized String newIdCardReadId() {
        return String.format(Locale.ROOT, "OCR%08d", ++idCardReadsMade);
    }

    /** The ids of one of onboardingLists' lists (the text before ":~" of each entry). */
    java.util.Set<String> listIds(String list) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (String entry : onboardingLists.getOrDefault(list, "").split("[|,]")) {
            int end = entry.indexOf(":~");
            ids.add((end < 0 ? entry : entry.substring(0, end)).trim());
        }
        return ids;
    }

    /** A new prospect (not yet a customer, no user name) with its own prospect number. */
    synchronized Customer openProspect(String firstName, String lastName) {
        Customer prospect = new Customer(String.format(Locale.ROOT, "PRS%07d", ++prospectsOpened), null, null, firstName, lastName);
        prospect.status = "PR";
        prospect.entityType = "PROSPECT";
        prospect.registered = false;
        return prospect;
    }

    // Payees and digistore (s17-b): the app configuration this server publishes at app start (AppInitResponse.appConfig).
    public volatile boolean remittanceEnabled = true;
    /**
     * A token management service stands behind this server: the app sets up a soft token on the
     * device, and a login on a device other than the one the customer's token is bound to moves
     * the token to the new device (DeviceService). Without it the app skips soft-token set-up.
     */
    public volatile boolean tokenManagement = false;
    /**
     * The bank lets a device keep the customer's password under the fingerprint for biometric
     * login (getRandomNumberAndPublicKey biometricFallBackFlag "true"); without it biometric login
     * goes through the bank's identity service (the IAM flow).
     */
    public volatile boolean biometricFallBack = false;
    /** The device-security errors that apps reported (preLoginErrorAuditLog): device id, code, description. */
    public final List<String> securityAudits = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Whether this server offers multi-currency accounts (AppInitResponse MCA_Enable_Flag). */
    public volatile boolean mcaEnabled = false;
    /**
     * Foreign currency a customer may buy with rupiah in a month without underlying documents, in
     * US dollars (MCABoardRatesAndLimitsResponse data), and what each customer bought so far by month
     * ("CIN0000001 2025-01").
     */
    public BigDecimal mcaMonthlyLimitUsd = new BigDecimal("25000");
    public final Map<String, BigDecimal> mcaBoughtUsd = new ConcurrentHashMap<>();
    /** Whether this server offers payments to linked merchants (AppInitResponse MerchantPayments_Enable_Flag). */
    public volatile boolean merchantPaymentsEnabled = false;
    /** Whether the bank's chat assistant runs as the chat module (AppInitResponse isChatBotMFEEnabled). */
    public volatile boolean chatBotEnabled = false;
    /** The chat assistant's sessions handed out (KasistoEncyrptAuthenticationInfo): session id to the customer's user name. */
    public final java.util.Map<String, String> assistantSessions = new java.util.concurrent.ConcurrentHashMap<>();
    /** The chat's quick menus: the title listed and the question it asks the assistant. */
    public final List<String[]> chatMenus = java.util.Arrays.asList(new String[]{"Account balance", "What is my balance?"},
            new String[]{"Transfers", "How do I transfer money?"});
    /** The digistore's product categories, in the order the app's tiles show them (the app shows the first seven). */
    public final List<String> digistoreCategories = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            "Mobile Recharge", "Data Package", "Electricity", "Bill Payment", "e-Money", "Wallet Top-up", "Game Vouchers"));

    // Digi Surprise, the shake game (AppInitResponse game* settings, GameRewards services).
    /** Whether the bank runs the game (AppInitResponse isGameEnabled). */
    public volatile boolean gameEnabled = true;
    /** The days the game runs, first and last (in the bank's zone, Asia/Jakarta). */
    public java.time.LocalDate gameFirstDay = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta")).minusDays(7);
    public java.time.LocalDate gameLastDay = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Jakarta")).plusDays(30);
    /** The hours of each game day the game can be played, from and to (inclusive). */
    public java.time.LocalTime gameFromTime = java.time.LocalTime.of(0, 0);
    public java.time.LocalTime gameToTime = java.time.LocalTime.of(23, 59);
    /** Seconds a customer waits after a game before the next one (AppInitResponse gameCoolOffPeriod). */
    public volatile long gameCoolOffSeconds = 3600;
    /** Rewards one customer can win over the game's run; past it a game answers errorCode "4". */
    public volatile int gameMaxRewardsPerCustomer = 3;
    /** Whether a customer past the most rewards waits the longer period (gameCoolingPeriodMaxSeconds) for the next game. */
    public volatile boolean gameBlockMaxRewards = true;
    public volatile long gameCoolingPeriodMaxSeconds = 86400;
    /** Whether the app logs the customer out a while after a game without a reward. */
    public volatile boolean gameLogoutAfterPlay = false;

    /** A prize of the game and how many of it are left to win. */
    public static final class GamePrize {
        public final String code;
        public final String description;
        public final String provider;
        /** "0" a reward of the bank itself, "1" one of a partner (the provider). */
        public final String type;
        public int stock;

        public GamePrize(String code, String description, String provider, String type, int stock) {
            this.code = code;
            this.description = description;
            this.provider = provider;
            this.type = type;
            this.stock = stock;
        }
    }

    public final List<GamePrize> gamePrizes = new java.util.concurrent.CopyOnWriteArrayList<>(java.util.Arrays.asList(
            new GamePrize("CB25", "Cashback IDR 25,000|credited to your savings account", "", "0", 50),
            new GamePrize("ZLV50", "Voucher IDR 50,000|for your next order", "zalora", "1", 20)));

    private final java.util.concurrent.atomic.AtomicLong gameRewardSequence = new java.util.concurrent.atomic.AtomicLong(7100001);

    /** The reference of the next reward won. */
    public String nextGameRewardId() {
        return "DS" + gameRewardSequence.getAndIncrement();
    }

    /** The moment, in epoch milliseconds, that a game day and hour of the bank's zone stands for. */
    public long gameMillis(java.time.LocalDate day, java.time.LocalTime time) {
        return day.atTime(time).atZone(java.time.ZoneId.of("Asia/Jakarta")).toInstant().toEpochMilli();
    }

    /** Whether the game can be played at the moment now (epoch milliseconds). */
    public boolean isWithinGamePlayTime(long now) {
        java.time.LocalDateTime at = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneId.of("Asia/Jakarta")).toLocalDateTime();
        return !at.toLocalDate().isBefore(gameFirstDay) && !at.toLocalDate().isAfter(gameLastDay)
                && !at.toLocalTime().isBefore(gameFromTime) && !at.toLocalTime().isAfter(gameToTime.withSecond(59));
    }
}
