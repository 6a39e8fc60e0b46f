/*
 * Part of the stand-in for the bank server (outside code): maxi savings:
 * opening a maxi savings account (MaxiSavingsService/createMaxiAccount, MaxiAccountDetailsResponse)
 * or a named pocket (banking/createMaxiPocket, MultiMaxiPocketResponse): rupiah savings accounts
 * of scheme "DBHRS"; the amount liens hold on them (banking/retrieveLienDetails,
 * LienInquiryResponse: httpCode 404 when none); and maxi liens, an amount held on a maxi account
 * for a tenure (MaxiLienServices/createMaxiLien, terminateMaxiLien: CreateAndTerminateMaxiLienResponse;
 * retrieveMaxiLien: RetrieveMaxiLienResponse), with the failure codes MaxiLienPresenter tells
 * apart (Err_03 balance too low, Err_05 account unavailable, Err_08 a lien already open); a maxi
 * account's interest rate from the balance tiers (MaxiSavingsService/DespositAccountDetails,
 * InterestRateResponse); the maxi lien offers at the bank's link host (id-appsmaxilienjson,
 * MaxiLienRewardsResponse: the amounts a customer can hold for a cashback, BackendState.maxiLienOffers).
 */
package com.lorsatix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;

final class MaxiService {

    static final String MAXI_SCHEME = "DBHRS";

    private final BackendState state;

