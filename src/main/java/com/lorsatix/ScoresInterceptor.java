/*
 * Adds Scores data to outgoing requests. When Scores is on and the body is not marked as BAU, it
 * appends the flow name to the body and lets ApiRequestHeaders add its headers. The request first
 * passes through ElevatedRequestInterceptor.applyElevatedRequest, and every later change builds on
 * that result.
 */
package com.lorsatix;

import okhttp3.RequestBody;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;

/**
 * <p>Adds the flow name to the request body and the Scores headers to the request when Scores is enabled</p>
 */
public class ScoresInterceptor implements Interceptor {

    private final EventBus sessionStore;

    /**
     * <p>Constructor</p>
     *
     * @param sessionDataStore initialize the instance variable
     */
    public ScoresInterceptor(EventBus sessionDataStore) {
        this.sessionStore = sessionDataStore;
    }

    /**
     * Returns the URL-encoded form pair; for example, "Pay" gives "flowName%3DPay".
     */
    private String prefixFlowName(String flowName) {
        return "flowName%3D" + flowName;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Logger6.log("ScoresInterceptor originalRequest.url().toString() after ========%s", originalRequest);

        ApiRequestHeaders header = new ApiRequestHeaders(originalRequest.url(), sessionStore);
        Request request =  ElevatedRequestInterceptor.applyElevatedRequest(originalRequest);
        Request.Builder builder = request.newBuilder();
        String requestBody = header.bodyToString(request.body());
        // The body is checked in URL-encoded form. A body carrying isBau%3Dtrue skips Scores
        // entirely, as does a disabled Scores flag or service, and the request still goes out in
        // its elevated form.
        boolean isScoresRequest = !(requestBody.contains("isBau%3Dtrue")) && (header.isScoresEnabled() && header.isScoresServiceEnabled());
        if (!isScoresRequest) {
            return chain.proceed(request);
        }

        MediaType contentType = MediaType.parse("application/x-www-form-urlencoded");
        if (request.body() != null && request.body().contentType() != null) {
            contentType = request.body().contentType();
        }

        // The flow name is added only when three things hold: one exists, the method is not GET,
        // and the path is not the device details path.
        if (!header.getFlowName().isEmpty() && !request.method().equalsIgnoreCase(HttpMethod.GET.name()) &&
                !header.isDeviceDetailsPath()) {
            if (contentType != null && contentType.equals(MediaType.parse("application/x-www-form-urlencoded"))) {
                // For form bodies, "a%3D1" with flow "Pay" becomes
                // "a%3D1%7E%7E%7EflowName%3DPay%7E%7E%7E", and an empty body becomes
                // "flowName%3DPay%7E%7E%7E".
                requestBody = String.format("%s%s%s%s", requestBody,
                        (requestBody.length() > 0) ? "%7E%7E%7E" : "",
                        prefixFlowName(header.getFlowName()), "%7E%7E%7E");
            } else if (contentType != null && contentType.type().equals("application")
                    && contentType.subtype().equals("json")) {
                // For JSON, {"a":1} becomes {"a":1,"flowName":"Pay"}, while {} and an empty body
                // both become {"flowName":"Pay"}.
                String flowNameJson = String.format("%s%s%s", "\"flowName\":\"",
                        header.getFlowName(), "\"}");
                // drop the closing brace of a non-empty body before appending the flow name
                requestBody = String.format("%s%s%s", requestBody.isEmpty() ? "" : requestBody.substring(0, requestBody.length() - 1),
                        (requestBody.length() > 0) ? (requestBody.trim().equals("{}") ? "" : ",") : "{", flowNameJson);
            }

            // The rebuilt body is set on the shared builder only for POST, PUT and PATCH.
            if (request.method().equalsIgnoreCase(HttpMethod.POST.name())) {
                request = builder.post(RequestBody.create(requestBody, contentType)).build();
            } else if (request.method().equalsIgnoreCase(HttpMethod.PUT.name())) {
                request = builder.put(RequestBody.create(requestBody, contentType)).build();
            } else if (request.method().equalsIgnoreCase(HttpMethod.PATCH.name())) {
                request = builder.patch(RequestBody.create(requestBody, contentType)).build();
            }
        }
        Logger6.log("ScoresInterceptor Header CORRELATIONID   ::%s", request.headers().get("X-CorrelationID"));

        // addHeaders receives the edited body text. The builder already holds any new body, so the
        // request sent below carries both the body and the headers.
        header.addHeaders(builder, requestBody);

        return chain.proceed(builder.build());
    }
}
