/*
 * Part of the stand-in for the bank server (outside code): the smart instalment screens of the
 * credit card (the cc_sbi screens through CcSbiBalconProvider), whose requests
 * carry their JSON in one form field: SBIServices/getEligibleCCTransactions
 * (getEligibleCCTransactionsRequestBody {cardID: the card account} -> CcSbiEligibleTransResponse),
 * SBIServices/getRecommendedPlans and getDetailedPlans (getRecommendedPlansRequestBody / getDetailedPlansRequestBody {transactions}
 * -> CcSbiPlansResponse: the plans of InstalmentService for each), SBIServices/createInstalment
 * (createInstalmentRequestBody {cardDetails, instalmentPlanDetails.plans} -> CcSbiCreateInstallmentResponse:
 * the purchases put in their plans), SBIServices/getAmortization (the month-by-month schedule of a
 * plan) and SBIServices/retrieveInstalmentTransactions (instalmentTransactionsRequestBody {accountId,
 * cursor} -> CcRetrieveInstallmentResponse: the card's plans, ten a page), and the balance
 * conversion: SBIServices/getBalconInstalmentPlans (getBalconPlansRequestBody {cardDetails} ->
 * BalconEligiblePlansResponse: the plan, bounds up to the statement balance still due, an application
 * number) and SBIServices/balconSubmission (balconSubmissionRequestBody -> CcSbiBalConCreateInstallmentResponse:
 * the amount leaves the statement and is paid in the chosen months); SBIServices/planSelectionMAT
 * (getPlanSelectionRequestBody {code, details of key and value}: the plans chosen, logged with the
 * customer's ID among BackendState.matEvents).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class SmartInstalmentService {

    /** The balance conversion plan (chosen) and its smallest amount; its months and rates are InstalmentService's. */
    static final String BALCON_PLAN_ID = "BALCON1";
    static final BigDecimal BALCON_MINIMUM = new BigDecimal("1000000");

    private final BackendState state;
    /** Open balance conversion applications: number -> card. */
    private final java.util.Map<String, Card> balconApplications = new java.util.concurrent.ConcurrentHashMap<>();

    private SmartInstalmentService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        SmartInstalmentService service = new SmartInstalmentService(state);
        dispatcher.register("SBIServices/getEligibleCCTransactions", service::eligible);
        dispatcher.register("SBIServices/getRecommendedPlans", (request, session) -> service.plans(request, session, "getRecommendedPlansRequestBody"));
        dispatcher.register("SBIServices/getDetailedPlans", (request, session) -> service.plans(request, session, "getDetailedPlansRequestBody"));
        dispatcher.register("SBIServices/createInstalment", service::create);
        dispatcher.register("SBIServices/getAmortization", service::amortization);
        dispatcher.register("SBIServices/retrieveInstalmentTransactions", service::instalments);
        dispatcher.register("SBIServices/getBalconInstalmentPlans", service::balconPlans);
        dispatcher.register("SBIServices/balconSubmission", service::balconSubmit);
        dispatcher.register("SBIServices/planSelectionMAT", service::planSelection);
    }

    private JsonObject planSelection(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, "getPlanSelectionRequestBody");
        if (string(body, "code") == null || !body.has("details") || !body.get("details").isJsonArray()) {
            return Replies.fail(request, "SB04", "No plan selection sent.");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("customerId", session.customer().customerId);
        kept.addProperty("eventType", string(body, "code"));
        kept.add("matFields", body.get("details"));
        state.matEvents.add(kept);
        return Replies.ok(request);
    }

    /** The JSON object a form field carries, or the whole JSON body, or an empty object. */
    static JsonObject body(BackendRequest request, String field) {
        String text = request.paramIgnoreCase(field);
        if (text != null && !text.isEmpty()) {
            try {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    return parsed.getAsJsonObject();
                }
            } catch (RuntimeException notJson) {
                return new JsonObject();
            }
        }
        return request.jsonBody != null ? request.jsonBody : new JsonObject();
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static JsonObject object(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    static JsonArray array(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The customer's credit card with the card account (or card id). */
    static Card cardOfAccount(Customer customer, String accountId) {
        for (Card card : customer.cards) {
            if (card.isCredit() && (card.accountId.equals(accountId) || card.matches(accountId))) {
                return card;
            }
        }
        return null;
    }

    private static JsonObject money(String currency, BigDecimal value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", currency);
        amount.addProperty("value", Replies.plain(value));
        return amount;
    }

    /** A whole rupiah amount, as the balance conversion slider reads its bounds (a long). */
    private static JsonObject wholeMoney(String currency, BigDecimal value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", currency);
        amount.addProperty("value", Replies.whole(value));
        return amount;
    }

    private JsonObject eligible(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, "getEligibleCCTransactionsRequestBody");
        Card card = cardOfAccount(session.customer(), string(body, "cardID"));
        if (card == null) {
            return Replies.fail(request, "SB01", "No such credit card account.");
        }
        JsonArray transactions = new JsonArray();
        for (Card.Transaction transaction : card.newestFirst()) {
            if (!InstalmentService.isEligible(transaction)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("transactionId", transaction.ref);
            row.addProperty("transactionDate", transaction.date);
            row.addProperty("transactionDescription", transaction.description);
            row.add("transactionAmount", money(card.currency, transaction.amount));
            row.addProperty("isPostedTransaction", true);
            row.addProperty("isPromotionEligible", false);
            row.addProperty("merchantCode", "");
            transactions.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.add("transactions", transactions);
        return reply;
    }

    /** The plans offered for one purchase, as CcSbiPlansResponse.Plan / InstalmentInfo carry them. */
    static JsonArray plansFor(Card.Transaction transaction) {
        JsonArray plans = new JsonArray();
        for (int tenor : InstalmentService.TENORS) {
            BigDecimal rate = InstalmentService.rateOf(tenor);
            JsonObject plan = new JsonObject();
            plan.addProperty("planId", InstalmentService.planId(tenor));
            plan.addProperty("instalmentTenor", String.valueOf(tenor));
            plan.addProperty("monthlyInstalmentAmount", InstalmentService.instalment(transaction.amount, tenor, rate).toPlainString());
            plan.addProperty("interestRateforMonth", rate.toPlainString());
            plan.addProperty("promoInterestRate", rate.toPlainString());
            plan.addProperty("isPromotionEligible", false);
            plan.addProperty("transactionAmount", Replies.plain(transaction.amount));
            plan.addProperty("transactionId", transaction.ref);
            plans.add(plan);
        }
        return plans;
    }

    /** The card whose purchase the request's transactions name: the account in the body, else any card holding them. */
    private static Card cardFor(Customer customer, JsonObject body, List<String> transactionIds) {
        JsonObject details = object(body, "cardDetails");
        for (String key : new String[]{"accountId", "cardAcctId", "crCardId"}) {
            Card card = cardOfAccount(customer, string(details, key));
            if (card != null) {
                return card;
            }
        }
        for (Card card : customer.cards) {
            if (card.isCredit() && !transactionIds.isEmpty() && card.transaction(transactionIds.get(0)) != null) {
                return card;
            }
        }
        return null;
    }

    /** The plans of the purchases the request's transactions name, the request's JSON in the given form field. */
    private JsonObject plans(BackendRequest request, Session session, String field) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, field);
        List<String> ids = new ArrayList<>();
        for (JsonElement item : array(body, "transactions")) {
            if (item.isJsonObject() && string(item.getAsJsonObject(), "transactionId") != null) {
                ids.add(string(item.getAsJsonObject(), "transactionId"));
            }
        }
        Card card = cardFor(session.customer(), body, ids);
        if (card == null || ids.isEmpty()) {
            return Replies.fail(request, "SB01", "No purchases to pay in instalments.");
        }
        JsonArray groups = new JsonArray();
        for (String id : ids) {
            Card.Transaction transaction = card.transaction(id);
            if (transaction == null || !InstalmentService.isEligible(transaction)) {
                return Replies.fail(request, "SB02", "Transaction " + id + " cannot be paid in instalments.");
            }
            JsonObject group = new JsonObject();
            group.addProperty("transactionId", id);
            group.add("plans", plansFor(transaction));
            groups.add(group);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.add("instalmentPlans", groups);
        return reply;
    }

    private JsonObject create(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, "createInstalmentRequestBody");
        JsonArray wanted = array(object(body, "instalmentPlanDetails"), "plans");
        List<String> ids = new ArrayList<>();
        for (JsonElement item : wanted) {
            if (item.isJsonObject() && string(item.getAsJsonObject(), "transactionId") != null) {
                ids.add(string(item.getAsJsonObject(), "transactionId"));
            }
        }
        Card card = cardFor(session.customer(), body, ids);
        if (card == null || ids.isEmpty()) {
            return Replies.fail(request, "SB01", "No purchases to pay in instalments.");
        }
        JsonArray created = new JsonArray();
        synchronized (card) {
            for (JsonElement item : wanted) {
                JsonObject plan = item.getAsJsonObject();
                Card.Transaction transaction = card.transaction(string(plan, "transactionId"));
                int tenor = InstalmentService.tenorOf(string(plan, "planId"));
                if (transaction == null || !InstalmentService.isEligible(transaction) || tenor < 0) {
                    return Replies.fail(request, "SB02", "Transaction " + string(plan, "transactionId")
                            + " cannot be put in plan " + string(plan, "planId") + ".");
                }
            }
            for (JsonElement item : wanted) {
                JsonObject plan = item.getAsJsonObject();
                Card.Transaction transaction = card.transaction(string(plan, "transactionId"));
                int tenor = InstalmentService.tenorOf(string(plan, "planId"));
                BigDecimal rate = InstalmentService.rateOf(tenor);
                BigDecimal monthly = InstalmentService.instalment(transaction.amount, tenor, rate);
                InstalmentService.putInPlan(transaction, string(plan, "planId"), tenor, monthly, rate, state.randomHex(6));
                JsonObject info = new JsonObject();
                info.addProperty("instalmentid", transaction.instalmentId);
                info.addProperty("planId", transaction.instalmentPlan);
                info.addProperty("instalmentTenor", String.valueOf(tenor));
                info.addProperty("monthlyInstalmentAmount", monthly.toPlainString());
                info.addProperty("interestRateForMonth", rate.toPlainString());
                info.addProperty("promoInterestRate", rate.toPlainString());
                info.addProperty("isPromotionEligible", false);
                info.addProperty("transactionAmount", Replies.plain(transaction.amount));
                info.addProperty("transactionId", transaction.ref);
                info.addProperty("transactionDescription", transaction.description);
                created.add(info);
            }
        }
        session.customer().deliver("ALERT", "Instalment plan set up", created.size() + " purchase(s) of card "
                + card.maskedId() + " are now paid in instalments.", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.add("plans", created);
        return reply;
    }

    /**
     * The months of a plan (amortizationRequestBody {accountId, cardId, loanId, planId}): the
     * principal of the purchase or loan (loanId: its transaction or instalment id) in equal parts,
     * the last taking the rounding, and the flat monthly interest on the whole principal.
     */
    private JsonObject amortization(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, "amortizationRequestBody");
        BigDecimal[] creditLine = CreditLineService.amortizationOf(body);
        if (creditLine != null) {
            return schedule(request, creditLine[0], creditLine[1].intValue(), creditLine[2], Replies.now("yyyy-MM"));
        }
        Card card = cardOfAccount(session.customer(), string(body, "accountId"));
        if (card == null) {
            card = cardOfAccount(session.customer(), string(body, "cardId"));
        }
        if (card == null) {
            return Replies.fail(request, "SB01", "No such credit card account.");
        }
        String loanId = string(body, "loanId");
        Card.Transaction loan = null;
        for (Card.Transaction transaction : card.newestFirst()) {
            if (transaction.ref.equals(loanId) || loanId != null && loanId.equals(transaction.instalmentId)) {
                loan = transaction;
            }
        }
        int tenor = InstalmentService.tenorOf(string(body, "planId"));
        if (loan == null || tenor < 0) {
            return Replies.fail(request, "SB03", "No such purchase or plan.");
        }
        return schedule(request, loan.amount.abs(), tenor, InstalmentService.rateOf(tenor),
                loan.instalmentDate != null ? loan.instalmentDate.substring(0, 7) : Replies.now("yyyy-MM"));
    }

    private static JsonObject schedule(BackendRequest request, BigDecimal principal, int tenor, BigDecimal rate, String from) {
        BigDecimal part = principal.divide(BigDecimal.valueOf(tenor), 0, RoundingMode.DOWN);
        BigDecimal interest = principal.multiply(rate).divide(BigDecimal.valueOf(100), 0, RoundingMode.UP);
        java.time.YearMonth month = java.time.YearMonth.parse(from);
        JsonArray rows = new JsonArray();
        for (int i = 1; i <= tenor; i++) {
            BigDecimal principalPart = i < tenor ? part : principal.subtract(part.multiply(BigDecimal.valueOf(tenor - 1)));
            JsonObject row = new JsonObject();
            row.addProperty("instalmentMonth", month.plusMonths(i).toString());
            row.addProperty("principalAmount", principalPart.toPlainString());
            row.addProperty("interestPayableAmount", interest.toPlainString());
            row.addProperty("monthlyInstalmentAmount", principalPart.add(interest).toPlainString());
            rows.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.add("amortizations", rows);
        return reply;
    }

    private JsonObject instalments(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, "instalmentTransactionsRequestBody");
        Card card = cardOfAccount(session.customer(), string(body, "accountId"));
        if (card == null) {
            return Replies.fail(request, "SB01", "No such credit card account.");
        }
        String loanType = string(body, "loanType");
        List<Card.Transaction> inPlans = new ArrayList<>();
        for (Card.Transaction transaction : card.newestFirst()) {
            if (transaction.instalmentPlan != null && (loanType == null || loanType.isEmpty()
                    || loanType.equals(transaction.loanType()))) {
                inPlans.add(transaction);
            }
        }
        int start = 0;
        try {
            start = Math.min(inPlans.size(), Math.max(0, Integer.parseInt(string(body, "cursor"))));
        } catch (NumberFormatException | NullPointerException e) {
            start = 0;
        }
        int end = Math.min(inPlans.size(), start + CreditCardService.PAGE_SIZE);
        java.time.LocalDate today = java.time.LocalDate.parse(Replies.now("yyyy-MM-dd"));
        JsonArray rows = new JsonArray();
        for (Card.Transaction transaction : inPlans.subList(start, end)) {
            java.time.LocalDate from = java.time.LocalDate.parse(transaction.instalmentDate);
            long paid = Math.min(transaction.instalmentTenor,
                    java.time.temporal.ChronoUnit.MONTHS.between(from.withDayOfMonth(1), today.withDayOfMonth(1)));
            JsonObject row = new JsonObject();
            row.addProperty("transactionDescription", transaction.description);
            row.add("billAmount", money(card.currency, transaction.amount));
            row.add("monthlyRepaymentAmount", money(card.currency, transaction.instalmentAmount));
            row.addProperty("paidTenors", String.valueOf(paid));
            row.addProperty("totalTenors", String.valueOf(transaction.instalmentTenor));
            row.addProperty("interestRateForMonth", transaction.instalmentRate.toPlainString());
            row.addProperty("applicationDate", transaction.instalmentDate);
            row.addProperty("instalmentStatus", paid >= transaction.instalmentTenor ? "CLOSED" : "ACTIVE");
            row.addProperty("instalmentClosureDate", from.plusMonths(transaction.instalmentTenor).toString());
            row.addProperty("loanType", transaction.loanType());
            rows.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.add("instalmentTransactions", rows);
        if (end < inPlans.size()) {
            reply.addProperty("cursor", String.valueOf(end));
        }
        return reply;
    }

    /** What the latest statement still asks for, less what was already converted since: the most that can be converted. */
    static BigDecimal convertible(Card card) {
        String month = CreditCardService.latestStatement(card);
        if (month == null) {
            return BigDecimal.ZERO;
        }
        return CreditCardService.statementBalance(card, month).max(BigDecimal.ZERO);
    }

    private JsonObject balconPlans(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, "getBalconPlansRequestBody");
        JsonObject details = object(body, "cardDetails");
        Card card = cardOfAccount(session.customer(), string(details, "accountId"));
        if (card == null) {
            card = cardOfAccount(session.customer(), string(details, "cardId"));
        }
        if (card == null) {
            return Replies.fail(request, "SB01", "No such credit card account.");
        }
        BigDecimal max = convertible(card).setScale(0, RoundingMode.DOWN);
        boolean eligible = Card.STATUS_ACTIVE.equals(card.status) && max.compareTo(BALCON_MINIMUM) >= 0;
        String reference = "BC" + state.randomHex(5);
        if (eligible) {
            balconApplications.put(reference, card);
        }
        JsonArray tenors = new JsonArray();
        for (int tenor : InstalmentService.TENORS) {
            JsonObject item = new JsonObject();
            item.addProperty("tenor", String.valueOf(tenor));
            item.addProperty("interestRateForMonth", InstalmentService.rateOf(tenor).toPlainString());
            item.addProperty("promoInterestRate", InstalmentService.rateOf(tenor).toPlainString());
            item.addProperty("isPromotionEligible", false);
            tenors.add(item);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("planId", BALCON_PLAN_ID);
        plan.add("minAmount", wholeMoney(card.currency, BALCON_MINIMUM));
        plan.add("maxAmount", wholeMoney(card.currency, max));
        plan.addProperty("recommendedTenor", String.valueOf(InstalmentService.TENORS[InstalmentService.TENORS.length - 1]));
        plan.addProperty("isPromotionEligible", false);
        plan.add("instalmentTenor", tenors);
        JsonArray plans = new JsonArray();
        plans.add(plan);
        JsonObject group = new JsonObject();
        group.add("plans", plans);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject loan = new JsonObject();
        loan.addProperty("isEligible", eligible);
        loan.add("minLoanAmount", wholeMoney(card.currency, BALCON_MINIMUM));
        loan.add("maxLoanAmount", wholeMoney(card.currency, max));
        loan.add("balancePayable", wholeMoney(card.currency, convertible(card)));
        loan.addProperty("applicationRefNumber", eligible ? reference : "");
        loan.addProperty("defaultAmount", Replies.whole(max));
        JsonObject reply = Replies.ok(request);
        reply.add("instalmentPlans", groups);
        reply.add("loanDetails", loan);
        return reply;
    }

    private JsonObject balconSubmit(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = body(request, "balconSubmissionRequestBody");
        String reference = string(body, "applicationRefNumber");
        Card card = reference == null ? null : balconApplications.get(reference);
        if (card == null || !session.customer().cards.contains(card)) {
            return balconFailed(request, "SB04", "No open balance conversion " + reference + ".");
        }
        JsonElement agreed = body.get("isTAndCAgree");
        if (agreed == null || !agreed.isJsonPrimitive() || !agreed.getAsBoolean()) {
            return balconFailed(request, "SB05", "The terms must be accepted.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(string(object(body, "loanAmount"), "value"));
        } catch (NumberFormatException | NullPointerException e) {
            return balconFailed(request, "SB06", "The amount is not a number.");
        }
        int tenor = -1;
        JsonArray groups = array(object(body, "instalmentPlanDetails"), "instalmentPlans");
        if (groups.size() > 0 && groups.get(0).isJsonObject()) {
            JsonArray plans = array(groups.get(0).getAsJsonObject(), "plans");
            if (plans.size() > 0 && plans.get(0).isJsonObject()) {
                JsonArray tenors = array(plans.get(0).getAsJsonObject(), "instalmentTenor");
                if (tenors.size() > 0 && tenors.get(0).isJsonObject()) {
                    String text = string(tenors.get(0).getAsJsonObject(), "tenor");
                    tenor = text != null && text.matches("\\d+") && InstalmentService.rateOf(Integer.parseInt(text)) != null
                            ? Integer.parseInt(text) : -1;
                }
            }
        }
        if (tenor < 0) {
            return balconFailed(request, "SB07", "Choose one of the plan's tenors.");
        }
        String today = Replies.now("yyyy-MM-dd");
        synchronized (card) {
            if (amount.compareTo(BALCON_MINIMUM) < 0 || amount.compareTo(convertible(card)) > 0) {
                return balconFailed(request, "SB06", "The amount must be between " + Replies.money(card.currency, BALCON_MINIMUM, true)
                        + " and " + Replies.money(card.currency, convertible(card), true) + ".");
            }
            if (balconApplications.remove(reference) == null) {
                return balconFailed(request, "SB04", "No open balance conversion " + reference + ".");
            }
            card.charge(today, "BALANCE CONVERTED TO INSTALMENTS " + reference, amount.negate());
            card.charge(today, "BALANCE CONVERSION " + reference, amount);
            Card.Transaction plan = card.newestFirst().get(0);
            BigDecimal rate = InstalmentService.rateOf(tenor);
            // The month's instalment as the schedule the app shows has it (getAmortization).
            BigDecimal monthly = amount.divide(BigDecimal.valueOf(tenor), 0, RoundingMode.DOWN)
                    .add(amount.multiply(rate).divide(BigDecimal.valueOf(100), 0, RoundingMode.UP));
            InstalmentService.putInPlan(plan, BALCON_PLAN_ID, tenor, monthly, rate, reference);
        }
        session.customer().deliver("ALERT", "Balance converted", Replies.money(card.currency, amount, true) + " of card "
                + card.maskedId() + " is now paid in " + tenor + " monthly instalments.", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("result", true);
        // Shown on the success screen as it comes: the date, then the time after the last space.
        reply.addProperty("transactionDateTime", Replies.now("dd MMM yyyy HH:mm"));
        return reply;
    }

    private static JsonObject balconFailed(BackendRequest request, String code, String message) {
        JsonObject reply = Replies.fail(request, code, message);
        reply.addProperty("result", false);
        return reply;
    }
}