    private MaxiService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        MaxiService service = new MaxiService(state);
        dispatcher.register("MaxiSavingsService/createMaxiAccount", service::createMaxiAccount);
        dispatcher.register("banking/createMaxiPocket", service::createPocket);
        dispatcher.register("banking/retrieveLienDetails", service::lienDetails);
        dispatcher.register("MaxiLienServices/createMaxiLien", service::createLien);
        dispatcher.register("MaxiLienServices/terminateMaxiLien", service::terminateLien);
        dispatcher.register("MaxiLienServices/retrieveMaxiLien", service::retrieveLien);
        dispatcher.register("MaxiSavingsService/DespositAccountDetails", service::interestRate);
        dispatcher.register("id-appsmaxilienjson", service::lienOffers);
    }

    /** The offers the list of maxi liens shows, one row each, amounts in whole rupiah. */
    private JsonObject lienOffers(BackendRequest request, Session session) {
        com.google.gson.JsonArray offers = new com.google.gson.JsonArray();
        for (String[] offer : state.maxiLienOffers) {
            JsonObject row = new JsonObject();
            row.addProperty("offerType", offer[0]);
            row.addProperty("lienAmount", offer[1]);
            row.addProperty("cashback", offer[2]);
            row.addProperty("tenure", offer[3]);
            row.addProperty("tenureType", offer[4]);
            offers.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("maxiLienTitleMain", "Hold savings, get cashback");
        reply.addProperty("maxiLienTitleLabel", "Choose an amount to hold on your maxi account");
        reply.addProperty("bankName", "digibank");
        reply.addProperty("currencyType", "Rp");
        reply.add("maxilienOffers", offers);
        return reply;
    }

    private static boolean isMaxi(Account account) {
        return "SA".equals(account.productType) && MAXI_SCHEME.equals(account.schemeCode);
    }

    private static int maxiCount(Customer customer) {
        int count = 0;
        for (Account account : customer.accounts) {
            if (isMaxi(account) && !"CLOSED".equals(account.status)) {
                count++;
            }
        }
        return count;
    }

    private Account openMaxi(Customer customer, String name, String currency) {
        Account account = new Account("SA", state.newAccountNumber("1000"), name, currency, BigDecimal.ZERO,
                DepositService.today().toString());
        account.schemeCode = MAXI_SCHEME;
        synchronized (customer) {
            customer.accounts.add(account);
        }
        customer.deliver("ALERT", "Maxi savings opened", name + " " + account.accountId + " is ready to use.",
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        return account;
    }

    private JsonObject createMaxiAccount(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String currency = request.paramOrEmpty("accountCurrency");
        if (!"IDR".equalsIgnoreCase(currency)) {
            return Replies.fail(request, "MX01", "Maxi savings is offered in IDR only.");
        }
        if (maxiCount(customer) >= state.maxiSavingsLimit) {
            return Replies.fail(request, "MX02", "You already hold " + state.maxiSavingsLimit + " maxi savings accounts.");
        }
        Account account = openMaxi(customer, "Maxi Savings", "IDR");
        JsonObject reply = Replies.ok(request);
        reply.addProperty("accountNumber", account.accountId);
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String text(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    /** "1000123456" as "1000 1234 56". */
    private static String grouped(String number) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(number.charAt(i));
        }
        return out.toString();
    }

    /** depositAccounts.accountCreationDetails: accountName, schemeType, customerName. */
    private JsonObject createPocket(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject details = object(object(request.jsonBody, "depositAccounts"), "accountCreationDetails");
        String name = text(details, "accountName");
        String scheme = text(details, "schemeType");
        if (name == null || name.trim().isEmpty()) {
            return Replies.fail(request, "MX03", "Give the pocket a name.");
        }
        if (scheme != null && !MAXI_SCHEME.equalsIgnoreCase(scheme)) {
            return Replies.fail(request, "MX04", "Pockets are maxi savings accounts (" + MAXI_SCHEME + ").");
        }
        if (maxiCount(customer) >= state.maxiSavingsLimit) {
            return Replies.fail(request, "MX02", "You already hold " + state.maxiSavingsLimit + " maxi savings accounts.");
        }
        Account account = openMaxi(customer, name.trim(), "IDR");
        account.nickName = name.trim();
        JsonObject reply = Replies.ok(request);
        reply.addProperty("newAccountNumber", account.accountId);
        reply.addProperty("formattedNewAccountNumber", grouped(account.accountId));
        return reply;
    }

    /** What liens hold on the customer's accounts of the scheme asked for (DBHRS). */
    private JsonObject lienDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String scheme = request.paramOrEmpty("schemeCode");
        BigDecimal held = BigDecimal.ZERO;
        String firstLien = null;
        for (Account account : session.customer().accounts) {
            if (!"SA".equals(account.productType) || !scheme.isEmpty() && !scheme.equalsIgnoreCase(account.schemeCode)) {
                continue;
            }
            for (Account.Lien lien : account.liens) {
                held = held.add(lien.amount);
                if (firstLien == null) {
                    firstLien = lien.id;
                }
            }
        }
        if (firstLien == null) {
            JsonObject reply = Replies.fail(request, "404", "No amount is held on your maxi savings.");
            reply.addProperty("httpCode", 404);
            return reply;
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("lienId", firstLien);
        JsonObject amount = new JsonObject();
        amount.addProperty("displayBalance", held.setScale(0, RoundingMode.DOWN).intValue());
        amount.addProperty("displayDomesticCurrencyBalance", held.setScale(0, RoundingMode.DOWN).intValue());
        reply.add("lienAmount", amount);
        return reply;
    }

    private static LocalDate end(LocalDate start, int tenure, String type) {
        switch (type == null ? "M" : type.toUpperCase(java.util.Locale.ROOT)) {
            case "D":
            case "DAY":
            case "DAYS":
                return start.plusDays(tenure);
            case "Y":
            case "YEAR":
            case "YEARS":
                return start.plusYears(tenure);
            default:
                return start.plusMonths(tenure);
        }
    }

    private static void describe(JsonObject reply, Account account, Account.Lien lien) {
        reply.addProperty("lienId", lien.id);
        reply.addProperty("lienAmount", lien.amount.setScale(0, RoundingMode.DOWN).toPlainString());
        reply.addProperty("lienCurrencyType", lien.currency);
        reply.addProperty("lienReasonCode", lien.reasonCode);
        reply.addProperty("lienRemarks", lien.remarks);
        reply.addProperty("startDate", lien.startDate);
        reply.addProperty("endDate", lien.endDate);
        reply.addProperty("holidayFlag", "N");
        reply.addProperty("status", "ACTIVE");
        reply.addProperty("timestamp", Replies.now("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private Account maxiAccount(Session session, String accountId) {
        Account account = session.customer().account(accountId);
        return account != null && "SA".equals(account.productType) ? account : null;
    }

    /** createMaxiLienRequestBody: LienDetails as JSON (lienAmount, lienCurrencyType, lienReasonCode, lienRemarks, lienTenure, tenureType). */
    private JsonObject createLien(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramOrEmpty("accountId");
        Account account = maxiAccount(session, accountId);
        if (account == null || !"ACTIVE".equals(account.status)) {
            return Replies.fail(request, "Err_05", "The account " + accountId + " is not available.");
        }
        JsonObject details;
        try {
            details = JsonParser.parseString(request.paramOrEmpty("createMaxiLienRequestBody")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Replies.fail(request, "Err_01", "The lien details are missing.");
        }
        BigDecimal amount;
        int tenure;
        try {
            amount = new BigDecimal(text(details, "lienAmount"));
            tenure = Integer.parseInt(text(details, "lienTenure"));
        } catch (RuntimeException e) {
            return Replies.fail(request, "Err_01", "The lien amount and tenure must be numbers.");
        }
        if (amount.signum() <= 0 || tenure <= 0) {
            return Replies.fail(request, "Err_01", "The lien amount and tenure must be more than zero.");
        }
        String reason = text(details, "lienReasonCode");
        for (Account.Lien open : account.liens) {
            if (open.reasonCode != null && open.reasonCode.equalsIgnoreCase(reason)) {
                return Replies.fail(request, "Err_08", "A maxi lien is already open on this account.");
            }
        }
        Account.Lien lien;
        synchronized (account) {
            if (account.availableBalance().compareTo(amount) < 0) {
                return Replies.fail(request, "Err_03", "The available balance is lower than the amount to hold.");
            }
            LocalDate start = DepositService.today();
            String type = text(details, "tenureType");
            String currency = text(details, "lienCurrencyType");
            lien = new Account.Lien("LN" + state.randomHex(6), amount, currency == null ? account.currency : currency, reason,
                    text(details, "lienRemarks"), tenure, type, start.toString(), end(start, tenure, type).toString());
            account.liens.add(lien);
        }
        session.customer().deliver("ALERT", "Maxi lien opened", Replies.money(lien.currency, amount, true) + " is held on "
                + account.accountId + " until " + DepositService.display(LocalDate.parse(lien.endDate)) + ".",
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        describe(reply, account, lien);
        return reply;
    }

    /** Before its end date a lien costs the penalty, debited from the account once the hold is released. */
    private JsonObject terminateLien(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramOrEmpty("accountId");
        Account account = maxiAccount(session, accountId);
        if (account == null || !"ACTIVE".equals(account.status)) {
            return Replies.fail(request, "Err_05", "The account " + accountId + " is not available.");
        }
        String lienId = request.paramOrEmpty("lienId");
        Account.Lien lien = null;
        for (Account.Lien open : account.liens) {
            if (open.id.equals(lienId)) {
                lien = open;
            }
        }
        if (lien == null) {
            return Replies.fail(request, "Err_02", "No lien " + lienId + " on this account.");
        }
        BigDecimal penalty = BigDecimal.ZERO;
        if (DepositService.today().isBefore(LocalDate.parse(lien.endDate))) {
            penalty = lien.amount.multiply(state.maxiLienPenaltyPercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                    .max(state.maxiLienMinimumPenalty);
        }
        synchronized (account) {
            account.liens.remove(lien);
            if (penalty.signum() > 0 && !account.post(DepositService.today().toString(), "LIEN", "Maxi lien early release fee",
                    penalty.min(account.balance()).negate())) {
                account.liens.add(lien);
                return Replies.fail(request, "Err_06", "The release could not be booked; please try again.");
            }
        }
        session.customer().deliver("ALERT", "Maxi lien ended", Replies.money(lien.currency, lien.amount, true) + " on "
                + account.accountId + " is free to use again.", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        describe(reply, account, lien);
        reply.addProperty("status", "TERMINATED");
        return reply;
    }

    private JsonObject retrieveLien(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramOrEmpty("accountId");
        Account account = maxiAccount(session, accountId);
        if (account == null) {
            return Replies.fail(request, "Err_05", "The account " + accountId + " is not available.");
        }
        String reason = request.paramOrEmpty("reasonCode");
        for (Account.Lien lien : account.liens) {
            if (reason.isEmpty() || reason.equalsIgnoreCase(lien.reasonCode)) {
                JsonObject reply = Replies.ok(request);
                describe(reply, account, lien);
                reply.addProperty("lienTenure", String.valueOf(lien.tenure));
                reply.addProperty("lienTenureType", lien.tenureType);
                reply.addProperty("lienMinPenalty", Replies.plain(state.maxiLienMinimumPenalty));
                reply.addProperty("lienPenaltyPercentage", state.maxiLienPenaltyPercent.toPlainString());
                return reply;
            }
        }
        JsonObject reply = Replies.fail(request, "404", "No maxi lien on this account.");
        reply.addProperty("httpCode", 404);
        return reply;
    }

    private JsonObject interestRate(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramOrEmpty("accountNumber");
        Account account = maxiAccount(session, accountId);
        if (account == null || !isMaxi(account)) {
            JsonObject reply = Replies.fail(request, "404", "No maxi savings account " + accountId + ".");
            reply.addProperty("httpCode", 404);
            return reply;
        }
        java.util.Map.Entry<BigDecimal, BigDecimal> tier = state.maxiInterestTiers.floorEntry(account.balance());
        JsonObject reply = Replies.ok(request);
        reply.addProperty("interestRate", tier == null ? "0" : tier.getValue().toPlainString());
        return reply;
    }
}
