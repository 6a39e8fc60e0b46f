/*
 * Part of the stand-in for the outside services the app calls (outside code): the maps service's
 * place search, which the account opening's work-address search asks (DigiBankApi
 * searchPlacesAutocomplete: components, input, key; PlacesResponse) and whose place details give
 * the chosen address's postal code (getPostalCodeDetails: placeid, key; PostalCodeResponse).
 * Places come from BackendState.places; a search finds those whose address holds every word typed.
 * Both need the key that app init publishes (Goggle_API_KEY).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class MapsService {

    private final BackendState state;

    private MapsService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        MapsService service = new MapsService(state);
        dispatcher.register("maps/api/place/autocomplete/json", service::autocomplete);
        dispatcher.register("maps/api/place/details/json", service::details);
    }

    private static JsonObject status(String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    private JsonObject autocomplete(BackendRequest request, Session session) {
        if (!state.mapsApiKey.equals(request.param("key"))) {
            return status("REQUEST_DENIED");
        }
        String input = request.paramOrEmpty("input").trim().toLowerCase(Locale.ROOT);
        if (input.isEmpty()) {
            return status("INVALID_REQUEST");
        }
        JsonArray predictions = new JsonArray();
        for (String[] place : state.places) {
            String address = place[1].toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : input.split("\\s+")) {
                matches &= address.contains(word);
            }
            if (matches) {
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", place[1]);
                prediction.addProperty("place_id", place[0]);
                predictions.add(prediction);
            }
        }
        JsonObject reply = status(predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        reply.add("predictions", predictions);
        return reply;
    }

    private static JsonObject component(String name, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }

    private JsonObject details(BackendRequest request, Session session) {
        if (!state.mapsApiKey.equals(request.param("key"))) {
            return status("REQUEST_DENIED");
        }
        String placeId = request.paramOrEmpty("placeid");
        for (String[] place : state.places) {
            if (place[0].equals(placeId)) {
                String[] parts = place[1].split(",\\s*");
                JsonArray components = new JsonArray();
                components.add(component(parts[0], "route"));
                components.add(component(parts[parts.length - 1], "administrative_area_level_2"));
                components.add(component(place[2], "postal_code"));
                JsonObject result = new JsonObject();
                result.add("address_components", components);
                result.addProperty("formatted_address", place[1] + " " + place[2]);
                result.addProperty("place_id", place[0]);
                JsonObject reply = status("OK");
                reply.add("result", result);
                return reply;
            }
        }
        return status(placeId.isEmpty() ? "INVALID_REQUEST" : "NOT_FOUND");
    }
}
