/*
 * Part of the stand-in for the bank server (outside code): routes each request by its path below
 * the base path (the @POST/@GET/@PUT value of DigiBankApi, e.g.
 * "DBIDUIService50/appInitializationnew") to an endpoint, finds the caller's session, and writes
 * the endpoint's JSON answer. A "group/serviceId" path with no endpoint of its own is tried by its
 * service id, so a service reached under another group still lands (a longer path's last segment,
 * e.g. "inquiry", names no service); a route registered with
 * a {placeholder} (e.g. "payments/merchants/acquirers/{acquirerId}") takes any one segment there;
 * a path under which the state holds a content file (BackendState.contentFiles: the images, SVG, that
 * the bank's content names) is answered with the file; anything else is 404.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendDispatcher extends Dispatcher {

    /** One service of the stand-in: computes the answer from the request and the state. */
    public interface Endpoint {
        JsonObject handle(BackendRequest request, Session session);
    }

    static final String SESSION_COOKIE = "DBIDSESSIONID";

    private final BackendState state;
    private final String basePath;
    private final Map<String, Endpoint> byRoute = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> byServiceId = new ConcurrentHashMap<>();
    private final Map<Pattern, Endpoint> byTemplate = new ConcurrentHashMap<>();
    private final List<String> unhandled = new CopyOnWriteArrayList<>();
    private volatile Session lastSession;

    public BackendDispatcher(BackendState state, String basePath) {
        this.state = state;
        this.basePath = basePath;
    }

    /** Registers an endpoint under its route; its last segment becomes its service id. */
    public void register(String route, Endpoint endpoint) {
        byRoute.put(route, endpoint);
        if (route.contains("{")) {
            byTemplate.put(Pattern.compile(route.replaceAll("\\{[^/}]+}", "[^/]+")), endpoint);
        }
        byServiceId.putIfAbsent(route.substring(route.lastIndexOf('/') + 1), endpoint);
    }

    /** Routes that were asked for and have no endpoint, in the order they came. */
    public List<String> unhandledRoutes() {
        return unhandled;
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        BackendRequest request = new BackendRequest(recorded, basePath);
        byte[] file = state.contentFiles.get(request.route);
        if (file != null) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/svg+xml")
                    .setBody(new okio.Buffer().write(file));
        }
        Endpoint endpoint = byRoute.get(request.route);
        for (Map.Entry<Pattern, Endpoint> template : byTemplate.entrySet()) {
            if (endpoint == null && template.getKey().matcher(request.route).matches()) {
                endpoint = template.getValue();
            }
        }
        if (endpoint == null && request.route.indexOf('/') == request.route.lastIndexOf('/')) {
            endpoint = byServiceId.get(request.route.substring(request.route.lastIndexOf('/') + 1));
        }
        Session session = sessionFor(request);
        if (endpoint == null) {
            unhandled.add(request.method + " " + request.route);
            JsonObject reply = new JsonObject();
            reply.addProperty("opstatus", 8009);
            reply.addProperty("httpCode", 404);
            reply.addProperty("errorMessage", "No service at " + request.route);
            return json(404, reply, session);
        }
        JsonObject reply;
        try {
            reply = endpoint.handle(request, session);
        } catch (RuntimeException e) {
            reply = Replies.fail(request, "9999", "Service failed: " + e);
            reply.addProperty("opstatus", 8009);
            reply.addProperty("httpCode", 500);
            return json(500, reply, session);
        }
        return json(200, reply, session);
    }

    /**
     * The session cookie when the app's cookie jar sends it; else the session of the app's device
     * id (every MBBaseRequest sends "deviceId"); a request with neither (a JSON body without the
     * device fields) takes the last session seen; else a new one. One request at a time: the app's
     * first calls arrive together, before any of them has its cookie, and must share one session.
     */
    private synchronized Session sessionFor(BackendRequest request) {
        Session session = state.session(request.cookie(SESSION_COOKIE));
        String deviceId = request.param("deviceId");
        String deviceKey = deviceId == null || deviceId.isEmpty() ? null : "device:" + deviceId;
        if (session == null && deviceKey != null) {
            session = state.session(deviceKey);
        }
        if (session == null && deviceKey == null) {
            session = lastSession;
        }
        if (session == null) {
            session = state.newSession();
        }
        if (deviceKey != null && state.session(deviceKey) == null) {
            state.alias(deviceKey, session);
        }
        session.lastSeen = System.currentTimeMillis();
        lastSession = session;
        return session;
    }

    private static MockResponse json(int code, JsonObject reply, Session session) {
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Set-Cookie", SESSION_COOKIE + "=" + session.id + "; Path=/; HttpOnly")
                .setBody(reply.toString());
    }
}
