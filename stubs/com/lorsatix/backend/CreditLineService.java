/*
 * Part of the stand-in for the bank server (outside code): cash loans from a credit card's unused
 * limit (the cc_loc screens through CcLocPresenter), whose requests carry their JSON
 * in one form field: LOCServices/getLoanInstalmentPlans (getLoanInstalmentPlansRequestBody
 * {cardDetails} -> InstallmentPlansResponse: the plan, the loan's bounds and an application
 * number), LOCServices/getLoanSubmissionConfirmation (loanSubmissioinConfirmationRequestBody ->
 * LoanConfirmationResponse: books the loan on the card in its plan, loanType "LOC", and pays it
 * into the customer's account here or out of the bank), LOCServices/locSelectionMat (the chosen
 * plan, kept with the application). A loan paid to a new payee at another bank (addPayee) keeps the
 * payee for the next loans: DBIDUIService4/retrievePayeeList lists it under locList. The loans are listed by SBIServices/retrieveInstalmentTransactions
 * (loanType "LOC"), and SBIServices/getAmortization answers the LOC form of its body.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CreditLineService {

    /** The credit-line plan (chosen): its id, months offered, flat monthly rate (%), smallest loan. */
    static final String PLAN_ID = "LOCPLAN1";
    static final int[] TENORS = {6, 12, 24};
    static final BigDecimal MONTHLY_RATE = new BigDecimal("1.25");
    static final BigDecimal MINIMUM_LOAN = new BigDecimal("1000000");
    static final int RECOMMENDED_TENOR = 12;

    private final BackendState state;
    /** Open applications: number -> card, until the loan is booked. */
    private final Map<String, Card> applications = new ConcurrentHashMap<>();

    private CreditLineService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        CreditLineService service = new CreditLineService(state);
        dispatcher.register("LOCServices/getLoanInstalmentPlans", service::plans);
        dispatcher.register("LOCServices/getLoanSubmissionConfirmation", service::submit);
        dispatcher.register("LOCServices/locSelectionMat", service::selection);
    }

    static boolean isTenor(int months) {
        for (int tenor : TENORS) {
            if (tenor == months) {
                return true;
            }
        }
        return false;
    }

    /** The most a card can lend: what is available, down to whole 100.000s. */
    static BigDecimal maximumLoan(Card card) {
        BigDecimal available = card.available().max(BigDecimal.ZERO);
        return available.divide(new BigDecimal("100000"), 0, RoundingMode.DOWN).multiply(new BigDecimal("100000"));
    }

    private static JsonObject amount(String currency, BigDecimal value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", currency);
        amount.addProperty("value", Replies.whole(value));
        return amount;
    }

    private JsonObject plans(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = SmartInstalmentService.body(request, "getLoanInstalmentPlansRequestBody");
        JsonObject details = SmartInstalmentService.object(body, "cardDetails");
        Card card = SmartInstalmentService.cardOfAccount(session.customer(), SmartInstalmentService.string(details, "accountId"));
        if (card == null) {
            card = SmartInstalmentService.cardOfAccount(session.customer(), SmartInstalmentService.string(details, "cardId"));
        }
        if (card == null) {
            return Replies.fail(request, "LC01", "No such credit card account.");
        }
        BigDecimal max = maximumLoan(card);
        boolean eligible = Card.STATUS_ACTIVE.equals(card.status) && max.compareTo(MINIMUM_LOAN) >= 0;
        String reference = "LOC" + state.randomHex(5);
        if (eligible) {
            applications.put(reference, card);
        }
        JsonArray tenors = new JsonArray();
        for (int tenor : TENORS) {
            JsonObject item = new JsonObject();
            item.addProperty("tenor", String.valueOf(tenor));
            item.addProperty("interestRateForMonth", MONTHLY_RATE.toPlainString());
            item.addProperty("promoInterestRate", MONTHLY_RATE.toPlainString());
            tenors.add(item);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("planId", PLAN_ID);
        plan.add("minAmount", amount(card.currency, MINIMUM_LOAN));
        plan.add("maxAmount", amount(card.currency, max));
        plan.addProperty("recommendedTenor", String.valueOf(RECOMMENDED_TENOR));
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
        loan.add("minLoanAmount", amount(card.currency, MINIMUM_LOAN));
        loan.add("maxLoanAmount", amount(card.currency, max));
        loan.addProperty("applicationRefNumber", eligible ? reference : "");
        loan.addProperty("defaultAmount", Replies.whole(max.min(MINIMUM_LOAN.max(max.divide(BigDecimal.valueOf(2), 0, RoundingMode.DOWN)))));
        JsonObject reply = Replies.ok(request);
        reply.add("instalmentPlans", groups);
        reply.add("loanDetails", loan);
        return reply;
    }

    private JsonObject submit(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject body = SmartInstalmentService.body(request, "loanSubmissioinConfirmationRequestBody");
        String reference = SmartInstalmentService.string(body, "applicationRefNumber");
        Card card = reference == null ? null : applications.get(reference);
        if (card == null || !customer.cards.contains(card)) {
            return failed(request, "LC02", "No open loan application " + reference + ".");
        }
        JsonElement agreed = body.get("isTAndCAgree");
        if (agreed == null || !agreed.isJsonPrimitive() || !agreed.getAsBoolean()) {
            return failed(request, "LC03", "The terms must be accepted.");
        }
        BigDecimal loan;
        try {
            loan = new BigDecimal(SmartInstalmentService.string(SmartInstalmentService.object(body, "loanAmount"), "value"));
        } catch (NumberFormatException | NullPointerException e) {
            return failed(request, "LC04", "The loan amount is not a number.");
        }
        if (loan.compareTo(MINIMUM_LOAN) < 0 || loan.compareTo(maximumLoan(card)) > 0) {
            return failed(request, "LC04", "The loan must be between " + Replies.money(card.currency, MINIMUM_LOAN, true)
                    + " and " + Replies.money(card.currency, maximumLoan(card), true) + ".");
        }
        int tenor = -1;
        JsonArray groups = SmartInstalmentService.array(SmartInstalmentService.object(body, "instalmentPlanDetails"), "instalmentPlans");
        if (groups.size() > 0 && groups.get(0).isJsonObject()) {
            JsonArray plans = SmartInstalmentService.array(groups.get(0).getAsJsonObject(), "plans");
            if (plans.size() > 0 && plans.get(0).isJsonObject()) {
                JsonArray tenors = SmartInstalmentService.array(plans.get(0).getAsJsonObject(), "instalmentTenor");
                if (tenors.size() > 0 && tenors.get(0).isJsonObject()) {
                    try {
                        tenor = Integer.parseInt(SmartInstalmentService.string(tenors.get(0).getAsJsonObject(), "tenor"));
                    } catch (NumberFormatException e) {
                        tenor = -1;
                    }
                }
            }
        }
        if (!isTenor(tenor)) {
            return failed(request, "LC05", "Choose one of the loan's tenors.");
        }
        JsonObject credit = SmartInstalmentService.object(body, "creditDetails");
        JsonObject ownAccount = SmartInstalmentService.object(credit, "creditAccount");
        JsonObject payee = SmartInstalmentService.object(credit, "payeeDetails");
        String intoAccount = "INTRA".equals(SmartInstalmentService.string(body, "transferMode"))
                ? SmartInstalmentService.string(ownAccount, "accountNumber")
                : SmartInstalmentService.string(payee, "payeeAccountNumber");
        if (intoAccount == null || intoAccount.isEmpty()) {
            return failed(request, "LC06", "No account to pay the loan into.");
        }
        Customer holder = state.ownerOf(intoAccount);
        Account into = holder == null ? null : holder.account(intoAccount);
        if (into != null && ("FD".equals(into.productType) || !"ACTIVE".equals(into.status))) {
            return failed(request, "LC06", "This account cannot receive the loan.");
        }
        String today = Replies.now("yyyy-MM-dd");
        synchronized (card) {
            if (applications.remove(reference) == null) {
                return failed(request, "LC02", "No open loan application " + reference + ".");
            }
            if (!card.charge(today, "CASH LOAN " + reference, loan)) {
                return failed(request, "LC04", "The card's limit is not enough for this loan.");
            }
            Card.Transaction booked = card.newestFirst().get(0);
            // The flat instalment as the slider and the review show it: (loan + loan * months * rate / 100) / months, rounded.
            BigDecimal months = BigDecimal.valueOf(tenor);
            BigDecimal monthly = loan.add(loan.multiply(months).multiply(MONTHLY_RATE).divide(BigDecimal.valueOf(100)))
                    .divide(months, 0, RoundingMode.HALF_UP);
            InstalmentService.putInPlan(booked, PLAN_ID, tenor, monthly, MONTHLY_RATE, reference);
            booked.instalmentLoanType = "LOC";
        }
        JsonElement addPayee = body.get("addPayee");
        if (into == null && payee.size() > 0 && addPayee != null && addPayee.isJsonPrimitive() && addPayee.getAsBoolean()) {
            keepPayee(customer, payee, intoAccount);
        }
        if (into != null) {
            into.post(today, "LOAN", "Cash loan from card " + card.maskedId(), loan);
        }
        customer.deliver("ALERT", "Cash loan paid out", Replies.money(card.currency, loan, true) + " from card "
                + card.maskedId() + " paid into " + intoAccount + " over " + tenor + " months.",
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("result", true);
        reply.addProperty("transactionDateTime", Replies.now("dd MMM yyyy HH:mm"));
        return reply;
    }

    /**
     * A loan paid to a new payee at another bank (addPayee): the payee is kept for the next loans
     * (the payee list's locList), under the name the bank holds the account in.
     */
    private void keepPayee(Customer customer, JsonObject details, String accountId) {
        Bank bank = state.bank(SmartInstalmentService.string(details, "bankCode"));
        if (bank == null) {
            return;
        }
        for (Payee kept : customer.cashLoanPayees) {
            if (kept.bank == bank && kept.accountId.equals(accountId)) {
                return;
            }
        }
        String name = state.accountHolderName(bank.bankId, accountId);
        if (name == null) {
            name = SmartInstalmentService.string(details, "beneficiaryName");
        }
        String nickName = SmartInstalmentService.string(details, "payeeNickName");
        Payee payee = new Payee(customer.nextPayeeId(), accountId, bank, name == null ? nickName : name,
                nickName == null ? name : nickName, "IDR", Replies.now("yyyy-MM-dd"));
        String category = SmartInstalmentService.string(details, "beneficiaryCategory");
        payee.category = category == null || category.isEmpty() ? null : category;
        JsonElement citizen = details.get("isCitizen");
        JsonElement resident = details.get("isResident");
        payee.citizen = citizen == null || !citizen.isJsonPrimitive() || citizen.getAsBoolean();
        payee.resident = resident == null || !resident.isJsonPrimitive() || resident.getAsBoolean();
        customer.cashLoanPayees.add(payee);
    }

    private static JsonObject failed(BackendRequest request, String code, String message) {
        JsonObject reply = Replies.fail(request, code, message);
        reply.addProperty("result", false);
        return reply;
    }

    /** The plan the customer picked on the slider, kept as given (it decides nothing yet). */
    private JsonObject selection(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject body = SmartInstalmentService.body(request, "locSelectionMatRequestBody");
        if (body.entrySet().isEmpty()) {
            return Replies.fail(request, "LC07", "No selection sent.");
        }
        return Replies.ok(request);
    }

    /**
     * The LOC form of the amortization body ({planId, tenure, transactionAmount, interestRate}):
     * a tenor of the plan among its values and the amount; null when the body is not one.
     */
    static BigDecimal[] amortizationOf(JsonObject body) {
        if (!body.has("tenure") && !body.has("interestRate")) {
            return null;
        }
        int tenor = -1;
        for (String name : new String[]{"tenure", "interestRate", "planId"}) {
            String value = SmartInstalmentService.string(body, name);
            if (value != null && value.matches("\\d+") && isTenor(Integer.parseInt(value))) {
                tenor = Integer.parseInt(value);
            }
        }
        String amountText = SmartInstalmentService.string(body, "transactionAmount");
        if (tenor < 0 || amountText == null) {
            return null;
        }
        try {
            return new BigDecimal[]{new BigDecimal(amountText.replaceAll("[^0-9.]", "")), BigDecimal.valueOf(tenor), MONTHLY_RATE};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
