/*
 * Part of the stand-in for the bank server (outside code): help and forex rates:
 * RemittanceFXRatesService/fetchBoardRates (ForexRateResponse: the board rates against rupiah,
 * one currency or all), DBIDUIService21/createServiceRequestDispute
 * (CreateServiceRequestDisputeResponse) and PUT channels/servicing-issue/service-requests
 * (CreateDisputeServiceNewResponse): a dispute on one of the customer's own transactions, for at
 * most its amount, once per transaction; RecordInAppFeedback/RecordfiveStarAuditQues (FeedbackRequest:
 * the customer's rating answers, kept with the customer).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class HelpService {

    private final BackendState state;
    private final AtomicInteger disputes = new AtomicInteger();

    private HelpService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        HelpService service = new HelpService(state);
        dispatcher.register("RemittanceFXRatesService/fetchBoardRates", service::boardRates);
        dispatcher.register("DBIDUIService21/createServiceRequestDispute", service::dispute);
        dispatcher.register("channels/servicing-issue/service-requests", service::disputeNew);
        dispatcher.register("RecordInAppFeedback/RecordfiveStarAuditQues", service::feedback);
    }

    private JsonObject boardRates(BackendRequest request, Session session) {
        String base = request.paramOrEmpty("baseCurrency").toUpperCase(Locale.ROOT);
        String quote = request.paramOrEmpty("quoteCurrency").toUpperCase(Locale.ROOT);
        if (!quote.isEmpty() && !"IDR".equals(quote)) {
            return Replies.fail(request, "E404", "Board rates are quoted in IDR only.");
        }
        if (!base.isEmpty() && !state.boardRates.containsKey(base)) {
            return Replies.fail(request, "E404", "No board rate for " + base + ".");
        }
        JsonArray rates = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> rate : new java.util.TreeMap<>(state.boardRates).entrySet()) {
            if (!base.isEmpty() && !base.equals(rate.getKey())) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("currency", rate.getKey());
            row.addProperty("baseCurrency", rate.getKey());
            row.addProperty("quoteCurrency", "IDR");
            row.addProperty("buyRate", Replies.plain(rate.getValue()[0]));
            row.addProperty("sellRate", Replies.plain(rate.getValue()[1]));
            String indicator = request.param("rateIndicator");
            if (indicator != null && !indicator.isEmpty()) {
                row.addProperty("boardRateType", indicator);
            }
            rates.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("currentTime", Replies.now("dd MMM yyyy HH:mm"));
        reply.add("rateDetl", rates);
        return reply;
    }

    /** The customer's ledger entry with this reference, or null. */
    private static Account.Entry entry(Customer customer, String ref) {
        for (Account account : customer.accounts) {
            for (Account.Entry entry : account.newestFirst()) {
                if (entry.ref.equals(ref)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /** Files the dispute; a String is the failure message. */
    private Object file(Customer customer, String ref, String reason, String amountText, String currency) {
        Account.Entry entry = entry(customer, ref);
        if (entry == null) {
            return "No transaction " + ref + " on your accounts.";
        }
        for (Customer.ServiceRequest existing : customer.serviceRequests) {
            if (existing.transactionRef.equals(ref)) {
                return "This transaction is already disputed (" + existing.id + ").";
            }
        }
        BigDecimal amount;
        try {
            amount = amountText == null || amountText.isEmpty() ? entry.amount.abs()
                    : new BigDecimal(amountText.replace(",", ""));
        } catch (NumberFormatException e) {
            return "The disputed amount is not a number.";
        }
        if (amount.signum() <= 0 || amount.compareTo(entry.amount.abs()) > 0) {
            return "The disputed amount must be more than 0 and at most the transaction's amount.";
        }
        Customer.ServiceRequest filed = new Customer.ServiceRequest(
                String.format(Locale.ROOT, "SR%08d", disputes.incrementAndGet()), ref, reason, amount,
                currency == null || currency.isEmpty() ? "IDR" : currency);
        customer.serviceRequests.add(filed);
        return filed;
    }

    private JsonObject dispute(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Object result = file(session.customer(), request.paramOrEmpty("transRefNum"),
                request.param("disputeReason"), request.param("disputeAmt"), request.param("cur"));
        if (result instanceof String) {
            return Replies.fail(request, "E400", (String) result);
        }
        Customer.ServiceRequest filed = (Customer.ServiceRequest) result;
        JsonObject reply = Replies.ok(request);
        reply.addProperty("text", filed.id);
        return reply;
    }

    private JsonObject disputeNew(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray details = request.jsonBody != null && request.jsonBody.has("disputeRelatedDetails")
                && request.jsonBody.get("disputeRelatedDetails").isJsonArray()
                ? request.jsonBody.getAsJsonArray("disputeRelatedDetails") : new JsonArray();
        if (details.size() == 0) {
            return Replies.fail(request, "E400", "No transaction to dispute.");
        }
        JsonArray results = new JsonArray();
        String requestId = null;
        for (JsonElement element : details) {
            JsonObject detail = element.getAsJsonObject();
            String ref = text(detail, "transactionReferenceNumber");
            Object result = file(session.customer(), ref, text(detail, "disputeReason"),
                    text(detail, "disputeAmount"), text(detail, "currency"));
            if (result instanceof String) {
                return Replies.fail(request, "E400", (String) result);
            }
            Customer.ServiceRequest filed = (Customer.ServiceRequest) result;
            requestId = requestId == null ? filed.id : requestId;
            JsonObject row = new JsonObject();
            row.addProperty("code", "0");
            row.addProperty("status", "SUCCESS");
            row.addProperty("serviceRequestStatus", filed.status);
            row.addProperty("transactionReferenceNumber", ref);
            results.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("serviceRequestId", requestId);
        reply.add("serviceResponseDetails", results);
        return reply;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject feedback(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String question = request.paramOrEmpty("questionID");
        String answer = request.paramOrEmpty("answerID");
        if (question.isEmpty() && answer.isEmpty() && request.paramOrEmpty("feedBack").isEmpty()) {
            return Replies.fail(request, "E400", "No feedback was sent.");
        }
        session.customer().feedback.add(new String[]{question, answer, request.paramOrEmpty("feedBack"),
                request.paramOrEmpty("action"), request.paramOrEmpty("flow")});
        return Replies.ok(request);
    }
}
