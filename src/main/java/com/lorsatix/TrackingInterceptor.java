/*
 * OkHttp interceptor that works after the call completes. It reads serviceID from the form-encoded
 * request body, then parses a successful response body as JSON and adds start time, end time and
 * serviceID to it. The response is then rebuilt around that JSON. When the ID differs from the
 * last successful call's ID, a transaction is logged to analyticsReporter. A messageCode of 4031
 * stores the request in ElevationRequestHolder and marks it active. Unsuccessful responses pass
 * through unchanged.
 */
package com.lorsatix;

import okio.Buffer;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.RequestBody;

public class TrackingInterceptor implements Interceptor {
    FragmentNavigator3 analyticsReporter;
    AuthInterceptor sessionStore;
    EventBus errorLogger;

    private final JsonParser jsonParser = new JsonParser();

    /**
     * Shared by all instances and guarded by the class lock. Successful calls with IDs A, A, B
     * report A and then B, skipping the second A.
     */
    private static String lastServiceId;

    public TrackingInterceptor (FragmentNavigator3 analyticsReporter, AuthInterceptor sessionStore, EventBus errorLogger) {
        this.analyticsReporter = analyticsReporter;
        this.sessionStore = sessionStore;
        this.errorLogger = errorLogger;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        final String id = extractServiceId(request.body());
        JsonObject mJsonObj = response.isSuccessful() ? addTrackedInformation(response.body(), response, id, request) : null;
        if(response.isSuccessful()) {
            boolean isNewId;
            synchronized (TrackingInterceptor.class) {
                isNewId = lastServiceId == null || !lastServiceId.equals(id);
                lastServiceId = id;
            }
            if(isNewId) {
                analyticsReporter.logTransaction(id, buildStatusKey(mJsonObj),
                        response.sentRequestAtMillis(), response.receivedResponseAtMillis());
            }
            // The parser has consumed the original body stream, so a new body is built from the
            // JSON text, keeping the original content type.
            ResponseBody mResponseBody = ResponseBody.create(response.body().contentType(), mJsonObj.toString());
            return response.newBuilder().body(mResponseBody).build();
        }
        else {
            return  response;
        }
    }

    private JsonObject addTrackedInformation(ResponseBody responseBody, Response response, String id, Request request) {
        JsonObject mJsonObj = new JsonObject();
        Reader reader;

        // try-with-resources closes the stream. If parsing or getAsJsonObject throws, mJsonObj
        // stays the empty object created above, without timestamps, and still gets serviceID
        // below.
        try (Reader charStream = responseBody.charStream()) {
            String serviceEndTime = DateFormatter.formatDate(response.receivedResponseAtMillis(), "yyyy-MM-dd HH:mm:ss.SSSZ");
            String serviceStartTime = DateFormatter.formatDate(response.sentRequestAtMillis(), "yyyy-MM-dd HH:mm:ss.SSSZ");
            reader = charStream;
            mJsonObj = jsonParser.parse(reader).getAsJsonObject();
            mJsonObj.addProperty(CrashKeys.SERVICE_START_TIME_KEY, serviceStartTime);
            mJsonObj.addProperty(CrashKeys.SERVICE_END_TIME_KEY, serviceEndTime);


            if (mJsonObj != null && mJsonObj.get("messageCode") != null) {
                // getAsString makes both a string and a numeric JSON value of 4031 match.
                if ("4031".equalsIgnoreCase(mJsonObj.get("messageCode").getAsString())) {
                    ElevationRequestHolder.getInstance().setRequest(request);
                    ElevationRequestHolder.getInstance().setActive(true);
                    Logger6.log("OkHttp:: KO::: after saving messageCode:: " + ElevationRequestHolder.getInstance().getRequest().toString());
                }
            }

            Logger6.log(response.request().url() + " serviceStartTime:: " + serviceStartTime + " serviceEndTime:: " + serviceEndTime);
        } catch (Exception e) {
            Logger6.log("Exception :: addTrackedInformationToResponse " + e.getMessage());
        }

        // Placed outside the try so serviceID is present even when parsing failed.
        mJsonObj.addProperty("serviceID", id);

        return mJsonObj;
    }

    private String buildStatusKey(JsonObject mJsonObject) {
        // For example, opstatus 0 with statusCode 200 gives "opstatus:0~statusCode:200". If either
        // key is missing, the result is empty.
        if (mJsonObject.has("opstatus") && mJsonObject
                .has("statusCode")) {
            return String.format("opstatus:%s~statusCode:%s",
                    mJsonObject.get("opstatus").getAsString(),
                    mJsonObject.get("statusCode").getAsString());
        }
        return "";
    }

    private String extractServiceId(RequestBody requestBody) {
        // A request without a body, such as a GET, yields an empty ID.
        if(requestBody == null) {
            return "";
        }

        Buffer mBuffer = new Buffer();

        try {
            requestBody.writeTo(mBuffer);
            String mQueryString = mBuffer.readString(StandardCharsets.UTF_8);
            Map<String,String> mMap = parseQueryString(mQueryString);
            if(mMap != null) {
                // Returns null, not "", when the body has key-value pairs but no serviceID key.
                return mMap.get("serviceID");
            }
        } catch (IOException e) {
            Logger5.printTrace(e);
        }
        return "";
    }

    private Map<String, String> parseQueryString(String queryString) {
        // A body without '=' yields null, so the ID becomes "".
        if(!queryString.contains("=")) {
            return null;
        }

        // Splits on & and then at the first =, so "a=b=c" maps a to "b=c". Tokens without = are
        // skipped, and values are not URL-decoded. A repeated key keeps its last value at its
        // first position.
        String[] mTokens = queryString.split("&");
        Map<String, String> mMap = new LinkedHashMap<>();
        int index;
        for(String token : mTokens) {
            index = token.indexOf('=');
            if(index < 0) {
                continue;
            }
            mMap.put(token.substring(0, index), token.substring(index+1));
        }
        return mMap;
    }
}
