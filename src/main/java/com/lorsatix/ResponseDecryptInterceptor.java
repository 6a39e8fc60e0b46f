/*
 * OkHttp interceptor that reads serviceID from an ampersand-separated request body, lets the call
 * proceed, and rebuilds the response body as JSON. If the response JSON has isSecureRes "true" and
 * a non-empty encryptedResult, that value is AES-decrypted and replaces the whole body, with
 * serviceID and request timing added. Otherwise the same JSON passes on with serviceID added. Any
 * failure returns the original body text.
 */
package com.lorsatix;

import okio.Buffer;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.SecretKey;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purpose: Intercepts the response received from the server and decrypts it
 */

public class ResponseDecryptInterceptor implements Interceptor
{
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String serviceId = extractServiceId(request.body());
        return proceedWithDecryption(chain, request, serviceId);
    }

    private Response proceedWithDecryption(Chain chain, Request request, String serviceId) throws IOException {

        // A response body can be read only once, so it is read into a string here and every return
        // path builds a fresh body from that string.
        Response response = chain.proceed(request);
        String responseBodyString = response.body() != null ? response.body().string() : "";
        MediaType responseMediaType = response.body() != null ? response.body().contentType() : MediaType.parse("application/json; charset=utf-8");

        try
        {
            JSONObject jsonObject = new JSONObject(responseBodyString);
            String isSecureRes = jsonObject.optString("isSecureRes");
            String encryptedRes = jsonObject.optString("encryptedResult");
            // serviceID is added before the branch so that the plain path carries it too.
            jsonObject.put("serviceID", serviceId);

            if(StringUtils4.isNotEmpty(isSecureRes)&& isSecureRes.equalsIgnoreCase("true") && StringUtils4.isNotEmpty(encryptedRes))
            {
                SecretKey secretkey = (SecretKey) AesCrypto.createSecretKey(AesCrypto.getEncryptionKey(), "AES");
                String decryptedResponseStr = AesCrypto.decryptAes(encryptedRes, secretkey);
                // The decrypted text must itself be a JSON object. It replaces the wrapper
                // entirely, so serviceID has to be set again.
                jsonObject = new JSONObject(decryptedResponseStr);
                jsonObject.put("serviceID", serviceId);
                addTrackedInformation(response, jsonObject);
                Logger5.errorChunked(ResponseDecryptInterceptor.class.getSimpleName(), "Response decrypted --" + serviceId);
            }
            else
            {
                Logger5.errorChunked(ResponseDecryptInterceptor.class.getSimpleName(), "Response -- " + jsonObject.toString());
            }

            // The chain's request is reattached so the returned response points at the request
            // this interceptor handled.
            return response.newBuilder().request(chain.request()).body(this.createResponseBody(responseMediaType, jsonObject.toString())).build();
        }
        catch(Exception ex)
        {
            Logger5.printTrace(ex);
        }
        // Reached only after an exception, so the caller gets the untouched body text with its
        // media type.
        return response.newBuilder().request(chain.request()).body(this.createResponseBody(responseMediaType, responseBodyString)).build();
    }

    private ResponseBody createResponseBody(MediaType contentType, String content) {
        return ResponseBody.create(contentType, content);
    }

    /**
     * Splits text such as "a=1&b=2" into an ordered map {a=1, b=2}. Parts without "=" are skipped,
     * only the first "=" splits ("k=x=y" maps k to "x=y"), and values are not decoded. Returns
     * null when the text has no "=" at all.
     */
    private Map<String,String> parseQueryParams(String urlStr){

        if(!urlStr.contains("=")){
            return null;
        }

        String[] parts = urlStr.split("&");
        Map<String,String> map = new LinkedHashMap<>();

        for (String part : parts) {
            int index = part.indexOf('=');
            if(index < 0){
                continue;
            }
            map.put(part.substring(0,index), part.substring(index+1));
        }

        return map;
    }

    /**
     * Writes the body into a buffer and reads it as UTF-8 text. Returns "" for no body, no pairs
     * or an I/O error, and null when pairs exist but none is named serviceID.
     */
    private String extractServiceId(RequestBody requestBody){
        if(requestBody == null){
           return "";
        }
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
            String urlStr = buffer.readString(StandardCharsets.UTF_8);
            Map<String,String> paramsMap = parseQueryParams(urlStr);
            if(paramsMap != null){
                return paramsMap.get("serviceID");
            }
        } catch (IOException e) {
            Logger5.printTrace(e);
        }

        return "";
    }
    /**
     * Adds the formatted send and receive times from the response to the JSON. Any failure is only
     * logged at debug level, so the decrypted response is still returned.
     */
    private void addTrackedInformation(@NonNull Response response, @NonNull JSONObject jsonObject) throws JSONException {
        try {
            String serviceStartTime = DateFormatter.format(response.sentRequestAtMillis(), "");
            String serviceEndTime = DateFormatter.format(response.receivedResponseAtMillis(), "");
            jsonObject.put(CrashKeys.SERVICE_START_TIME, serviceStartTime);
            jsonObject.put(CrashKeys.SERVICE_END_TIME, serviceEndTime);
            Logger6.debug(response.request().url() + " " + "serviceStartTime:: " + serviceStartTime + " serviceEndTime:: " + serviceEndTime);
        } catch (Exception e) {
            Logger6.debug("Exception :: addTrackedInformationToResponse " + e.getMessage());
        }
    }
}
