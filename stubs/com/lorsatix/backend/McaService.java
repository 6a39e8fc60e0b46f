/*
 * Part of the stand-in for the bank server (outside code): multi-currency accounts (JOBS.md job 11):
 * DBIDUIService8/CreateMCAAccount (McaAccountActivationResponse: the new account's acctId) opens the
 * customer's multi-currency account, a savings account of scheme "DBMCA" that the account lists
 * show from then on; refused when the bank offers none (AppInitResponse MCA_Enable_Flag) or the
 * customer holds one already.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class McaService {

    static final String MCA_SCHEME = "DBMCA";

    private final BackendState state;

    private McaService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        McaService service = new McaService(state);
        dispatcher.register("DBIDUIService8/CreateMCAAccount", service::createAccount);
    }

    private JsonObject createAccount(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        if (!state.mcaEnabled) {
            return Replies.fail(request, "MC01", "Multi-currency accounts are not offered.");
        }
        Customer customer = session.customer();
        for (Account account : customer.accounts) {
            if (MCA_SCHEME.equals(account.schemeCode) && !"CLOSED".equals(account.status)) {
                return Replies.fail(request, "MC02", "You have a multi-currency account already.");
            }
        }
        Account account = new Account("SA", state.newAccountNumber("1000"), "Multi Currency Account", "IDR", BigDecimal.ZERO,
                DepositService.today().toString());
        account.schemeCode = MCA_SCHEME;
        customer.accounts.add(account);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("acctId", account.accountId);
        return reply;
    }
}
