/*
 * Part of the stand-in for the bank server (outside code): MatEventServiceMS/matEvent, where the
 * app logs a customer's milestones (matEventRequestBody: the app's MatEvent as JSON, its eventType
 * and matFields of name and value), e.g. the DigiPrime add-money step ("DP01").
 * The bank keeps each event with the logged-in customer's ID; a body it cannot read is refused.
 * MATEvents/registerEvent takes the face check's events as form fields (FaceRecognitionMatEventsRequest:
 * eventType, details1 to details22, tranStatus, failureReason), also before a login (the account
 * opening's applicant): kept with the customer's ID, if any, and the fields given as matFields.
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
        dispatcher.register("MATEvents/registerEvent", service::registerEvent);
    }

    private JsonObject registerEvent(BackendRequest request, Session session) {
        if (request.paramOrEmpty("eventType").isEmpty()) {
            return Replies.fail(request, "400", "The event has no type.");
        }
        com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
        for (java.util.Map.Entry<String, String> param : request.params.entrySet()) {
            if (param.getKey().matches("details\\d+|tranStatus|failureReason")) {
                JsonObject field = new JsonObject();
                field.addProperty("name", param.getKey());
                field.addProperty("value", param.getValue());
                fields.add(field);
            }
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("customerId", session.isLoggedIn() ? session.customer().customerId : "");
        kept.addProperty("eventType", request.param("eventType"));
        kept.add("matFields", fields);
        state.matEvents.add(kept);
        return Replies.ok(request);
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
