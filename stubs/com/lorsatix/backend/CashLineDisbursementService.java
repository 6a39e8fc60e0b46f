/*
 * Part of the stand-in for the bank server (outside code): draws money from a cash line card
 * (the disbursement screens through FundTransferPresenter.showSmartPricing):
 * DBIDUIService11/initiateFundDisbursement (FundDisbursementRequest -> FundTransferResponse). The
 * cash line is the customer's card whose account is linkedAcctId; debtAmt (whole rupiah) is
 * charged to it and, for an own account (intraBankTransfer, creditAccountkey), paid into that
 * account; a payee's account (creditAcctId, or a saved payee's by its payeeId) at another bank
 * takes it out of the bank. A request
 * with an instalment plan (isInstalPlan, periodCount, intRate, planId) books the drawing in that plan.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class CashLineDisbursementService {

    private final BackendState state;

    private CashLineDisbursementService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        CashLineDisbursementService service = new CashLineDisbursementService(state);
        dispatcher.register("DBIDUIService11/initiateFundDisbursement", service::disburse);
    }

    private static Card cashLineOfAccount(Customer customer, String accountId) {
        for (Card card : customer.cards) {
            if (card.isCashLine() && (card.accountId.equals(accountId) || card.matches(accountId))) {
                return card;
            }
        }
        return null;
    }

    private JsonObject disburse(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Card card = cashLineOfAccount(customer, request.paramOrEmpty("linkedAcctId"));
        if (card == null || Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
            return Replies.fail(request, "CL01", "The cash line to draw from is not one of yours.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.paramOrEmpty("debtAmt").trim());
        } catch (NumberFormatException e) {
            return Replies.fail(request, "CL02", "The amount is not a number.");
        }
        if (amount.signum() <= 0) {
            return Replies.fail(request, "CL02", "The amount must be more than zero.");
        }
        boolean ownAccount = Boolean.parseBoolean(request.paramOrEmpty("intraBankTransfer"));
        String creditId = ownAccount ? request.paramOrEmpty("creditAccountkey") : request.paramOrEmpty("creditAcctId");
        Payee payee = null;
        if (!ownAccount && creditId.isEmpty() && !request.paramOrEmpty("payeeId").isEmpty()) {
            // A saved payee (PayeesListResponse.CLList's clpayeeRecId) pays into its account
            payee = customer.payee(request.paramOrEmpty("payeeId"));
            if (payee == null) {
                return Replies.fail(request, "CL03", "The payee is not one of yours.");
            }
            creditId = payee.accountId;
        }
        if (creditId.isEmpty()) {
            return Replies.fail(request, "CL03", "No account to pay to.");
        }
        Customer holder = state.ownerOf(creditId);
        Account to = holder == null ? null : holder.account(creditId);
        if (ownAccount && holder != customer) {
            return Replies.fail(request, "CL03", "The account to pay to is not one of yours.");
        }
        if (to != null && ("FD".equals(to.productType) || !"ACTIVE".equals(to.status))) {
            return Replies.fail(request, "CL04", "This account cannot receive the money.");
        }
        int tenor = 0;
        BigDecimal rate = BigDecimal.ZERO;
        boolean inPlan = Boolean.parseBoolean(request.paramOrEmpty("isInstalPlan"));
        if (inPlan) {
            try {
                tenor = Integer.parseInt(request.paramOrEmpty("periodCount").trim());
                rate = new BigDecimal(request.paramOrEmpty("intRate").trim());
            } catch (NumberFormatException e) {
                return Replies.fail(request, "CL05", "The instalment plan is not complete.");
            }
        }
        String today = Replies.now("yyyy-MM-dd");
        String description = request.paramOrEmpty("addlDesc");
        Card.Transaction drawn;
        synchronized (card) {
            if (!card.charge(today, description.isEmpty() ? "CASHLINE DISBURSEMENT" : description, amount)) {
                return Replies.fail(request, "CL06", "The cash line's limit is not enough for this amount.");
            }
            drawn = card.newestFirst().get(0);
            if (inPlan) {
                BigDecimal monthly = InstalmentService.instalment(amount, tenor, rate);
                InstalmentService.putInPlan(drawn, request.paramOrEmpty("planId"), tenor, monthly, rate, drawn.ref);
            }
        }
        if (to != null) {
            to.post(today, "TRF", "Cash line disbursement from card " + card.maskedId(), amount);
        }
        if (payee != null) {
            payee.lastUsed = Replies.now("yyyy-MM-dd HH:mm:ss");
            payee.transfers++;
        }
        customer.deliver("ALERT", "Cash line disbursed", Replies.money(card.currency, amount, true) + " from card "
                + card.maskedId() + " paid into " + creditId + ". Reference " + drawn.ref + ".",
                Replies.now("yyyy-MM-dd HH:mm:ss"));

        JsonObject reply = Replies.ok(request);
        reply.addProperty("TranRef", drawn.ref);
        reply.addProperty("TranCode", "DISB");
        reply.addProperty("TranProcStatus", "SUCCESS");
        reply.addProperty("ValueDate", today);
        reply.addProperty("transactionDateDisplay", Replies.now("dd MMM yyyy, HH:mm"));
        reply.addProperty("creditCur", to != null ? to.currency : card.currency);
        reply.addProperty("isThirdPartyAcct", String.valueOf(holder != customer));
        return reply;
    }
}
