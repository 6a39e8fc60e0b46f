/*
 * Part of the stand-in for the bank server (outside code): the bank's side of the chat assistant:
 * DBIDUIService43/KasistoEncyrptAuthenticationInfo
 * (KasistoEncryptionAuthResponse): for the logged-in customer, the profile the assistant greets
 * and serves them with (name, e-mail, customer id, segment as the request's call status allows),
 * a fresh transit id, access token and assistant session id; the server keeps the session
 * (assistantSessions); and the chat's quick menus, files on the bank's web site
 * (id/iwov-resources/media/appcontent/digiindo/Digibot_[prime_]menu_{prod,uat}.json, QuickMenuConfig):
 * BackendState.chatMenus, each sent as the customer's question (imBack), the same in every file here,
 * enabled for a day from when the app fetches them.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.util.UUID;

final class AssistantService {

    private final BackendState state;

    private AssistantService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        AssistantService service = new AssistantService(state);
        dispatcher.register("DBIDUIService43/KasistoEncyrptAuthenticationInfo", service::authenticationInfo);
        dispatcher.register("id/iwov-resources/media/appcontent/digiindo/{menuFile}", service::quickMenus);
    }

    private JsonObject quickMenus(BackendRequest request, Session session) {
        com.google.gson.JsonArray menus = new com.google.gson.JsonArray();
        for (String[] menu : state.chatMenus) {
            JsonObject entry = new JsonObject();
            entry.addProperty("title", menu[0]);
            entry.addProperty("label", menu[1]);
            entry.addProperty("type", "imBack");
            entry.addProperty("payload", menu[1]);
            menus.add(entry);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("timeout", java.util.concurrent.TimeUnit.DAYS.toMillis(1));
        reply.addProperty("lastShown", System.currentTimeMillis());
        reply.add("menus", menus);
        return reply;
    }

    private JsonObject authenticationInfo(BackendRequest request, Session session) {
        Customer customer = session.customer();
        if (customer == null) {
            return Replies.sessionExpired(request);
        }
        // Only a verified customer's segment goes to the assistant; "unverified" sends none.
        boolean verified = "verified".equals(request.param("callStatus")) && "01".equals(customer.status);
        String sessionId = UUID.randomUUID().toString();
        String transitId = UUID.randomUUID().toString().replace("-", "").toUpperCase(java.util.Locale.ROOT);
        state.assistantSessions.put(sessionId, customer.userName);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("name", (customer.firstName + " " + customer.lastName).trim());
        reply.addProperty("salute", "");
        reply.addProperty("email", customer.email);
        reply.addProperty("cif", customer.customerId);
        reply.addProperty("cifForBot", customer.customerId);
        reply.addProperty("custSeg", verified ? customer.segment : "");
        reply.addProperty("custSubSeg", verified ? customer.subSegment : "");
        reply.addProperty("eCustSeg", verified ? customer.segment : "");
        reply.addProperty("callStatus", verified ? "verified" : "unverified");
        reply.addProperty("eRegStatus", "REGISTERED");
        reply.addProperty("authType", "2FA");
        reply.addProperty("lang", request.paramOrEmpty("lang"));
        reply.addProperty("pCountry", customer.residenceCountry);
        reply.addProperty("nric", "");
        reply.addProperty("regNo1", "");
        reply.addProperty("extUserId", customer.userName);
        reply.addProperty("userId", customer.userName);
        reply.addProperty("extSessionId", request.paramOrEmpty("extSessionId"));
        reply.addProperty("kasistosessionID", sessionId);
        reply.addProperty("transitID", transitId);
        reply.addProperty("access_token", UUID.randomUUID().toString());
        return reply;
    }
}
