/*
 * Part of the stand-in for the bank server (outside code): MatEventServiceMS/matEvent, where the
 * app logs a customer's milestones (matEventRequestBody: the app's MatEvent as JSON, its eventType
 * and matFields of name and value), e.g. the DigiPrime add-money step (JOBS.md job 39, "DP01").
 * The bank keeps each event with the logged-in customer's ID; a body it cannot read is refused.
 */
package com.lorsatix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class MatEventService {

    private final BackendState state;

    private MatEventService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        MatEventService service = new MatEventService(state);
        dispatcher.register("MatEventServiceMS/matEvent", service::logEvent);
    }

    private JsonObject logEvent(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject event;
        try {
            JsonElement body = JsonParser.parseString(request.paramOrEmpty("matEventRequestBody"));
            event = body.getAsJsonObject();
        } catch (RuntimeException e) {
            return Replies.fail(request, "400", "The event could not be read.");
        }
        if (!event.has("eventType") || !event.has("matFields") || !event.get("matFields").isJsonArray()) {
            return Replies.fail(request, "400", "The event has no type or fields.");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("customerId", session.customer().customerId);
        kept.add("eventType", event.get("eventType"));
        kept.add("matFields", event.get("matFields"));
        state.matEvents.add(kept);
        return Replies.ok(request);
    }
}
