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
        state.addDemoInvestments(state.customerByUserName("digiuser01"));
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
        /** Coupons a year (2 for FR series, 12 for retail bonds); they fall due on the maturity day's anniversaries. */
        public int couponsPerYear = 2;

        public Bond(String code, String name, String category, String currency, BigDecimal couponPercent, String maturityDate) {
            this.code = code;
            this.name = name;
            this.category = category;
            this.currency = currency;
            this.couponPercent = couponPercent;
            this.maturityDate = maturityDate;
        }
    }

    public final Map<String, Fund> funds = new java.util.LinkedHashMap<>();
    public final Map<String, Bond> bonds = new java.util.LinkedHashMap<>();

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
        if (customer == null) {
            return;
        }
        Customer.InvestmentAccount account = new Customer.InvestmentAccount("SID" + customer.customerId.substring(3), customer.fullName());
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
    public BigDecimal maxiLienPenaltyPercent = new BigDecimal("1.00");
    public BigDecimal maxiLienMinimumPenalty = new BigDecimal("50000");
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
}
