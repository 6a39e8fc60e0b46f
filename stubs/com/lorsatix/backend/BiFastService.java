/*
 * Part of the stand-in for the bank server (outside code): BI-FAST transfers to other banks:
 * BiFastTransfer/digiInterbankLcy (a new recipient), BiFastTransfer/payeeInterbankLcy and
 * initBiFastPaymentForPayee (a saved payee), DBIDUIService3/createFTPayeeBiFast (a new recipient
 * saved as a payee too); each takes the transfer as a FundTransferDetails JSON string in its
 * ...RequestBody field and answers BiFastPaymentInitResponse: the account is debited (with the BI-FAST fee
 * once the month's free transfers are used) and the
 * payment is INPROGRESS until POST payments/payments-initiation/interbank-lcy/inquiry
 * (FundTransferStatusCheckRequest -> FundTransferStatusCheckResponse) finds it settled (SUCCESS).
 * GET payments/purpose-of-transfer lists the purposes a BI-FAST transfer may state.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BiFastService {

    /** A BI-FAST payment sent to the switch. */
    private static final class Payment {
        final Customer customer;
        final BigDecimal amount;
        final String currency;
        final String created;
        volatile String status = "INPROGRESS";

        Payment(Customer customer, BigDecimal amount, String currency, String created) {
            this.customer = customer;
            this.amount = amount;
            this.currency = currency;
            this.created = created;
        }
    }

    private final BackendState state;
    private final Map<String, Payment> payments = new ConcurrentHashMap<>();

    private BiFastService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        BiFastService service = new BiFastService(state);
        dispatcher.register("BiFastTransfer/digiInterbankLcy", (request, session) -> service.pay(request, session, "digiInterbankLcyRequestBody", false));
        dispatcher.register("BiFastTransfer/payeeInterbankLcy", (request, session) -> service.pay(request, session, "payeeInterbankLcyRequestBody", false));
        dispatcher.register("BiFastTransfer/initBiFastPaymentForPayee", (request, session) -> service.pay(request, session, "payeeInterbankLcyRequestBody", false));
        dispatcher.register("DBIDUIService3/createFTPayeeBiFast", (request, session) -> service.pay(request, session, "savePayeeInterbankLcyRequestBody", true));
        dispatcher.register("payments/payments-initiation/interbank-lcy/inquiry", service::status);
        dispatcher.register("payments/purpose-of-transfer", service::purposes);
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString().trim();
    }

    private JsonObject pay(BackendRequest request, Session session, String bodyField, boolean savePayee) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject details;
        try {
            JsonElement parsed = JsonParser.parseString(request.paramOrEmpty(bodyField));
            details = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            details = null;
        }
        if (details == null) {
            return Replies.fail(request, "BF01", "The transfer details are missing.");
        }
        JsonObject transaction = object(details, "transactionDetails");
        JsonObject debit = object(details, "debitDetails");
        JsonObject credit = object(details, "creditDetails");
        Account from = customer.account(text(debit, "accountNumber"));
        if (from == null || "FD".equals(from.productType) || !"ACTIVE".equals(from.status)) {
            return Replies.fail(request, "BF02", "The account to pay from is not one of yours.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(transaction, "amount").replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return Replies.fail(request, "BF03", "The amount is not a number.");
        }
        BackendState.PaySystem biFast = state.paySystem("BI_FAST");
        if (!biFast.allows(amount)) {
            return Replies.fail(request, "BF03", "BI-FAST takes " + Replies.money("IDR", biFast.min, true) + " to "
                    + Replies.money("IDR", biFast.max, true) + ".");
        }
        if (amount.compareTo(state.dailyTransferLimit.subtract(TransferSetupService.sentToday(customer))) > 0) {
            return Replies.fail(request, "BF04", "The amount is more than what is left of today's limit.");
        }
        String bankCode = text(credit, "bankCode");
        String swift = text(credit, "swiftCode");
        Bank bank = null;
        for (Bank candidate : state.banks) {
            if (candidate.bicCode != null && (candidate.bankId.equals(bankCode) || candidate.bicCode.equalsIgnoreCase(swift)
                    || candidate.bicCode.equalsIgnoreCase(bankCode))) {
                bank = candidate;
            }
        }
        String accountNumber = text(credit, "accountNumber");
        if (bank == null) {
            return Replies.fail(request, "BF05", "The recipient's bank does not take BI-FAST transfers.");
        }
        String holder = state.accountHolderName(bank.bankId, accountNumber);
        if (holder == null) {
            return Replies.fail(request, "BF06", "No account " + accountNumber + " at " + bank.name + ".");
        }
        BigDecimal fee = biFast.fee;
        String today = Replies.now("yyyy-MM-dd");
        String note = text(transaction, "recipientComments");
        if (!from.post(today, "TRF", note.isEmpty() ? "BI-FAST to " + bank.name + " " + accountNumber : note, amount.negate())) {
            return Replies.fail(request, "BF07", "The balance is not enough for this transfer.");
        }
        String ref = "BF" + from.newestFirst().get(0).ref;
        boolean free = customer.withinInterbankQuota(Replies.now("yyyy-MM"), state.freeInterbankTransfersPerMonth);
        if (!free && fee.signum() > 0 && !from.post(today, "FEE", "BI-FAST fee", fee.negate())) {
            from.post(today, "TRF", "BI-FAST reversal", amount);
            return Replies.fail(request, "BF07", "The balance is not enough for this transfer and its fee.");
        }
        customer.countInterbankTransfer(Replies.now("yyyy-MM"));
        String created = Replies.now("yyyy-MM-dd'T'HH:mm:ss");
        payments.put(ref, new Payment(customer, amount, from.currency, created));
        Payee payee = customer.payee(text(credit, "payeeId"));
        if (payee == null) {
            payee = customer.payee(bank.bankId, accountNumber);
        }
        if (payee == null && savePayee) {
            String nickName = request.paramOrEmpty("payeeNickname");
            payee = new Payee(customer.nextPayeeId(), accountNumber, bank, holder, nickName.isEmpty() ? holder : nickName,
                    "IDR", today);
            payee.category = request.param("payeeCat");
            payee.citizen = !"false".equalsIgnoreCase(request.paramOrEmpty("Citizen"));
            payee.resident = !"false".equalsIgnoreCase(request.paramOrEmpty("Resident"));
            customer.payees.add(payee);
        }
        if (payee != null) {
            payee.lastUsed = Replies.now("yyyy-MM-dd HH:mm:ss");
            payee.transfers++;
        }
        customer.deliver("ALERT", "BI-FAST transfer sent", Replies.money(from.currency, amount, true) + " to "
                + holder + " at " + bank.name + ". Reference " + ref + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("transactionReferenceNumber", ref);
        reply.addProperty("transactionStatus", "INPROGRESS");
        reply.addProperty("transactionDateTime", created);
        JsonObject balance = new JsonObject();
        balance.addProperty("amount", Replies.plain(from.balance()));
        balance.addProperty("currency", from.currency);
        reply.add("fromAccountBalance", balance);
        return reply;
    }

    /** The switch settles a payment the first time its status is asked for. */
    private JsonObject status(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String ref = request.paramOrEmpty("transactionReferenceNumber");
        Payment payment = payments.get(ref);
        if (payment == null || payment.customer != session.customer()) {
            JsonObject reply = Replies.fail(request, "BF08", "No BI-FAST payment " + ref + ".");
            reply.addProperty("transactionReferenceNumber", ref);
            reply.addProperty("transactionStatus", "FAILED");
            reply.addProperty("transactionErrorCode", "BF08");
            reply.addProperty("transactionErrorDesc", "No BI-FAST payment " + ref + ".");
            return reply;
        }
        payment.status = "SUCCESS";
        JsonObject reply = Replies.ok(request);
        reply.addProperty("transactionReferenceNumber", ref);
        reply.addProperty("transactionStatus", payment.status);
        reply.addProperty("transactionDateTime", payment.created);
        return reply;
    }

    private JsonObject purposes(BackendRequest request, Session session) {
        JsonArray list = new JsonArray();
        for (String[] purpose : state.biFastPurposes) {
            JsonObject item = new JsonObject();
            item.addProperty("code", purpose[0]);
            item.addProperty("value", purpose[1]);
            item.addProperty("isPurposeAllowed", true);
            item.addProperty("isAdditionalInfoNeeded", "99".equals(purpose[0]));
            list.add(item);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("purpose", list);
        reply.addProperty("intent", request.paramOrEmpty("intent").toUpperCase(Locale.ROOT));
        return reply;
    }
}
