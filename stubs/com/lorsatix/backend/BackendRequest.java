/*
 * Part of the stand-in for the bank server (outside code): one request as its endpoints see it:
 * the route below the base path, the form fields (@FieldMap), query parameters (@QueryMap) and
 * the top-level values of a JSON body (@Body) merged into one parameter map, and the headers.
 * A field "encryptedServiceInputs" (RequestParamUtils: "a=1~~~b=2", URL-encoded) is unpacked
 * into the map as well.
 */
package com.lorsatix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendRequest {

    public final String method;
    /** Path below the base path, e.g. "DBIDUIService50/appInitializationnew". */
    public final String route;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final JsonObject jsonBody;
    private final RecordedRequest recorded;

    BackendRequest(RecordedRequest recorded, String basePath) {
        this.recorded = recorded;
        this.method = recorded.getMethod();
        HttpUrl url = recorded.getRequestUrl();
        String path = url != null ? url.encodedPath() : recorded.getPath();
        if (path.startsWith(basePath)) {
            path = path.substring(basePath.length());
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        this.route = path;
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
        }
        String body = recorded.getBody().readUtf8();
        String contentType = header("Content-Type");
        JsonObject json = null;
        if (contentType != null && contentType.contains("json") || body.trim().startsWith("{")) {
            try {
                JsonElement element = JsonParser.parseString(body);
                if (element.isJsonObject()) {
                    json = element.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        if (entry.getValue().isJsonPrimitive()) {
                            params.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }
                }
            } catch (RuntimeException notJson) {
                json = null;
            }
            if (json == null && !body.trim().startsWith("{") && body.contains("=")) {
                // A form labelled as JSON (@FormUrlEncoded with a JSON Content-Type header).
                parseForm(body, "&");
            }
        } else if (!body.isEmpty()) {
            parseForm(body, "&");
        }
        this.jsonBody = json;
        String packed = params.remove("encryptedServiceInputs");
        if (packed != null && !packed.isEmpty()) {
            parseForm(packed, "~~~");
        }
    }

    private void parseForm(String body, String separator) {
        for (String pair : body.split(java.util.regex.Pattern.quote(separator))) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The parameter whose name matches ignoring case (request classes spell "AcctId", "acctId"...). */
    public String paramIgnoreCase(String name) {
        String exact = params.get(name);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** The parameter, or "" when absent. */
    public String paramOrEmpty(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public String header(String name) {
        return recorded.getHeader(name);
    }

    /** The service id: the "serviceID" field, else the last segment of the route. */
    public String serviceId() {
        String id = params.get("serviceID");
        if (id != null && !id.isEmpty()) {
            return id;
        }
        int slash = route.lastIndexOf('/');
        return slash < 0 ? route : route.substring(slash + 1);
    }

    String cookie(String name) {
        String header = recorded.getHeader("Cookie");
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String trimmed = part.trim();
            if (trimmed.startsWith(name + "=")) {
                return trimmed.substring(name.length() + 1);
            }
        }
        return null;
    }
}
