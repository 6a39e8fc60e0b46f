/*
 * Part of the stand-in for the bank server (outside code): the unit trust shelf and the
 * customer's fund holdings: the fund list with filters and pages
 * (UnitTrust/SearchFunds, FundListDataResponse), fund names for search (UnitTrust/SearchFundNames,
 * FundNameSearchResponse), one fund (UnitTrust/FundDetails, FundDetailResponse), its published NAVs
 * over a period (UnitTrust/retreiveNavHistory, FundNAVHistoryResponse) and the holdings of an
 * investment account (UnitTrust/GetMFPortfolioDetails, GetMFPortfolioDetailsResponse). Returns are
 * worked out from the NAV history the shelf keeps. Orders: the trade date for an
 * order placed now (UnitTrust/GetTradeDate, TradeDateResponse), buying units with money from one of
 * the customer's accounts (UnitTrust/MFPurchaseOrder, FundPurchaseResponse) and selling them back
 * into it (UnitTrust/MFRedeemOrder, FundRedeemResponse), both at the fund's latest NAV; what a
 * fund allows (UnitTrust/GetTransactionAllowances, service id transactionAllowance), the charges of
 * an order (UnitTrust/RetrieveMFTransactionCharges, TransactionChargesResponse: tranType "S"
 * subscription, "R" redemption, "O" switch out) and switching units into another fund
 * (UnitTrust/MFSwitchOrder, FundSwitchResponse); the fund houses for the filter
 * (UnitTrust/SearchFundHouses, FundHouseNameSearchResponse); the customer's orders
 * (UnitTrust/GetMFTransactionHistory, UTTransactionslResponse: "CNS" once processed); regular
 * savings plans: set up with a purchase of purchaseType "RSP", listed (UnitTrust/retrieveMutualFundRSP,
 * RSPHoldingResponse), changed or closed (UnitTrust/manageMutualFundRSP, UpdateRSPResponse;
 * rspInstructionType "RESUME" or "CLOSE"). The stand-in keeps the plans; it runs no monthly debits.
 * A fund's risk figures over the last year of NAVs (UnitTrust/retrieveRiskRatios,
 * FundRiskVolatilityResponse: yearly standard deviation and Sharpe ratio against the bank's
 * 12-month deposit rate; no benchmark is kept, so no beta or alpha).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class UnitTrustService {

    private final BackendState state;

    private UnitTrustService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        UnitTrustService service = new UnitTrustService(state);
        dispatcher.register("UnitTrust/SearchFunds", service::searchFunds);
        dispatcher.register("UnitTrust/SearchFundNames", service::searchFundNames);
        dispatcher.register("UnitTrust/FundDetails", service::fundDetails);
        dispatcher.register("UnitTrust/retreiveNavHistory", service::navHistory);
        dispatcher.register("UnitTrust/GetMFPortfolioDetails", service::portfolio);
        dispatcher.register("UnitTrust/GetTradeDate", service::tradeDate);
        dispatcher.register("UnitTrust/MFPurchaseOrder", service::purchase);
        dispatcher.register("UnitTrust/MFRedeemOrder", service::redeem);
        dispatcher.register("UnitTrust/GetTransactionAllowances", service::allowances);
        dispatcher.register("UnitTrust/transactionAllowance", service::allowances);
        dispatcher.register("UnitTrust/RetrieveMFTransactionCharges", service::charges);
        dispatcher.register("UnitTrust/MFSwitchOrder", service::switchFunds);
        dispatcher.register("UnitTrust/SearchFundHouses", service::fundHouses);
        dispatcher.register("UnitTrust/GetMFTransactionHistory", service::orderHistory);
        dispatcher.register("UnitTrust/retrieveMutualFundRSP", service::savingsPlans);
        dispatcher.register("UnitTrust/manageMutualFundRSP", service::manageSavingsPlan);
        dispatcher.register("UnitTrust/retrieveRiskRatios", service::riskRatios);
    }

    /** Percent change of the NAV since {@code from}; "" when the fund has no NAV that far back. */
    static String returnSince(BackendState.Fund fund, LocalDate from) {
        BigDecimal then = fund.navOn(from);
        if (then == null || then.signum() == 0 || fund.navHistory.firstKey().isAfter(from)) {
            return "";
        }
        return fund.nav.subtract(then).multiply(BigDecimal.valueOf(100)).divide(then, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The fund's risk level as the app's risk meter and labels read it: "P1" (low) to "P5" (aggressive). */
    private static String riskRating(int score) {
        return "P" + score;
    }

    /** The bank's numeric id of a category key, as the fund list labels it (1 equity, 4 money market, 8 others). */
    private static String categoryCodeId(String category) {
        switch (String.valueOf(category).toUpperCase(Locale.ROOT)) {
            case "EQ":
                return "1";
            case "MMF":
                return "4";
            default:
                return "8";
        }
    }

    private static JsonObject fundRow(BackendState.Fund fund) {
        LocalDate asOf = LocalDate.parse(fund.navDate);
        JsonObject row = new JsonObject();
        row.addProperty("FundCode", fund.code);
        row.addProperty("FundName", fund.name);
        row.addProperty("ISIN", fund.isin);
        row.addProperty("FundAMC", fund.house);
        row.addProperty("ProviderCompanyName", fund.house);
        row.addProperty("FundCategory", fund.category);
        row.addProperty("categoryCodeId", categoryCodeId(fund.category));
        row.addProperty("BroadCategory", fund.broadCategory);
        row.addProperty("FundClass", fund.broadCategory);
        row.addProperty("FundCurrency", fund.currency);
        row.addProperty("FundNAV", fund.nav.toPlainString());
        row.addProperty("FundNAVDate", fund.navDate);
        row.addProperty("FundRiskRating", riskRating(fund.riskScore));
        row.addProperty("FocusFund", fund.focusFund);
        row.addProperty("InitialPurchase", Replies.plain(fund.minimumInitialPurchase));
        row.addProperty("SIPAvailable", "Y");
        row.addProperty("DividendPaying", "N");
        Map.Entry<LocalDate, BigDecimal> previous = fund.navHistory.lowerEntry(asOf);
        if (previous != null && previous.getValue().signum() != 0) {
            row.addProperty("NavChangePercentage", fund.nav.subtract(previous.getValue()).multiply(BigDecimal.valueOf(100))
                    .divide(previous.getValue(), 2, RoundingMode.HALF_UP).toPlainString());
        }
        row.addProperty("FundReturns1M", returnSince(fund, asOf.minusMonths(1)));
        row.addProperty("FundReturns3M", returnSince(fund, asOf.minusMonths(3)));
        row.addProperty("FundReturns6M", returnSince(fund, asOf.minusMonths(6)));
        row.addProperty("FundReturns1Y", returnSince(fund, asOf.minusYears(1)));
        row.addProperty("FundReturns3Y", returnSince(fund, asOf.minusYears(3)));
        row.addProperty("FundReturns5Y", returnSince(fund, asOf.minusYears(5)));
        row.addProperty("FundReturnsYTD", returnSince(fund, asOf.withDayOfYear(1).minusDays(1)));
        return row;
    }

    private static List<String> list(String commaSeparated) {
        List<String> values = new ArrayList<>();
        if (commaSeparated != null) {
            for (String value : commaSeparated.split(",")) {
                if (!value.trim().isEmpty()) {
                    values.add(value.trim().toUpperCase(Locale.ROOT));
                }
            }
        }
        return values;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static JsonObject page(int cursor, int size, int total) {
        JsonObject page = new JsonObject();
        page.addProperty("number", cursor);
        page.addProperty("size", size);
        page.addProperty("totalRecords", total);
        return page;
    }

    /**
     * searchCode: category keys, with "DBSFF_01" for the bank's focus funds and "TOPPERF_01" for
     * the best one-year returns first; fundHouse, fundCurrency and fundRiskRating narrow the list;
     * cursorID is the page number from 0, countPerPage its size.
     */
    private JsonObject searchFunds(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        List<String> codes = list(request.param("searchCode"));
        List<String> currencies = list(request.param("fundCurrency"));
        List<String> ratings = list(request.param("fundRiskRating"));
        String house = request.paramOrEmpty("fundHouse").trim();
        boolean focusOnly = "true".equalsIgnoreCase(request.param("focusFund")) || codes.remove("DBSFF_01");
        boolean topPerformers = codes.remove("TOPPERF_01");
        codes.removeAll(Arrays.asList("TOPSELL_01", "TOPRATE_01"));
        List<BackendState.Fund> matches = new ArrayList<>();
        for (BackendState.Fund fund : state.funds.values()) {
            if (focusOnly && !fund.focusFund
                    || !codes.isEmpty() && !codes.contains(String.valueOf(fund.category).toUpperCase(Locale.ROOT))
                    || !currencies.isEmpty() && !currencies.contains(fund.currency)
                    || !ratings.isEmpty() && !ratings.contains(riskRating(fund.riskScore))
                    || !house.isEmpty() && !house.equalsIgnoreCase(fund.house) && !house.equalsIgnoreCase(fund.houseCode)) {
                continue;
            }
            matches.add(fund);
        }
        if (topPerformers) {
            matches.sort((a, b) -> returnOf(b).compareTo(returnOf(a)));
        }
        int size = Math.max(1, number(request.paramOrEmpty("countPerPage"), 20));
        int cursor = Math.max(0, number(request.paramOrEmpty("cursorID"), 0));
        JsonArray rows = new JsonArray();
        for (int i = cursor * size; i < Math.min(matches.size(), (cursor + 1) * size); i++) {
            rows.add(fundRow(matches.get(i)));
        }
        JsonObject reply = Replies.ok(request);
        reply.add("fundList", rows);
        reply.add("page", page(cursor, size, matches.size()));
        return reply;
    }

    private static BigDecimal returnOf(BackendState.Fund fund) {
        String value = returnSince(fund, LocalDate.parse(fund.navDate).minusYears(1));
        return value.isEmpty() ? BigDecimal.valueOf(Long.MIN_VALUE) : new BigDecimal(value);
    }

    private JsonObject searchFundNames(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String text = request.paramOrEmpty("fundName").trim().toLowerCase(Locale.ROOT);
        List<BackendState.Fund> matches = new ArrayList<>();
        for (BackendState.Fund fund : state.funds.values()) {
            if (text.isEmpty() || fund.name.toLowerCase(Locale.ROOT).contains(text) || fund.code.toLowerCase(Locale.ROOT).contains(text)) {
                matches.add(fund);
            }
        }
        int size = Math.max(1, number(request.paramOrEmpty("countPerPage"), 20));
        int cursor = Math.max(0, number(request.paramOrEmpty("cursorID"), 0));
        JsonArray names = new JsonArray();
        for (int i = cursor * size; i < Math.min(matches.size(), (cursor + 1) * size); i++) {
            JsonObject name = new JsonObject();
            name.addProperty("fundCode", matches.get(i).code);
            name.addProperty("fundName", matches.get(i).name);
            names.add(name);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("fundNames", names);
        reply.add("page", page(cursor, size, matches.size()));
        return reply;
    }

    /** A fund by its code (id) or, when the code is unknown, its ISIN. */
    private BackendState.Fund fund(BackendRequest request) {
        BackendState.Fund fund = state.funds.get(request.paramOrEmpty("id"));
        if (fund == null) {
            String isin = request.paramOrEmpty("ISIN");
            for (BackendState.Fund candidate : state.funds.values()) {
                if (!isin.isEmpty() && isin.equalsIgnoreCase(candidate.isin)) {
                    fund = candidate;
                }
            }
        }
        return fund;
    }

    private JsonObject fundDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.Fund fund = fund(request);
        if (fund == null) {
            return Replies.fail(request, "UT01", "No fund " + request.paramOrEmpty("id") + " on the bank's shelf.");
        }
        JsonObject details = new JsonObject();
        details.addProperty("FundName", fund.name);
        details.addProperty("FundCategory", fund.category);
        details.addProperty("BroadCategory", fund.broadCategory);
        details.addProperty("FocusFund", fund.focusFund);
        details.addProperty("FundHouse", fund.house);
        details.addProperty("FundHouseCode", fund.houseCode);
        details.addProperty("FundRiskRating", riskRating(fund.riskScore));
        details.addProperty("InceptionDate", fund.inceptionDate);
        details.addProperty("FundNAV", fund.nav.toPlainString());
        details.addProperty("FundNAVDate", fund.navDate);
        details.addProperty("FundCurrency", fund.currency);
        details.addProperty("ISIN", fund.isin);
        details.addProperty("RspIndicator", true);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("FundCode", fund.code);
        reply.add("Details", details);
        JsonObject investment = new JsonObject();
        investment.addProperty("MinimumInitialPurchase", Replies.plain(fund.minimumInitialPurchase));
        investment.addProperty("MinimumPurchase", Replies.plain(fund.minimumTopUp));
        investment.addProperty("MinimumHoldingUnits", fund.minimumHoldingUnits.toPlainString());
        reply.add("InvestmentDetails", investment);
        JsonObject row = fundRow(fund);
        JsonObject performance = new JsonObject();
        for (String key : new String[]{"FundReturns1M", "FundReturns3M", "FundReturns6M", "FundReturns1Y", "FundReturns3Y",
                "FundReturns5Y", "FundReturnsYTD"}) {
            performance.add(key, row.get(key));
        }
        reply.add("Performance", performance);
        return reply;
    }

    /** timePeriod "1m", "3m", "6m", "1y", "3y", "5y", "ytd" (any case); anything else: one year. */
    private JsonObject navHistory(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.Fund fund = fund(request);
        if (fund == null) {
            return Replies.fail(request, "UT01", "No fund " + request.paramOrEmpty("id") + " on the bank's shelf.");
        }
        LocalDate asOf = LocalDate.parse(fund.navDate);
        LocalDate from;
        switch (request.paramOrEmpty("timePeriod").toLowerCase(Locale.ROOT)) {
            case "1m":
                from = asOf.minusMonths(1);
                break;
            case "3m":
                from = asOf.minusMonths(3);
                break;
            case "6m":
                from = asOf.minusMonths(6);
                break;
            case "3y":
                from = asOf.minusYears(3);
                break;
            case "5y":
                from = asOf.minusYears(5);
                break;
            case "ytd":
                from = asOf.withDayOfYear(1);
                break;
            default:
                from = asOf.minusYears(1);
                break;
        }
        JsonArray navs = new JsonArray();
        for (Map.Entry<LocalDate, BigDecimal> entry : fund.navHistory.tailMap(from, true).entrySet()) {
            JsonObject nav = new JsonObject();
            nav.addProperty("nav", entry.getValue().toPlainString());
            nav.addProperty("date", entry.getKey().toString());
            navs.add(nav);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("NAVDetails", navs);
        return reply;
    }

    private static JsonObject money(BigDecimal amount, String currency) {
        JsonObject money = new JsonObject();
        money.addProperty("transactionAmount", Replies.plain(amount));
        money.addProperty("transactionCurrency", currency);
        money.addProperty("amount", Replies.plain(amount));
        money.addProperty("currency", currency);
        return money;
    }

    private JsonObject portfolio(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String investmentId = request.paramOrEmpty("investmentId");
        JsonArray holdings = new JsonArray();
        for (Customer.InvestmentAccount account : customer.investmentAccounts) {
            if (!investmentId.isEmpty() && !investmentId.equalsIgnoreCase(account.investmentId)) {
                continue;
            }
            for (Customer.Holding holding : account.holdings) {
                BackendState.Fund fund = "MF".equals(holding.kind) ? state.funds.get(holding.code) : null;
                if (fund == null) {
                    continue;
                }
                BigDecimal value = holding.quantity.multiply(fund.nav).setScale(2, RoundingMode.HALF_UP);
                BigDecimal gain = value.subtract(holding.bookValue);
                JsonObject product = new JsonObject();
                product.addProperty("code", fund.code);
                product.addProperty("name", fund.name);
                product.addProperty("houseId", fund.houseCode);
                product.addProperty("symbol", fund.isin);
                product.addProperty("currency", fund.currency);
                product.addProperty("bookValue", Replies.plain(holding.bookValue));
                product.addProperty("avgCostPerUnit", holding.quantity.signum() == 0 ? "0"
                        : holding.bookValue.divide(holding.quantity, 4, RoundingMode.HALF_UP).toPlainString());
                boolean plan = false;
                for (Customer.SavingsPlan savings : customer.savingsPlans) {
                    plan |= "ACTIVE".equals(savings.status) && savings.fundCode.equals(fund.code)
                            && savings.investmentId.equals(account.investmentId);
                }
                product.addProperty("hasSIP", plan ? "Y" : "N");
                product.addProperty("indicativeNAV", fund.nav.toPlainString());
                product.addProperty("indicativeNAVDate", fund.navDate);
                product.addProperty("indicativeNAVCurrency", fund.currency);
                product.addProperty("type", "UT");
                JsonObject profit = money(gain, fund.currency);
                profit.addProperty("percentage", holding.bookValue.signum() == 0 ? "0"
                        : gain.multiply(BigDecimal.valueOf(100)).divide(holding.bookValue, 2, RoundingMode.HALF_UP).toPlainString());
                JsonObject roi = new JsonObject();
                roi.addProperty("marketValueAmount", Replies.plain(value));
                roi.addProperty("transactionAmount", Replies.plain(holding.bookValue));
                JsonObject row = new JsonObject();
                row.addProperty("investmentId", account.investmentId);
                row.addProperty("investmentName", account.name);
                row.addProperty("availableUnits", holding.quantity.toPlainString());
                row.addProperty("totalUnits", holding.quantity.toPlainString());
                row.addProperty("fundMode", "OPEN");
                row.addProperty("purchaseType", "LUMPSUM");
                row.addProperty("referenceExchangeRate", "1");
                row.add("productDetail", product);
                row.add("investedValue", money(holding.bookValue, fund.currency));
                row.add("marketValue", money(value, fund.currency));
                row.add("marketValueInLCY", money(value, fund.currency));
                row.add("unrealisedProfitLoss", profit);
                row.add("unrealisedROI", roi);
                holdings.add(row);
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("unitTrustHoldings", holdings);
        return reply;
    }

    /** The working day an order placed now is processed on: today before the cut-off, else the next working day. */
    private LocalDate processingDate() {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneId.of("Asia/Jakarta"));
        LocalDate day = now.toLocalDate();
        if (!now.toLocalTime().isBefore(state.fundCutOff)) {
            day = day.plusDays(1);
        }
        while (day.getDayOfWeek() == java.time.DayOfWeek.SATURDAY || day.getDayOfWeek() == java.time.DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
        }
        return day;
    }

    private JsonObject tradeDate(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.Fund fund = state.funds.get(request.paramOrEmpty("fundCode"));
        if (fund == null) {
            return Replies.fail(request, "UT01", "No fund " + request.paramOrEmpty("fundCode") + " on the bank's shelf.");
        }
        LocalDate processing = processingDate();
        JsonObject reply = Replies.ok(request);
        reply.addProperty("processingDate", processing.toString());
        reply.addProperty("valueDateTime", Replies.now("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        reply.addProperty("cutOffTime", state.fundCutOff.toString());
        return reply;
    }

    private static BigDecimal decimal(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : new BigDecimal(text.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Customer.Holding holding(Customer.InvestmentAccount account, String code) {
        for (Customer.Holding holding : account.holdings) {
            if ("MF".equals(holding.kind) && holding.code.equals(code)) {
                return holding;
            }
        }
        return null;
    }

    private static JsonObject charge(String type, BigDecimal amount, String currency, BigDecimal percent) {
        JsonObject charge = new JsonObject();
        charge.addProperty("chargeType", type);
        charge.addProperty("chargeAmount", Replies.plain(amount));
        charge.addProperty("chargeCurrency", currency);
        charge.addProperty("chargePercentage", percent.toPlainString());
        return charge;
    }

    private JsonObject confirmation(String reference) {
        LocalDate processing = processingDate();
        JsonObject confirmation = new JsonObject();
        confirmation.addProperty("transactionReference", reference);
        confirmation.addProperty("transactionTimestamp", Replies.now("yyyy-MM-dd'T'HH:mm:ssZ"));
        confirmation.addProperty("processingDate", processing.toString());
        confirmation.addProperty("valueDate", processing.toString());
        return confirmation;
    }

    /** Common checks of an order: the investment account, the fund and the customer's account to pay from or into. */
    private String orderProblem(Customer customer, Customer.InvestmentAccount investment, BackendState.Fund fund, Account account) {
        if (investment == null) {
            return "The investment account is not one of yours.";
        }
        if (fund == null) {
            return "The fund is not on the bank's shelf.";
        }
        if (account == null || "FD".equals(account.productType) || !"ACTIVE".equals(account.status)) {
            return "The account to settle the order is not one of your active accounts.";
        }
        if (!account.currency.equalsIgnoreCase(fund.currency)) {
            return "The account's currency (" + account.currency + ") is not the fund's (" + fund.currency + ").";
        }
        return null;
    }

    private JsonObject purchase(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.InvestmentAccount investment = customer.investmentAccount(request.paramOrEmpty("investmentId"));
        BackendState.Fund fund = state.funds.get(request.paramOrEmpty("productCode"));
        Account account = customer.account(request.paramOrEmpty("operatingAccount"));
        String problem = orderProblem(customer, investment, fund, account);
        if (problem != null) {
            return Replies.fail(request, "UT02", problem);
        }
        BigDecimal amount = decimal(request.param("transactionAmount"));
        if (amount == null || amount.signum() <= 0) {
            return Replies.fail(request, "UT03", "Enter the amount to invest.");
        }
        Customer.Holding held = holding(investment, fund.code);
        BigDecimal minimum = held == null ? fund.minimumInitialPurchase : fund.minimumTopUp;
        if (amount.compareTo(minimum) < 0) {
            return Replies.fail(request, "UT04", "The smallest order for this fund is " + Replies.money(fund.currency, minimum, true) + ".");
        }
        if (fund.riskScore > riskScoreOf(customer) && !"Y".equalsIgnoreCase(request.param("riskAcknowledged"))
                && !"true".equalsIgnoreCase(request.param("riskAcknowledged"))) {
            return Replies.fail(request, "UT05", "This fund is riskier than your risk profile; acknowledge the risk to go on.");
        }
        BigDecimal fee = amount.multiply(fund.subscriptionFeePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        String today = DepositService.today().toString();
        if (!account.post(today, "UTBUY", "Purchase of " + fund.name, amount.add(fee).negate())) {
            return Replies.fail(request, "UT06", "The balance of " + account.accountId + " is not enough for this order.");
        }
        BigDecimal units = amount.divide(fund.nav, 4, RoundingMode.DOWN);
        synchronized (investment) {
            if (held == null) {
                investment.holdings.add(new Customer.Holding("MF", fund.code, units, amount));
            } else {
                held.quantity = held.quantity.add(units);
                held.bookValue = held.bookValue.add(amount);
            }
        }
        String reference = account.newestFirst().get(0).ref;
        customer.fundOrders.add(new Customer.FundOrder(reference, investment.investmentId, "S", fund.code, null, amount, units, fund.nav,
                null, null, DepositService.today().toString(), processingDate().toString()));
        customer.deliver("ALERT", "Fund purchase", units.toPlainString() + " units of " + fund.name + " bought for "
                + Replies.money(fund.currency, amount, true) + ". Reference " + reference + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        if ("RSP".equalsIgnoreCase(request.paramOrEmpty("purchaseType"))) {
            Customer.SavingsPlan plan = new Customer.SavingsPlan("RSP" + state.randomHex(5), investment.investmentId, fund.code,
                    Replies.now("yyyy-MM-dd'T'HH:mm:ss"));
            plan.name = request.param("rspName");
            plan.accountId = account.accountId;
            plan.amount = amount;
            plan.dayOfMonth = request.paramOrEmpty("dayOfMonth").isEmpty()
                    ? String.valueOf(DepositService.today().getDayOfMonth()) : request.param("dayOfMonth");
            plan.frequencyType = request.paramOrEmpty("frequencyType").isEmpty() ? "M" : request.param("frequencyType");
            plan.startDate = request.paramOrEmpty("startDate").isEmpty() ? DepositService.today().toString() : request.param("startDate");
            plan.endDate = request.param("endDate");
            customer.savingsPlans.add(plan);
            JsonObject sip = new JsonObject();
            sip.addProperty("dayOfMonth", plan.dayOfMonth);
            sip.addProperty("frequencyType", plan.frequencyType);
            sip.addProperty("startDate", plan.startDate);
            sip.addProperty("endDate", plan.endDate);
            reply.add("systematicInvestmentPlan", sip);
        }
        reply.addProperty("investmentId", investment.investmentId);
        reply.addProperty("productCode", fund.code);
        reply.addProperty("productCurrency", fund.currency);
        reply.addProperty("transactionType", request.paramOrEmpty("utTransactionType"));
        reply.addProperty("purchaseType", request.paramOrEmpty("purchaseType"));
        reply.addProperty("transactionAmount", Replies.plain(amount));
        reply.addProperty("transactionCurrency", fund.currency);
        reply.addProperty("operatingAccount", account.accountId);
        reply.addProperty("operatingAccountCurrency", account.currency);
        JsonArray charges = new JsonArray();
        charges.add(charge("FEES", fee, fund.currency, fund.subscriptionFeePercent));
        reply.add("charges", charges);
        reply.add("orderConfirmation", confirmation(reference));
        return reply;
    }

    private static int riskScoreOf(Customer customer) {
        return InvestmentService.riskGrade(customer.riskScore);
    }

    /** isPartial: sell tranUnits (or the units worth transactionAmount); otherwise every unit held. */
    private JsonObject redeem(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.InvestmentAccount investment = customer.investmentAccount(request.paramOrEmpty("investmentId"));
        BackendState.Fund fund = state.funds.get(request.paramOrEmpty("productCode"));
        Account account = customer.account(request.paramOrEmpty("operatingAccount"));
        String problem = orderProblem(customer, investment, fund, account);
        if (problem != null) {
            return Replies.fail(request, "UT02", problem);
        }
        Customer.Holding held = holding(investment, fund.code);
        if (held == null || held.quantity.signum() <= 0) {
            return Replies.fail(request, "UT07", "You hold no units of " + fund.name + ".");
        }
        boolean partial = "true".equalsIgnoreCase(request.param("isPartial"));
        BigDecimal units = held.quantity;
        if (partial) {
            units = decimal(request.param("tranUnits"));
            if (units == null || units.signum() <= 0) {
                BigDecimal amount = decimal(request.param("transactionAmount"));
                units = amount == null ? null : amount.divide(fund.nav, 4, RoundingMode.UP);
            }
            if (units == null || units.signum() <= 0) {
                return Replies.fail(request, "UT03", "Enter the units or the amount to sell.");
            }
            if (units.compareTo(held.quantity) > 0) {
                return Replies.fail(request, "UT08", "You hold " + held.quantity.toPlainString() + " units; you cannot sell more.");
            }
            BigDecimal left = held.quantity.subtract(units);
            if (left.signum() > 0 && left.compareTo(fund.minimumHoldingUnits) < 0) {
                return Replies.fail(request, "UT12", "Keep at least " + fund.minimumHoldingUnits.toPlainString() + " units, or sell them all.");
            }
        }
        BigDecimal proceeds = units.multiply(fund.nav).setScale(2, RoundingMode.DOWN);
        BigDecimal fee = proceeds.multiply(fund.redemptionFeePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        synchronized (investment) {
            BigDecimal costShare = held.bookValue.multiply(units).divide(held.quantity, 2, RoundingMode.HALF_UP);
            held.quantity = held.quantity.subtract(units);
            held.bookValue = held.bookValue.subtract(costShare);
            if (held.quantity.signum() == 0) {
                investment.holdings.remove(held);
            }
        }
        account.post(DepositService.today().toString(), "UTSELL", "Redemption of " + fund.name, proceeds.subtract(fee));
        String reference = account.newestFirst().get(0).ref;
        customer.fundOrders.add(new Customer.FundOrder(reference, investment.investmentId, "R", fund.code, null, proceeds, units, fund.nav,
                null, null, DepositService.today().toString(), processingDate().toString()));
        customer.deliver("ALERT", "Fund redemption", units.toPlainString() + " units of " + fund.name + " sold for "
                + Replies.money(fund.currency, proceeds, true) + " into " + account.accountId + ". Reference " + reference + ".",
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("investmentId", investment.investmentId);
        reply.addProperty("productCode", fund.code);
        reply.addProperty("productCurrency", fund.currency);
        reply.addProperty("transactionType", request.paramOrEmpty("transactionType"));
        reply.addProperty("transactionAmount", Replies.plain(proceeds));
        reply.addProperty("transactionCurrency", fund.currency);
        reply.addProperty("tranUnits", units.toPlainString());
        reply.addProperty("isPartial", partial);
        reply.addProperty("confirmShortTrade", "true".equalsIgnoreCase(request.param("confirmShortTrade")));
        reply.addProperty("operatingAccount", account.accountId);
        reply.addProperty("operatingAccountCurrency", account.currency);
        reply.add("orderConfirmation", confirmation(reference));
        return reply;
    }

    /**
     * One transaction type's limits; partial: whether the units the customer holds allow selling or switching part of
     * them (its recurringAllowances.partialTranIndicator).
     */
    private static JsonObject allowance(BackendState.Fund fund, String type, BigDecimal minimumInitial, BigDecimal minimum, boolean partial) {
        JsonObject item = new JsonObject();
        item.addProperty("transactionType", type);
        item.addProperty("minimumInitialTranAmount", Replies.plain(minimumInitial));
        item.addProperty("minimumTranAmount", Replies.plain(minimum));
        item.addProperty("maximumTranAmount", Replies.plain(fund.maximumOrder));
        item.addProperty("minimumTranUnits", "R".equals(type) || "O".equals(type) ? "1" : "0");
        item.addProperty("stepAmount", "1");
        item.addProperty("stepUnit", "0.0001");
        item.addProperty("suspensionIndicator", "N");
        item.addProperty("transactionStartDate", fund.inceptionDate);
        JsonObject recurring = new JsonObject();
        recurring.addProperty("minimumTranAmount", Replies.plain(minimum));
        recurring.addProperty("partialTranIndicator", partial);
        item.add("recurringAllowances", recurring);
        return item;
    }

    /** id: the fund code (idType says which kind of id; only fund codes are kept). */
    private JsonObject allowances(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.Fund fund = fund(request);
        if (fund == null) {
            return Replies.fail(request, "UT01", "No fund " + request.paramOrEmpty("id") + " on the bank's shelf.");
        }
        // A partial sale or switch must leave the minimum holding: the customer's units of the fund must exceed it by at
        // least the one unit an order takes.
        BigDecimal held = BigDecimal.ZERO;
        for (Customer.InvestmentAccount investment : session.customer().investmentAccounts) {
            Customer.Holding holding = holding(investment, fund.code);
            if (holding != null) {
                held = held.max(holding.quantity);
            }
        }
        boolean partial = held.subtract(fund.minimumHoldingUnits).compareTo(BigDecimal.ONE) >= 0;
        JsonArray items = new JsonArray();
        items.add(allowance(fund, "S", fund.minimumInitialPurchase, fund.minimumTopUp, partial));
        items.add(allowance(fund, "R", fund.minimumTopUp, fund.minimumTopUp, partial));
        items.add(allowance(fund, "O", fund.minimumTopUp, fund.minimumTopUp, partial));
        items.add(allowance(fund, "I", fund.minimumInitialPurchase, fund.minimumTopUp, partial));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("fundCode", fund.code);
        reply.addProperty("minumumHoldingUnits", fund.minimumHoldingUnits.toPlainString());
        reply.addProperty("restrictedNationalities", "");
        reply.addProperty("restrictedDomiciles", "");
        reply.add("transactionAllowances", items);
        return reply;
    }

    private static BigDecimal feeOf(BigDecimal amount, BigDecimal percent) {
        return amount.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private JsonObject charges(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.Fund fund = state.funds.get(request.paramOrEmpty("productCode"));
        if (fund == null) {
            return Replies.fail(request, "UT01", "No fund " + request.paramOrEmpty("productCode") + " on the bank's shelf.");
        }
        String type = request.paramOrEmpty("tranType");
        BigDecimal amount = decimal(request.param("transactionAmount"));
        if (amount == null || amount.signum() <= 0) {
            BigDecimal units = decimal(request.param("tranUnits"));
            amount = units == null ? null : units.multiply(fund.nav).setScale(2, RoundingMode.DOWN);
        }
        if (amount == null) {
            return Replies.fail(request, "UT03", "Enter the amount or the units.");
        }
        JsonArray charges = new JsonArray();
        switch (type) {
            case "S":
                charges.add(charge("FEES", feeOf(amount, fund.subscriptionFeePercent), fund.currency, fund.subscriptionFeePercent));
                break;
            case "R":
                charges.add(charge("REDEMPTION_FEE", feeOf(amount, fund.redemptionFeePercent), fund.currency, fund.redemptionFeePercent));
                break;
            case "O":
                charges.add(charge("SWITCHING_FEE", feeOf(amount, fund.switchFeePercent), fund.currency, fund.switchFeePercent));
                break;
            default:
                return Replies.fail(request, "UT09", "Unknown transaction type " + type + ".");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("productCode", fund.code);
        reply.addProperty("transactionType", type);
        reply.addProperty("transactionAmount", Replies.plain(amount));
        reply.addProperty("transactionCurrency", fund.currency);
        reply.addProperty("customerSegment", request.paramOrEmpty("customerSegment"));
        reply.add("charges", charges);
        return reply;
    }

    /** Sells units of productCode (isPartial: tranUnits, else all) and buys newProductCode with the proceeds less the switching fee. */
    private JsonObject switchFunds(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.InvestmentAccount investment = customer.investmentAccount(request.paramOrEmpty("investmentId"));
        BackendState.Fund from = state.funds.get(request.paramOrEmpty("productCode"));
        BackendState.Fund to = state.funds.get(request.paramOrEmpty("newProductCode"));
        if (investment == null) {
            return Replies.fail(request, "UT02", "The investment account is not one of yours.");
        }
        if (from == null || to == null || from == to) {
            return Replies.fail(request, "UT10", "Choose two different funds on the bank's shelf.");
        }
        if (!from.currency.equals(to.currency)) {
            return Replies.fail(request, "UT11", "Switch between funds of the same currency.");
        }
        if (to.riskScore > riskScoreOf(customer) && !"Y".equalsIgnoreCase(request.param("riskAcknowledged"))) {
            return Replies.fail(request, "UT05", "The fund to switch into is riskier than your risk profile; acknowledge the risk to go on.");
        }
        boolean partial = "true".equalsIgnoreCase(request.param("isPartial"));
        BigDecimal proceeds;
        BigDecimal units;
        BigDecimal costMoved;
        BigDecimal switchedUnits;
        synchronized (investment) {
            Customer.Holding held = holding(investment, from.code);
            if (held == null || held.quantity.signum() <= 0) {
                return Replies.fail(request, "UT07", "You hold no units of " + from.name + ".");
            }
            units = partial ? decimal(request.param("tranUnits")) : held.quantity;
            if (units == null || units.signum() <= 0) {
                return Replies.fail(request, "UT03", "Enter the units to switch.");
            }
            if (units.compareTo(held.quantity) > 0) {
                return Replies.fail(request, "UT08", "You hold " + held.quantity.toPlainString() + " units; you cannot switch more.");
            }
            BigDecimal left = held.quantity.subtract(units);
            if (left.signum() > 0 && left.compareTo(from.minimumHoldingUnits) < 0) {
                return Replies.fail(request, "UT12", "Keep at least " + from.minimumHoldingUnits.toPlainString() + " units, or switch them all.");
            }
            proceeds = units.multiply(from.nav).setScale(2, RoundingMode.DOWN);
            if (proceeds.compareTo(to.minimumTopUp) < 0) {
                return Replies.fail(request, "UT04", "The smallest switch into " + to.name + " is " + Replies.money(to.currency, to.minimumTopUp, true) + ".");
            }
            costMoved = held.bookValue.multiply(units).divide(held.quantity, 2, RoundingMode.HALF_UP);
            held.quantity = left;
            held.bookValue = held.bookValue.subtract(costMoved);
            if (left.signum() == 0) {
                investment.holdings.remove(held);
            }
            BigDecimal invested = proceeds.subtract(feeOf(proceeds, from.switchFeePercent));
            BigDecimal newUnits = invested.divide(to.nav, 4, RoundingMode.DOWN);
            switchedUnits = newUnits;
            Customer.Holding into = holding(investment, to.code);
            if (into == null) {
                investment.holdings.add(new Customer.Holding("MF", to.code, newUnits, costMoved));
            } else {
                into.quantity = into.quantity.add(newUnits);
                into.bookValue = into.bookValue.add(costMoved);
            }
        }
        String reference = "SW" + state.randomHex(5);
        customer.fundOrders.add(new Customer.FundOrder(reference, investment.investmentId, "W", from.code, to.code, proceeds, units, from.nav,
                switchedUnits, to.nav, DepositService.today().toString(), processingDate().toString()));
        customer.deliver("ALERT", "Fund switch", units.toPlainString() + " units of " + from.name + " switched into " + to.name
                + ". Reference " + reference + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject result = new JsonObject();
        result.addProperty("transactionReferenceNumber", reference);
        result.addProperty("processingDate", processingDate().toString());
        JsonObject reply = Replies.ok(request);
        reply.add("unitTrustSwitch", result);
        return reply;
    }

    private JsonObject fundHouses(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String text = request.paramOrEmpty("fundhouseName").trim().toLowerCase(Locale.ROOT);
        java.util.Map<String, String> houses = new java.util.LinkedHashMap<>();
        for (BackendState.Fund fund : state.funds.values()) {
            if (fund.house != null && (text.isEmpty() || fund.house.toLowerCase(Locale.ROOT).contains(text))) {
                houses.put(fund.houseCode, fund.house);
            }
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, String> house : houses.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("fundHouseCode", house.getKey());
            item.addProperty("fundHouseName", house.getValue());
            list.add(item);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("fundHouses", list);
        reply.add("page", page(0, Math.max(1, list.size()), list.size()));
        return reply;
    }

    /** Orders of the customer, newest first, for a fund (fundCode) or all; "CNS" once processed, else "PND" (chosen code). */
    private JsonObject orderHistory(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String fundCode = request.paramOrEmpty("fundCode");
        String today = DepositService.today().toString();
        List<Customer.FundOrder> orders = new ArrayList<>(customer.fundOrders);
        java.util.Collections.reverse(orders);
        JsonArray rows = new JsonArray();
        for (Customer.FundOrder order : orders) {
            if (!fundCode.isEmpty() && !fundCode.equals(order.fundCode) && !fundCode.equals(order.switchFundCode)) {
                continue;
            }
            BackendState.Fund fund = state.funds.get(order.fundCode);
            BackendState.Fund switched = order.switchFundCode == null ? null : state.funds.get(order.switchFundCode);
            JsonObject product = new JsonObject();
            product.addProperty("code", order.fundCode);
            product.addProperty("name", fund != null ? fund.name : order.fundCode);
            product.addProperty("currency", fund != null ? fund.currency : "");
            if (switched != null) {
                product.addProperty("switchProductCode", switched.code);
                product.addProperty("switchProductName", switched.name);
                product.addProperty("switchProductCurrency", switched.currency);
            }
            JsonObject value = new JsonObject();
            String currency = fund != null ? fund.currency : "";
            value.addProperty("transactionAmount", Replies.plain(order.amount));
            value.addProperty("transactionCurrency", currency);
            value.addProperty("amount", Replies.plain(order.amount));
            value.addProperty("currency", currency);
            JsonObject row = new JsonObject();
            row.addProperty("investmentId", order.investmentId);
            row.addProperty("transactionReferenceNumber", order.reference);
            row.addProperty("tranDate", order.date);
            row.addProperty("tranType", order.type);
            row.addProperty("tranStatus", order.processingDate.compareTo(today) <= 0 ? "CNS" : "PND");
            row.addProperty("tranTotalUnits", order.units.toPlainString());
            row.addProperty("fundPrice", order.price.toPlainString());
            if (order.switchUnits != null) {
                row.addProperty("tranTotalUnitsForSwitchedFund", order.switchUnits.toPlainString());
                row.addProperty("switchedFundPrice", order.switchPrice.toPlainString());
            }
            row.add("productDetail", product);
            row.add("transactionInvestedValue", value);
            row.add("feeDetails", new JsonArray());
            rows.add(row);
        }
        JsonObject list = new JsonObject();
        list.add("unitTrust", rows);
        JsonObject reply = Replies.ok(request);
        reply.add("transactions", list);
        return reply;
    }

    /** A quoted field of the JSON text the app builds by hand ("null" and absent give null). */
    private static String field(String json, String name) {
        java.util.regex.Matcher match = java.util.regex.Pattern.compile("\"" + java.util.regex.Pattern.quote(name)
                + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json == null ? "" : json);
        if (!match.find() || "null".equals(match.group(1)) || match.group(1).isEmpty()) {
            return null;
        }
        return match.group(1);
    }

    private JsonObject planJson(Customer.SavingsPlan plan) {
        BackendState.Fund fund = state.funds.get(plan.fundCode);
        String currency = fund != null ? fund.currency : "IDR";
        JsonObject amount = new JsonObject();
        amount.addProperty("balance", Replies.plain(plan.amount));
        amount.addProperty("currency", currency);
        JsonObject item = new JsonObject();
        item.addProperty("sysPlanId", plan.sysPlanId);
        item.addProperty("investmentId", plan.investmentId);
        item.addProperty("productCode", plan.fundCode);
        item.addProperty("productCurrency", currency);
        item.addProperty("fundName", fund != null ? fund.name : plan.fundCode);
        item.addProperty("rspName", plan.name);
        item.add("transactionAmount", amount);
        item.add("amount", amount.deepCopy());
        item.addProperty("operatingAccount", plan.accountId);
        item.addProperty("operatingAccountCurrency", currency);
        item.addProperty("dayOfMonth", plan.dayOfMonth);
        item.addProperty("frequencyType", plan.frequencyType);
        item.addProperty("startDate", plan.startDate);
        item.addProperty("endDate", plan.endDate);
        item.addProperty("createDate", plan.created);
        item.addProperty("transactionChannel", "MOBILE");
        item.addProperty("rspInstructionType", "ACTIVE".equals(plan.status) ? "RESUME" : "CLOSE");
        item.addProperty("transactionTimestamp", plan.updated);
        return item;
    }

    /** retrieveRSPRequestBody: investmentId, sysPlanId, productCode (each optional). */
    private JsonObject savingsPlans(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String body = request.paramOrEmpty("retrieveRSPRequestBody");
        String investmentId = field(body, "investmentId");
        String planId = field(body, "sysPlanId");
        String fundCode = field(body, "productCode");
        JsonArray plans = new JsonArray();
        for (Customer.SavingsPlan plan : session.customer().savingsPlans) {
            if ("ACTIVE".equals(plan.status) && (investmentId == null || investmentId.equalsIgnoreCase(plan.investmentId))
                    && (planId == null || planId.equals(plan.sysPlanId)) && (fundCode == null || fundCode.equals(plan.fundCode))) {
                plans.add(planJson(plan));
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("regularSavingPlans", plans);
        return reply;
    }

    /** manageRSPRequestBody: "CLOSE" ends the plan; "RESUME" changes its amount, day, account or end date (or sets one up). */
    private JsonObject manageSavingsPlan(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String body = request.paramOrEmpty("manageRSPRequestBody");
        String planId = field(body, "sysPlanId");
        String instruction = field(body, "rspInstructionType");
        Customer.SavingsPlan plan = null;
        for (Customer.SavingsPlan candidate : customer.savingsPlans) {
            if (candidate.sysPlanId.equals(planId) && "ACTIVE".equals(candidate.status)) {
                plan = candidate;
            }
        }
        if (plan == null) {
            String investmentId = field(body, "investmentId");
            String fundCode = field(body, "productCode");
            if (planId != null || "CLOSE".equals(instruction) || customer.investmentAccount(investmentId) == null
                    || fundCode == null || !state.funds.containsKey(fundCode)) {
                return Replies.fail(request, "UT13", "No such regular savings plan.");
            }
            plan = new Customer.SavingsPlan("RSP" + state.randomHex(5), customer.investmentAccount(investmentId).investmentId, fundCode,
                    Replies.now("yyyy-MM-dd'T'HH:mm:ss"));
            customer.savingsPlans.add(plan);
        }
        if ("CLOSE".equals(instruction)) {
            plan.status = "CLOSED";
        } else {
            BigDecimal amount = decimal(field(body, "balance"));
            BackendState.Fund fund = state.funds.get(plan.fundCode);
            if (amount != null) {
                if (fund != null && amount.compareTo(fund.minimumTopUp) < 0) {
                    return Replies.fail(request, "UT04", "The smallest monthly amount is " + Replies.money(fund.currency, fund.minimumTopUp, true) + ".");
                }
                plan.amount = amount;
            }
            String accountId = field(body, "operatingAccount");
            if (accountId != null) {
                Account account = customer.account(accountId);
                if (account == null || "FD".equals(account.productType) || !"ACTIVE".equals(account.status)) {
                    return Replies.fail(request, "UT02", "The account to pay from is not one of your active accounts.");
                }
                plan.accountId = accountId;
            }
            if (plan.amount == null || plan.accountId == null) {
                customer.savingsPlans.remove(plan);
                return Replies.fail(request, "UT03", "Give the plan's monthly amount and the account to pay from.");
            }
            String day = field(body, "dayOfMonth");
            if (day != null) {
                plan.dayOfMonth = day;
            }
            String name = field(body, "rspName");
            if (name != null) {
                plan.name = name;
            }
            String start = field(body, "debitDate");
            if (start != null) {
                plan.startDate = start;
            }
            String end = field(body, "endDate");
            if (end != null) {
                plan.endDate = end;
            }
        }
        plan.updated = Replies.now("yyyy-MM-dd'T'HH:mm:ss");
        JsonObject reply = Replies.ok(request);
        JsonObject item = planJson(plan);
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> entry : item.entrySet()) {
            if (!"transactionAmount".equals(entry.getKey())) {
                reply.add(entry.getKey(), entry.getValue());
            }
        }
        reply.addProperty("rspInstructionType", instruction == null ? "RESUME" : instruction);
        return reply;
    }

    private static JsonObject ratio(String name, double value) {
        JsonObject row = new JsonObject();
        row.addProperty("MetricName", name);
        row.addProperty("Duration", "1Y");
        row.addProperty("DividendAmt", BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return row;
    }

    private JsonObject riskRatios(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.Fund fund = fund(request);
        if (fund == null) {
            return Replies.fail(request, "UT01", "No fund " + request.paramOrEmpty("id") + " on the bank's shelf.");
        }
        LocalDate asOf = LocalDate.parse(fund.navDate);
        List<BigDecimal> navs = new ArrayList<>(fund.navHistory.tailMap(asOf.minusYears(1), true).values());
        JsonArray ratios = new JsonArray();
        if (navs.size() > 2) {
            double sum = 0;
            double squares = 0;
            int n = 0;
            for (int i = 1; i < navs.size(); i++) {
                double daily = navs.get(i).doubleValue() / navs.get(i - 1).doubleValue() - 1;
                sum += daily;
                squares += daily * daily;
                n++;
            }
            double mean = sum / n;
            double deviation = Math.sqrt(Math.max(0, squares / n - mean * mean)) * Math.sqrt(250) * 100;
            double yearly = (navs.get(navs.size() - 1).doubleValue() / navs.get(0).doubleValue() - 1) * 100;
            BigDecimal riskFree = state.depositRates.isEmpty() ? BigDecimal.ZERO : state.depositRates.lastEntry().getValue();
            ratios.add(ratio("STANDARD_DEVIATION", deviation));
            if (deviation > 0) {
                ratios.add(ratio("SHARPE_RATIO", (yearly - riskFree.doubleValue()) / deviation));
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("AsOnDate", fund.navDate);
        reply.add("Ratios", ratios);
        return reply;
    }
}
