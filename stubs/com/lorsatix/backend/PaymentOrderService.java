/*
 * Part of the stand-in for the bank server (outside code): online (RTOL) transfers to other banks
 * sent as payment orders (the confirm step of FundTransferConfirmFragment):
 * PaymentOrder/executePaymentOrder and, when the payee is saved too,
 * DBIDUIService3/createFTPayee_SmartPricing (PaymentOrderRequest with paymentOrderRequestBody = a
 * TransferRequest JSON string -> SmartPricingPaymentOrderResponse). The debit account is
 * debitDetails.debitAccount.accountId, the amount transactionDetail.amount (plain, or AES-encrypted with
 * the session's pass phrase as TransferService reads account ids); the fee is the bank's
 * RTOL fee once the month's free transfers (BackendState.freeInterbankTransfersPerMonth) are used. The recipient's account must be one the bank directory knows at an RTOL bank.
 */
package com.lorsatix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

final class PaymentOrderService {

    private final BackendState state;

    private PaymentOrderService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        PaymentOrderService service = new PaymentOrderService(state);
        dispatcher.register("PaymentOrder/executePaymentOrder", service::execute);
        dispatcher.register("DBIDUIService3/createFTPayee_SmartPricing", service::execute);
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() || !element.isJsonPrimitive() ? "" : element.getAsString().trim();
    }

    private static String firstText(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private JsonObject execute(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject order;
        try {
            JsonElement parsed = JsonParser.parseString(request.paramOrEmpty("paymentOrderRequestBody"));
            order = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            order = null;
        }
        if (order == null) {
            return Replies.fail(request, "PO01", "The payment order is missing.");
        }
        JsonObject credit = object(order, "creditDetails");
        JsonObject payeeDetails = object(credit, "payeeDetails");
        if (payeeDetails == null) {
            payeeDetails = object(order, "payeeDetails");
        }
        Account from = customer.account(text(object(object(order, "debitDetails"), "debitAccount"), "accountId"));
        if (from == null || "FD".equals(from.productType) || !"ACTIVE".equals(from.status)) {
            return Replies.fail(request, "PO02", "The account to pay from is not one of yours.");
        }
        BigDecimal amount;
        try {
            // A new recipient's amount comes AES-encrypted with the session's pass phrase (SmartPricingPresenter).
            amount = new BigDecimal(TransferService.accountId(session, text(object(order, "transactionDetail"), "amount")).trim());
        } catch (NumberFormatException e) {
            return Replies.fail(request, "PO03", "The amount is not a number.");
        }
        BackendState.PaySystem rtol = state.paySystem("RTOL");
        if (!rtol.allows(amount)) {
            return Replies.fail(request, "PO03", "Online transfers take " + Replies.money("IDR", rtol.min, true) + " to "
                    + Replies.money("IDR", rtol.max, true) + ".");
        }
        if (amount.compareTo(state.dailyTransferLimit.subtract(TransferSetupService.sentToday(customer))) > 0) {
            return Replies.fail(request, "PO04", "The amount is more than what is left of today's limit.");
        }
        Payee saved = customer.payee(text(payeeDetails, "payeeId"));
        String accountNumber = saved != null ? saved.accountId : firstText(text(object(credit, "creditAccount"), "accountNumber"),
                text(object(payeeDetails, "accountDetail"), "accountNumber"), request.paramOrEmpty("accountNumber"));
        Bank bank = saved != null ? saved.bank : state.bank(firstText(text(payeeDetails, "bankCode"), request.paramOrEmpty("bankCode"),
                text(object(object(order, "debitDetails"), "debitAccount"), "bankId")));
        if (bank == null || !bank.takes("RTOL")) {
            return Replies.fail(request, "PO05", "The recipient's bank does not take online transfers.");
        }
        String holder = state.accountHolderName(bank.bankId, accountNumber);
        if (holder == null) {
            return Replies.fail(request, "PO06", "No account " + accountNumber + " at " + bank.name + ".");
        }
        String today = Replies.now("yyyy-MM-dd");
        String note = text(order, "transferDescription");
        if (!from.post(today, "TRF", note.isEmpty() ? "Transfer to " + bank.name + " " + accountNumber : note, amount.negate())) {
            return Replies.fail(request, "PO07", "The balance is not enough for this transfer.");
        }
        String ref = "PO" + from.newestFirst().get(0).ref;
        boolean free = customer.withinInterbankQuota(Replies.now("yyyy-MM"), state.freeInterbankTransfersPerMonth);
        if (!free && rtol.fee.signum() > 0 && !from.post(today, "FEE", "Online transfer fee", rtol.fee.negate())) {
            from.post(today, "TRF", "Transfer reversal", amount);
            return Replies.fail(request, "PO07", "The balance is not enough for this transfer and its fee.");
        }
        customer.countInterbankTransfer(Replies.now("yyyy-MM"));
        Payee payee = saved != null ? saved : customer.payee(bank.bankId, accountNumber);
        if (payee == null && "true".equalsIgnoreCase(PayeeService.first(request, "SavePayee"))) {
            String nickName = firstText(request.paramOrEmpty("payeeNickName"), text(payeeDetails, "nickname"), holder);
            payee = new Payee(customer.nextPayeeId(), accountNumber, bank, holder, nickName, "IDR", today);
            payee.category = firstText(request.paramOrEmpty("payeeCategory"), text(payeeDetails, "payeeCategory"));
            payee.citizen = !"false".equalsIgnoreCase(request.paramOrEmpty("citizen"));
            payee.resident = !"false".equalsIgnoreCase(request.paramOrEmpty("resident"));
            customer.payees.add(payee);
        }
        if (payee != null) {
            payee.lastUsed = Replies.now("yyyy-MM-dd HH:mm:ss");
            payee.transfers++;
        }
        customer.deliver("ALERT", "Transfer sent", Replies.money(from.currency, amount, true) + " to " + holder + " at "
                + bank.name + ". Reference " + ref + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("transactionReferenceNumber", ref);
        reply.addProperty("transferMode", "RTOL");
        reply.addProperty("creationDateTime", Replies.now("yyyy-MM-dd'T'HH:mm:ss"));
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }
}
