/*
 * Part of the stand-in for the bank server (outside code): turning a credit card purchase into
 * monthly instalments: CardBillingAndPayments/retrieveEligibleTransactions
 * (RetrieveEligibleTransactionsRequest -> RetrieveEligibleTransactionsResponse: the card's
 * purchases of at least MINIMUM_AMOUNT not yet in a plan), CardBillingAndPayments/
 * retrieveInstalmentPlans (RetrieveInstalmentPlansRequest -> RetrieveInstalmentPlansResponse:
 * the plans for the chosen purchase, or for the amount of a cash line drawing still to be made:
 * ProdType CASHLINE and TranAmt, from the disbursement screen) and CardBillingAndPayments/executeTranInstalmentComposite
 * (InstalmentTranRequest -> TransactionResponse: puts the purchase in the plan); with the pricing engine on
 * (BackendState.clPricingEngineEnabled), CLPlans/retrieveInstalmentPlan (CashlinePlansRequest -> CashlinePlansResponse:
 * the same plans for the amount in retrieveInstalmentPlanRequestBody's cardDetails, or for the drawings its
 * transactions name, each with its cancellation fee).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class InstalmentService {

    /** The smallest purchase that can be paid in instalments (chosen). */
    static final BigDecimal MINIMUM_AMOUNT = new BigDecimal("500000");
    /** The plans offered: months and flat interest per month in percent (chosen). */
    static final int[] TENORS = {3, 6, 12};
    static final String[] MONTHLY_RATES = {"0.00", "0.99", "0.99"};

    /** The pricing engine's cancellation fee of a plan: percent of what is left to pay, and its bounds (chosen). */
    static final String CANCELLATION_FEE_PERCENT = "2";
    static final BigDecimal CANCELLATION_FEE_MINIMUM = new BigDecimal("100000");
    static final BigDecimal CANCELLATION_FEE_MAXIMUM = new BigDecimal("1000000");

    private final BackendState state;

    private InstalmentService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        InstalmentService service = new InstalmentService(state);
        dispatcher.register("CardBillingAndPayments/retrieveEligibleTransactions", service::eligible);
        dispatcher.register("CardBillingAndPayments/retrieveInstalmentPlans", service::plans);
        dispatcher.register("CardBillingAndPayments/executeTranInstalmentComposite", service::execute);
        dispatcher.register("CLPlans/retrieveInstalmentPlan", service::pricingEnginePlans);
    }

    static boolean isEligible(Card.Transaction transaction) {
        return transaction.amount.compareTo(MINIMUM_AMOUNT) >= 0 && transaction.instalmentPlan == null;
    }

    /** The plan's id: "IP" and its months, e.g. "IP06". */
    static String planId(int tenor) {
        return String.format("IP%02d", tenor);
    }

    /** Principal / months + principal x monthly rate, rounded up to whole rupiah. */
    static BigDecimal instalment(BigDecimal principal, int tenor, BigDecimal monthlyRate) {
        BigDecimal interest = principal.multiply(monthlyRate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return principal.divide(BigDecimal.valueOf(tenor), 2, RoundingMode.HALF_UP).add(interest)
                .setScale(0, RoundingMode.UP);
    }

    private static Card card(Session session, BackendRequest request) {
        String id = request.paramIgnoreCase("CardId");
        if (id == null || id.isEmpty()) {
            id = request.paramIgnoreCase("MainCard");
        }
        return CreditCardService.creditCard(session.customer(), id);
    }

    private JsonObject eligible(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = card(session, request);
        if (card == null) {
            return Replies.fail(request, "IN01", "No such credit card.");
        }
        JsonArray details = new JsonArray();
        for (Card.Transaction transaction : card.newestFirst()) {
            if (!isEligible(transaction)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("SPTranRef", transaction.ref);
            row.addProperty("SPTranBatchNum", transaction.ref.substring(0, 4));
            row.addProperty("TxnCardId", card.maskedId());
            row.addProperty("TranDate", transaction.date);
            row.addProperty("PostingDate", transaction.date);
            row.addProperty("TranDesc", transaction.description);
            row.addProperty("MerchantOrgName", transaction.description);
            row.addProperty("TranAmt", Replies.plain(transaction.amount));
            row.addProperty("BillTranAmt", Replies.plain(transaction.amount));
            row.addProperty("TranAmtCurrency", card.currency);
            row.addProperty("BillerCurrency", card.currency);
            row.addProperty("TranType", "D");
            row.addProperty("TranCode", CreditCardService.CODE_PURCHASE);
            details.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("statusCode_retrieveEligibleTransactions", "0");
        reply.add("transDetails", details);
        return reply;
    }

    private JsonObject plans(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = card(session, request);
        if (card == null) {
            return Replies.fail(request, "IN01", "No such credit card.");
        }
        BigDecimal amount;
        if (request.paramOrEmpty("SPTranRef").isEmpty() && "CASHLINE".equals(request.paramOrEmpty("ProdType"))
                && card.isCashLine()) {
            // A drawing still to be made from the cash line (the disbursement screen): the plans
            // for the amount the customer typed
            try {
                amount = new BigDecimal(request.paramOrEmpty("TranAmt").trim());
            } catch (NumberFormatException e) {
                return Replies.fail(request, "IN04", "The amount is not a number.");
            }
            if (amount.compareTo(MINIMUM_AMOUNT) < 0) {
                return Replies.fail(request, "IN04", "This amount cannot be paid in instalments.");
            }
        } else {
            Card.Transaction transaction = card.transaction(request.paramOrEmpty("SPTranRef"));
            if (transaction == null || !isEligible(transaction)) {
                return Replies.fail(request, "IN02", "This transaction cannot be paid in instalments.");
            }
            amount = transaction.amount;
        }
        JsonArray plans = new JsonArray();
        for (int i = 0; i < TENORS.length; i++) {
            BigDecimal rate = new BigDecimal(MONTHLY_RATES[i]);
            JsonObject plan = new JsonObject();
            plan.addProperty("PlanId", planId(TENORS[i]));
            plan.addProperty("PeriodCount", String.valueOf(TENORS[i]));
            plan.addProperty("PeriodType", "M");
            plan.addProperty("Cur", card.currency);
            plan.addProperty("IntRate", rate.toPlainString());
            plan.addProperty("AnnualIntRate", rate.multiply(BigDecimal.valueOf(12)).toPlainString());
            plan.addProperty("InstalAmt", instalment(amount, TENORS[i], rate).toPlainString());
            plans.add(plan);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("statusCode_retrieveEligibleTransactions", "0");
        reply.addProperty("CardId", card.maskedId());
        reply.add("plansList", plans);
        return reply;
    }

    private static JsonObject currencyValue(String currency, BigDecimal value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", currency);
        amount.addProperty("value", value.toPlainString());
        return amount;
    }

    /**
     * The pricing engine's plans: the card (cardDetails.cardId) and the amount to pay in instalments,
     * the drawing still to be made (totalRequestedTransactionAmount) or the card's drawings that
     * transactions name by their reference.
     */
    private JsonObject pricingEnginePlans(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        if (!state.clPricingEngineEnabled) {
            return Replies.fail(request, "IN05", "The pricing engine is not available.");
        }
        JsonObject body;
        try {
            com.google.gson.JsonElement parsed = com.google.gson.JsonParser.parseString(
                    request.paramOrEmpty("retrieveInstalmentPlanRequestBody"));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !body.has("cardDetails") || !body.get("cardDetails").isJsonObject()) {
            return Replies.fail(request, "IN04", "No card to price the plans for.");
        }
        JsonObject cardDetails = body.getAsJsonObject("cardDetails");
        Card card = CreditCardService.creditCard(session.customer(),
                cardDetails.has("cardId") ? cardDetails.get("cardId").getAsString() : "");
        if (card == null) {
            return Replies.fail(request, "IN01", "No such credit card.");
        }
        BigDecimal amount = BigDecimal.ZERO;
        if (body.has("transactions") && body.get("transactions").isJsonArray()
                && body.getAsJsonArray("transactions").size() > 0) {
            for (com.google.gson.JsonElement record : body.getAsJsonArray("transactions")) {
                JsonObject item = record.getAsJsonObject();
                Card.Transaction transaction = card.transaction(item.has("transactionId")
                        ? item.get("transactionId").getAsString() : "");
                if (transaction == null || !isEligible(transaction)) {
                    return Replies.fail(request, "IN02", "This transaction cannot be paid in instalments.");
                }
                amount = amount.add(transaction.amount);
            }
        } else {
            try {
                amount = new BigDecimal(cardDetails.has("totalRequestedTransactionAmount")
                        ? cardDetails.get("totalRequestedTransactionAmount").getAsString().trim() : "");
            } catch (NumberFormatException e) {
                return Replies.fail(request, "IN04", "The amount is not a number.");
            }
            if (!card.isCashLine() || amount.compareTo(MINIMUM_AMOUNT) < 0) {
                return Replies.fail(request, "IN04", "This amount cannot be paid in instalments.");
            }
        }
        JsonArray plans = new JsonArray();
        for (int i = 0; i < TENORS.length; i++) {
            BigDecimal rate = new BigDecimal(MONTHLY_RATES[i]);
            BigDecimal monthly = instalment(amount, TENORS[i], rate);
            JsonObject tenor = new JsonObject();
            tenor.addProperty("tenore", String.valueOf(TENORS[i]));
            tenor.addProperty("interestRateforMonth", rate.toPlainString());
            tenor.addProperty("promoInterestRate", rate.toPlainString());
            tenor.addProperty("annualInterestRate", rate.multiply(BigDecimal.valueOf(12)).toPlainString());
            tenor.add("installmentAmount", currencyValue(card.currency, monthly));
            JsonArray tenors = new JsonArray();
            tenors.add(tenor);
            JsonObject fee = new JsonObject();
            fee.addProperty("chargeMethod", "PERCENTAGE");
            fee.addProperty("feeType", "CANCELLATION");
            fee.addProperty("feeValue", CANCELLATION_FEE_PERCENT);
            fee.add("minimumFee", currencyValue(card.currency, CANCELLATION_FEE_MINIMUM));
            fee.add("maximumFee", currencyValue(card.currency, CANCELLATION_FEE_MAXIMUM));
            JsonObject plan = new JsonObject();
            plan.addProperty("planId", planId(TENORS[i]));
            plan.addProperty("monthlyInstalmentAmount", monthly.toPlainString());
            plan.addProperty("isPromotionEligible", false);
            plan.add("instalmentTenor", tenors);
            plan.add("cancellationFee", fee);
            plans.add(plan);
        }
        JsonObject offer = new JsonObject();
        offer.add("plans", plans);
        JsonArray instalmentPlans = new JsonArray();
        instalmentPlans.add(offer);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.add("instalmentPlans", instalmentPlans);
        return reply;
    }

    private JsonObject execute(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = card(session, request);
        if (card == null) {
            return Replies.fail(request, "IN01", "No such credit card.");
        }
        String planId = request.paramOrEmpty("PlanId");
        int tenor = -1;
        for (int candidate : TENORS) {
            if (planId(candidate).equals(planId)) {
                tenor = candidate;
            }
        }
        if (tenor < 0) {
            return Replies.fail(request, "IN03", "No instalment plan " + planId + ".");
        }
        Card.Transaction transaction = card.transaction(request.paramOrEmpty("SPTranRef"));
        synchronized (card) {
            if (transaction == null || !isEligible(transaction)) {
                return Replies.fail(request, "IN02", "This transaction cannot be paid in instalments.");
            }
            InstalmentService.putInPlan(transaction, planId, tenor, instalment(transaction.amount, tenor, rateOf(tenor)),
                    rateOf(tenor), state.randomHex(6));
        }
        String reference = state.randomHex(6);
        session.customer().deliver("ALERT", "Instalment plan set up", transaction.description + " ("
                + Replies.money(card.currency, transaction.amount, true) + ") is now paid in " + tenor
                + " monthly instalments. Reference " + reference + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("transRefNo", reference);
        return reply;
    }

    /** The flat monthly rate of the plan of that many months. */
    static BigDecimal rateOf(int tenor) {
        for (int i = 0; i < TENORS.length; i++) {
            if (TENORS[i] == tenor) {
                return new BigDecimal(MONTHLY_RATES[i]);
            }
        }
        return null;
    }

    /** The months of a plan id ("IP06" -> 6), or -1. */
    static int tenorOf(String planId) {
        for (int tenor : TENORS) {
            if (planId(tenor).equals(planId)) {
                return tenor;
            }
        }
        return -1;
    }

    static void putInPlan(Card.Transaction transaction, String planId, int tenor, BigDecimal monthly,
                          BigDecimal rate, String instalmentId) {
        transaction.instalmentPlan = planId;
        transaction.instalmentTenor = tenor;
        transaction.instalmentAmount = monthly;
        transaction.instalmentRate = rate;
        transaction.instalmentDate = Replies.now("yyyy-MM-dd");
        transaction.instalmentId = instalmentId;
    }
}
