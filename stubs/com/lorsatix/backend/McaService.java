/*
 * Part of the stand-in for the bank server (outside code): multi-currency accounts:
 * DBIDUIService8/CreateMCAAccount (McaAccountActivationResponse: the new account's acctId) opens the
 * customer's multi-currency account, a savings account of scheme "DBMCA" that the account lists
 * show from then on; refused when the bank offers none (AppInitResponse MCA_Enable_Flag) or the
 * customer holds one already. Its transfers:
 * MCABoardRatesAndLimitsFTComp/MCABoardRatesAndLimitsFTComposite (BoardRatesRequest ->
 * MCABoardRatesAndLimitsResponse: the pair's board rate, the US dollar middle rate and what is
 * left of the month's limit in US dollars), RemittanceFXRatesService/getBoardRatesForDiffCurrPairs
 * (FetchBoardRatesRequest -> MCAFetchBoardRatesResponse: the pair's board rate) and
 * DBIDUIService11/executeFundTransferMCA (FundTransferMcaRequest -> FundTransferResponse): debtAmt
 * in debtCur leaves the customer's account accountKey and the board rate's worth in creditCur
 * reaches creditIntraAccntId, another of the customer's accounts; rupiah into a foreign currency
 * counts against the month's limit. A pair with a foreign currency is priced in rupiah per unit of
 * it (base the foreign currency; the bank buys at buyRate and sells at sellRate); two foreign
 * currencies cross through rupiah, with the sending one as the base.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class McaService {

    static final String MCA_SCHEME = "DBMCA";

    private final BackendState state;

    private McaService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        McaService service = new McaService(state);
        dispatcher.register("DBIDUIService8/CreateMCAAccount", service::createAccount);
        dispatcher.register("MCABoardRatesAndLimitsFTComp/MCABoardRatesAndLimitsFTComposite", service::ratesAndLimits);
        dispatcher.register("RemittanceFXRatesService/getBoardRatesForDiffCurrPairs", service::pairRates);
        dispatcher.register("DBIDUIService11/executeFundTransferMCA", service::transfer);
    }

    private JsonObject createAccount(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        if (!state.mcaEnabled) {
            return Replies.fail(request, "MC01", "Multi-currency accounts are not offered.");
        }
        Customer customer = session.customer();
        for (Account account : customer.accounts) {
            if (MCA_SCHEME.equals(account.schemeCode) && !"CLOSED".equals(account.status)) {
                return Replies.fail(request, "MC02", "You have a multi-currency account already.");
            }
        }
        Account account = new Account("SA", state.newAccountNumber("1000"), "Multi Currency Account", "IDR", BigDecimal.ZERO,
                DepositService.today().toString());
        account.schemeCode = MCA_SCHEME;
        customer.accounts.add(account);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("acctId", account.accountId);
        return reply;
    }

    /** A pair's board rate: quote currency per unit of the base, at which the bank buys and sells the base. */
    private static final class Rate {
        final String base;
        final String quote;
        final BigDecimal buy;
        final BigDecimal sell;

        Rate(String base, String quote, BigDecimal buy, BigDecimal sell) {
            this.base = base;
            this.quote = quote;
            this.buy = buy;
            this.sell = sell;
        }
    }

    /** The board rate of a pair of two different currencies, or null when one has none. */
    private Rate rate(String from, String to) {
        if (from.equalsIgnoreCase(to)) {
            return null;
        }
        BigDecimal[] fromRates = "IDR".equalsIgnoreCase(from) ? null : state.boardRates.get(from.toUpperCase());
        BigDecimal[] toRates = "IDR".equalsIgnoreCase(to) ? null : state.boardRates.get(to.toUpperCase());
        if (fromRates == null && toRates == null) {
            return null;
        }
        if (fromRates == null) {
            return "IDR".equalsIgnoreCase(from) ? new Rate(to.toUpperCase(), "IDR", toRates[0], toRates[1]) : null;
        }
        if (toRates == null) {
            return "IDR".equalsIgnoreCase(to) ? new Rate(from.toUpperCase(), "IDR", fromRates[0], fromRates[1]) : null;
        }
        return new Rate(from.toUpperCase(), to.toUpperCase(), fromRates[0].divide(toRates[1], 6, RoundingMode.HALF_UP),
                fromRates[1].divide(toRates[0], 6, RoundingMode.HALF_UP));
    }

    private static JsonArray rateDetails(Rate rate) {
        JsonArray details = new JsonArray();
        if (rate != null) {
            JsonObject detail = new JsonObject();
            detail.addProperty("baseCurrency", rate.base);
            detail.addProperty("quoteCurrency", rate.quote);
            detail.addProperty("buyRate", rate.buy.stripTrailingZeros().toPlainString());
            detail.addProperty("sellRate", rate.sell.stripTrailingZeros().toPlainString());
            detail.addProperty("boardRateType", "TT");
            details.add(detail);
        }
        return details;
    }

    private static String month(Customer customer) {
        return customer.customerId + " " + DepositService.today().toString().substring(0, 7);
    }

    private BigDecimal remainingUsd(Customer customer) {
        BigDecimal left = state.mcaMonthlyLimitUsd.subtract(state.mcaBoughtUsd.getOrDefault(month(customer), BigDecimal.ZERO));
        return left.signum() < 0 ? BigDecimal.ZERO : left;
    }

    private JsonObject ratesAndLimits(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject reply = Replies.ok(request);
        reply.add("rateDetl", rateDetails(rate(request.paramOrEmpty("fromCurrency"), request.paramOrEmpty("toCurrency"))));
        JsonArray middle = new JsonArray();
        JsonObject usd = new JsonObject();
        usd.addProperty("baseCurrency", "USD");
        usd.addProperty("quoteCurrency", "IDR");
        usd.addProperty("exchangeRate", state.middleRate("USD"));
        usd.addProperty("rateType", "MID");
        middle.add(usd);
        reply.add("middleRateDetlForUSD", middle);
        JsonObject data = new JsonObject();
        data.addProperty("customerId", customer.customerId);
        data.addProperty("customerType", request.paramOrEmpty("accountType"));
        data.addProperty("monthlyLimit", Replies.plain(state.mcaMonthlyLimitUsd));
        data.addProperty("remainingMonthlyLimit", Replies.plain(remainingUsd(customer)));
        data.addProperty("dailyLimit", Replies.plain(state.mcaMonthlyLimitUsd));
        data.addProperty("remainingDailyLimit", Replies.plain(remainingUsd(customer)));
        reply.add("data", data);
        return reply;
    }

    private JsonObject pairRates(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("rateDetl", rateDetails(rate(request.paramOrEmpty("fromCurrency"), request.paramOrEmpty("toCurrency"))));
        reply.addProperty("currentTime", Replies.now("yyyy-MM-dd HH:mm:ss"));
        return reply;
    }

    private JsonObject transfer(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Account from = customer.account(request.paramIgnoreCase("accountKey"));
        Account to = customer.account(TransferService.accountId(session, request.paramIgnoreCase("creditIntraAccntId")));
        if (from == null || to == null || from == to) {
            return Replies.fail(request, "S427", "Transfers go between two of your own accounts.");
        }
        if (!from.currency.equalsIgnoreCase(request.paramOrEmpty("debtCur")) || !to.currency.equalsIgnoreCase(request.paramOrEmpty("creditCur"))) {
            return Replies.fail(request, "MC03", "The currencies are not those of the accounts.");
        }
        BigDecimal debit;
        try {
            debit = new BigDecimal(request.paramOrEmpty("debtAmt").trim());
        } catch (NumberFormatException e) {
            return Replies.fail(request, "MC04", "The amount is not a number.");
        }
        if (debit.signum() <= 0) {
            return Replies.fail(request, "MC04", "The amount must be more than zero.");
        }
        Rate rate = rate(from.currency, to.currency);
        BigDecimal credit;
        if (rate == null && from.currency.equalsIgnoreCase(to.currency)) {
            credit = debit;
        } else if (rate == null) {
            return Replies.fail(request, "MC05", "No board rate for " + from.currency + " to " + to.currency + ".");
        } else if (from.currency.equalsIgnoreCase(rate.base)) {
            credit = debit.multiply(rate.buy);
        } else {
            credit = debit.divide(rate.sell, 6, RoundingMode.HALF_UP);
        }
        credit = credit.setScale("IDR".equalsIgnoreCase(to.currency) || "JPY".equalsIgnoreCase(to.currency) ? 0 : 2, RoundingMode.HALF_UP);
        BigDecimal boughtUsd = BigDecimal.ZERO;
        if ("IDR".equalsIgnoreCase(from.currency) && !"IDR".equalsIgnoreCase(to.currency)) {
            boughtUsd = debit.divide(state.middleRate("USD"), 2, RoundingMode.HALF_UP);
            if (boughtUsd.compareTo(remainingUsd(customer)) > 0) {
                return Replies.fail(request, "MC06", "The amount is over what is left of this month's limit.");
            }
        }
        String today = Replies.now("yyyy-MM-dd");
        if (!from.post(today, "FX", "Transfer to " + to.accountId + " (" + to.currency + ")", debit.negate())) {
            return Replies.fail(request, "S164", "The balance is not enough for this transfer.");
        }
        to.post(today, "FX", "Transfer from " + from.accountId + " (" + from.currency + ")", credit);
        state.mcaBoughtUsd.merge(month(customer), boughtUsd, BigDecimal::add);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("TranRef", from.newestFirst().get(0).ref);
        reply.addProperty("TranCode", "FX");
        reply.addProperty("TranProcStatus", "SUCCESS");
        reply.addProperty("ValueDate", today);
        reply.addProperty("transactionDateDisplay", Replies.now("MMMM dd,yyyy HH:mm:ss"));
        reply.addProperty("creditCur", to.currency);
        reply.addProperty("isEARMARK", "false");
        reply.addProperty("isThirdPartyAcct", "false");
        return reply;
    }
}
