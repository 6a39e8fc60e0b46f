/*
 * Part of the stand-in for the bank server (outside code): the primary account's history as the
 * CASA history and detail screens read it:
 * DBIDUIService3/retrievePersonalFinanceTrans (RetrievePersonalFinanceTransactionsResponse: ten
 * entries a page, in its numbered dataset "datasets1", newest first, "isLookingForMoreRecords"
 * continues after the session's cursor; amount and payee searches filter),
 * DBIDUIService3/retrieveTransactionDetails (TransactionDetailsResponse for one entry of the
 * customer's ledgers),
 * DBIDUIService37/retrievePeriodicBalance (RetrievePeriodicBalanceResponse: the balance at each
 * month's end), DBIDUIService37/retrievePendingTransactions (RetrievePendingTransactionsResponse:
 * the stand-in books every transfer at once, so none is pending) and DBIDUIService44/shareAcctDetails
 * (sends one of the customer's account numbers to an e-mail address or phone number) and
 * DBIDUIService31/retrieveDepositAccountEStatementList (EStatementRequest -> EStatementResponse: a
 * statement for every month before this one in which a savings or current account has entries; those
 * of the last RECENT_STATEMENT_MONTHS months under "recent", the older ones under their account's
 * number, newest first).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class HistoryService {

    /** Months of month-end balances retrievePeriodicBalance gives. */
    static final int BALANCE_MONTHS = 6;
    /** Months whose statements retrieveDepositAccountEStatementList counts as recent (chosen). */
    static final int RECENT_STATEMENT_MONTHS = 6;

    private final BackendState state;
    /** The last entry each session was sent (session id -> ref), for "more records". */
    private final Map<String, String> cursors = new ConcurrentHashMap<>();

    private HistoryService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        HistoryService service = new HistoryService(state);
        dispatcher.register("DBIDUIService3/retrievePersonalFinanceTrans", service::personalFinance);
        dispatcher.register("DBIDUIService3/retrieveTransactionDetails", service::details);
        dispatcher.register("DBIDUIService37/retrievePeriodicBalance", service::periodicBalance);
        dispatcher.register("DBIDUIService37/retrievePendingTransactions", service::pending);
        dispatcher.register("DBIDUIService44/shareAcctDetails", service::share);
        dispatcher.register("DBIDUIService31/retrieveDepositAccountEStatementList", service::statementList);
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null || text.isEmpty() ? null : new BigDecimal(text.replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject personalFinance(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Account account = customer.primaryAccount();
        if (account == null) {
            return Replies.fail(request, "E404", "You have no account with a history.");
        }
        boolean amountSearch = Boolean.parseBoolean(request.param("isAmtSearch"));
        BigDecimal from = amount(request.param("amtFrom"));
        BigDecimal to = amount(request.param("amtTo"));
        if (amountSearch && (from == null || to == null || from.compareTo(to) > 0)) {
            return Replies.fail(request, "E400", "Please enter an amount range.");
        }
        boolean payeeSearch = Boolean.parseBoolean(request.param("isPayeeSearch"));
        String related = request.paramOrEmpty("relatedRecId");
        List<Account.Entry> matching = new ArrayList<>();
        for (Account.Entry entry : account.newestFirst()) {
            BigDecimal size = entry.amount.abs();
            if (amountSearch && (size.compareTo(from) < 0 || size.compareTo(to) > 0)) {
                continue;
            }
            if (payeeSearch && !related.isEmpty() && !entry.description.contains(related)) {
                continue;
            }
            matching.add(entry);
        }
        int start = 0;
        String cursorKey = session.id + "/" + account.accountId;
        if (Boolean.parseBoolean(request.param("isLookingForMoreRecords"))) {
            String after = cursors.get(cursorKey);
            for (int i = 0; after != null && i < matching.size(); i++) {
                if (matching.get(i).ref.equals(after)) {
                    start = i + 1;
                    break;
                }
            }
        }
        int end = Math.min(matching.size(), start + AccountsService.PAGE_SIZE);
        JsonArray rows = new JsonArray();
        for (Account.Entry entry : matching.subList(start, end)) {
            BackendState.SpendingCategory category = state.categoryOf(customer, entry);
            JsonObject row = new JsonObject();
            row.addProperty("SPTranRef", entry.ref);
            row.addProperty("tranSeqNum", entry.ref);
            row.addProperty("trandate", entry.date);
            row.addProperty("valueDate", entry.date);
            row.addProperty("displayTrandate", Replies.displayDate(entry.date));
            row.addProperty("displayTranDetailDate", Replies.displayDate(entry.date));
            row.addProperty("tranCode", entry.code);
            row.addProperty("tranCodeDesc", entry.description);
            row.addProperty("descriptionLine1", entry.description);
            row.addProperty("CrDr", entry.amount.signum() < 0 ? "DR" : "CR");
            row.addProperty("transAmt", Replies.plain(entry.amount.abs()));
            row.addProperty("transbalAmtFormated", Replies.amount(entry.amount.abs()));
            if (category != null) {
                row.addProperty("categoryName", category.name);
                row.addProperty("parentCategoryWithChild", category.parent);
            }
            rows.add(row);
        }
        if (end > start) {
            cursors.put(cursorKey, matching.get(end - 1).ref);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("AcctId", account.accountId);
        // The page's entries as one numbered dataset ("datasets1"), as the app's reader of this reply takes them.
        reply.addProperty("datasetsSize", end > start ? 1 : 0);
        reply.addProperty("SentRec", String.valueOf(end - start));
        reply.addProperty("isMoreRecordsAvailble", String.valueOf(end < matching.size()));
        if (end > start) {
            reply.addProperty("LastTranRef", matching.get(end - 1).ref);
            reply.addProperty("Cursor", matching.get(end - 1).ref);
        }
        reply.add("datasets1", rows);
        return reply;
    }

    private JsonObject details(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String ref = request.paramIgnoreCase("tranSeqNum");
        for (Account account : customer.accounts) {
            for (Account.Entry entry : account.newestFirst()) {
                if (!entry.ref.equals(ref)) {
                    continue;
                }
                BackendState.SpendingCategory category = state.categoryOf(customer, entry);
                JsonObject reply = Replies.ok(request);
                reply.addProperty("tranSeqNum", entry.ref);
                reply.addProperty("tranSerialno", entry.ref);
                reply.addProperty("transactionRefID", entry.ref);
                reply.addProperty("relatedTranRef", entry.ref);
                reply.addProperty("tranDate", entry.date);
                reply.addProperty("valueDate", entry.date);
                reply.addProperty("postingDate", entry.date);
                reply.addProperty("tranCode", entry.code);
                reply.addProperty("tranCodeDesc", entry.description);
                reply.addProperty("crDrInd", entry.amount.signum() < 0 ? "DR" : "CR");
                reply.addProperty("amt", Replies.plain(entry.amount.abs()));
                reply.addProperty("cur", account.currency);
                reply.addProperty("balAmt", Replies.plain(entry.balanceAfter));
                reply.addProperty("balCur", account.currency);
                reply.addProperty("RelatedRecId", account.accountId);
                reply.addProperty("isPayeeDetailsAvailable", "N");
                if (category != null) {
                    reply.addProperty("categoryName", category.name);
                }
                reply.addProperty("addnlRef", customer.transactionNotes.get(entry.ref));
                return reply;
            }
        }
        return Replies.fail(request, "E404", "No transaction " + ref + " on your accounts.");
    }

    private JsonObject periodicBalance(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Account account = session.customer().primaryAccount();
        if (account == null) {
            return Replies.fail(request, "E404", "You have no account with a balance.");
        }
        List<Account.Entry> entries = account.newestFirst();
        YearMonth month = YearMonth.now(java.time.ZoneId.of("Asia/Jakarta"));
        JsonArray balances = new JsonArray();
        for (int i = BALANCE_MONTHS - 1; i >= 0; i--) {
            YearMonth m = month.minusMonths(i);
            String last = m.atEndOfMonth().toString();
            if (last.compareTo(account.openDate) < 0) {
                continue;
            }
            BigDecimal balance = BigDecimal.ZERO;
            for (Account.Entry entry : entries) {
                if (entry.date.compareTo(last) <= 0) {
                    balance = entry.balanceAfter;
                    break;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("balDate", last);
            row.addProperty("formattedDate", Replies.displayDate(last));
            row.addProperty("balAmount", Replies.plain(balance));
            row.addProperty("formattedAmount", Replies.amount(balance));
            row.addProperty("balCurrency", account.currency);
            balances.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("acctId", account.accountId);
        reply.addProperty("prodType", account.productType);
        reply.add("balanceDetails", balances);
        return reply;
    }

    private JsonObject pending(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("servDate", Replies.now("yyyy-MM-dd"));
        reply.addProperty("count", 0);
        reply.add("completeResponse", new JsonArray());
        return reply;
    }

    private JsonObject share(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String accountId = request.paramOrEmpty("acct_num");
        Account account = customer.account(accountId);
        if (account == null) {
            return Replies.fail(request, "E404", "Account " + accountId + " is not one of yours.");
        }
        String to = request.paramOrEmpty("sendTo").trim();
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") && !to.matches("\\+?[0-9]{8,15}")) {
            return Replies.fail(request, "E400", "Please enter an e-mail address or a mobile number.");
        }
        customer.deliver("ALERT", "Account details shared",
                String.format(Locale.ROOT, "The details of account %s were sent to %s.", account.accountId, to),
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }

    /** The statements of the customer's savings and current accounts: one a month with entries, before this month. */
    private JsonObject statementList(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        YearMonth thisMonth = YearMonth.from(DepositService.today());
        YearMonth firstRecent = thisMonth.minusMonths(RECENT_STATEMENT_MONTHS);
        JsonArray recent = new JsonArray();
        JsonObject statement = new JsonObject();
        int index = 0;
        for (Account account : session.customer().accounts) {
            if (!"SA".equals(account.productType) && !"CA".equals(account.productType)) {
                continue;
            }
            java.util.TreeSet<YearMonth> months = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
            for (Account.Entry entry : account.newestFirst()) {
                YearMonth month = YearMonth.parse(entry.date.substring(0, 7));
                if (month.isBefore(thisMonth)) {
                    months.add(month);
                }
            }
            JsonArray older = new JsonArray();
            for (YearMonth month : months) {
                JsonObject item = new JsonObject();
                item.addProperty("StmtYear", String.valueOf(month.getYear()));
                item.addProperty("StmtMonth", String.format("%02d", month.getMonthValue()));
                item.addProperty("monthYearVal", month.getMonth().getDisplayName(java.time.format.TextStyle.FULL,
                        Locale.ENGLISH) + " " + month.getYear() + " - " + account.accountId);
                item.addProperty("StmtURL", account.accountId + "_" + month.toString().replace("-", "") + ".pdf");
                item.addProperty("StmtType", account.productType);
                item.addProperty("StmtIndexNo", String.valueOf(index++));
                (month.isBefore(firstRecent) ? older : recent).add(item);
            }
            if (older.size() > 0) {
                statement.add(account.accountId, older);
            }
        }
        statement.add("recent", recent);
        JsonArray statements = new JsonArray();
        statements.add(statement);
        JsonObject reply = Replies.ok(request);
        reply.add("statements", statements);
        return reply;
    }
}
