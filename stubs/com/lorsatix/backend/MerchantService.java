/*
 * Part of the stand-in for the bank server (outside code): merchants and payment partners the
 * logged-in customer linked to an account: MerchantPayments/getMerchantPayees
 * (MerchantPayeeResponse), MerchantPaymentsComposite/getMerchantLimitsComposite (merchantId ->
 * MerchantResponse), MerchantPayments/updateMerchantLimits (MerchantLimitRequest: new daily limit up
 * to the merchant's maximum), MerchantPayments/submitMerchantRegistration and deleteMerchantPayee
 * (the link ends), GET payments/application/partner-registration (GetPartnerMerchantPayeeResponse),
 * PaymentsDANA/partnerRegistration (paymentRegRequestBody {"action":"DELETE","referenceNumber"}),
 * GET payments/limits (PartnerMerchantLimitResponse) and updatePaymentLimit (BioRequest:
 * updateLimitRequestBody, PaymentsDANA/updatePaymentLimit), and POST banking/deposit-accounts/transactions-history/inquiry
 * (a merchant's payments: the account's ledger entries that name the merchant). No merchant debits go through the
 * stand-in's limits, so a day's available limit is the whole daily limit.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

final class MerchantService {

    private MerchantService() {
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        MerchantService service = new MerchantService();
        dispatcher.register("MerchantPayments/getMerchantPayees", service::merchants);
        dispatcher.register("MerchantPaymentsComposite/getMerchantLimitsComposite", service::merchantLimits);
        dispatcher.register("MerchantPayments/updateMerchantLimits", service::updateLimit);
        dispatcher.register("MerchantPayments/submitMerchantRegistration", service::unlink);
        dispatcher.register("MerchantPayments/deleteMerchantPayee", service::unlink);
        dispatcher.register("payments/application/partner-registration", service::partners);
        dispatcher.register("PaymentsDANA/partnerRegistration", service::partnerRegistration);
        dispatcher.register("payments/limits", service::partnerLimits);
        dispatcher.register("PaymentsDANA/updatePaymentLimit", service::updatePartnerLimit);
        dispatcher.register("banking/deposit-accounts/transactions-history/inquiry", service::history);
    }

    private static String whole(BigDecimal value) {
        return value.setScale(0, java.math.RoundingMode.DOWN).toPlainString();
    }

    private static JsonObject merchantRecord(Customer.MerchantLink link) {
        JsonObject record = new JsonObject();
        record.addProperty("merchantId", link.merchantId);
        record.addProperty("merchantName", link.merchantName);
        record.addProperty("registrationReference", link.registrationReference);
        record.addProperty("maxDailyLimitOfMerchant", whole(link.maxDailyLimit));
        record.addProperty("currentDailyLimit", whole(link.dailyLimit));
        record.addProperty("availableLimit", whole(link.dailyLimit));
        record.addProperty("limitReference", link.registrationReference + "-L");
        record.addProperty("limitType", "DAILY");
        record.addProperty("merchant_limitType", "DAILY");
        record.addProperty("frequency", "DAILY");
        record.addProperty("merchant_frequency", "DAILY");
        record.addProperty("status", link.status);
        record.addProperty("opstatus_getLimitsByMerchantId", 0);
        record.addProperty("opstatus_getMerchantLimits", 0);
        return record;
    }

    private JsonObject merchants(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray list = new JsonArray();
        for (Customer.MerchantLink link : session.customer().merchantLinks) {
            if (!link.partner) {
                list.add(merchantRecord(link));
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("merchantPayees", list);
        return reply;
    }

    private JsonObject merchantLimits(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer.MerchantLink link = session.customer().merchantLink(request.paramOrEmpty("merchantId"));
        if (link == null) {
            return Replies.fail(request, "MP01", "This merchant is not linked to your account.");
        }
        JsonObject reply = Replies.ok(request);
        for (java.util.Map.Entry<String, JsonElement> entry : merchantRecord(link).entrySet()) {
            reply.add(entry.getKey(), entry.getValue());
        }
        return reply;
    }

    private static BigDecimal amount(String text) {
        String digits = text == null ? "" : text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? null : new BigDecimal(digits);
    }

    private static JsonObject setLimit(BackendRequest request, Customer.MerchantLink link, BigDecimal limit) {
        if (limit == null || limit.signum() <= 0) {
            return Replies.fail(request, "MP02", "The new limit must be more than zero.");
        }
        if (limit.compareTo(link.maxDailyLimit) > 0) {
            return Replies.fail(request, "MP03", "The limit can be at most " + Replies.money("IDR", link.maxDailyLimit, true) + ".");
        }
        link.dailyLimit = limit;
        return null;
    }

    private JsonObject updateLimit(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer.MerchantLink link = session.customer().merchantLink(request.paramOrEmpty("merchantId"));
        if (link == null) {
            return Replies.fail(request, "MP01", "This merchant is not linked to your account.");
        }
        JsonObject failure = setLimit(request, link, amount(request.param("limitAmount")));
        if (failure != null) {
            return failure;
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("currentDailyLimit", whole(link.dailyLimit));
        return reply;
    }

    private JsonObject unlink(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.MerchantLink link = customer.merchantLink(request.paramOrEmpty("registrationReference"));
        if (link == null) {
            link = customer.merchantLink(request.paramOrEmpty("merchantId"));
        }
        if (link == null) {
            return Replies.fail(request, "MP01", "This merchant is not linked to your account.");
        }
        customer.merchantLinks.remove(link);
        return Replies.ok(request);
    }

    private JsonObject partners(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String partner = request.paramOrEmpty("partner");
        String reference = request.paramOrEmpty("registrationReference");
        JsonArray list = new JsonArray();
        for (Customer.MerchantLink link : session.customer().merchantLinks) {
            if (!link.partner || !reference.isEmpty() && !reference.equals(link.registrationReference)
                    || !partner.isEmpty() && !partner.equalsIgnoreCase(link.merchantName) && !partner.equals(link.merchantId)) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", link.merchantId);
            info.addProperty("name", link.merchantName);
            JsonObject record = new JsonObject();
            record.add("partnerInfo", info);
            record.addProperty("referenceNumber", link.registrationReference);
            record.addProperty("debitAccountNumber", link.debitAccountId);
            list.add(record);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("registrationInfo", list);
        return reply;
    }

    private static JsonObject body(BackendRequest request, String field) {
        String text = request.paramOrEmpty(field);
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static String text(JsonObject object, String name) {
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? "" : object.get(name).getAsString();
    }

    private JsonObject partnerRegistration(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, "paymentRegRequestBody");
        if (!"DELETE".equalsIgnoreCase(text(body, "action"))) {
            return Replies.fail(request, "MP04", "Only a registration can be ended here.");
        }
        Customer customer = session.customer();
        Customer.MerchantLink link = customer.merchantLink(text(body, "referenceNumber"));
        if (link == null || !link.partner) {
            return Replies.fail(request, "MP01", "This partner is not linked to your account.");
        }
        customer.merchantLinks.remove(link);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }

    private static Customer.MerchantLink partner(Customer customer, String partnerId) {
        for (Customer.MerchantLink link : customer.merchantLinks) {
            // The app asks the partner services about every merchant but one, the shop included.
            if (partnerId.isEmpty() ? link.partner : partnerId.equals(link.merchantId)
                    || partnerId.equals(link.registrationReference)) {
                return link;
            }
        }
        return null;
    }

    private JsonObject partnerLimits(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.MerchantLink link = partner(customer, PayeeService.first(request, "partnerId", "merchantId"));
        if (link == null) {
            return Replies.fail(request, "MP01", "No partner is linked to your account.");
        }
        JsonObject amount = new JsonObject();
        amount.addProperty("scope", "DAILY");
        amount.addProperty("limitType", "CUSTOMER_EXPRESS_CHECKOUT_LIMIT");
        amount.addProperty("minValue", "1");
        amount.addProperty("maxValue", whole(link.dailyLimit));
        amount.addProperty("remainingValue", whole(link.dailyLimit));
        amount.addProperty("bankMinValue", "1");
        amount.addProperty("bankMaxValue", whole(link.maxDailyLimit));
        amount.addProperty("minValueCurrencyCode", "IDR");
        amount.addProperty("maxValueCurrencyCode", "IDR");
        amount.addProperty("remainingValueCurrencyCode", "IDR");
        JsonArray amounts = new JsonArray();
        amounts.add(amount);
        JsonObject detail = new JsonObject();
        detail.addProperty("fromCurrency", "IDR");
        detail.addProperty("toCurrency", "IDR");
        detail.addProperty("transferType", "ExpressCheckout");
        detail.addProperty("paymentType", link.merchantId);
        detail.addProperty("customerId", customer.customerId);
        detail.add("limitAmount", amounts);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject reply = Replies.ok(request);
        reply.add("limitDetails", details);
        return reply;
    }

    private JsonObject updatePartnerLimit(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, "updateLimitRequestBody");
        Customer.MerchantLink link = partner(session.customer(), text(body, "partnerId"));
        if (link == null) {
            return Replies.fail(request, "MP01", "This partner is not linked to your account.");
        }
        BigDecimal limit = null;
        if (body != null && body.has("limitDetails") && body.get("limitDetails").isJsonArray()) {
            for (JsonElement detail : body.getAsJsonArray("limitDetails")) {
                JsonElement amounts = detail.isJsonObject() ? detail.getAsJsonObject().get("limitAmount") : null;
                if (amounts != null && amounts.isJsonArray()) {
                    for (JsonElement amount : amounts.getAsJsonArray()) {
                        if (amount.isJsonObject() && "DAILY".equalsIgnoreCase(text(amount.getAsJsonObject(), "scope"))) {
                            limit = amount(text(amount.getAsJsonObject(), "remainingValue"));
                        }
                    }
                }
            }
        }
        JsonObject failure = setLimit(request, link, limit);
        if (failure != null) {
            return failure;
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("status", "SUCCESS");
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }

    private static java.time.LocalDate date(BackendRequest request, String field, java.time.LocalDate otherwise) {
        JsonObject range = request.jsonBody == null || !request.jsonBody.has(field) ? null : request.jsonBody.getAsJsonObject(field);
        try {
            return java.time.LocalDate.parse(text(range, "value"), java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        } catch (RuntimeException noDate) {
            return otherwise;
        }
    }

    /**
     * The entries of the customer's account (globalAccountId) that name the merchant (tranParticular2),
     * from fromDate to toDate, newest first: countPerPage of them from cursorID.
     */
    private JsonObject history(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Account account = session.customer().account(request.paramOrEmpty("globalAccountId"));
        String merchantId = request.paramOrEmpty("tranParticular2");
        if (account == null || merchantId.isEmpty()) {
            return Replies.fail(request, "MP05", "No account or merchant to look up.");
        }
        java.time.LocalDate from = date(request, "fromDate", java.time.LocalDate.MIN);
        java.time.LocalDate to = date(request, "toDate", java.time.LocalDate.MAX);
        java.util.List<Account.Entry> found = new java.util.ArrayList<>();
        for (Account.Entry entry : account.newestFirst()) {
            java.time.LocalDate day = java.time.LocalDate.parse(entry.date);
            if (entry.description.contains(merchantId) && !day.isBefore(from) && !day.isAfter(to)) {
                found.add(entry);
            }
        }
        int cursor = Math.min(found.size(), number(request.param("cursorID"), 0));
        int end = Math.min(found.size(), cursor + number(request.param("countPerPage"), found.size()));
        JsonArray list = new JsonArray();
        for (Account.Entry entry : found.subList(cursor, end)) {
            JsonObject date = new JsonObject();
            date.addProperty("format", "yyyy-MM-dd");
            date.addProperty("value", entry.date);
            JsonObject amount = new JsonObject();
            amount.addProperty("balance", entry.amount.abs().toPlainString());
            JsonObject record = new JsonObject();
            record.add("transactionDate", date);
            record.addProperty("side", entry.amount.signum() < 0 ? "D" : "C");
            record.addProperty("transactionCode", entry.code);
            record.addProperty("transactionReferenceDetails", entry.ref);
            record.addProperty("customerEnrichedDescription", entry.description);
            record.add("amount", amount);
            list.add(record);
        }
        JsonObject page = new JsonObject();
        page.addProperty("fetchedRecords", list.size());
        page.addProperty("totalRecords", found.size());
        page.addProperty("previousCursor", String.valueOf(cursor));
        page.addProperty("nextCursor", String.valueOf(end));
        JsonObject reply = Replies.ok(request);
        reply.add("transactions", list);
        reply.add("pageInfo", page);
        return reply;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException notANumber) {
            return otherwise;
        }
    }
}
