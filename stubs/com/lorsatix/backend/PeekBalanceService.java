/*
 * Part of the stand-in for the bank server (outside code): peek balance.
 * PeekBalance/updatePeekBalance (logged in; peekFlag "Y" hands out a token for the customer's
 * primary account as RandomNumberResponse.randomNumber, "N" withdraws it) and
 * DBIDUIService37/retrievePeekBalance (before login; the token's account balance as
 * RetrievePeekBalanceResponse amount/date, or status "600" for a token the server does not hold).
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

final class PeekBalanceService {

    private final BackendState state;

    private PeekBalanceService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        PeekBalanceService service = new PeekBalanceService(state);
        dispatcher.register("PeekBalance/updatePeekBalance", service::update);
        dispatcher.register("DBIDUIService37/retrievePeekBalance", service::retrieve);
    }

    private JsonObject update(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String flag = request.paramIgnoreCase("peekFlag");
        JsonObject reply = Replies.ok(request);
        if ("Y".equalsIgnoreCase(flag)) {
            Account account = customer.primaryAccount();
            if (account == null) {
                return Replies.fail(request, "601", "No account can show a peek balance.");
            }
            reply.addProperty("randomNumber", state.issuePeekToken(customer, account));
        } else {
            state.revokePeekTokens(customer, request.paramIgnoreCase("randomNumber"));
            reply.addProperty("randomNumber", "");
        }
        return reply;
    }

    private JsonObject retrieve(BackendRequest request, Session session) {
        BackendState.PeekToken token = state.peekToken(request.paramIgnoreCase("randomNumber"));
        if (token == null) {
            return Replies.fail(request, "600", "Peek balance is not set up on this device.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("amount", Replies.money(token.account.currency, token.account.balance(), true));
        reply.addProperty("date", Replies.now("dd MMM yyyy, HH:mm"));
        return reply;
    }
}
