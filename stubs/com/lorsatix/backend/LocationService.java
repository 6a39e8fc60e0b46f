/*
 * Part of the stand-in for the bank's server (outside code): its location reference data and the
 * booths of the account opening. lending/reference-data/locations-graphql answers the loan forms'
 * area code lookup (LocationsGraphqlRequest, its query in "data": areaCodes(postalCodeId:...);
 * AreaCodeGraphQlResponse: data.areaCodes as LocationInfo2, locationId and locationName) from
 * BackendState.areaCodes; DBIDUIService38/retrieveStoresDetailsForBio lists the booths where an
 * applicant's identity is checked in person (RetrieveStoresDetailsForBioResponse: storeDetails as
 * StoreLocation, storeLocDetails as BranchLocation, one each per booth in the same order) from
 * BackendState.booths; and the maps service's distance matrix (getDistanceMatrix: origins,
 * destinations as "lat,lng" joined by '|', key; DistanceApiResponse) gives the distance as the
 * crow flies from the origin to each destination.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LocationService {

    private static final Pattern AREA_CODES = Pattern.compile("areaCodes\\s*\\(\\s*postalCodeId\\s*:\\s*\"?([^\")\\s]*)\"?\\s*\\)");

    private final BackendState state;

    private LocationService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        LocationService service = new LocationService(state);
        dispatcher.register("lending/reference-data/locations-graphql", service::locations);
        dispatcher.register("DBIDUIService38/retrieveStoresDetailsForBio", service::booths);
        dispatcher.register("maps/api/distancematrix/json", service::distances);
    }

    /** The area codes of the postal code the query names; an empty list for one it doesn't know. */
    private JsonObject locations(BackendRequest request, Session session) {
        Matcher query = AREA_CODES.matcher(request.paramOrEmpty("data"));
        if (!query.find()) {
            return Replies.fail(request, "400", "Unsupported query");
        }
        String postalCode = query.group(1);
        JsonArray codes = new JsonArray();
        for (String[] row : state.areaCodes) {
            if (row[0].equals(postalCode)) {
                JsonObject code = new JsonObject();
                code.addProperty("locationId", row[0] + "-" + row[1]);
                code.addProperty("locationName", row[1]);
                codes.add(code);
            }
        }
        JsonObject data = new JsonObject();
        data.add("areaCodes", codes);
        JsonObject reply = Replies.ok(request);
        reply.add("data", data);
        return reply;
    }

    private JsonObject booths(BackendRequest request, Session session) {
        JsonArray stores = new JsonArray();
        JsonArray locations = new JsonArray();
        for (String[] booth : state.booths) {
            JsonObject store = new JsonObject();
            store.addProperty("storeId", booth[0]);
            store.addProperty("storeName", booth[1]);
            store.addProperty("storeAddr", booth[2]);
            store.addProperty("addrLine1", booth[2]);
            store.addProperty("city", booth[3]);
            store.addProperty("district", booth[4]);
            store.addProperty("postalCode", booth[5]);
            store.addProperty("storeLat", booth[6]);
            store.addProperty("storeLon", booth[7]);
            store.addProperty("OperatingDays", booth[8]);
            store.addProperty("operatingHrs", booth[9]);
            stores.add(store);
            JsonObject location = new JsonObject();
            location.addProperty("LocstrId", booth[0]);
            location.addProperty("LocStrName", booth[1]);
            location.addProperty("LocStrAddr", booth[2]);
            location.addProperty("LocaddrLine1", booth[2]);
            location.addProperty("LocStrCity", booth[3]);
            location.addProperty("LocStrDistrict", booth[4]);
            location.addProperty("LocPostalCode", booth[5]);
            location.addProperty("LocStrLat", booth[6]);
            location.addProperty("LocstrLon", booth[7]);
            location.addProperty("LocOpertingDays", booth[8]);
            location.addProperty("LocOpertingHrs", booth[9]);
            locations.add(location);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("storeDetails", stores);
        reply.add("storeLocDetails", locations);
        return reply;
    }

    private JsonObject distances(BackendRequest request, Session session) {
        JsonObject reply = new JsonObject();
        if (!state.mapsApiKey.equals(request.param("key"))) {
            reply.addProperty("status", "REQUEST_DENIED");
            return reply;
        }
        double[] origin = point(request.paramOrEmpty("origins"));
        JsonArray elements = new JsonArray();
        for (String destination : request.paramOrEmpty("destinations").split("\\|")) {
            double[] to = point(destination);
            JsonObject element = new JsonObject();
            if (origin == null || to == null) {
                element.addProperty("status", "NOT_FOUND");
            } else {
                int metres = (int) Math.round(metres(origin, to));
                JsonObject distance = new JsonObject();
                distance.addProperty("text", String.format(Locale.ROOT, "%.1f km", metres / 1000.0));
                distance.addProperty("value", metres);
                element.add("distance", distance);
                element.addProperty("status", "OK");
            }
            elements.add(element);
        }
        JsonObject row = new JsonObject();
        row.add("elements", elements);
        JsonArray rows = new JsonArray();
        rows.add(row);
        reply.add("rows", rows);
        reply.addProperty("status", origin == null ? "INVALID_REQUEST" : "OK");
        return reply;
    }

    /** "lat,lng" as two numbers, or null. */
    private static double[] point(String text) {
        String[] parts = text.trim().split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }

    /** The great-circle distance between two points, in metres. */
    private static double metres(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(to[0]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to[1] - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
