/*
 * Part of the stand-in for the bank server (outside code): a credit card's statements and
 * transactions: retrieveCardStatementDetails/retrieveCreditCardDetailsPagination
 * (CCLDetailsPaginationRequest -> CCLDetailsPaginationResponse: the latest statement, its billed
 * transactions ten a page after the cursor), retrieveCardTransacions/
 * retrieveCardTransactionsUnbilledPagination (CardTransactionsRequest ->
 * RetrieveCardTransactionUnbilledPaginationResponse: transactionType "1" the posted unbilled
 * transactions, "2" the pending ones, which the stand-in posts at once, so none),
 * Cards/retrieveCardAccountDetails (CardAccountDetailsRequest, its JSON body naming the account
 * or card -> RetrieveCardAccountDetailsResponse: spending limit, spent this month, remaining) and
 * DBIDUIService7/retrieveCardEStatementList (CardEStatementListRequest -> CCLEStatementResponse:
 * the months with a statement), ccclcardsService/virtualSpendingLimitCC and virtualSpendingLimitDecrease
 * (VirtualSpendingLimitRequest -> VirtualSpendingLimitResponse: a virtual card's monthly spending
 * limit, at most the card's limit) and ccclcardsService/retrievCVV (CVVRetrieveRequest ->
 * RetriveCVVResponse: the card's security code, AES-encrypted with the session's pass phrase as
 * AesCrypto reads it) and lending/cards/combined-limits (CombinedLimitsRequest -> CombinedLimitResponse:
 * the limits of all the customer's credit cards together, what they owe and what is left).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class CreditCardService {

    static final int PAGE_SIZE = 10;
    /** Transaction codes of the stand-in's ledger (chosen): a purchase and a payment. */
    static final String CODE_PURCHASE = "0100";
    static final String CODE_PAYMENT = "0200";
    /** Days from a statement to its payment due date. */
    static final int DAYS_TO_PAY = 20;

    private final BackendState state;

    private CreditCardService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        CreditCardService service = new CreditCardService(state);
        dispatcher.register("retrieveCardStatementDetails/retrieveCreditCardDetailsPagination", service::billed);
        dispatcher.register("retrieveCardTransacions/retrieveCardTransactionsUnbilledPagination", service::unbilled);
        dispatcher.register("Cards/retrieveCardAccountDetails", service::accountDetails);
        dispatcher.register("DBIDUIService7/retrieveCardEStatementList", service::statementList);
        dispatcher.register("ccclcardsService/virtualSpendingLimitCC", service::spendingLimit);
        dispatcher.register("ccclcardsService/virtualSpendingLimitDecrease", service::spendingLimit);
        dispatcher.register("ccclcardsService/retrievCVV", service::cvv);
        dispatcher.register("lending/cards/combined-limits", service::combinedLimits);
    }

    /** The customer's credit card the request's cardId names, or null. */
    static Card creditCard(Customer customer, String cardId) {
        Card card = customer.card(cardId);
        return card != null && (card.isCredit() || card.isCashLine()) ? card : null;
    }

    /** The date (yyyy-MM-dd) of the card's latest statement, or null before the first. */
    static String latestStatement(Card card) {
        String latest = null;
        for (Card.Transaction transaction : card.newestFirst()) {
            if (transaction.statementDate != null
                    && (latest == null || transaction.statementDate.compareTo(latest) > 0)) {
                latest = transaction.statementDate;
            }
        }
        return latest;
    }

    /** The transactions billed on the statement of that date, newest first. */
    static List<Card.Transaction> billedOn(Card card, String month) {
        List<Card.Transaction> billed = new ArrayList<>();
        for (Card.Transaction transaction : card.newestFirst()) {
            if (month != null && month.equals(transaction.statementDate)) {
                billed.add(transaction);
            }
        }
        return billed;
    }

    /** What the statements up to and including that one billed, less the payments made since. */
    static BigDecimal statementBalance(Card card, String month) {
        BigDecimal balance = BigDecimal.ZERO;
        for (Card.Transaction transaction : card.newestFirst()) {
            boolean billed = transaction.statementDate != null && month != null
                    && transaction.statementDate.compareTo(month) <= 0;
            if (billed || transaction.statementDate == null && transaction.amount.signum() < 0) {
                balance = balance.add(transaction.amount);
            }
        }
        return balance;
    }

    /** 5% of the balance, rounded up to whole rupiah, at least 50.000, at most the balance. */
    static BigDecimal minimumOf(BigDecimal balance) {
        if (balance.signum() <= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal part = balance.multiply(new BigDecimal("0.05")).setScale(0, java.math.RoundingMode.UP);
        return balance.min(part.max(new BigDecimal("50000")));
    }

    static String dueDate(String statement) {
        return java.time.LocalDate.parse(statement).plusDays(DAYS_TO_PAY).toString();
    }

    private static int cursor(BackendRequest request) {
        try {
            return Math.max(0, Integer.parseInt(request.paramOrEmpty("cursor").trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String code(Card.Transaction transaction) {
        return transaction.amount.signum() < 0 ? CODE_PAYMENT : CODE_PURCHASE;
    }

    private static JsonObject recordControl(int next, boolean more) {
        JsonObject control = new JsonObject();
        if (more) {
            control.addProperty("cursor", String.valueOf(next));
            control.addProperty("transactionNextToken", String.valueOf(next));
        }
        control.addProperty("tableIndicator", "");
        return control;
    }

    private JsonObject billed(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = creditCard(session.customer(), request.paramIgnoreCase("cardId"));
        if (card == null) {
            return Replies.fail(request, "CC01", "No such credit card.");
        }
        String month = latestStatement(card);
        List<Card.Transaction> billed = billedOn(card, month);
        int start = Math.min(cursor(request), billed.size());
        int end = Math.min(billed.size(), start + PAGE_SIZE);
        boolean more = end < billed.size();
        JsonArray rows = new JsonArray();
        JsonArray statementRows = new JsonArray();
        BigDecimal debits = BigDecimal.ZERO;
        BigDecimal credits = BigDecimal.ZERO;
        for (Card.Transaction transaction : billed) {
            if (transaction.amount.signum() < 0) {
                credits = credits.add(transaction.amount.negate());
            } else {
                debits = debits.add(transaction.amount);
            }
        }
        for (Card.Transaction transaction : billed.subList(start, end)) {
            JsonObject row = new JsonObject();
            row.addProperty("cardNumber", card.maskedId());
            row.addProperty("cardProdSuppDtls", "M");
            row.addProperty("transactionReference", transaction.ref);
            row.addProperty("transactionAmount", Replies.plain(transaction.amount.abs()));
            row.addProperty("transactionDescription", transaction.description);
            row.addProperty("transactionDate", transaction.date);
            row.addProperty("postingDate", transaction.date);
            row.addProperty("transactionCode", code(transaction));
            row.addProperty("transactionType", transaction.amount.signum() < 0 ? "C" : "D");
            row.addProperty("transactionBilled", "true");
            if (transaction.instalmentPlan != null) {
                row.addProperty("creditPlan", transaction.instalmentPlan);
            }
            rows.add(row);
            JsonObject statementRow = row.deepCopy();
            JsonObject amount = new JsonObject();
            amount.addProperty("amount", Replies.plain(transaction.amount.abs()));
            amount.addProperty("currency", card.currency);
            statementRow.add("transactionAmount", amount);
            statementRow.addProperty("transactionBilled", true);
            statementRows.add(statementRow);
        }
        JsonObject reply = Replies.ok(request);
        JsonArray controls = new JsonArray();
        controls.add(recordControl(end, more));
        reply.add("recordControl", controls);
        reply.add("billedTransactions", rows);
        if (month != null) {
            BigDecimal balance = statementBalance(card, month);
            BigDecimal minimum = minimumOf(balance);
            reply.addProperty("statementBalanceAmount", Replies.plain(balance));
            reply.addProperty("statementBalanceCUR", card.currency);
            reply.addProperty("formattedstatementBalanceAmount", Replies.money(card.currency, balance, true));
            reply.addProperty("minimumPaymentAmount", Replies.plain(minimum));
            reply.addProperty("minimumPaymentAmountCUR", card.currency);
            reply.addProperty("formattedminimumPaymentAmount", Replies.money(card.currency, minimum, true));
            reply.addProperty("totalAmountDueAmount", Replies.plain(balance));
            reply.addProperty("totalAmountDueCUR", card.currency);
            reply.addProperty("paymentDueDate", dueDate(month));
            reply.addProperty("formattedPaymentDueDate", Replies.displayDate(dueDate(month)));

            JsonObject summary = new JsonObject();
            summary.addProperty("paymentDueDate", dueDate(month));
            summary.add("totalAmountDue", amountOf(balance));
            summary.add("minimumPaymentAmount", amountOf(minimum));
            summary.add("currentAmountDue", amountOf(balance));
            summary.add("totalDebitAmount", amountOf(debits));
            summary.add("totalCreditAmount", amountOf(credits));
            boolean overdue = Replies.now("yyyy-MM-dd").compareTo(dueDate(month)) > 0 && balance.signum() > 0;
            summary.add("amountPastDue", amountOf(overdue ? balance : BigDecimal.ZERO));
            summary.add("minimumAmountPastDue", amountOf(overdue ? minimum : BigDecimal.ZERO));
            JsonObject limits = new JsonObject();
            limits.add("creditLimit", amountOf(card.limitOn(month)));
            JsonObject statement = new JsonObject();
            statement.addProperty("statementDate", month);
            statement.add("transactions", statementRows);
            statement.add("paymentSummary", summary);
            statement.add("limitsInfo", limits);
            statement.add("recordControl", recordControl(end, more));
            JsonArray statements = new JsonArray();
            statements.add(statement);
            reply.add("consolidatedStatement", statements);
        } else {
            reply.add("consolidatedStatement", new JsonArray());
        }
        return reply;
    }

    private static JsonObject amountOf(BigDecimal value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", Replies.plain(value));
        return amount;
    }

    private JsonObject unbilled(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = creditCard(session.customer(), request.paramIgnoreCase("cardId"));
        if (card == null) {
            return Replies.fail(request, "CC01", "No such credit card.");
        }
        List<Card.Transaction> unbilled = new ArrayList<>();
        if (!"2".equals(request.paramOrEmpty("transactionType"))) {
            for (Card.Transaction transaction : card.newestFirst()) {
                if (transaction.statementDate == null) {
                    unbilled.add(transaction);
                }
            }
        }
        int start = Math.min(cursor(request), unbilled.size());
        int end = Math.min(unbilled.size(), start + PAGE_SIZE);
        JsonArray rows = new JsonArray();
        for (Card.Transaction transaction : unbilled.subList(start, end)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", transaction.ref);
            row.addProperty("cardNumber", card.maskedId());
            row.addProperty("cardProdSuppDtls", "M");
            row.addProperty("transactionAmount", Replies.plain(transaction.amount.abs()));
            row.addProperty("transactionDescription", transaction.description);
            row.addProperty("transactionDate", transaction.date);
            row.addProperty("postingDate", transaction.date);
            row.addProperty("transactionType", transaction.amount.signum() < 0 ? "C" : "D");
            rows.add(row);
        }
        JsonObject control = new JsonObject();
        if (end < unbilled.size()) {
            control.addProperty("cursor", String.valueOf(end));
        }
        control.addProperty("transactionsFileFlag1", "");
        control.addProperty("transactionsFileFlag2", "");
        JsonArray controls = new JsonArray();
        controls.add(control);
        JsonObject reply = Replies.ok(request);
        reply.add("transactionDetl", rows);
        reply.add("recordControl", controls);
        return reply;
    }

    /**
     * The account (or card) id from the JSON body the request carries as a string
     * ({"accountId": ...}), else from a plain accountId field.
     */
    private static String accountIdOf(BackendRequest request) {
        String body = request.paramIgnoreCase("cardAccountDetailsRequestBody");
        if (body != null && !body.isEmpty()) {
            try {
                JsonElement parsed = JsonParser.parseString(body);
                if (parsed.isJsonObject() && parsed.getAsJsonObject().has("accountId")) {
                    return parsed.getAsJsonObject().get("accountId").getAsString();
                }
                if (!parsed.isJsonObject()) {
                    return body;
                }
            } catch (RuntimeException notJson) {
                return body;
            }
        }
        return request.paramIgnoreCase("accountId");
    }

    private JsonObject accountDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String id = accountIdOf(request);
        String month = Replies.now("yyyy-MM");
        JsonArray cards = new JsonArray();
        for (Card card : session.customer().cards) {
            if (!card.isCredit() || !(card.matches(id) || card.accountId.equals(id))) {
                continue;
            }
            BigDecimal spent = BigDecimal.ZERO;
            for (Card.Transaction transaction : card.newestFirst()) {
                if (transaction.amount.signum() > 0 && transaction.date.startsWith(month)) {
                    spent = spent.add(transaction.amount);
                }
            }
            BigDecimal spending = card.spendingLimit != null ? card.spendingLimit : card.limitOn(Replies.now("yyyy-MM-dd"));
            JsonArray limits = new JsonArray();
            limits.add(limit("SPENDING", spending));
            limits.add(limit("REMAINING_SPENDING", spending.subtract(spent).max(BigDecimal.ZERO)));
            JsonObject record = new JsonObject();
            record.add("limit", limits);
            JsonObject spentAmount = new JsonObject();
            spentAmount.addProperty("value", Replies.plain(spent));
            record.add("monthlySpentAmount", spentAmount);
            cards.add(record);
        }
        if (cards.size() == 0) {
            JsonObject reply = Replies.fail(request, "CC01", "No such credit card account.");
            reply.addProperty("httpStatusCode", 404);
            return reply;
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.add("cards", cards);
        return reply;
    }

    private static JsonObject limit(String type, BigDecimal value) {
        JsonObject limit = new JsonObject();
        limit.addProperty("limitType", type);
        limit.addProperty("spendFrequency", "MONTHLY");
        JsonObject amount = new JsonObject();
        amount.addProperty("value", Replies.plain(value));
        limit.add("limitAmount", amount);
        return limit;
    }

    private JsonObject statementList(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramIgnoreCase("acctId");
        Card card = null;
        for (Card candidate : session.customer().cards) {
            if (candidate.isCredit() && (candidate.accountId.equals(accountId) || candidate.matches(accountId))) {
                card = candidate;
                break;
            }
        }
        if (card == null) {
            return Replies.fail(request, "CC01", "No such credit card account.");
        }
        TreeSet<String> months = new TreeSet<>(java.util.Collections.reverseOrder());
        for (Card.Transaction transaction : card.newestFirst()) {
            if (transaction.statementDate != null) {
                months.add(transaction.statementDate.substring(0, 7));
            }
        }
        JsonArray statements = new JsonArray();
        TreeSet<String> years = new TreeSet<>(java.util.Collections.reverseOrder());
        int index = 0;
        for (String month : months) {
            java.time.YearMonth yearMonth = java.time.YearMonth.parse(month);
            JsonObject statement = new JsonObject();
            statement.addProperty("StmtYear", String.valueOf(yearMonth.getYear()));
            statement.addProperty("StmtMonth", String.format("%02d", yearMonth.getMonthValue()));
            statement.addProperty("monthYearVal", yearMonth.getMonth().getDisplayName(java.time.format.TextStyle.FULL,
                    java.util.Locale.ENGLISH) + " " + yearMonth.getYear());
            statement.addProperty("StmtURL", card.accountId + "_" + month.replace("-", "") + ".pdf");
            statement.addProperty("StmtIndexNo", String.valueOf(index++));
            statements.add(statement);
            years.add(String.valueOf(yearMonth.getYear()));
        }
        JsonObject reply = Replies.ok(request);
        reply.add("CCLStatementList", statements);
        reply.addProperty("orderedYearsString", String.join(",", years));
        return reply;
    }

    /** Sets a card's monthly spending limit: more than zero, at most the card's limit. */
    private JsonObject spendingLimit(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = creditCard(session.customer(), request.paramIgnoreCase("cardID"));
        if (card == null) {
            return Replies.fail(request, "CC01", "No such credit card.");
        }
        if (!Card.STATUS_ACTIVE.equals(card.status)) {
            return Replies.fail(request, "CC02", "The limit of a blocked card cannot be changed.");
        }
        BigDecimal limit;
        try {
            limit = new BigDecimal(request.paramOrEmpty("newSpendingLimit").replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return Replies.fail(request, "CC03", "The new limit is not a number.");
        }
        BigDecimal ceiling = card.limitOn(Replies.now("yyyy-MM-dd"));
        if (limit.signum() <= 0 || limit.compareTo(ceiling) > 0) {
            return Replies.fail(request, "CC03", "The spending limit must be more than zero and at most "
                    + Replies.money(card.currency, ceiling, true) + ".");
        }
        card.spendingLimit = limit;
        JsonObject reply = Replies.ok(request);
        reply.addProperty("cardNumber", card.maskedId());
        reply.addProperty("updatedSpendingLimit", Replies.plain(limit));
        return reply;
    }

    private JsonObject cvv(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = creditCard(session.customer(), request.paramIgnoreCase("cardID"));
        if (card == null) {
            return Replies.fail(request, "CC01", "No such credit card.");
        }
        byte[] key = session.aesPassPhrase == null ? new byte[0] : session.aesPassPhrase.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            return Replies.fail(request, "9002", "Key exchange required.");
        }
        String code = CardsService.cvvOf(state, card);
        String encrypted;
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.IvParameterSpec("1234567898765432".getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
            encrypted = java.util.Base64.getEncoder().encodeToString(cipher.doFinal(code.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            return Replies.fail(request, "9999", "The code could not be encrypted.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("cardNumber", card.maskedId());
        reply.addProperty("cardSequence", "1");
        reply.addProperty("encryptedCVV", encrypted);
        return reply;
    }

    private JsonObject combinedLimits(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String today = Replies.now("yyyy-MM-dd");
        BigDecimal limit = BigDecimal.ZERO;
        BigDecimal used = BigDecimal.ZERO;
        for (Card card : session.customer().cards) {
            if (card.isCredit() && !Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
                limit = limit.add(card.limitOn(today));
                used = used.add(card.outstanding().max(BigDecimal.ZERO));
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("combinedCreditLimit", Replies.plain(limit));
        reply.addProperty("combinedCardUsage", Replies.plain(used));
        reply.addProperty("availableCombinedCreditLimit", Replies.plain(limit.subtract(used).max(BigDecimal.ZERO)));
        return reply;
    }
}
