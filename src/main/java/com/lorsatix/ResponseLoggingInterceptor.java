/*
 * OkHttp interceptor that times each call and, while settings.isEnabled() is true, summarises
 * selected JSON response fields into a broadcast Intent. intercept records the start and end times
 * and uses the last URL path segment as the event type. Then, under the instance lock, it copies
 * these into shared fields and runs logResponse, which builds payload and calls
 * sendEventBroadcast. The lock matters because every call through this instance writes and reads
 * the same fields.
 */
package com.lorsatix;

import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.lorsatix.dbsa.utils.DbsaHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.Response;

public class ResponseLoggingInterceptor implements Interceptor {
    private Context context;
    /**
     * SimpleDateFormat is not thread-safe, and it is used only inside the synchronized block in
     * intercept.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
    private ContextCounter settings;
    private String eventType;
    private Date startTime;
    private Date endTime;
    private String payload, eventCategoryId = "5", networkType, networkLatency = "";

    @Inject
    @SuppressLint("NewApi")
    public ResponseLoggingInterceptor(ContextCounter settings, Context context) {
        this.settings = settings;
        this.context = context;
        // The network type is read once, at construction, so every broadcast from this instance
        // carries that value even if the connection later changes.
        networkType = new NetworkTypeHelper(context).getNetworkType();
    }

    private String lastPathSegment(Chain chain) {
        List<String> pathSegement = chain.request().url().pathSegments();
        // The last segment of the path becomes the event type, so a path /service/login gives
        // login. OkHttp reports a root path as one empty segment, which gives an empty event type.
        return pathSegement.get(pathSegement.size() - 1);
    }

    private void sendEventBroadcast() {
        // Receivers must read these exact extra key strings. The start and end times are formatted
        // with dateFormat, including milliseconds and zone offset.
        Intent intent = DbsaHelper.getBroadCastIntentFor(settings.getCount(), context);
        intent.putExtra("EVENT_TYPE", eventType);
        intent.putExtra("EVENT_CATEGORY_ID", eventCategoryId);
        intent.putExtra("START_TIME", dateFormat.format(startTime));
        intent.putExtra("END_TIME", dateFormat.format(endTime));
        intent.putExtra("PLAYLOAD", payload);
        intent.putExtra("NETWORK_TYPE", networkType);
        intent.putExtra("NETWORK_LATENCY",networkLatency);
        context.sendBroadcast(intent);
    }

    /**
     * Skips responses with no Content-Type or with an XML one. Parsing reads a peeked copy of the
     * body, and every branch rebuilds the response.
     */
    private Response logResponse(Response response) throws IOException {
        String contentType = response.header("Content-Type");
        // The XML check is a substring match, so any content type that contains xml is passed
        // through untouched.
        if (contentType != null && !contentType.contains("xml")) {

            StringBuilder stringBuilder = new StringBuilder();

            JsonObject jObj = null;
            JsonElement jsonEle = null;
            if (response.body() != null) {
                // peekBody with Long.MAX_VALUE buffers the whole body with no size cap, and
                // try-with-resources closes the reader.
                try(Reader isr = response.peekBody(Long.MAX_VALUE).charStream()) {
                    jsonEle = new JsonParser().parse(isr);
                    if(jsonEle.isJsonObject()) {
                        jObj = jsonEle.getAsJsonObject();
                        if(jObj != null) {
                            // Each key that is present is appended as name:value, with a '~'
                            // before every key except statusCode. For example,
                            // {"statusCode":200,"opstatus":0} gives statusCode:200~opstatus:0,
                            // while a body with only opstatus gives ~opstatus:0.
                            if(jObj.has("statusCode") && (jObj.get("statusCode") != null)) {
                                stringBuilder.append("statusCode:" + jObj.get("statusCode"));
                            }
                            if(jObj.has("opstatus") && (jObj.get("opstatus") != null)) {
                                stringBuilder.append("~opstatus:" + jObj.get("opstatus"));
                            }
                            if(jObj.has("transactionId") && (jObj.get("transactionId") != null)) {
                                stringBuilder.append("~transactionId:" + jObj.get("transactionId"));
                            }
                            if(jObj.has("txnFailureRsn") && (jObj.get("txnFailureRsn") != null)) {
                                stringBuilder.append("~txnFailureRsn:" + jObj.get("txnFailureRsn"));
                            }
                            if(jObj.has("statusMsg") && (jObj.get("statusMsg") != null)) {
                                stringBuilder.append("~statusMsg:" + jObj.get("statusMsg"));
                            }
                            if(jObj.has("msgUID") && (jObj.get("msgUID") != null)) {
                                stringBuilder.append("~msgUID:" + jObj.get("msgUID"));
                            }

                            if(jObj.has("clientGUID") && (jObj.get("clientGUID") != null)) {
                                stringBuilder.append("~clientGUID:" + jObj.get("clientGUID"));
                            }

                        }
                    }
                } catch (JsonSyntaxException | JsonIOException | IllegalStateException | IOException ex) {
                    Logger6.e(ex, "intercept:: Error while parsing response to JSON");
                }
            }

            if (jObj != null) {
                // Strips every double quote, so the JSON string value in statusMsg:"OK" becomes
                // statusMsg:OK in the payload. A broadcast is sent only for JSON object bodies.
                payload = stringBuilder.toString().replaceAll("\"", "");
                sendEventBroadcast();

                MediaType mediaType = MediaType.parse(contentType);
                // The new body is re-serialised from the parsed tree, so its text can differ from
                // the server's bytes in whitespace and formatting.
                response = response.newBuilder().body(ResponseBody.create(mediaType, jObj.toString())).build();
            } else if (jsonEle != null) {
                // JSON arrays and primitives are re-serialised in the same way, but no broadcast
                // is sent for them.
                MediaType mediaType = MediaType.parse(contentType);
                response = response.newBuilder().body(ResponseBody.create(mediaType, jsonEle.toString())).build();
            } else {
                response = response.newBuilder().body(response.body()).build();
            }
        }
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The times bracket chain.proceed, so they cover the network call and any later
        // interceptors but not the logging itself.
        Date requestStart = new Date();
        Request request = chain.request();
        String requestEventType = lastPathSegment(chain);
        Response response = chain.proceed(request);
        Date requestEnd = new Date();
        // The network call runs outside the lock, and only setting the shared fields and logging
        // are serialised, so the values from two concurrent calls cannot interleave.
        synchronized (this) {
            startTime = requestStart;
            eventType = requestEventType;
            endTime = requestEnd;
            // When logging is disabled, the response is returned unchanged.
            return (settings.isEnabled()) ? logResponse(response) : response;
        }
    }
}
