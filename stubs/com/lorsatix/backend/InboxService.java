/*
 * Part of the stand-in for the bank server (outside code): the logged-in customer's in-app
 * messages: DBIDUIService3/retrieveInappCorrespondence (CardsResponse),
 * DBIDUIService35/retrieveInappCorrespondenceNewList (NotificationFragmentResponse) and
 * DBIDUIService12/administerInappCorrespondence (marks a message, by CardId, with the Status
 * sent; "DELETE" or "D" removes it). Messages come from the stand-in's own events (transfers).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class InboxService {

    private InboxService() {
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        InboxService service = new InboxService();
        dispatcher.register("DBIDUIService3/retrieveInappCorrespondence", service::cards);
        dispatcher.register("DBIDUIService35/retrieveInappCorrespondenceNewList", service::newList);
        dispatcher.register("DBIDUIService12/administerInappCorrespondence", service::administer);
    }

    private JsonObject cards(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        List<Customer.Message> messages = session.customer().inboxNewestFirst();
        JsonObject reply = Replies.ok(request);
        reply.addProperty("MatchedRec", String.valueOf(messages.size()));
        reply.addProperty("Cursor", messages.isEmpty() ? "" : messages.get(messages.size() - 1).id);
        reply.add("cardList", list(messages, true));
        return reply;
    }

    private JsonObject newList(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        List<Customer.Message> messages = session.customer().inboxNewestFirst();
        JsonObject reply = Replies.ok(request);
        reply.addProperty("matchedRec", String.valueOf(messages.size()));
        reply.add("cardList", list(messages, false));
        return reply;
    }

    private static JsonArray list(List<Customer.Message> messages, boolean withUpdateTime) {
        JsonArray cards = new JsonArray();
        for (Customer.Message message : messages) {
            JsonObject card = new JsonObject();
            card.addProperty("CardId", message.id);
            card.addProperty("Category", message.category);
            card.addProperty("subject", message.subject);
            card.addProperty("Body", message.body);
            // The in-app list reads its times as yyyy-MM-dd'T'HH:mm:ssZ: the bank's (Jakarta) offset in RFC 822 form.
            card.addProperty("CreateDateTime", withUpdateTime ? message.created : message.created.replace(' ', 'T') + "+0700");
            card.addProperty("Status", message.status);
            card.addProperty("DisplayTemplate", "TEXT");
            if (withUpdateTime) {
                card.addProperty("LastUpdDateTime", message.created);
            }
            card.add("CallToActionCodeList", new JsonArray());
            JsonArray fields = new JsonArray();
            if (message.offerCode != null) {
                JsonObject field = new JsonObject();
                field.addProperty("FieldName", "OFFERCODE");
                field.addProperty("FieldValue", message.offerCode);
                fields.add(field);
            }
            card.add("fieldDetailList", fields);
            cards.add(card);
        }
        return cards;
    }

    private JsonObject administer(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String id = request.paramIgnoreCase("CardId");
        Customer.Message message = customer.message(id);
        if (message == null) {
            return Replies.fail(request, "E404", "No message " + id + ".");
        }
        String status = request.paramIgnoreCase("Status");
        if ("DELETE".equalsIgnoreCase(status) || "D".equalsIgnoreCase(status)) {
            synchronized (customer) {
                customer.inbox.remove(message);
            }
        } else if (status != null && !status.isEmpty()) {
            message.status = status.toUpperCase(java.util.Locale.ROOT);
        }
        return Replies.ok(request);
    }
}
