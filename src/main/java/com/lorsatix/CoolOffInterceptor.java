/*
 * Inspects outgoing form-encoded calls. While the session flag "coolOff" is "true", it answers
 * chosen services locally with a made-up JSON response instead of sending them. The service is
 * found by parsing the serviceID field of the body. Matches come from the "coolOffServices" array
 * in the store, plus two fixed service ids. When the flag is off, upload calls instead get device
 * details copied from the body into request headers. intercept refreshes the shared
 * coolOffServices field on each call, before isCoolOffService reads it.
 */
package com.lorsatix;

import okhttp3.Protocol;
import okio.Buffer;
import okhttp3.RequestBody;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * <p>Interceptor to handle the cool off scenarios</p>
 */
public class CoolOffInterceptor implements Interceptor {

    EventBus store;
    /**
     * Overwritten from the store on every intercept and replaced with an empty array when absent,
     * because isCoolOffService loops over it.
     */
    String[] coolOffServices;

    /**
     * <p>Constructor</p>
     * @param store session data store holding the cool off flags
     */
    public CoolOffInterceptor(EventBus store) {
        this.store = store;
    }

    /**
     * Headers are filled only when the body parses into a map. A missing device field is put as
     * null and dropped later by intercept, while adobeId and Content-Type always get non-null
     * values. A read failure is logged and returns the empty map.
     */
    private Map<String, String> buildDeviceHeaders(RequestBody body) {
        Map<String, String> headers = new LinkedHashMap<>();
        Buffer buffer = new Buffer();
        String requestParams = null;

        try {
            body.writeTo(buffer);
            requestParams = buffer.readString(StandardCharsets.UTF_8);
            Map<String, String> map = parseQueryParams(requestParams);

            if (map != null) {
                headers.put("osName", map.get("osName"));
                headers.put("deviceModel", map.get("deviceModel"));
                headers.put("deviceId", map.get("deviceId"));
                headers.put("deviceMake", map.get("deviceMake"));
                headers.put("adobeId", "");
                headers.put("Content-Type", "application/json");
            }
        } catch (IOException e) {
            Logger2.printTrace(e);
        }
        return headers;
    }


    /**
     * Returns null unless the text contains '&', so a single-pair body is not parsed. Each pair
     * is split at its first '=', and a part without '=' is skipped. Values stay URL-encoded, and a
     * repeated key keeps its last value.
     */
    private Map<String, String> parseQueryParams(String requestParams) {
        String[] values;
        Map<String, String> map = null;
        if (requestParams.contains("&")) {
            values = requestParams.split("&");
            map = new LinkedHashMap<>();

            for (String s : values) {
                int index = s.indexOf('=');
                if (index < 0) continue;
                map.put(s.substring(0, index), s.substring(index + 1));
            }
        }
        return map;
    }

    private String getServiceId(RequestBody body) {
        String serviceId = "";
        String requestParams;

        // An empty result covers four cases: a null body, a body with no '&', a missing serviceID
        // and a read failure. For example, "serviceID=a&x=1" gives "a".
        if (body != null) {
            Buffer buffer = new Buffer();
            try {
                body.writeTo(buffer);
                requestParams = buffer.readString(StandardCharsets.UTF_8);
                Map<String, String> map = parseQueryParams(requestParams);

                if (map != null && map.get("serviceID") != null) {
                    serviceId = map.get("serviceID");
                }
            } catch (IOException e) {
                Logger2.printTrace(e);
            }
        }
        return serviceId;
    }

    private boolean isCoolOffService(String serviceId) {
        boolean isCoolOff = false;
        for (String coolOffService : coolOffServices) {
            if (serviceId.equalsIgnoreCase(coolOffService)) {
                isCoolOff = true;
                break;
            }
        }


        // These two ids count as cool-off services whatever the stored list holds.
        if (serviceId.equalsIgnoreCase("retrieveBankDetails") || serviceId.equalsIgnoreCase("validateAadharAndSendEmailOTP")) {
            isCoolOff = true;
        }
        return isCoolOff;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String serviceId = getServiceId(request.body());

        String coolOff = (String) store.getData("coolOff");
        coolOffServices = ((String[]) store.getData("coolOffServices"));

        if (coolOffServices == null) {
            coolOffServices = new String[0];
        }

        // The comparison is exact, so "TRUE" does not turn on cool-off.
        if (coolOff != null && coolOff.equals("true")) {
            Logger2.errorChunked("CooloFf form interc", coolOff);
            if (isCoolOffService(serviceId)) {
                // The local reply has HTTP code 200 and no network call is made. Its JSON body
                // holds statusCode 4010, status "OK" and the service id as statusDesc, so the
                // statusCode field is what sets it apart.
                JSONObject newresponse = new JSONObject();
                try {
                    newresponse.put("statusCode", 4010);
                    newresponse.put("status", "OK");
                    newresponse.put("statusDesc", serviceId);
                    ResponseBody body = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), newresponse.toString());
                    Response response = new Response.Builder()
                            .body(body)
                            .request(chain.request())
                            .code(200)
                            .protocol(Protocol.HTTP_1_1)
                            .message("Cool off true")
                            .build();
                    return response;
                } catch (JSONException e) {
                    // If building the JSON fails, the request goes out as usual.
                    Logger2.printTrace(e);
                    return chain.proceed(request);
                }
            } else
                return chain.proceed(request);
        } else {
            // Service ids match without regard to case here, as in isCoolOffService.
            if (serviceId.equalsIgnoreCase("uploadDocument") ||
                    serviceId.equalsIgnoreCase("reUploadDocumentCC")) {
                Request.Builder newRequest = chain.request().newBuilder();
                Map<String, String> headers = buildDeviceHeaders(request.body());

                for (String key : headers.keySet()) {
                    // Null values are skipped. For a body "serviceID=uploadDocument&deviceId=d1",
                    // only deviceId, adobeId and Content-Type are added.
                    if (headers.get(key) != null) {
                        newRequest.addHeader(key, headers.get(key));
                    }
                }

                return chain.proceed(newRequest.build());
            } else {
                return chain.proceed(request);
            }
        }

    }
}
