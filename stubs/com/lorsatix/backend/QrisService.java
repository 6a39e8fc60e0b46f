/*
 * Part of the stand-in for the bank server (outside code): QRIS merchant payments.
 * QRISPayments/merchantPaymentQRISRequest takes the order as JSON in the form field QRISrequestBody
 * (MerchantPaymentOrderModel: transactionDetails amount and tip, debitAccountDetails accountId,
 * merchantDetails name, creditAccountDetails accountId: the merchant's PAN with its check digit, taken
 * only for a merchant at an acquirer named in BackendState.acquirers by the PAN's first eight digits),
 * debits the customer's account (the primary account when the order names none) and answers the
 * order ACTIVE with its transactionReferenceNumber (TransactionResponse2);
 * getTransferHistory (OrderStatusRequest orderId) answers the order's transaction with the status
 * the booking reached: SUCCESS, or FAILURE when the account could not cover it;
 * payments/merchants/acquirers/{acquirerId} names the acquirer of a merchant's code (AcquirerResponse
 * acquirerName) by its national number (BackendState.acquirers).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class QrisService {

    /** An order the customer submitted: what it booked and how it ended. */
    private static final class Order {
        final String customerId;
        final BigDecimal amount;
        final BigDecimal tip;
        final String status;

        Order(String customerId, BigDecimal amount, BigDecimal tip, String status) {
            this.customerId = customerId;
            this.amount = amount;
            this.tip = tip;
            this.status = status;
        }
    }

    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final BackendState state;

    private QrisService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        QrisService service = new QrisService(state);
        dispatcher.register("QRISPayments/merchantPaymentQRISRequest", service::pay);
        dispatcher.register("getTransferHistory", service::orderStatus);
        dispatcher.register("payments/merchants/acquirers/{acquirerId}", service::acquirer);
    }

    private JsonObject acquirer(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String name = state.acquirers.get(request.route.substring(request.route.lastIndexOf('/') + 1));
        if (name == null) {
            return Replies.fail(request, "QR04", "No such acquirer.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("acquirerName", name);
        return reply;
    }

    private static JsonObject object(JsonObject parent, String name) {
        return parent != null && parent.has(name) && parent.get(name).isJsonObject() ? parent.getAsJsonObject(name) : null;
    }

    private static String text(JsonObject object, String name) {
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? "" : object.get(name).getAsString();
    }

    private static BigDecimal amount(String text) {
        try {
            return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }

    private JsonObject pay(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject order;
        try {
            JsonElement element = JsonParser.parseString(request.paramOrEmpty("QRISrequestBody"));
            order = element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            order = null;
        }
        JsonObject transaction = object(order, "transactionDetails");
        BigDecimal amount = amount(text(transaction, "amount"));
        BigDecimal tip = amount(text(transaction, "tip"));
        if (amount == null || tip == null || amount.signum() <= 0 || tip.signum() < 0) {
            return Replies.fail(request, "QR01", "The payment amount is not valid.");
        }
        String creditAccountId = text(object(order, "creditAccountDetails"), "accountId");
        if (creditAccountId.length() < 8 || !state.acquirers.containsKey(creditAccountId.substring(0, 8))) {
            return Replies.fail(request, "QR05", "The merchant's account is not valid.");
        }
        Customer customer = session.customer();
        String debitAccountId = text(object(order, "debitAccountDetails"), "accountId");
        Account account = debitAccountId.isEmpty() ? customer.primaryAccount() : customer.account(debitAccountId);
        if (account == null) {
            return Replies.fail(request, "QR02", "This account cannot pay.");
        }
        String merchant = text(object(order, "merchantDetails"), "name");
        boolean booked = account.post(Replies.now("yyyy-MM-dd"), "QRIS", "QRIS " + merchant, amount.add(tip).negate());
        String reference = "QR" + Long.toHexString(System.nanoTime()).toUpperCase(java.util.Locale.ROOT);
        orders.put(reference, new Order(customer.customerId, amount, tip, booked ? "SUCCESS" : "FAILURE"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("code", "200");
        reply.addProperty("status", "ACTIVE");
        reply.addProperty("transactionReferenceNumber", reference);
        return reply;
    }

    private JsonObject orderStatus(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String orderId = request.paramOrEmpty("orderId");
        Order order = orders.get(orderId);
        if (order == null || !order.customerId.equals(session.customer().customerId)) {
            return Replies.fail(request, "QR03", "No such payment order.");
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("status", order.status);
        transaction.addProperty("currencyCode", "IDR");
        transaction.addProperty("amount", Replies.plain(order.amount));
        transaction.addProperty("tip", Replies.plain(order.tip));
        transaction.addProperty("type", "QRIS");
        transaction.addProperty("transactionReferenceNumber", orderId);
        JsonArray transactions = new JsonArray();
        transactions.add(transaction);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("orderId", orderId);
        reply.add("transactions", transactions);
        return reply;
    }
}
